/*
 * Pairs a tutorial text with an image resource id and makes the pair Parcelable, writing and
 * reading both fields in one fixed order.
 */
package com.callara.location.net.bean.user

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TutorialItem(
    var content: String,
    var imageRes: Int,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(content)
        dest.writeInt(imageRes)
    }

    class Creator : Parcelable.Creator<TutorialItem> {
        override fun createFromParcel(parcel: Parcel): TutorialItem {
            // Reads must follow writeToParcel's order, string then int; a null string read back
            // from the Parcel fails the !! check and throws.
            return TutorialItem(parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<TutorialItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TutorialItem> = Creator()
    }
}
