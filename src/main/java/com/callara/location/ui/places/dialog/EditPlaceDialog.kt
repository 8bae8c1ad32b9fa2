/*
 * A bottom dialog for viewing and editing a saved zone. The zone comes in through the fragment
 * arguments. Once the map is ready it is drawn as a circle with a centre pin. For the zone's owner
 * or the circle's owner, panning the map moves the circle and pin, and each time the camera comes
 * to rest the address label is filled by reverse geocoding. The seek bar sets the radius, and list
 * taps toggle each other member's arrive and leave flags. Save sends the map centre, radius, names
 * and member flags through CircleViewModel.editZone. Delete asks for confirmation and then calls
 * delZone. Both dismiss only when the response succeeded.
 */
package com.callara.location.ui.places.dialog

import android.annotation.SuppressLint
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.SeekBar
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseDialogFragment
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.callara.location.R
import com.callara.location.ad.AdInterstitialManager
import com.callara.location.ad.NativeAdManager
import com.callara.location.constant.AdPositionType
import com.callara.location.databinding.DialogEditPlaceBinding
import com.callara.location.net.base.succeeded
import com.callara.location.net.bean.location.CircleList
import com.callara.location.net.bean.location.MemberSwitchStatus
import com.callara.location.net.bean.location.ZoneList
import com.callara.location.net.respository.UserRepository
import com.callara.location.ui.circle.dialog.SelectMapDialog
import com.callara.location.ui.common.dialog.ClearChangeDialog
import com.callara.location.utils.DebouncedClickListener
import com.callara.location.utils.kt.getAddresses
import com.callara.location.viewmodel.CircleViewModel
import adapter.ZoneMemberAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.log2

class EditPlaceDialog : BaseDialogFragment<DialogEditPlaceBinding>() {

    companion object {
        private val ARG_ZONE_KEY = "INTENT_ARGS_ZONE"
        /**
         * Putting the zone in the arguments bundle, rather than in a field, lets the fragment read
         * it again in initView after the system recreates it.
         */
        fun newInstance(zone: ZoneList.Zone) = EditPlaceDialog().apply {
            val bundle = Bundle().apply {
                putParcelable(ARG_ZONE_KEY, zone)
            }
            arguments = bundle
        }

        const val TAG = "EditPlaceDialog"
    }

    val circleViewModel: CircleViewModel by activityViewModels()
    private var zone: ZoneList.Zone ?= null
    var selectedItem: CircleList.Item?=null
    val memberAdapter: ZoneMemberAdapter by lazy { ZoneMemberAdapter() }
    private var map: GoogleMap? = null
    private var marker: Marker? = null
    private var circle: Circle? = null
    private var addressJob: Job? = null


    override fun getDialogParams(): BaseDialogFragment.DialogParams {
        val params = BaseDialogFragment.DialogParams()
        params.gravity = Gravity.BOTTOM
        // Height is 92% of the screen height.
        val realH = (ScreenUtils.getScreenHeight() * 0.92f).toInt()
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = realH
        params.windowAnimations = R.style.bottom_dialog_anim
        return params
    }

    override fun initView() {
        zone = arguments?.getParcelable(ARG_ZONE_KEY)
        zone?.let {
            binding.tvLocationAlisa.setText(it.location_name)
            binding.tvLocationName.setText(it.alias_name)
        }
        // The address field is not edited by hand, because fetchCurrentAddress rewrites it
        // whenever the map stops moving.
        binding.tvLocationAlisa.isEnabled = false
        // The observer is registered before initMap, so the selected circle can already be in
        // selectedItem when drawZoneOnMap checks circle ownership.
        observeViewModel()

        initMap()
        setupListeners()
        setupMemberList()
        loadNativeAd()
    }

    private fun loadNativeAd() {
        NativeAdManager.showNativeAd(
            activity,
            com.callara.location.constant.AdPositionType.EDIT_PLACE_B_NATIVE,
            com.callara.location.ad.AdUnitConfig.editPlaceNativeAdId
        ) { nativeAd ->
            if (isAdded && _binding != null) {
                binding.clAd.visibility = View.VISIBLE
                binding.myTemplate.setNativeAd(nativeAd)
            } else {
                // Keep the loaded ad for later use when the view is gone
                NativeAdManager.nativeAd = nativeAd
            }
        }
    }

    private fun observeViewModel() {
        circleViewModel.selectedCircle.observe(this, Observer { item->
            selectedItem = item
        })

    }
    @SuppressLint("MissingPermission")
    private fun initMap() {
        val mapFragment = childFragmentManager.findFragmentById(R.id.map_fragment) as SupportMapFragment
        mapFragment.getMapAsync { googleMap ->
            map = googleMap
            // Drawing comes before the listeners are attached, so the circle and marker exist by
            // the time the first camera move callback tries to reposition them.
            drawZoneOnMap(map!!)
            setupMapListeners(mapFragment, map!!)
        }
    }

