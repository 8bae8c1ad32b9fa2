/*
 * A bottom-sheet subscription dialog. When the billing connection reports Connected, it fetches
 * VIP packages from the server and matches each one to a Play product by product_code. It attaches
 * either a free-trial offer or the base plan to each package and lists them, with the chosen
 * package marked by is_default. Tapping subscribe takes the selected product and offer, makes sure
 * of a login, a billing connection and a paused-subscription check, and then launches the
 * purchase. vipPackages is the state shared by loading, selection and subscribing, and it is
 * filled only after a Connected event arrives.
 */
package com.callara.location.ui.vip.dialog

import app.constants.AppLinks
import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseDialogFragment
import app.ui.base.BaseDialogFragment.DialogParams
import billing.BillingEvent
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.logEvent
import com.callara.location.R
import com.callara.location.databinding.DialogVipBinding
import com.callara.location.net.base.ApiResponse
import com.callara.location.net.bean.pay.CheckPausedSubsResult
import com.callara.location.net.bean.pay.VipPackage
import com.callara.location.net.bean.pay.getPausedToken
import com.callara.location.net.respository.PayRepository
import com.callara.location.net.respository.UserRepository
import com.callara.location.net.respository.VipRepository
import com.callara.location.ui.common.WebActivity
import com.callara.location.utils.AppPreferences
import com.callara.location.utils.DebouncedClickListener
import com.callara.location.utils.ViewUtils
import com.callara.location.utils.kt.KochavaUtil
import com.callara.location.utils.kt.baseSubscription
import com.callara.location.utils.kt.freeTrialSubscription
import com.callara.location.utils.kt.shortToast
import com.callara.location.viewmodel.PayViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import vip.VipPackageAdapter

/**
 * Created through newInstance, so the phone argument and the dismiss callback are both set before
 * the dialog is shown.
 */
class VipDialog : BaseDialogFragment<DialogVipBinding>() {
    private var paymentType = "0"

    private val viewModel by viewModels<PayViewModel>()

    private val vipAdapter by lazy { createAdapter() }

    /**
     * Server packages in server order. loadGoogleProductDetail hands this list to the adapter, so
     * onPackageSelected can index it directly with the adapter position.
     */
    private val vipPackages = mutableListOf<VipPackage>()

    /**
     * Invoked only from the close icon, not when the dialog closes after a successful purchase.
     */
    private var dismissCallback: (() -> Unit)? = null

    /**
     * Neither an outside touch nor back closes the dialog, so the close icon that parseIntent
     * reveals is the user's only way out before paying.
     */
    override fun getDialogParams(): DialogParams = DialogParams().apply {
        gravity = Gravity.BOTTOM
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        windowAnimations = R.style.BottomDialogAnimation
        canceledOnTouchOutside = false
        cancelable = false
    }

    /**
     * The recycler is attached before billing events are collected, so a Connected event that
     * fills the list always finds the adapter in place.
     */
    override fun initView() {
        parseIntent()
        underlinePriceTexts()
        setUpRecycler()
        subscribeBillingEvent()
        setUpEvent()
    }

    private fun parseIntent() {
        // Tied to the fragment's lifecycleScope, so dismissing within the 5,000 ms cancels the
        // reveal instead of touching a destroyed binding.
        lifecycleScope.launch {
            delay(5_000L)
            binding.ivClose.visibility = View.VISIBLE
        }
        val phone = arguments?.getString(PHONE_EXTRA_KEY)
        // A null or empty phone hides the block; an empty string is still written to tvPhone, but
        // that view stays hidden.
        binding.clPhone.isVisible = !phone.isNullOrEmpty()
        if (phone != null) {
            binding.tvPhone.text = phone
        }
    }

    private fun underlinePriceTexts() {
        binding.tvText3.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.tvText4.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.tvText6.paint.flags = Paint.UNDERLINE_TEXT_FLAG
    }

    private fun createAdapter(): VipPackageAdapter {
        return VipPackageAdapter()
    }

    private fun setUpRecycler() {
        val layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        binding.rvRcy.apply {
            adapter = vipAdapter
            setLayoutManager(layoutManager)
        }
        // Taps on the card or on any of its three text views all go to the same selection handler.
        vipAdapter.addChildClickViewIds(R.id.clPackage, R.id.tvPackageName, R.id.tvPackagePrice, R.id.tvPackageDesc)
        vipAdapter.setOnItemChildClickListener { adapter, view, position -> onPackageSelected(adapter, view, position) }
    }

