/*
 * Parcels three Int limits in the order circleLimit, memberLimit, placeLimit, and createFromParcel
 * reads them back by position.
 */
package com.callara.location.net.bean.remote

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class NoVipUserLimit(
    var circleLimit: Int, // 无VIP圈子数
    var memberLimit: Int, // 无VIP成员数
    var placeLimit: Int // 无VIP地点数
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(circleLimit)
        dest.writeInt(memberLimit)
        dest.writeInt(placeLimit)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<NoVipUserLimit> {
        /**
         * The arguments match by position, so reordering either the writes or these reads would
         * silently swap limits, since all three are Ints.
         */
        override fun createFromParcel(parcel: Parcel) = NoVipUserLimit(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<NoVipUserLimit?> = arrayOfNulls(size)

    }
}
