/*
 * Parcels a banner record as three fields in a fixed order: vip_id, pro_banner, then status.
 * createFromParcel reads them back in that same order.
 */
package com.callara.location.net.bean.pay

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class VipProBannerBean(
    val vip_id: Int,
    val pro_banner: String,
    val status: Int
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(vip_id)
        dest.writeString(pro_banner)
        dest.writeInt(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VipProBannerBean> {
        override fun createFromParcel(parcel: Parcel): VipProBannerBean {
            return VipProBannerBean(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<VipProBannerBean?> {
            return arrayOfNulls(size)
        }
    }
}
