/*
 * Runs a subscription purchase screen that loads purchasable packages from the server, attaches
 * Google Play product details to them, shows them in a selectable list and starts the billing flow
 * for the selected one. Control starts from billing events: a Connected event loads the package
 * list and its product details, and a PurchaseSucceeded event reports each purchase through the
 * view model before the screen closes. The vipPackages list is shared by loading, selection and
 * purchase, and the is_default flag on its entries marks the one selected package. A subscribe tap
 * passes through login, VIP refresh, billing connection and paused-subscription checks before any
 * billing flow starts.
 */
package com.callara.location.ui.vip.activity

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.AppContextHolder
import app.ui.base.BaseActivity
import billing.BillingEvent
import com.airbnb.lottie.LottieDrawable
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import com.callara.location.R
import com.callara.location.ad.AdInterstitialManager
import com.callara.location.constant.AdPositionType
import com.callara.location.databinding.ActivityVipBinding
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
import com.callara.location.utils.kt.dp2px
import com.callara.location.utils.kt.freeTrialSubscription
import com.callara.location.utils.kt.baseSubscription
import com.callara.location.utils.kt.getStatusBarHeight
import com.callara.location.utils.kt.KochavaUtil
import com.callara.location.utils.kt.longToast
import com.callara.location.utils.kt.shortToast
import com.callara.location.viewmodel.PayViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import vip.VipPackageAdapter

class VipActivity : BaseActivity<ActivityVipBinding>() {

    companion object {
        const val TAG = "VipActivity"

        /**
         * Starts the screen only when a context is given, but preloads the interstitial ad in
         * either case so that it can be ready when the close button is tapped.
         */
        fun launch(context: Context?) {
            val intent = Intent(context, VipActivity::class.java)
            context?.startActivity(intent)
            AdInterstitialManager.instance.preloadAd()
        }
    }

    /**
     * Reset to "0" on every subscribe tap, just before the purchase starts.
     */
    var payType = "0"

    private val viewModel: PayViewModel by viewModels()
    /**
     * Filled only by a successful server response in loadVipPackage; the item click listener
     * indexes into it by adapter position, so its order must match the list passed to
     * adapter.setList.
     */
    private val vipPackages = mutableListOf<VipPackage>()
    private val adapter: VipPackageAdapter by lazy {
        VipPackageAdapter()
    }

    override fun initView() {
        mBinding.ivClose.visibility = View.VISIBLE
        mBinding.lottieView.setAnimation(R.raw.lottie_github)
        mBinding.lottieView.playAnimation()
        mBinding.lottieView.repeatCount = LottieDrawable.INFINITE
        underlineLinks()
        initRecyclerView()
        subscribeBillingEvent()
        // Pushes the close button below the status bar: its top margin is the status bar height
        // plus 10 dp converted to pixels.
        bindClickListeners()
        (mBinding.ivClose.layoutParams as ConstraintLayout.LayoutParams).topMargin =
            this.getStatusBarHeight() + dp2px(10)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the system bars are hidden again after returning from the
        // billing sheet or from a web page.
        hideSystemBars()
    }

    private fun initRecyclerView() {
        val rv: RecyclerView = mBinding.rvRcy
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        rv.adapter = adapter
        rv.layoutManager = manager
        adapter.addChildClickViewIds(
            R.id.clRoot,
            R.id.tvTitle,
            R.id.tvSubTitle,
            R.id.tvPrice1
        )
        // Moves the single selection: every package flagged as default is cleared and redrawn,
        // then the tapped one is flagged. For example, with A flagged in [A, B, C], tapping
        // position 2 clears A, notifies item 0, flags C and notifies item 2.
        adapter.setOnItemClickListener { _, _, position ->
            val checkedPackage = vipPackages[position]
            var checkedIndex = 0
            vipPackages.forEach {
                if (it.is_default == 1) {
                    it.is_default = 0
                    adapter.notifyItemChanged(checkedIndex)
                }
                checkedIndex++
            }
            checkedPackage.is_default = 1
            adapter.notifyItemChanged(position)
            // The three footer lines follow the selected package: a free trial shows tvNoPayment
            // and the free-trial label, a non-trial shows tvAuto and the subscribe label, and with
            // no selected package both notes are hidden.
            mBinding.tvNoPayment.visibility = if (adapter.getDefaultPackage()?.isFreeTrial() == true) View.VISIBLE else View.GONE
            mBinding.tvAuto.visibility = if (adapter.getDefaultPackage()?.isFreeTrial() == false) View.VISIBLE else View.GONE
            mBinding.tvSubscribe.text = if (adapter.getDefaultPackage()?.isFreeTrial() == true) getString(R.string.start_free_trial) else getString(
                R.string.subscribe_now
            )
        }
    }

