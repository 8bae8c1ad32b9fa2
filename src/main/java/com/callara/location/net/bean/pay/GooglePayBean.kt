/*
 * Parcelable pair of an is_use flag and a system time string, written and read back in the same
 * field order.
 */
package com.callara.location.net.bean.pay

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GooglePayBean(
    val is_use: Int,
    /**
     * 系统時間
     */
    val system_time: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(is_use)
        dest.writeString(system_time)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GooglePayBean> {
        /**
         * Reads is_use then system_time, mirroring writeToParcel; the string is asserted non-null
         * because writeToParcel always writes the non-null property.
         */
        override fun createFromParcel(parcel: Parcel): GooglePayBean {
            return GooglePayBean(
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<GooglePayBean?> {
            return arrayOfNulls(size)
        }
    }

}
