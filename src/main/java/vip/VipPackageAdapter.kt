/*
 * Binds subscription packages to list rows using the Play Billing offer and product details each
 * VipPackage carries. A row shows either a free-trial price with a period suffix, or a plain
 * two-decimal amount with a currency symbol. The row whose is_default equals 1 is drawn selected.
 * The getters return the first such package or its billing objects, so callers can read the
 * preselected choice.
 */
package vip

import android.annotation.SuppressLint
import android.view.View
import com.android.billingclient.api.ProductDetails
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.callara.location.R
import com.callara.location.databinding.ItemVipBinding
import com.callara.location.net.bean.pay.VipPackage
import com.callara.location.utils.kt.baseSubscription
import com.callara.location.utils.kt.isFreeTrial
import java.util.Currency

@SuppressLint("NotifyDataSetChanged", "SetTextI18n")
class VipPackageAdapter : BaseQuickAdapter<VipPackage, BaseViewHolder>(R.layout.item_vip) {

	override fun convert(holder: BaseViewHolder, item: VipPackage) {
		val binding = ItemVipBinding.bind(holder.itemView)
		// Selection comes only from is_default, so several rows show selected if several hold 1.
		binding.clSelectBg.isSelected = item.is_default == 1
		binding.tvText.text = item.mark
		binding.tvText.visibility = if (item.mark.isNotEmpty()) View.VISIBLE else View.GONE

		val details = item.productDetails
		val offer = item.subscriptionOfferDetail

		val pricingPhases = offer?.pricingPhases?.pricingPhaseList
		val isFreeTrialPackage = offer?.isFreeTrial() ?: false
		// The last pricing phase is taken as the recurring price, which in a free-trial offer
		// follows the free phase; with no phases the text is empty and the amount 0.
		var price = pricingPhases?.lastOrNull()?.formattedPrice ?: ""
		val priceAmountMicro = pricingPhases?.lastOrNull()?.priceAmountMicros ?: 0L
		// Micros to currency units, e.g. 4990000 becomes 4.99.
		val priceNormal = priceAmountMicro / 1000000f
		// The period comes from the base plan's first phase rather than the offer, so a trial
		// offer still shows the base plan's billing cycle.
		val subscriptionPeriod = details?.baseSubscription(item.basic_solution_id)?.pricingPhases?.pricingPhaseList?.firstOrNull()?.billingPeriod
		if (isFreeTrialPackage) {
			binding.tvUnit.visibility = View.GONE
			binding.tvPrice.visibility = View.VISIBLE
			binding.tvPriceNormal.visibility = View.GONE
			// Only monthly, weekly and yearly ISO 8601 periods get a suffix; any other or null
			// period leaves the price bare.
			when (subscriptionPeriod) {
				"P1M" -> price += "/Month"
				"P1W" -> price += "/Week"
				"P1Y" -> price += "/Year"
			}
			binding.tvPrice.text = price
		} else {
			binding.tvUnit.visibility = View.VISIBLE
			binding.tvPrice.visibility = View.GONE
			binding.tvPriceNormal.visibility = View.VISIBLE
			binding.tvPriceNormal.text = "%.2f".format(priceNormal)

			// The "$" fallback is not an ISO 4217 code, so getCurrencySymbol lands in its catch
			// and returns "$" for it as well.
			val currencyCode = offer?.pricingPhases?.pricingPhaseList?.first()?.priceCurrencyCode ?: "$"
			binding.tvUnit.text = getCurrencySymbol(currencyCode)
		}
		binding.tvName.text = if (isFreeTrialPackage) context.getString(R.string.vip_subscription_title_free_trial) else item.title
	}


	fun getDefaultPackage(): VipPackage? {
		return data.firstOrNull { it.is_default == 1 }
	}

	fun getDefaultProductDetails(): ProductDetails? {
		return data.firstOrNull { it.is_default == 1 }?.productDetails
	}

	fun getDefaultSubscriptionOffer(): ProductDetails.SubscriptionOfferDetails? {
		return data.firstOrNull { it.is_default == 1 }?.subscriptionOfferDetail
	}

	fun getCurrencySymbol(currencyCode: String): String {
		return try {
			// The symbol text follows the device's default locale, so one code can render
			// differently across devices.
			val currency = Currency.getInstance(currencyCode)
			currency.symbol
		} catch (e: IllegalArgumentException) {
			"$"
		}
	}
}
