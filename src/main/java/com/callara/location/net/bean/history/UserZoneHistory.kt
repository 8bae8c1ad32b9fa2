/*
 * Serialises a list of zone visit records to an Android Parcel and back, using the same pattern as
 * the location history. The outer writer puts the record count first and then each ZoneHistory in
 * turn. Its Creator reads that count and rebuilds that many records through ZoneHistory.CREATOR.
 * Each record writes its strings and ints in a fixed order that createFromParcel mirrors exactly.
 */
package com.callara.location.net.bean.history

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class UserZoneHistory(
    var list: List<ZoneHistory>
) : Parcelable {
    @Keep
    data class ZoneHistory(
        var arrive_time: String,
        var circle_id: Int,
        var id: Int,
        var left_time: String,

        var uid: Int,
        var zone_id: Int,
        var zone_name: String
    ) : Parcelable {

        /**
         * Strings and ints are interleaved, so reading them in any other order would misinterpret
         * the parcel data from that point on.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(arrive_time)
            parcel.writeInt(circle_id)
            parcel.writeInt(id)
            parcel.writeString(left_time)
            parcel.writeInt(uid)
            parcel.writeInt(zone_id)
            parcel.writeString(zone_name)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<ZoneHistory> {
            override fun createFromParcel(parcel: Parcel): ZoneHistory {
                // Arguments follow the write order: arrive_time, circle_id, id, left_time, uid,
                // zone_id, zone_name. A null in any of the three string slots throws
                // NullPointerException at the !!.
                return ZoneHistory(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ZoneHistory?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ZoneHistory> = Creator()
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, two records write the count 2 followed by fourteen values, seven per
        // record.
        parcel.writeInt(list.size)
        list.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UserZoneHistory> {
        override fun createFromParcel(parcel: Parcel): UserZoneHistory {
            // Reads back the count written first; the records must follow it directly in the
            // parcel.
            val size = parcel.readInt()
            val list = ArrayList<ZoneHistory>(size)
            repeat(size) {
                list += ZoneHistory.CREATOR.createFromParcel(parcel)
            }
            return UserZoneHistory(list)
        }

        override fun newArray(size: Int): Array<UserZoneHistory?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserZoneHistory> = Creator()
    }
}
