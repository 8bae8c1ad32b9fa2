/*
 * Holds one country entry with a selection flag and parcels it as three strings followed by an
 * int.
 */
package com.callara.location.net.bean.location

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CountryCodeBean(
    var code: String,
    var dial_code: String,
    var name: String,
    var checked:Boolean
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(code)
        writeString(dial_code)
        writeString(name)
        // The boolean is stored as 1 or 0, and the Creator treats any nonzero value as true.
        writeInt((if (checked) 1 else 0))
    }

    class Creator : Parcelable.Creator<CountryCodeBean> {
        /**
         * The three strings are non-nullable, so the !! checks only fail for a parcel that holds
         * null in those slots.
         */
        override fun createFromParcel(source: Parcel): CountryCodeBean =
            CountryCodeBean(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt() != 0
            )

        override fun newArray(size: Int): Array<CountryCodeBean?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CountryCodeBean> = Creator()
    }
}
