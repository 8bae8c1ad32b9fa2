/*
 * Carries a member id string and two integers, arrives and leaves, through an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel must use the same field order (string, then int, then
 * int), or the values come back shifted.
 */
package com.callara.location.net.bean.location

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class MemberSwitchStatus(var muid: String, var arrives: Int, var leaves: Int) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MemberSwitchStatus> = object : Parcelable.Creator<MemberSwitchStatus> {

            override fun createFromParcel(source: Parcel): MemberSwitchStatus {
                // Reads muid, arrives and leaves in the order they are written; the !! throws if a
                // null string sits in the muid slot.
                return MemberSwitchStatus(
                    source.readString()!!,
                    source.readInt(),
                    source.readInt(),
                )
            }

            override fun newArray(size: Int): Array<MemberSwitchStatus?> {
                return arrayOfNulls(size)
            }

        }

    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(muid)
        dest.writeInt(arrives)
        dest.writeInt(leaves)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String {
        return "{\"muid\":${this.muid}, \"arrives\":${this.arrives}, \"leaves\":${this.leaves}}"
    }

}
