/*
 * Carries a list of VipPackage entries across a Parcel by writing the element count and then each
 * element's own fields. The creator reads the count back and rebuilds exactly that many entries,
 * in the same order.
 */
package com.callara.location.net.bean.pay

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class VipPackageResult(
    val list: ArrayList<VipPackage> = arrayListOf()
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count must come before the elements because the reader needs it to know how many to
        // read; an empty list writes only 0.
        dest.writeInt(list.size)
        list.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<VipPackageResult> {
        override fun createFromParcel(parcel: Parcel): VipPackageResult {
            return VipPackageResult(
                ArrayList<VipPackage>().apply {
                    val listSize = parcel.readInt()
                    for (i in 0 until listSize) {
                        // Each call consumes exactly the fields that one element wrote.
                        add(VipPackage.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<VipPackageResult?> = arrayOfNulls(size)
    }
}