    /**
     * Collected for the fragment's lifetime. Connected both loads packages and checks for
     * unacknowledged purchases with the flag false, whereas the manual restore passes true. A
     * canceled purchase is deliberately a no-op.
     */
    private fun subscribeBillingEvent() {
        viewModel.purchaseEvents
            .onEach { event ->
                when (event) {
                    is BillingEvent.Connected -> {
                        loadVipPackage()
                        viewModel.checkUnKnowledgePurchaseThenHandle(requireActivity(), false)
                    }

                    is BillingEvent.ConnectFailed -> {
                        event.billingResult.debugMessage.shortToast()
                    }

                    is BillingEvent.Disconnected -> {
                        getString(R.string.billing_unavailable).shortToast()
                    }

                    is BillingEvent.PurchaseCanceled -> {
                        emptyHook()
                    }

                    is BillingEvent.NotReady -> {
                        getString(R.string.billing_unavailable).shortToast()
                    }

                    is BillingEvent.PurchaseSucceeded -> {
                        onPaySuccess(event.purchases)
                    }
                }
            }
            .launchIn(lifecycleScope)
    }

    private fun setUpEvent() {
        binding.ivClose.setOnClickListener(::onCloseClick)
        // The 1000 ms debounce keeps a double tap from starting two purchase flows.
        binding.clSubscribe.setOnClickListener(DebouncedClickListener(1000L, ::onSubscribeClick))
        binding.tvText6.setOnClickListener(::onExtraClick)
        binding.tvText3.setOnClickListener(::onUserAgreementClick)
        binding.tvText4.setOnClickListener(::onPrivacyPolicyClick)
        binding.tvText6.setOnClickListener(::restorePurchase)
    }

    private fun onCloseClick(v: View) {
        // The callback runs before dismissal, so the caller reacts while the dialog is still
        // attached.
        dismissCallback?.invoke()
        dismissDialog()
    }

    private fun onSubscribeClick(v: View) {
        Firebase.analytics.logEvent("click_subscription") {}
        KochavaUtil.eventCustom("click_subscription", emptyMap())
        // An empty list means the package request failed, returned nothing, or billing has not
        // connected yet.
        if (vipPackages.isEmpty()) {
            getString(R.string.request_failed).shortToast()
            return
        }
        val details = vipAdapter.getDefaultProductDetails()
        val offer = vipAdapter.getDefaultSubscriptionOffer()
        // Null here means the selected package got no matching Play product or offer during
        // loadGoogleProductDetail.
        if (details == null || offer == null) {
            getString(R.string.billing_unavailable).shortToast()
            return
        }
        paymentType = "0"
        startSubscription(details, offer)
    }

    private fun onExtraClick(v: View) {
        ViewUtils.handleClick(v)
        lifecycleScope.launch {
            viewModel.tryRestoreSubscription()
        }
    }

    private fun restorePurchase(v: View) {
        lifecycleScope.launch {
            // Restoring needs a live billing connection, because the purchase check queries the
            // billing client.
            val canQuery = viewModel.isBillingConnected()
            if (!canQuery) {
                getString(R.string.billing_unavailable).shortToast()
                return@launch
            }
            viewModel.checkUnKnowledgePurchaseThenHandle(requireActivity(), true)
        }
    }

    private fun onUserAgreementClick(v: View) {
        WebActivity.start(
            requireActivity(),
            getString(R.string.user_agreement),
            AppPreferences.getConfigAnalyseBean()?.userAgreement ?: AppLinks.userAgreementUrl,
        )
    }

    private fun onPrivacyPolicyClick(v: View) {
        WebActivity.start(
            requireActivity(),
            getString(R.string.privacy_policy),
            AppPreferences.getConfigAnalyseBean()?.privacyPolicy ?: AppLinks.privacyPolicyUrl,
        )
    }

    /**
     * Keeps exactly one package flagged: it clears is_default on every flagged item and refreshes
     * those rows, then flags the tapped one. With A flagged and C tapped at position 2, row 0
     * becomes 0, C becomes 1 and row 2 redraws. With no default package, both hints hide and the
     * button reads subscribe_now.
     */
    private fun onPackageSelected(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val selectedPackage = vipPackages[position]
        vipPackages.forEachIndexed { index, vipPackage ->
            if (vipPackage.is_default == 1) {
                vipPackage.is_default = 0
                vipAdapter.notifyItemChanged(index)
            }
        }
        selectedPackage.is_default = 1
        vipAdapter.notifyItemChanged(position)
        binding.tvNoPayment.isVisible = vipAdapter.getDefaultPackage()?.isFreeTrial() == true
        binding.tvAuto.isVisible = vipAdapter.getDefaultPackage()?.isFreeTrial() == false
        binding.tvSubscribe.text =
            if (vipAdapter.getDefaultPackage()?.isFreeTrial() == true)
                getString(R.string.start_free_trial)
            else
                getString(R.string.subscribe_now)
    }

    private fun loadVipPackage() = lifecycleScope.launch {
        Log.d(TAG, "查询VIP套餐详情")
        // On success the list is replaced rather than appended, so a reconnect does not duplicate
        // packages; responses that are neither Success nor Error are ignored.
        when (val result = VipRepository.getVipPackage()) {
            is ApiResponse.Success -> {
                vipPackages.clear()
                vipPackages.addAll(result.content.list)
                loadGoogleProductDetail()
            }

            is ApiResponse.Error -> {
                result.exception.message?.shortToast()
            }
            else -> {}
        }
    }

