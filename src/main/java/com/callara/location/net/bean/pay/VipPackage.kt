/*
 * Describes a subscription package from the server that can also carry a Play Billing
 * ProductDetails and subscription offer, both set after construction. It travels between
 * components as a Parcelable whose fields are written and read in one fixed order. isFreeTrial
 * inspects the first pricing phase of the attached offer.
 */
package com.callara.location.net.bean.pay

import android.os.Parcel
import android.os.Parcelable
import com.android.billingclient.api.ProductDetails
import androidx.annotation.Keep

@Keep
data class VipPackage(
    val id: Int,
    val days: Int,
    var is_default: Int,
    /**
     * 商品ID
     */
    var product_code: String,
    /**
     * 基础方案ID
     */
    var basic_solution_id: String,

    val mark: String,
    val title: String,
    /**
     * 底部标签
     */
    val bottom_mark: String,
    val sub_btn: String,
    /**
     *  OfferID
     */
    val offerID: String?,
    val corner_mark: String,
    val countdown: String,
    var productDetails: ProductDetails? = null, //GP商店商品详情
    var subscriptionOfferDetail: ProductDetails.SubscriptionOfferDetails? = null //订阅商品详情
) : Parcelable {

    /**
     * Writes the 14 fields in constructor order; createFromParcel reads them by position, so
     * reordering either side shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(days)
        dest.writeInt(is_default)
        dest.writeString(product_code)
        dest.writeString(basic_solution_id)
        dest.writeString(mark)
        dest.writeString(title)
        dest.writeString(bottom_mark)
        dest.writeString(sub_btn)
        // offerID is the only nullable string, so its read has no non-null assertion.
        dest.writeString(offerID)
        dest.writeString(corner_mark)
        dest.writeString(countdown)
        dest.writeValue(productDetails)
        dest.writeValue(subscriptionOfferDetail)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A free trial means the first pricing phase costs 0 micros: a first phase of 0 gives true,
     * 990000 gives false, and no offer or no phases gives false.
     */
    fun isFreeTrial(): Boolean {
        val offerDetails = subscriptionOfferDetail?.pricingPhases?.pricingPhaseList?.firstOrNull()
        return (offerDetails != null) && (offerDetails.priceAmountMicros == 0L)
    }

    companion object CREATOR : Parcelable.Creator<VipPackage> {
        /**
         * The two billing objects are read with readValue using this class's classLoader and cast
         * to nullable types, so a null written by writeToParcel comes back as null.
         */
        override fun createFromParcel(parcel: Parcel): VipPackage {
            return VipPackage(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readValue(VipPackage::class.java.classLoader) as ProductDetails?,
                parcel.readValue(VipPackage::class.java.classLoader) as ProductDetails.SubscriptionOfferDetails?
            )
        }

        override fun newArray(size: Int): Array<VipPackage?> {
            return arrayOfNulls(size)
        }
    }

}