    /**
     * Draws the zone circle and pin and enables editing for the zone's owner
     */
    fun drawZoneOnMap(map: GoogleMap) {
        zone?.let { model ->
            val isOwner = (UserRepository.getUid() == model.cuid.toString())
            val isCircleOwner= UserRepository.getUid() == selectedItem?.cuid.toString()
            // A user who owns either the zone or the selected circle gets the radius controls, map
            // panning, an editable name and the delete action; anyone else sees a read-only map
            // with the bottom notice.
            if (isOwner || isCircleOwner) {
                binding.apply {
                    clAdjust.visibility = View.VISIBLE
                    // The seek bar's progress is the radius in whole metres, the same unit
                    // onProgressChanged writes back to the circle.
                    seekBar.progress = model.getRadiusForMeters().toInt()
                    tvMill.text = getString(R.string.place_location_radius,seekBar.progress)
                    map.uiSettings.isScrollGesturesEnabled= true
                    tvLocationName.isEnabled = true
                    tvBottom.visibility = View.GONE
                    tvDeletePlace.visibility = View.VISIBLE
                }
            } else {
                binding.apply {
                    clAdjust.visibility = View.GONE
                    map.uiSettings.isScrollGesturesEnabled = false
                    tvLocationName.isEnabled = false
                    tvBottom.visibility = View.VISIBLE
                    tvDeletePlace.visibility = View.GONE
                }
            }
            val center = LatLng(model.latitude.toDouble(), model.longitude.toDouble())

            circle = this.map?.addCircle(
                CircleOptions()
                    .center(center)
                    .radius(model.getRadiusForMeters())
                    .fillColor(
                        requireContext().getColor(
                            R.color.color_20959DA1
                        )
                    )
                    .strokeWidth(0f)
            )
            marker = this.map?.addMarker(
                MarkerOptions().position(center).icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_pin)).anchor(0.5f,0.5f)
            )
            // The zoom shrinks by one level each time the radius doubles: a 100 m radius gives
            // zoom 16, 400 m gives 14 and 50 m gives 17.
            map.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    center, (16 - log2(circle!!.radius / 100.0)).toFloat()
                )
            )
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setupMapListeners(mapFragment: SupportMapFragment, map: GoogleMap) {
        // The touch listener goes on the parent of the child view with id 1 inside the map
        // fragment's view. It returns false so the map still receives the gesture after
        // handleTouch runs.
        mapFragment.view?.findViewById<View>("1".toInt())?.parent?.let { parent ->
            (parent as? View)?.setOnTouchListener { view, motionEvent ->
                handleTouch(motionEvent)
                 false
            }
        }

        // The circle and pin are kept at the camera target, so panning the map is how the zone's
        // centre is moved.
        map.setOnCameraMoveListener {
            moveCircleToCenter(map)
        }

        map.setOnCameraIdleListener {
            // Only the latest lookup may write the label, so a lookup still running for an earlier
            // camera position is cancelled.
            addressJob?.cancel()
            addressJob = fetchCurrentAddress(map)
        }
    }

    fun handleTouch(motionEvent: MotionEvent) {
        when(motionEvent.action){
            MotionEvent.ACTION_DOWN -> {
                // While a finger is on the map, the surrounding scroll view must not take the
                // drag; otherwise vertical pans would scroll the dialog instead of the map.
                binding.scrollView.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                binding.scrollView.requestDisallowInterceptTouchEvent(false)
            }
        }
    }

    private fun moveCircleToCenter(map: GoogleMap) {
        val target = map.cameraPosition.target
        circle?.center=target
        marker?.position=target
    }


    /**
     * Geocoding runs on the IO dispatcher, and the label is written back on the lifecycle scope's
     * main thread. A null result leaves the label unchanged, and an empty list shows the unknown
     * address text.
     */
    fun fetchCurrentAddress(map: GoogleMap) = lifecycleScope.launch {
        val target = map.cameraPosition.target
        val address= withContext(Dispatchers.IO){
            requireContext().getAddresses(target)
        }
        address?.also {
            if (it.isEmpty()) {
                binding.tvLocationAlisa.setText(getString(R.string.unknown_address))
                return@launch
            }
            // The second address line is preferred, then the first; the unknown address text is
            // used when both are null.
            val locationText =
                it[0].getAddressLine(1) ?: it[0].getAddressLine(0) ?:
                getString(R.string.unknown_address)
            binding.tvLocationAlisa.setText(locationText)
        }
    }

    private fun setupListeners() {
        binding.tCancel.setOnClickListener(DebouncedClickListener {
                // Closing first offers an interstitial ad. The dialog is dismissed whether the ad
                // fails or is closed, with state loss allowed in case it is already saved.
                AdInterstitialManager.instance.showAdForPosition(
                    activity,
                    AdPositionType.PLACE_EDIT_INTERSTITIAL,
                    onFailed = { dismissAllowingStateLoss() },
                    onDismissed = { dismissAllowingStateLoss() }
                )
            }
        )
        binding.btnMapLevel.setOnClickListener(DebouncedClickListener {
                val dialog = SelectMapDialog.newInstance(
                    map?.mapType ?: 0,
                    chooseCallback = {
                        if (map != null) map!!.mapType = it
                    }
                )
                dialog.showSafely(childFragmentManager, "SelectMapDialog")
            }
        )
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only the drawn circle changes here. The new radius is read back from
                // circle.radius when saving, not from the zone.
                circle?.radius=progress.toDouble()
                Log.e(TAG, "onProgressChanged: $progress")
                binding.tvMill.text=getString(R.string.place_location_radius,progress)
            }
            override fun onStartTrackingTouch(p0: SeekBar?) {

            }
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (seekBar==null) return
                val radiusInMeters = circle!!.radius
                // The same radius-to-zoom rule as drawZoneOnMap is applied once dragging ends, so
                // the whole circle fits the view; for example, 200 m gives zoom 15.
                val zoom = (16 - log2(radiusInMeters / 100.0)).toFloat()
                map?.moveCamera(CameraUpdateFactory.zoomTo(zoom))
            }
        })
        binding.tvDeletePlace.setOnClickListener(DebouncedClickListener {
                val dialog= ClearChangeDialog.newInstance(
                    getString(R.string.place_location_delete),
                    getString(R.string.place_location_delete_describe)
                ){
                    lifecycleScope.launch {
                        // The dialog stays open if the delete request does not succeed.
                        val response=circleViewModel.delZone(zone?.id.toString())
                        if (response.succeeded){
                            dismissAllowingStateLoss()
                        }
                    }

                }
                dialog.showSafely(childFragmentManager,"deleteZone")
            }
        )
        memberAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data=memberAdapter.data[position]
            when(view.id){
                R.id.tv_arrives->{
                    // Any value other than 1 becomes 1, and 1 becomes 0, so each tap flips the
                    // flag that savePlaces later sends.
                    if (data.arrives==1) data.arrives=0 else data.arrives=1
                    memberAdapter.notifyItemChanged(position)

                }
                R.id.tv_leaves->{
                    if (data.leaves==1) data.leaves=0 else data.leaves=1
                    memberAdapter.notifyItemChanged(position)

                }
            }
        }

        binding.save.setOnClickListener(DebouncedClickListener {
                savePlaces()
            }
        )
        binding.ivCloseAd.setOnClickListener(DebouncedClickListener {
                hideAdView()
            }
        )
    }

    /**
     * Hide ad view
     */
    private fun hideAdView() {
        // The ad container slides down by its own height while fading out over 500 ms.
        val translationY = ObjectAnimator.ofFloat(binding.clAd, "translationY", 0f, binding.clAd.height.toFloat())
        val alpha = ObjectAnimator.ofFloat(binding.clAd, "alpha", 1f, 0f)
        val set = AnimatorSet()
        set.playTogether(translationY, alpha)
        set.duration = 500
        set.interpolator = DecelerateInterpolator()
        set.start()
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: android.animation.Animator) {
                // The animation can finish after the view has been destroyed, so the binding is
                // checked before hiding the container and releasing the ad.
                if (_binding == null) return
                binding.clAd.visibility = View.GONE
                binding.myTemplate.destroyNativeAd()
            }
        })
    }


    private fun setupMemberList() {
        memberAdapter.addChildClickViewIds(
            R.id.tv_arrives,
            R.id.tv_leaves
        )
        binding.rlvMember.adapter = memberAdapter

        // Everyone except the current user
        val otherMembers = zone?.members?.filterNot { it.muid.toString() == UserRepository.getUid() }
        Log.e(TAG, "initRlv: $otherMembers")
        memberAdapter.setList(otherMembers
            ?.map {
                // Each member is copied, so toggling flags in the list changes only the adapter's
                // objects, not those inside the zone passed in the arguments.
                it.copy()
            }?.toMutableList())
    }

    override fun onDestroyView() {
        // The native ad is released before the base class tears down the view and binding.
        binding.myTemplate.destroyNativeAd()
        super.onDestroyView()
    }

    fun savePlaces()= lifecycleScope.launch {
        val switchStatuses= arrayListOf<MemberSwitchStatus>()
        memberAdapter.data.forEach {
            // One status is built per row still in the adapter, holding that member's uid and
            // current arrive and leave flags.
            switchStatuses.add(MemberSwitchStatus(it.muid.toString(),it.arrives,it.leaves))
        }
        // The server receives the list's toString form as the member payload.
        val toJson = switchStatuses.toString()
        val response=circleViewModel.editZone(
            zone?.circle_id.toString(),
            zone?.cuid.toString(),
            binding.tvLocationName.text.toString(),
            binding.tvLocationAlisa.text.toString(),circle?.center?.longitude.toString(),
            circle?.center?.latitude.toString(),
            circle?.radius?:304.0, zone?.id.toString(),
            toJson
        )
        if (response.succeeded){
            dismissAllowingStateLoss()
        }
    }
}
