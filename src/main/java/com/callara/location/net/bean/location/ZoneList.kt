/*
 * Parcels a three-level tree: a ZoneList of Zones, each Zone holding a list of Members. Writing
 * recurses downward, with each list preceded by its size, and each CREATOR reads the fields back
 * in exactly that order. Any field added to one side must be added to the other at the same
 * position. Zone also converts its radius from feet to meters and tests whether a coordinate lies
 * within that circle.
 */
package com.callara.location.net.bean.location

import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import com.callara.location.utils.kt.feetToMeters
import androidx.annotation.Keep

@Keep
data class ZoneList(
    var list: ArrayList<Zone>
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ZoneList> = object : Parcelable.Creator<ZoneList> {

            override fun createFromParcel(source: Parcel): ZoneList {
                // This is the size prefix written by writeToParcel below; zero yields an empty
                // list, and a negative value makes the ArrayList constructor throw.
                val size = source.readInt()
                val dataList = ArrayList<Zone>(size)
                repeat(size) {
                    // Zone's CREATOR is called directly rather than through readParcelable, which
                    // matches the write side, since it stores no class name before each zone.
                    dataList.add(Zone.CREATOR.createFromParcel(source))
                }
                return ZoneList(dataList)
            }

            override fun newArray(size: Int): Array<ZoneList?> {
                return arrayOfNulls(size)
            }

        }

    }


    @Keep
    data class Zone(
        var alias_name: String,
        var circle_id: Int,
        var create_time: String,
        var cuid: Int,
        var id: Int,
        var latitude: String,
        var location_name: String,
        var longitude: String,
        var members: List<Member>,
        var radius: Double
    ) : Parcelable {


        /**
         * The "" defaults apply only to constructor calls that omit those arguments; the parcel
         * path passes whatever readString returns, including null.
         */
        @Keep
        data class Member(
            var arrives: Int,
            var avatar: String? = "",
            var first_name: String? = "",
            var last_name: String?,
            var leaves: Int,
            var muid: Int
        ) : Parcelable {

            companion object {

                @JvmField
                val CREATOR: Parcelable.Creator<Member> = object : Parcelable.Creator<Member> {

                    override fun createFromParcel(source: Parcel): Member {
                        return Member(
                            source.readInt(),
                            source.readString(),
                            source.readString(),
                            source.readString(),
                            source.readInt(),
                            source.readInt()
                        )
                    }

                    override fun newArray(size: Int): Array<Member?> {
                        return arrayOfNulls(size)
                    }

                }

            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(arrives)
                dest.writeString(avatar)
                dest.writeString(first_name)
                dest.writeString(last_name)
                dest.writeInt(leaves)
                dest.writeInt(muid)
            }

            override fun describeContents(): Int = 0

        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<Zone> = object : Parcelable.Creator<Zone> {

                override fun createFromParcel(source: Parcel): Zone {
                    // Each !! throws if the parcel holds null for that string, so these fields
                    // must be written non-null.
                    val alias_name = source.readString()!!
                    val circle_id = source.readInt()
                    val create_time = source.readString()!!
                    val cuid = source.readInt()
                    val id = source.readInt()
                    val latitude = source.readString()!!
                    val location_name = source.readString()!!
                    val longitude = source.readString()!!
                    // This is the member count written from members.size in writeToParcel; members
                    // are read inline between longitude and radius.
                    val size = source.readInt()
                    val members = ArrayList<Member>(size)
                    repeat(size) {
                        members.add(Member.CREATOR.createFromParcel(source))
                    }
                    // Radius comes after the members block, so it can only be read once every
                    // member has been consumed.
                    val radius = source.readDouble()
                    return Zone(
                        alias_name,
                        circle_id,
                        create_time,
                        cuid,
                        id,
                        latitude,
                        location_name,
                        longitude,
                        members,
                        radius
                    )
                }

                override fun newArray(size: Int): Array<Zone?> {
                    return arrayOfNulls(size)
                }

            }

        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(alias_name)
            dest.writeInt(circle_id)
            dest.writeString(create_time)
            dest.writeInt(cuid)
            dest.writeInt(id)
            dest.writeString(latitude)
            dest.writeString(location_name)
            dest.writeString(longitude)
            // The count prefix tells the reader how many Member records follow before radius.
            dest.writeInt(members.size)
            for (member in members) {
                member.writeToParcel(dest, flags)
            }
            dest.writeDouble(radius)
        }

        override fun describeContents(): Int = 0

        /**
         * 将围栏的英尺距离转换为米
         */
        fun getRadiusForMeters(): Double {
            return radius.feetToMeters()
        }

        /** Whether the position lies inside this place's circle. */
        fun contains(latitude: Double, longitude: Double): Boolean {
            // distanceBetween stores the distance in meters in result[0]. The stored latitude and
            // longitude strings are parsed here, so a non-numeric string throws
            // NumberFormatException.
            val result = FloatArray(1)
            Location.distanceBetween(latitude, longitude, this.latitude.toDouble(), this.longitude.toDouble(), result)
            // Both sides are in meters, and the comparison is inclusive, so a point exactly on the
            // edge counts as inside.
            return result[0] <= getRadiusForMeters()
        }

    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This uses the same size-then-items layout that the CREATOR reads; each zone writes its
        // own members inline.
        dest.writeInt(list.size)
        for (zone in list) {
            zone.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0

}
