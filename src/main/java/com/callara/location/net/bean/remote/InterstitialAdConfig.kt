/*
 * Parcels two Long settings, AdPreloadDelay then IntervelSeconds. createFromParcel must read them
 * in the same order, because both are plain Longs and swapping them would not fail.
 */
package com.callara.location.net.bean.remote

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class InterstitialAdConfig(
    var AdPreloadDelay: Long, //广告预加载延时
    var IntervelSeconds: Long //广告展示间隔时间
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(AdPreloadDelay)
        dest.writeLong(IntervelSeconds)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<InterstitialAdConfig> {
        override fun createFromParcel(parcel: Parcel) = InterstitialAdConfig(
            parcel.readLong(),
            parcel.readLong()
        )

        override fun newArray(size: Int): Array<InterstitialAdConfig?> = arrayOfNulls(size)
    }
}