    private suspend fun loadGoogleProductDetail() {
        withContext(Dispatchers.Main) {
            // Codes are de-duplicated so packages that share one product query it once; each
            // package with that code then receives the same ProductDetails.
            val googleCodes = vipPackages.map { it.product_code }.distinct()
            val productDetails = viewModel.queryProductDetail(googleCodes)
            Log.e(TAG, "loadGoogleProductDetail: $productDetails")
            // On a null or empty result the adapter never receives the list, so the dialog stays
            // empty and subscribing stops at the missing-details check.
            if (!productDetails.isNullOrEmpty()) {
                productDetails.forEach { productDetail ->
                    vipPackages.filter {
                        it.product_code == productDetail.productId
                    }.forEach {
                        it.productDetails = productDetail
                        // The free-trial offer identified by basic_solution_id and offerID is
                        // preferred; when that is null, the package falls back to the base plan of
                        // the same id.
                        val details = productDetail.freeTrialSubscription(it.basic_solution_id, it.offerID)
                            ?: productDetail.baseSubscription(it.basic_solution_id)
                        it.subscriptionOfferDetail = details
                    }
                }
                Log.d(TAG, "loadGoogleProductDetail: $vipPackages")
                vipAdapter.setList(vipPackages)
                // Same footer rule as onPackageSelected: a trial shows the no-payment hint and the
                // trial label, and a paid plan shows the auto-renew note.
                binding.tvNoPayment.isVisible = vipAdapter.getDefaultPackage()?.isFreeTrial() == true
                binding.tvAuto.isVisible = vipAdapter.getDefaultPackage()?.isFreeTrial() == false
                binding.tvSubscribe.text =
                    if (vipAdapter.getDefaultPackage()?.isFreeTrial() == true)
                        getString(R.string.start_free_trial)
                    else
                        getString(R.string.subscribe_now)
            }
        }
    }

    private fun onPaySuccess(purchaseList: List<Purchase>) = lifecycleScope.launch {
        showLoadingDialog()
        // Purchases are handed to the view model in order between showing and hiding the loading
        // dialog.
        purchaseList.forEach {
            viewModel.onPaySuccess(it)
        }
        dismissLoadingDialog()
        Firebase.analytics.logEvent("subscription_success") {
            param(
                "price",
                vipAdapter.getDefaultSubscriptionOffer()?.pricingPhases?.pricingPhaseList?.lastOrNull()?.formattedPrice ?: ""
            )
        }
        dismissDialog()
    }

    private fun dismissDialog() {
        // Allowing state loss lets the coroutines dismiss the dialog even after the host has saved
        // its state, where a plain dismiss would throw.
        dismissAllowingStateLoss()
    }

    private fun emptyHook() {
    }

    private fun startSubscription(
        productDetail: ProductDetails,
        offer: ProductDetails.SubscriptionOfferDetails
    ) = lifecycleScope.launch {
        // A device login is tried once; if the user is still logged out afterward, the purchase
        // stops with a toast.
        if (!UserRepository.isLoggedIn()) {
            UserRepository.deviceLogin()
            if (!UserRepository.isLoggedIn()) {
                getString(R.string.request_failed).shortToast()
                return@launch
            }
        }
        UserRepository.refreshUserVip()
        val canQuery = viewModel.isBillingConnected()
        if (!canQuery) {
            getString(R.string.billing_unavailable).shortToast()
            return@launch
        }
        // Only the first emission of the paused-subscription flow is used; an error stops the
        // purchase.
        val checkSubsResult = PayRepository.checkWhetherHasPausedSubs()
            .first()
        if (checkSubsResult is ApiResponse.Error) {
            checkSubsResult.exception.message?.shortToast()
            return@launch
        }
        @Suppress("UNCHECKED_CAST")
        val pausedToken = (checkSubsResult as ApiResponse.Success<CheckPausedSubsResult>).content.getPausedToken()
        // With no paused token a fresh subscription starts; otherwise the token goes into the
        // billing flow so the paused subscription is taken into account.
        if (pausedToken.isEmpty()) {
            viewModel.launchSubscription(requireActivity(), productDetail, offer)
        } else {
            viewModel.launchBillingFlow(requireActivity(), productDetail, offer, pausedToken)
        }
    }

    companion object {
        const val TAG = "VipDialog"
        const val PHONE_EXTRA_KEY = "INTENT_EXTRA_PHONE"

        /**
         * The phone travels in the arguments Bundle, but the callback is kept only in a field, so
         * a recreated fragment has no callback.
         */
        fun newInstance(phoneStr: String?, dismissCallback: () -> Unit): VipDialog {
            val args = Bundle().apply {
                putString(PHONE_EXTRA_KEY, phoneStr)
            }
            return VipDialog().apply {
                this.dismissCallback = dismissCallback
                arguments = args
            }
        }
    }

}
