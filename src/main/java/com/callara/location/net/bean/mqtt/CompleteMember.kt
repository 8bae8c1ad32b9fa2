/*
 * Pairs an optional circle member with an optional location and parcels both. Each field is
 * preceded by an int flag, 0 for null and 1 for present, and the field's own parcel data follows
 * only when the flag is 1. Creator reads the flag and then the object, member before location,
 * mirroring writeToParcel.
 */
package com.callara.location.net.bean.mqtt

import android.os.Parcel
import android.os.Parcelable

import com.callara.location.net.bean.location.CircleList

import kotlinx.parcelize.parcelableCreator

import androidx.annotation.Keep

@Keep
data class CompleteMember(
        var member: CircleList.Item.Member? = null,
        var location: PersonLocation? = null) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (member == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            member!!.writeToParcel(dest, flags)
        }
        if (location == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            location!!.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CompleteMember> {
        override fun createFromParcel(parcel: Parcel): CompleteMember {
            return CompleteMember(
                    if (parcel.readInt() == 0) null else CircleList.Item.Member.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcelableCreator<PersonLocation>().createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<CompleteMember?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompleteMember> = Creator()
    }
}
