/*
 * Carries a circle id and invite code as a Parcelable; writeToParcel writes both strings, and the
 * nested Creator reads them back in that same order.
 */
package com.callara.location.net.bean.location

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AddCircle(var circle_id: String, var invite_code: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(circle_id)
        dest.writeString(invite_code)
    }

    class Creator : Parcelable.Creator<AddCircle> {
        override fun createFromParcel(parcel: Parcel): AddCircle {
            // Reads must match the write order (circle_id, then invite_code); a null string read
            // here throws rather than building an object.
            return AddCircle(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AddCircle?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddCircle> = Creator()
    }
}
