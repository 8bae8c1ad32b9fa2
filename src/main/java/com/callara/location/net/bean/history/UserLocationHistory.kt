/*
 * Holds a list of location history records and flattens them into an Android Parcel and rebuilds
 * them from one. The outer writeToParcel writes the element count, then each record's fields in a
 * fixed order. The outer Creator reads that count and calls HistoryLocation.CREATOR once per
 * record, so the write order and the read order must stay identical. Nullable strings go straight
 * through writeString, while the nullable id is stored behind a presence flag.
 */
package com.callara.location.net.bean.history

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class UserLocationHistory(
    var list: List<HistoryLocation>
) : Parcelable {

    @Keep
    data class HistoryLocation(
        var address: String?,
        var battery: String = "0",
        var circleId: String? = null,
        var deviceStatus: String?,
        var id: Int? = 0,
        var last_time: String?,
        var latitude: String,
        var longitude: String,
        var report_time: String,
        var uid: String
    ) : Parcelable {

        /**
         * Field order here must match the argument order in Creator.createFromParcel; reordering
         * either side shifts every later read onto the wrong field.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(address)
            parcel.writeString(battery)
            parcel.writeString(circleId)
            parcel.writeString(deviceStatus)
            // A presence flag precedes the id; a null id writes only the flag
            val id = this.id
            if (id == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(id)
            }
            parcel.writeString(last_time)
            parcel.writeString(latitude)
            parcel.writeString(longitude)
            parcel.writeString(report_time)
            parcel.writeString(uid)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<HistoryLocation> {
            override fun createFromParcel(parcel: Parcel): HistoryLocation {
                // battery, latitude, longitude, report_time and uid are read with !!, so a null in
                // those slots throws NullPointerException. The id slot is a flag followed, only
                // when the flag is non-zero, by the value: flag 1 then 42 gives id 42, and flag 0
                // gives null with nothing more read.
                return HistoryLocation(
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<HistoryLocation?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<HistoryLocation> = Creator()
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count comes first so the reader knows how many records follow; an empty list writes
        // only 0.
        parcel.writeInt(list.size)
        list.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UserLocationHistory> {
        override fun createFromParcel(parcel: Parcel): UserLocationHistory {
            val size = parcel.readInt()
            // The count read from the parcel presizes the list; with 0 the loop never runs and an
            // empty history is returned.
            val list = ArrayList<HistoryLocation>(size)
            repeat(size) {
                list += HistoryLocation.CREATOR.createFromParcel(parcel)
            }
            return UserLocationHistory(list)
        }

        override fun newArray(size: Int): Array<UserLocationHistory?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserLocationHistory> = Creator()
    }
}
