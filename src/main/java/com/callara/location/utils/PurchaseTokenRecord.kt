/*
 * Parcelable holder of payment order id strings, written and restored as one string list so it can
 * travel in Bundles and Intents.
 */
package com.callara.location.utils

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PurchaseTokenRecord(var payOrderIdList: MutableList<String> = arrayListOf()) :
  Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Only the list is written, and createFromParcel reads it back as one list.
    parcel.writeStringList(payOrderIdList)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<PurchaseTokenRecord> {
    override fun createFromParcel(parcel: Parcel): PurchaseTokenRecord {
      return PurchaseTokenRecord(parcel.createStringArrayList())
    }

    override fun newArray(size: Int): Array<PurchaseTokenRecord?> {
      return arrayOfNulls(size)
    }
  }
}
