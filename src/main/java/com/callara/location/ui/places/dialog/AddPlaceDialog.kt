/*
 * Shows a bottom dialog with a map where the user picks a place by panning, and the point under
 * the camera center is what gets returned. initView sets up the map, the click handlers and a
 * native ad. Once the map is ready, location permission is requested, and only a full grant makes
 * the dialog follow camera moves and fetch the last known location, which draws a circle and
 * marker and zooms to fit them. Camera moves then keep the circle and marker on the camera target,
 * and Next hands that target to onLocationSelected and dismisses.
 */
package com.callara.location.ui.places.dialog

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.location.Location
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import app.ui.base.BaseDialogFragment
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.callara.location.ResourceIds
import com.callara.location.ad.AdUnitConfig
import com.callara.location.ad.NativeAdManager
import com.callara.location.constant.AdPositionType
import com.callara.location.databinding.DialogAddPlaceBinding
import com.callara.location.ui.circle.dialog.SelectMapDialog
import com.callara.location.utils.DebouncedClickListener
import kotlin.math.ln

class AddPlaceDialog : BaseDialogFragment<DialogAddPlaceBinding>() {

    /**
     * Receives the camera target when Next is pressed; if it is null, Next just dismisses.
     */
    var onLocationSelected: ((LatLng) -> Unit)? = null

    companion object {

        /**
         * The callback is set on the instance property, while the arguments Bundle stays empty.
         */
        fun create(callback: (LatLng) -> Unit): AddPlaceDialog {
            val args = Bundle()
            val dialog = AddPlaceDialog().apply {
                onLocationSelected = callback
            }
            dialog.arguments = args
            return dialog
        }
    }

    /**
     * Marker and circle stay null until the first location fix arrives, so camera moves before
     * then change nothing.
     */
    private var marker: Marker? = null
    private var accuracyCircle: Circle? = null
    private var map: GoogleMap? = null
    /**
     * Last known user position; it stays null until a fix arrives, and while it is null the
     * location button does nothing.
     */
    private var userLatLng: LatLng? = null
    private val defaultZoom = 16f
    /**
     * Radius in meters of the circle drawn around the pin, also used to choose the zoom level.
     */
    private val circleRadius = 304.0

    private fun setupClickListeners() {
        binding.ivCloseAd.setOnClickListener(DebouncedClickListener(delegate = ::onCloseAdClicked))

        binding.ivClose.setOnClickListener(DebouncedClickListener(delegate = ::onCloseClicked))

        binding.tvNext.setOnClickListener(DebouncedClickListener(delegate = ::onNextClicked))

        binding.btnLocation.setOnClickListener(DebouncedClickListener(delegate = ::onLocationClicked))

        binding.btnMapLevel.setOnClickListener(DebouncedClickListener(delegate = ::onMapLevelClicked))
    }

    private fun onCloseAdClicked(v: View) {
        hideAdView()
    }

    private fun onCloseClicked(v: View) {
        dismissAllowingStateLoss()
    }

    /**
     * Returns the camera center rather than userLatLng, so the result is wherever the user panned
     * to; before the map is ready the tap does nothing and the dialog stays open.
     */
    fun onNextClicked(v: View) {
        map?.let { googleMap ->
            val target = googleMap.cameraPosition.target
            onLocationSelected?.invoke(target)
            dismissAllowingStateLoss()
        }
    }

