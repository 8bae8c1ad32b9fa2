/*
 * Shows a bottom sheet that saves the coordinates it was created with as a named place in the
 * circle currently selected in the activity-shared view model. On view creation it wires click and
 * text listeners, reverse-geocodes the coordinates off the main thread to prefill the editable
 * name, observes the selected circle and requests a native ad. Choosing home, work, school or the
 * typed name runs createPlace, which does nothing until the observer has set selectedItem. On a
 * successful addZone response it logs an analytics event, shows a toast and dismisses. The
 * addresses field is shared by initPlace and createPlace, so a place created before geocoding
 * finishes gets the unavailable text as its address.
 */
package com.callara.location.ui.places.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.location.Address
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseDialogFragment
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.maps.model.LatLng
import com.callara.location.ResourceIds
import com.callara.location.ad.AdUnitConfig
import com.callara.location.ad.NativeAdManager
import com.callara.location.constant.AdPositionType
import com.callara.location.databinding.DialogAddPlaceSureBinding
import com.callara.location.net.base.ApiResponse
import com.callara.location.net.bean.location.CircleList
import com.callara.location.net.respository.UserRepository
import com.callara.location.utils.DebouncedClickListener
import com.callara.location.utils.kt.getAddresses
import com.callara.location.utils.kt.shortToast
import com.callara.location.viewmodel.CircleViewModel
import app.AppContextHolder
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddPlaceSureDialog : BaseDialogFragment<DialogAddPlaceSureBinding>() {

    companion object {
        const val TAG = "AddPlaceSureDialog"
        const val ARG_LATLNG_KEY = "INTENT_ARGS_LATLNG"

        /**
         * Arguments must be set here because initView reads the LatLng back under ARG_LATLNG_KEY,
         * and without them latLng stays null.
         */
        fun newInstance(latLng: LatLng): AddPlaceSureDialog {
            val args = Bundle().apply { putParcelable(ARG_LATLNG_KEY, latLng) }
            return AddPlaceSureDialog().apply { arguments = args }
        }
    }

    // State
    val circleViewModel: CircleViewModel by activityViewModels()
    /**
     * Filled in initView and read both by the geocoding in initPlace and by the request built in
     * createPlace.
     */
    private var latLng: LatLng? = null
    /**
     * Written by initPlace after geocoding finishes; only the first entry is ever read.
     */
    private var addresses: List<Address>? = null
    /**
     * Follows the activity's selected circle and may become null again; createPlace returns early
     * while it is null.
     */
    var selectedItem: CircleList.Item? = null

    /**
     * Full-width sheet anchored to the bottom edge, with the bottom-dialog window animation.
     */
    override fun getDialogParams(): BaseDialogFragment.DialogParams =
        BaseDialogFragment.DialogParams().apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            // 92% of the screen height; for example, 2000 gives 1840.
            height = (ScreenUtils.getScreenHeight() * 0.92f).toInt()
            gravity = Gravity.BOTTOM
            windowAnimations = ResourceIds.IntegerIds.bottom_dialog_animation
        }

    override fun initView() {
        initListeners()

        // Must be read before initPlace, whose coroutine geocodes this value.
        latLng = arguments?.getParcelable(ARG_LATLNG_KEY)
        initPlace()

        // Each emission, null included, replaces selectedItem.
        circleViewModel.selectedCircle.observe(this) {
            onCircleItemSelected(it)
        }

        // Load the native ad
        loadNativeAd()
    }

    /**
     * Hiệu ứng chuyển động xuống và biến mất.
     */
    private fun hideAdWithAnimation() {
        // Slides the ad container down by its own height while fading it out, both over 500 ms
        // with deceleration.
        val translateAnimator = ObjectAnimator.ofFloat(
            binding.clAd, "translationY", 0f, binding.clAd.height.toFloat()
        )

        val fadeAnimator = ObjectAnimator.ofFloat(binding.clAd, "alpha", 1f, 0f)

        val animatorSet = AnimatorSet().apply {
            playTogether(translateAnimator, fadeAnimator)
            duration = 500L
            interpolator = DecelerateInterpolator()
        }

        animatorSet.start()
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // The end callback can arrive after the view has been destroyed, so it stops here
                // rather than touching a released binding.
                if (_binding == null) return
                binding.clAd.visibility = View.GONE
                binding.myTemplate.destroy()
            }
        })
    }

    override fun onDestroyView() {
        // Đảm bảo hủy NativeAd khi Fragment bị hủy
        binding.myTemplate.destroy()
        super.onDestroyView()
    }

    private fun initListeners() {
        binding.ivClose.setOnClickListener(DebouncedClickListener { dismissAllowingStateLoss() })

        binding.editPlace.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Copies the typed text into the custom-place row and shows that row only while
                // the field is non-empty, so clearing the field hides it.
                binding.tvPlaceName.text = binding.editPlace.text
                binding.clPlace.visibility = if (binding.editPlace.text?.isNotEmpty() == true) View.VISIBLE else View.GONE
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Each option hands its label to createPlace; the three fixed labels come from string
        // resources.
        binding.clPlace.setOnClickListener(DebouncedClickListener { onCustomPlaceClick() })

        binding.Home.setOnClickListener(DebouncedClickListener { onHomeClick() })

        binding.clWork.setOnClickListener(DebouncedClickListener { onWorkClick() })

        binding.clSchool.setOnClickListener(DebouncedClickListener { onSchoolClick() })

        binding.ivCloseAd.setOnClickListener(DebouncedClickListener { hideAdWithAnimation() })
    }

    private fun onCustomPlaceClick() {
        // Reads the mirrored label, which always matches the edit field through the TextWatcher.
        val text = binding.tvPlaceName.text.toString()
        createPlace(text)
    }

    private fun onHomeClick() {
        val text = getString(ResourceIds.TextIds.home)
        createPlace(text)
    }

    private fun onWorkClick() {
        val text = getString(ResourceIds.TextIds.work)
        createPlace(text)
    }

    private fun onSchoolClick() {
        val text = getString(ResourceIds.TextIds.school)
        createPlace(text)
    }

    private fun onCircleItemSelected(item: CircleList.Item?) {
        selectedItem = item
    }

    private fun loadNativeAd() {
        NativeAdManager.showNativeAd(
            activity,
            AdPositionType.NAME_B_NATIVE,
            AdUnitConfig.adUnitId21
        ) { nativeAd ->
            onNativeAdLoaded(nativeAd)
        }
    }

    private fun onNativeAdLoaded(nativeAd: NativeAd) {
        // The ad callback can arrive after the view is gone; in that case the ad is stored on
        // NativeAdManager.nativeAd instead of being shown.
        if (isAdded && _binding != null) {
            binding.clAd.visibility = View.VISIBLE
            binding.myTemplate.setNativeAd(nativeAd)
        } else {
            // Keep the ad for later when the view is gone
            NativeAdManager.nativeAd = nativeAd
        }
    }

    fun createPlace(placeName: String): Job = lifecycleScope.launch {
        val item = selectedItem ?: return@launch

        val address = if (addresses.isNullOrEmpty()) {
            getString(ResourceIds.TextIds.address_unavailable)
        } else addresses!![0].getAddressLine(1)
            ?: addresses!![0].getAddressLine(0)
            ?: getString(ResourceIds.TextIds.address_unavailable)

        // Coordinates are sent as strings, longitude before latitude, together with the circle id
        // and the current user's uid.
        val response = circleViewModel.addZone(
            item.id.toString(),
            UserRepository.getUid(),
            placeName,
            address,
            latLng?.longitude.toString(),
            latLng?.latitude.toString()
        )
        // Only a success response logs the event, shows the toast and closes the dialog; any other
        // response leaves it open without a message.
        if (response is ApiResponse.Success) {
            val analytics = FirebaseAnalytics.getInstance(AppContextHolder.context)
            analytics.logEvent(
                "place_generate",
                ParametersBuilder().apply {
                    param("place_name", placeName)
                    // The place id comes from the content of the success response.
                    param("place_id", response.content.id.toString())
                }.bundle
            )
            shortToast(getString(ResourceIds.TextIds.place_added))
            dismissAllowingStateLoss()
        }
    }

    fun initPlace(): Job = lifecycleScope.launch {
        // Geocoding runs on Dispatchers.IO, and the result is assigned back on the lifecycleScope
        // dispatcher before any view is touched; a null latLng makes the block yield null.
        addresses = withContext(Dispatchers.IO) {
            latLng?.let { getAddresses(requireContext(), it) }
        }

        if (addresses.isNullOrEmpty()) {
            binding.editPlace.setText(getString(ResourceIds.TextIds.address_unavailable))
        } else {
            val text = addresses!![0].getAddressLine(1)
                ?: addresses!![0].getAddressLine(0)
                ?: getString(ResourceIds.TextIds.address_unavailable)
            // Setting the text fires the TextWatcher, so the custom-place row appears with the
            // geocoded address as its name.
            binding.editPlace.setText(text)
        }
    }
}