    private fun underlineLinks() {
        // The underline flag is added to the existing paint flags.
        mBinding.tvText3.paint.flags = mBinding.tvText3.paint.flags or Paint.UNDERLINE_TEXT_FLAG
        mBinding.tvText4.paint.flags = mBinding.tvText4.paint.flags or Paint.UNDERLINE_TEXT_FLAG
        mBinding.tvText6.paint.flags = mBinding.tvText6.paint.flags or Paint.UNDERLINE_TEXT_FLAG
    }

    private fun subscribeBillingEvent() {
        // Collected in lifecycleScope, so events are handled only while the activity exists and
        // stop when it is destroyed.
        viewModel.purchaseEvents.onEach { event ->
            when (event) {
                is BillingEvent.Connected -> {
                    // Packages are loaded only after billing connects, because
                    // loadGoogleProductDetail needs the billing connection to query product
                    // details.
                    loadVipPackage()
                    // The false argument is the only difference from the check started by the
                    // tvText6 tap, which passes true.
                    viewModel.checkUnKnowledgePurchaseThenHandle(this, false)
                }

                is BillingEvent.Disconnected -> {
                    onPayCleanup()
                }

                is BillingEvent.PurchaseSucceeded -> {
                    onPaySuccess(event.purchases)
                }

                is BillingEvent.ConnectFailed -> {
                    shortToast(event.billingResult.debugMessage)
                }

                BillingEvent.NotReady -> {
                    shortToast(getString(R.string.service_unavailable))
                }

                BillingEvent.PurchaseCanceled -> {
                }
            }
        }.launchIn(lifecycleScope)
    }

    private fun onPayCleanup() {

    }

    private fun bindClickListeners() {
        // Logs the close tap, then shows the VIP interstitial; the screen finishes whether the ad
        // is dismissed or fails to show.
        mBinding.ivClose.setOnClickListener { view ->
            FirebaseAnalytics.getInstance(AppContextHolder.context).logEvent("vip_close_click", ParametersBuilder().bundle)
            AdInterstitialManager.instance.showAdForPosition(
                activity = this,
                adPositionType = AdPositionType.VIP_INTERSTITIAL,
                onDismissed = { finish() },
                onFailed = { finish() } // Finish even if the ad fails to show
            )
        }
        mBinding.clSubscribe.setOnClickListener(
            DebouncedClickListener(1000L) {
                FirebaseAnalytics.getInstance(AppContextHolder.context).logEvent("click_subscription", ParametersBuilder().bundle)
                KochavaUtil.eventCustom("click_subscription", emptyMap())
                // An empty list means the server packages have not arrived yet. Once packages
                // exist but the selected one has no product details or offer, the tap stops with a
                // service-unavailable toast.
                if (vipPackages.isEmpty()) {
                    shortToast(getString(R.string.fetching_product_details))
                } else {
                    val productDetails = adapter.getDefaultProductDetails()
                    val subscriptionOfferDetails = adapter.getDefaultSubscriptionOffer()
                    if (productDetails == null || subscriptionOfferDetails == null) {
                        shortToast(getString(R.string.service_unavailable))
                        return@DebouncedClickListener
                    }
                    payType = "0"
                    subscription(productDetails, subscriptionOfferDetails)
                }
            }
        )
        mBinding.tvText6.setOnClickListener(restorePurchaseClickListener)
        mBinding.tvText3.setOnClickListener {
            val title = getString(R.string.usage_rules)
            // Uses the agreement URL from the stored config, falling back to a fixed address when
            // the config or its field is null.
            val content =
                AppPreferences.getConfigAnalyseBean()?.userAgreement ?: ("https://legal.example/index/index/userAgreement")
            WebActivity.start(this, title, content)
        }
        mBinding.tvText4.setOnClickListener {
            val title = getString(R.string.pericy)
            val content =
                AppPreferences.getConfigAnalyseBean()?.privacyPolicy ?: ("https://legal.example/index/index/privacyPolicy")
            WebActivity.start(this, title, content)
        }
        mBinding.tvText6.setOnClickListener {
            // Checks the billing connection first and shows a long toast if it is down. Otherwise
            // it runs the purchase check with true, where billing connect passes false.
            lifecycleScope.launch {
                if (!viewModel.isBillingConnected()) {
                    longToast(getString(R.string.service_unavailable))
                    return@launch
                }
                viewModel.checkUnKnowledgePurchaseThenHandle(this@VipActivity, true)
            }
        }
    }

    /**
     * Reports the tapped view to ViewUtils, then asks the view model to restore a subscription in
     * lifecycleScope.
     */
    private val restorePurchaseClickListener =
        View.OnClickListener { v ->
            ViewUtils.onViewClicked(v)
            lifecycleScope.launch {
                viewModel.tryRestoreSubscription()
            }
        }

