/*
 * Carries a version check result between Android components as a Parcelable: writeToParcel writes
 * the four fields in declaration order and CREATOR reads them back in that same order, so both
 * lists must change together.
 */
package com.callara.location.net.bean.app

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CheckVersionBean(
    val desc: String,
    val is_force: Int,
    val latest_version: String,
    val update_url: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(desc)
        parcel.writeInt(is_force)
        parcel.writeString(latest_version)
        parcel.writeString(update_url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckVersionBean> {
        override fun createFromParcel(parcel: Parcel): CheckVersionBean {
            // Each !! relies on the string having been written non-null, which the non-nullable
            // properties ensure; is_force is read as an int between the strings.
            return CheckVersionBean(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CheckVersionBean?> {
            return arrayOfNulls(size)
        }
    }


}
