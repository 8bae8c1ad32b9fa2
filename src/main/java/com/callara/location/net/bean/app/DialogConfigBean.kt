/*
 * Describes one configurable dialog entry as nine string fields, including jump parameters and a
 * close flag, all held as text, and moves it across a Parcel. writeToParcel writes the fields in
 * constructor order and createFromParcel reads them back positionally in that order. Adding,
 * removing or reordering a field therefore needs the same change in both methods and in the
 * constructor call.
 */
package com.callara.location.net.bean.app

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class DialogConfigBean(
    val entry_type: String,
    val eject_times: String,
    val is_click_close: String,
    val id: String,
    val img: String,
    val jump_param_1: String,
    val jump_param_2: String,
    val jump_type: String,
    val title: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(entry_type)
        parcel.writeString(eject_times)
        parcel.writeString(is_click_close)
        parcel.writeString(id)
        parcel.writeString(img)
        parcel.writeString(jump_param_1)
        parcel.writeString(jump_param_2)
        parcel.writeString(jump_type)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DialogConfigBean> {
        override fun createFromParcel(parcel: Parcel): DialogConfigBean {
            // Arguments are positional: the nth read fills the nth constructor parameter, and each
            // !! relies on all nine values having been written non-null.
            return DialogConfigBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DialogConfigBean?> {
            return arrayOfNulls(size)
        }
    }


}
