/*
 * Parcels a list of Ad settings, each with a list of ad id strings, a type and an enabled flag.
 * The outer class writes the list size and then hands each entry to Ad.writeToParcel. Its creator
 * reads the size and calls Ad.CREATOR that many times, so both sides must keep the same field
 * order.
 */
package com.callara.location.net.bean.remote

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AdSwitch(
    var ads: List<Ad>
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(ads.size)
        ads.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0

    @Keep
    data class Ad(
        var ad_id: List<String>,
        var ad_type: String,
        var enabled: Boolean,
    ) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeStringList(ad_id)
            dest.writeString(ad_type)
            // The Boolean is stored as an Int, 1 for true and 0 for false; reading treats any
            // nonzero value as true.
            dest.writeInt(if (enabled) 1 else 0)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Ad> {
            override fun createFromParcel(parcel: Parcel): Ad = Ad(
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<Ad?> = arrayOfNulls(size)
        }
    }

    companion object CREATOR : Parcelable.Creator<AdSwitch> {
        override fun createFromParcel(parcel: Parcel) = AdSwitch(
            ArrayList<Ad>().apply {
                val listSize = parcel.readInt()
                for (i in 0 until listSize) {
                    add(Ad.CREATOR.createFromParcel(parcel))
                }
            }
        )

        override fun newArray(size: Int): Array<AdSwitch?> = arrayOfNulls(size)
    }

}
