/*
 * Carries a stop flag and a purchase token as a Parcelable, and getPausedToken yields the token
 * only when that flag is set to 1.
 */
package com.callara.location.net.bean.pay

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class CheckPausedSubsResult(
    var is_stop: Int = 0,
    val purchase_token: String = ""
) : Parcelable {

    /**
     * Field order here must match the reads in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(is_stop)
        dest.writeString(purchase_token)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckPausedSubsResult> {
        override fun createFromParcel(parcel: Parcel): CheckPausedSubsResult {
            return CheckPausedSubsResult(
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CheckPausedSubsResult?> {
            return arrayOfNulls(size)
        }
    }

}

 /**
  * With is_stop 1 and a non-empty token this returns the token; is_stop 0 or 2 returns an empty
  * string.
  */
 fun CheckPausedSubsResult.getPausedToken():String{

    if (purchase_token.isNotEmpty() && is_stop ==1){
        return purchase_token
    }
     return ""
}
