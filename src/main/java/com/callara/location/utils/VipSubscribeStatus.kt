/*
 * Carries two developer-offer flags between Android components as a Parcelable. Each Boolean is
 * written as an int, 1 or 0, and the constructor must read them back in the same order they were
 * written.
 */
package com.callara.location.utils

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class VipSubscribeStatus(
    var hasObtainDeveloperOffer: Boolean = false,
    var hasSubscribeDeveloperOffer: Boolean = false
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (hasObtainDeveloperOffer) 1 else 0)
        parcel.writeInt(if (hasSubscribeDeveloperOffer) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so it becomes the static field Android looks up when it
     * unparcels this class.
     */
    companion object CREATOR : Parcelable.Creator<VipSubscribeStatus> {
        override fun createFromParcel(parcel: Parcel): VipSubscribeStatus {
            return VipSubscribeStatus(parcel)
        }

        override fun newArray(size: Int): Array<VipSubscribeStatus?> {
            return arrayOfNulls(size)
        }
    }

}
