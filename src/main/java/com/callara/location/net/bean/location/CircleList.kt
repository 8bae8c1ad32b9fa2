/*
 * Carries a list of circles, each with its own list of members, across Android Parcels by writing
 * and reading fields in one fixed order. Each nested list is written as a count followed by its
 * elements. Each Creator reads that count, presizes an ArrayList and calls the nested CREATOR that
 * many times. Because reads must mirror writes field by field, adding or moving a field means
 * changing writeToParcel and createFromParcel together.
 */
package com.callara.location.net.bean.location

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CircleList(
    var list: ArrayList<Item>
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        // The count goes first so createFromParcel knows how many Items to read back; two circles
        // are written as 2 followed by both Items' fields back to back.
        writeInt(list.size)
        list.forEach { item ->
            item.apply {
                // Each Item writes straight into the same parcel with no length marker, so reading
                // relies on Item.CREATOR consuming exactly the fields written here.
                writeToParcel(dest, flags)
            }
        }
    }

    @Keep
    data class Item(
        var cuid: Int,
        var experience_time: String?,
        var id: Int,
        var invite_code: String,
        var leader: Int,
        var location_sharing: Int,
        var members: List<Member>,
        var muid: Int,
        var name: String,
        var vip_expire_time: String?
    ) : Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeInt(cuid)
            writeString(experience_time)
            writeInt(id)
            writeString(invite_code)
            writeInt(leader)
            writeInt(location_sharing)
            // The member count sits between location_sharing and muid, and the Creator reads it at
            // that same position.
            writeInt(members.size)
            members.forEach { item ->
                item.apply {
                    writeToParcel(dest, flags)
                }
            }
            writeInt(muid)
            writeString(name)
            writeString(vip_expire_time)
        }

        class Creator : Parcelable.Creator<Item> {
            override fun createFromParcel(source: Parcel): Item {
                val cuid = source.readInt()
                val experienceTime = source.readString()
                val id = source.readInt()
                // invite_code is non-nullable, so the !! holds for parcels written by this class;
                // a parcel with null in this slot throws NullPointerException.
                val inviteCode = source.readString()!!
                val leader = source.readInt()
                val locationSharing = source.readInt()
                // n serves as both the list capacity and the loop bound; zero yields an empty
                // members list.
                val n = source.readInt()
                val members = ArrayList<Member>(n)
                for (i in 0 until n)
                    members.add(Member.CREATOR.createFromParcel(source))
                val muid = source.readInt()
                val name = source.readString()!!
                val vipExpireTime = source.readString()
                return Item(cuid, experienceTime, id, inviteCode, leader, locationSharing, members, muid, name, vipExpireTime)
            }

            override fun newArray(size: Int): Array<Item?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Item> = Creator()
        }

        @Keep
        data class Member(
            var avatar: String?,
            var first_name: String?,
            var last_name: String?,
            var leader: Int,
            var location_sharing: Int,
            var muid: Int
        ) : Parcelable {

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
                writeString(avatar)
                writeString(first_name)
                writeString(last_name)
                writeInt(leader)
                writeInt(location_sharing)
                writeInt(muid)
            }

            class Creator : Parcelable.Creator<Member> {
                /**
                 * Arguments are evaluated left to right, so the reads take three strings and then
                 * three ints, matching writeToParcel; null strings come back as null.
                 */
                override fun createFromParcel(source: Parcel): Member = Member(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt()
                )

                override fun newArray(size: Int): Array<Member?> = arrayOfNulls(size)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Member> = Creator()
            }
        }
    }

    class Creator : Parcelable.Creator<CircleList> {
        override fun createFromParcel(source: Parcel): CircleList {
            // Mirrors the count written first in writeToParcel, then reads that many Items in
            // order.
            val n = source.readInt()
            val list = ArrayList<Item>(n)
            for (i in 0 until n)
                list.add(Item.CREATOR.createFromParcel(source))
            return CircleList(list)
        }

        override fun newArray(size: Int): Array<CircleList?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CircleList> = Creator()
    }
}