    private fun onLocationClicked(v: View) {
        userLatLng?.let { latLng ->
            // Zoom out from the default level so the whole circle fits
            val zoom =
                (defaultZoom - (ln(circleRadius / 100.0) / ln(2.0))).toFloat()
            // Recenters on the stored fix without animation; the circle and marker follow through
            // the camera move listener.
            map?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom))
        }
    }

    private fun onMapLevelClicked(v: View) {
        // Passes the current map type, or 0 if the map is not ready yet; the chosen type comes
        // back through applyMapType.
        val dialog = SelectMapDialog.newInstance(
            map?.mapType ?: 0,
            chooseCallback = ::applyMapType
        )
        dialog.showSafely(childFragmentManager, "SelectMapDialog")
    }

    private fun applyMapType(type: Int) {
        map?.mapType = type
    }

    @SuppressLint("MissingPermission")
    private fun setupMap() {
        val mapFragment =
            childFragmentManager.findFragmentById(ResourceIds.ViewIds.mapFragment) as SupportMapFragment
        // The map arrives asynchronously, and every location step waits for this callback.
        mapFragment.getMapAsync { googleMap ->
            onMapReady(googleMap)
        }
    }

    private fun onMapReady(googleMap: GoogleMap) {
        // Stored before the permission request, so Next and the map type picker work even if
        // permission is denied.
        map = googleMap
        PermissionUtils.permission(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ).callback { allGranted, grantedList, deniedForever, deniedList ->
            onMapPermissionResult(googleMap, allGranted, grantedList, deniedForever, deniedList)
        }.request()
    }

    private fun onMapPermissionResult(
        googleMap: GoogleMap,
        allGranted: Boolean,
        grantedList: List<*>,
        deniedForever: List<*>,
        deniedList: List<*>
    ) {
        // Only a full grant proceeds; if any permission is refused, no location is fetched and no
        // pin is drawn, yet Next still returns the camera center.
        if (allGranted) {
            observeLocation(googleMap)
        }
    }

    @SuppressLint("MissingPermission")
    fun observeLocation(googleMap: GoogleMap) {
        // Fires repeatedly while the camera moves, keeping the pin and circle under the screen
        // center.
        googleMap.setOnCameraMoveListener {
            updateCameraTarget(googleMap)
        }

        val fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        fusedLocationClient.lastLocation.addOnSuccessListener { location ->
            if (!isAdded) return@addOnSuccessListener
            onLocationReceived(googleMap, location)
        }
    }

    private fun updateCameraTarget(googleMap: GoogleMap) {
        val target = googleMap.cameraPosition.target
        accuracyCircle?.center = target
        marker?.position = target
    }

    private fun onLocationReceived(googleMap: GoogleMap, location: Location?) {
        // lastLocation may yield null, in which case nothing is drawn and userLatLng stays null.
        location?.let {
            userLatLng = LatLng(it.latitude, it.longitude)

            accuracyCircle = map?.addCircle(
                CircleOptions()
                    .center(userLatLng!!)
                    .radius(circleRadius)
                    .fillColor(requireContext().getColor(ResourceIds.ColorIds.placeCircleFill))
                    .strokeWidth(0f)
            )

            marker = map?.addMarker(
                MarkerOptions()
                    .position(userLatLng!!)
                    .icon(BitmapDescriptorFactory.fromResource(ResourceIds.StringIds.locationMarker))
                    .anchor(0.5f, 0.5f)
            )

            // log2(304 / 100) is about 1.6, so the zoom is about 16 - 1.6 = 14.4; each zoom level
            // halves the scale, so this widens the view about threefold to fit the circle.
            val zoom =
                (defaultZoom - (ln(circleRadius / 100.0) / ln(2.0))).toFloat()

            googleMap.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    userLatLng!!,
                    zoom
                )
            )
        }
    }

    private fun loadNativeAd() {
        NativeAdManager.showNativeAd(
            activity,
            AdPositionType.ADD_PLACE_B_NATIVE,
            AdUnitConfig.ADD_PLACE_B_NATIVE
        ) {
            // The ad may load after the view is gone, which showNativeAd handles.
            showNativeAd(it)
        }
    }

    private fun showNativeAd(nativeAd: NativeAd) {
        if (!isAdded || _binding == null) {
            // The view is gone, so keep the ad for later use
            NativeAdManager.nativeAd = nativeAd
            return
        }
        binding.clAd.visibility = View.VISIBLE
        binding.myTemplate.setNativeAd(nativeAd)
    }

    fun hideAdView() {
        // Slides the panel down by its own height while fading it out, both over 500 ms.
        val translateAnim = ObjectAnimator.ofFloat(
            binding.clAd,
            "translationY",
            0f,
            binding.clAd.height.toFloat()
        )
        val alphaAnim = ObjectAnimator.ofFloat(binding.clAd, "alpha", 1f, 0f)

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(translateAnim, alphaAnim)
        animatorSet.duration = 500
        animatorSet.interpolator = DecelerateInterpolator()
        animatorSet.start()
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // The view may be destroyed before the animation ends.
                if (_binding == null) return
                binding.clAd.visibility = View.GONE
                binding.myTemplate.destroyNativeAd()
            }
        })
    }

    override fun getDialogParams(): BaseDialogFragment.DialogParams {
        return BaseDialogFragment.DialogParams().apply {
            gravity = Gravity.BOTTOM
            // Takes 92% of the screen height as the dialog height.
            val height = (ScreenUtils.getScreenHeight() * 0.92f).toInt()
            width = ViewGroup.LayoutParams.MATCH_PARENT
            // For example, a 2400 px screen gives a 2208 px dialog.
            this.height = height
            windowAnimations = ResourceIds.IntegerIds.dialogAnimation
        }
    }

    override fun initView() {
        // Map setup runs first; the ad load does not depend on it.
        setupMap()
        setupClickListeners()
        loadNativeAd()
    }

    override fun onDestroyView() {
        // Releases the ad shown in the template before the base class handles the view teardown.
        binding.myTemplate.destroyNativeAd()
        super.onDestroyView()
    }

}