    private suspend fun loadGoogleProductDetail() {
        // Runs on the main thread because it changes vipPackages, the adapter and the footer views
        // after the product query returns.
        withContext(Dispatchers.Main) {
            // Duplicates are removed so each product is queried once. For example, codes [a, a, b]
            // give a query for [a, b], and both packages with code a later receive the same
            // ProductDetails.
            val productCodes = vipPackages.map { it.product_code }.distinct()
            val productDetailsList = viewModel.queryProductDetail(productCodes)
            Log.e(TAG, "loadGoogleProductDetail: $productDetailsList")
            // When the query returns null or nothing, the adapter is not given the packages, so
            // the list and footer stay as they were.
            if (!productDetailsList.isNullOrEmpty()) {
                productDetailsList.forEach { productDetails ->
                    vipPackages.filter { it.product_code == productDetails.productId }
                        .forEach {
                            it.productDetails = productDetails
                            // Prefers the free-trial offer that matches the package's base plan
                            // and offer ID, and falls back to the base plan's plain offer. Two
                            // packages that share a product can therefore end up with different
                            // offers.
                            val offer = productDetails.freeTrialSubscription(
                                it.basic_solution_id,
                                it.offerID
                            ) ?: productDetails.baseSubscription(it.basic_solution_id)
                            it.subscriptionOfferDetail = offer
                        }
                }
                Log.d(
                    TAG,
                    "loadGoogleProductDetail: $vipPackages",
                )
                adapter.setList(vipPackages)
                mBinding.tvNoPayment.visibility = if (adapter.getDefaultPackage()?.isFreeTrial() == true) View.VISIBLE else View.GONE
                mBinding.tvAuto.visibility = if (adapter.getDefaultPackage()?.isFreeTrial() == false) View.VISIBLE else View.GONE
                mBinding.tvSubscribe.text = if (adapter.getDefaultPackage()?.isFreeTrial() == true) getString(R.string.start_free_trial) else getString(
                    R.string.subscribe_now
                )
            }
        }
    }

    /**
     * Returns the launched Job. A success replaces the whole package list before product details
     * are attached, an error shows its message if it has one, and any other response is ignored.
     */
    fun loadVipPackage() = lifecycleScope.launch {
        Log.d(TAG, "查询VIP套餐详情")
        when (val result = VipRepository.getVipPackage()) {
            is ApiResponse.Success -> {
                vipPackages.clear()
                vipPackages.addAll(result.content.list)
                loadGoogleProductDetail()
            }

            is ApiResponse.Error -> {
                result.exception.message?.let { shortToast(it) }
            }
            else -> {}
        }
    }

    private fun finishMain() {
        finish()
    }


    /**
     * Shows a loading dialog while the view model handles each purchase in turn, then logs the
     * success and closes the screen.
     */
    private fun onPaySuccess(purchaseList: List<Purchase>) = lifecycleScope.launch {
        showLoadingDialog()
        purchaseList.forEach {
            viewModel.onPaySuccess(it)
        }
        dismissLoadingDialog()
        // The logged price is the formatted price of the last pricing phase of the selected offer,
        // and an empty value when no offer or phase is available.
        FirebaseAnalytics.getInstance(AppContextHolder.context).logEvent("subscription_success", ParametersBuilder().apply {
            param(
                "price",
                adapter.getDefaultSubscriptionOffer()?.pricingPhases?.pricingPhaseList?.lastOrNull()?.formattedPrice ?: ""
            )
        }.bundle)

        finish()
    }

    fun subscription(
        productDetails: ProductDetails,
        subscriptionOfferDetails: ProductDetails.SubscriptionOfferDetails,
    ) = lifecycleScope.launch {
        // A user who is not logged in gets one device login attempt; if still not logged in, the
        // purchase stops with the fetching-details toast.
        if (!UserRepository.isLoggedIn()) {
            UserRepository.deviceLogin()
            if (!UserRepository.isLoggedIn()) {
                shortToast(getString(R.string.fetching_product_details))
                return@launch
            }
        }
        UserRepository.refreshUserVip()
        if (!viewModel.isBillingConnected()) {
            shortToast(getString(R.string.service_unavailable))
            return@launch
        }

        // Takes only the first value of the paused-subscription flow; an error response shows its
        // message if it has one and cancels the purchase.
        val pausedSubsResult = PayRepository.checkWhetherHasPausedSubs().first()
        if (pausedSubsResult is ApiResponse.Error) {
            pausedSubsResult.exception.message?.let {
                shortToast(it)
            }
            return@launch
        }

        val pausedToken = (pausedSubsResult as ApiResponse.Success<CheckPausedSubsResult>).content.getPausedToken()
        // Without a paused-subscription token a plain subscription is launched; otherwise the
        // token is passed to launchBillingFlow together with the chosen product and offer.
        if (pausedToken.isEmpty()) {
            viewModel.launchSubscription(this@VipActivity, productDetails, subscriptionOfferDetails)
        } else {
            viewModel.launchBillingFlow(
                this@VipActivity,
                productDetails,
                subscriptionOfferDetails,
                pausedToken
            )
        }
    }
}
