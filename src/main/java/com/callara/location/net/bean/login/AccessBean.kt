/*
 * Holds a user's id, type, status, names and avatar so they can pass through an Android Parcel.
 * writeToParcel writes the six fields in constructor order, and Creator.createFromParcel reads
 * them back in that same order, so the two must change together.
 */
package com.callara.location.net.bean.login

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class AccessBean(val uid: String,
                      val user_type: Int,
                      val user_status: Int,
                      val first_name: String?,
                      val last_name: String?,
                      val avatar: String?) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uid)
        dest.writeInt(user_type)
        dest.writeInt(user_status)
        dest.writeString(first_name)
        dest.writeString(last_name)
        dest.writeString(avatar)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AccessBean> {
        override fun createFromParcel(parcel: Parcel): AccessBean {
            // uid is read with !!, so a null first string throws; the name and avatar strings may
            // come back null.
            return AccessBean(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<AccessBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccessBean> = Creator()
    }
}
