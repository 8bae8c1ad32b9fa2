/*
 * Lists the places (zones) of the selected circle and lets the user add, edit and delete them,
 * with a native ad below the list. Data comes from the activity-scoped CircleViewModel: each zones
 * update is copied into a local list and pushed to the adapter, and the selected circle is cached
 * for the adapter's cuid and the non-VIP place limit. Add and edit taps first go through an
 * interstitial ad, and either outcome of the ad opens the matching dialog. Deletion is confirmed
 * in a dialog and then sent to the view model, whose reload refreshes the list. initView wires
 * observers, the adapter and listeners, then loads the native ad.
 */
package com.callara.location.ui.places.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.AppContextHolder
import adapters.PlaceAdapter
import app.ui.base.BaseFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import com.callara.location.R
import com.callara.location.ad.AdInterstitialManager
import com.callara.location.ad.AdUnitConfig
import com.callara.location.ad.NativeAdManager
import com.callara.location.constant.AdPositionType
import com.callara.location.databinding.FragmentPlacesBinding
import com.callara.location.databinding.LayoutPlaceEmpty1Binding
import com.callara.location.manager.VipChecker
import com.callara.location.net.bean.location.CircleList
import com.callara.location.net.bean.location.ZoneList
import com.callara.location.net.respository.UserRepository
import com.callara.location.ui.common.dialog.ClearChangeDialog
import com.callara.location.ui.places.dialog.AddPlaceDialog
import com.callara.location.ui.places.dialog.AddPlaceSureDialog
import com.callara.location.ui.places.dialog.EditPlaceDialog
import com.callara.location.ui.vip.activity.VipActivity
import com.callara.location.utils.AppPreferences
import com.callara.location.utils.DebouncedClickListener
import com.callara.location.utils.kt.shortToast
import com.callara.location.viewmodel.CircleViewModel
import kotlinx.coroutines.launch

class PlacesFragment : BaseFragment<FragmentPlacesBinding>() {
    private val circleViewModel by activityViewModels<CircleViewModel>()
    var showGuideCallback: (() -> Unit)? = null
    var selectedCircle: CircleList.Item? = null
    /**
     * Created on first access in initAdapter, when selectedCircle may still be null, so the
     * constructor cuid can be null; setZones refreshes selectedCuid on every update.
     */
    private val adapter by lazy {
        createAdapter()
    }
    /**
     * Inflated once, the first time an empty list arrives, and reused afterwards.
     */
    private val emptyBinding by lazy {
        createEmptyView()
    }

    /**
     * Last non-null zone list; addPlace counts the user's own places from it.
     */
    private val zones = ArrayList<ZoneList.Zone>()

    private fun observeData(){
        // Bound to viewLifecycleOwner, so both observers stop when the view is destroyed and are
        // registered again by the next initView.
        circleViewModel.zones.observe(viewLifecycleOwner){
            Log.e(TAG, "addObserve: $it")
            setZones(it)
        }


        circleViewModel.selectedCircle.observe(viewLifecycleOwner) {
            selectedCircle = it
        }
    }

    private fun showAddPlaceSureDialog(latLng: LatLng) {
        val dialog = AddPlaceSureDialog.newInstance(latLng)
        dialog.showSafely(getChildFragmentManager(), AddPlaceSureDialog::class.java.simpleName)
    }

    private fun initListeners() {
        binding.addPlaces.setOnClickListener {
            onAddPlaceClick(it)
        }

        adapter.setOnItemChildClickListener { a, v, p ->
            onZoneChildClick(a,v,p)
        }

        adapter.setOnItemClickListener { a, v, p ->
            onPlaceEditClick(a,v,p)
        }


    }

    /**
     * Both onFailed and onDismissed call editPlace with the tapped position.
     */
    private fun onPlaceEditClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int){
        AdInterstitialManager.instance
            .showAdForPosition(activity, AdPositionType.PLACE_EDIT_INTERSTITIAL,
                onFailed = { editPlace(i) },
                onDismissed = { editPlace(i) })
    }

    private fun onAddPlaceClick(view: View){
        AdInterstitialManager.instance
            .showAdForPosition(activity,
                AdPositionType.PLACE_ADD_INTERSTITIAL,
                onFailed = { addPlace() },
                onDismissed = { addPlace() })
    }

    private fun onZoneChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int){
        when (view.id) {
            R.id.iv_del -> {
                // The id is kept instead of the position because the list can be replaced while
                // the dialog is open; on confirm the index is found again, and if the zone is gone
                // (index -1) nothing is deleted.
                val zoneId = this@PlacesFragment.adapter.data[position].id
                val dialog = ClearChangeDialog.newInstance(
                    getString(R.string.text_places_delete),
                    getString(R.string.text_warning_delete_place)
                ) {
                    val index = this@PlacesFragment.adapter.data.indexOfFirst { it.id == zoneId }
                    if (index >= 0) deleteZone(index)
                }
                // The tag is the function name "deleteZone".
                dialog.showSafely(childFragmentManager, ::deleteZone.name)

            }
        }
    }

    private fun deleteZone(position: Int){
        lifecycleScope.launch {
            // The position is looked up by zone id when the dialog is confirmed, and the zone is
            // read at that index when the coroutine runs.
            val item = adapter.data[position]
            val zoneId = item.id.toString()
            // On success delZone reloads the zones, which the list shows; on failure the list
            // stays as it was.
            circleViewModel.delZone(zoneId)
        }

    }

    private fun initAdapter() {
        // Registers the delete icon so its taps reach onZoneChildClick instead of the item click.
        adapter.addChildClickViewIds(R.id.iv_del)
        binding.rlvMember.adapter = adapter
    }

    private fun createEmptyView(): LayoutPlaceEmpty1Binding {
        return LayoutPlaceEmpty1Binding.inflate(layoutInflater).apply {
            textView16.text = getString(R.string.description_create_place_to_monitor)
            clRoot.setOnClickListener(DebouncedClickListener {
                onEmptyViewClick(it)
            })
        }
    }

    /**
     * Goes through the add button's click path, so the interstitial and the place limit apply here
     * too.
     */
    private fun onEmptyViewClick(view: View){
        binding.addPlaces.performClick()
    }

    private fun createAdapter() = PlaceAdapter(selectedCircle?.cuid)

    private fun onNativeAdLoaded(ad: NativeAd) {
        // The ad callback can arrive when the fragment is detached or its view is gone; the ad is
        // then stored on NativeAdManager instead of being bound.
        if (isAdded && _binding != null) {
            binding.myTemplate.setVisibility(View.VISIBLE)
            binding.myTemplate.setNativeAd(ad)
        } else {
            // Keep the ad for later when the view is not available
            NativeAdManager.nativeAd = ad
        }
    }


    /**
     * Only zones whose cuid equals the current uid count toward the limit. Example: with a limit
     * of 2 and two own zones, a non-VIP user is sent to the VIP page and no dialog opens; with one
     * own zone the dialog opens.
     */
    fun addPlace(){
        FirebaseAnalytics.getInstance(AppContextHolder.context).logEvent("add_places", ParametersBuilder().bundle)
        // Places created by the current user
        var zoneBeanList: MutableList<ZoneList.Zone> =
            ArrayList()
        for (zone in zones) {
            if (zone.cuid.toString() == UserRepository.getUid()) {
                zoneBeanList.add(zone)
            }
        }
        // Without VIP the number of own places is limited
        if (!VipChecker.instance.isVip(selectedCircle)
            && zoneBeanList.size >= AppPreferences.getNoVipUserLimit().placeLimit
        ) {
            FirebaseAnalytics.getInstance(AppContextHolder.context).logEvent(
                "visit_vip_page", ParametersBuilder().apply {
                    param("scene", "from_add_place")
                }.bundle
            )
            VipActivity.launch(context)
            return
        }


        // A null circle or null members makes the first check true, so the !! is not reached; with
        // one or no member the user is warned, but the add dialog still opens.
        if (selectedCircle?.members.isNullOrEmpty() || selectedCircle!!.members.size <= 1) {
            shortToast(
                getString(R.string.text_invite_warning)
            )
        }

        // The location picked in AddPlaceDialog is passed on to the confirmation dialog.
        val dialog = AddPlaceDialog.create {
            showAddPlaceSureDialog(it)
        }
        dialog.showSafely(childFragmentManager, AddPlaceDialog::class.java.simpleName)
    }

    fun editPlace(i: Int) {
        // i is the adapter position of the tapped item and must be in range of adapter.data.
        val dialog = EditPlaceDialog.newInstance(adapter.data[i])
        dialog.showSafely(
            childFragmentManager,
            EditPlaceDialog::class.java.simpleName
        )
    }

    /**
     * Null updates are ignored and the current list stays on screen.
     */
    private fun setZones(data: ArrayList<ZoneList.Zone>?){
        if (data != null) {
            zones.clear()
            zones.addAll(data)
            adapter.selectedCuid = selectedCircle?.cuid
            adapter.setList(zones)
            // The empty view is only attached when the update is empty.
            if (data.isEmpty()) {
                val emptyView = emptyBinding.root
                adapter.setEmptyView(
                    emptyView
                )
            }
        }
    }



    private fun loadNativeAd(){
        NativeAdManager.showNativeAd(
            activity,
            AdPositionType.PLACE_B_NATIVE,
            AdUnitConfig.adUnitId14
        ) {
            onNativeAdLoaded(it)
        }
    }



    override fun initView() {
        observeData()
        initAdapter()
        initListeners()
        loadNativeAd()
    }

    /**
     * The native ad is destroyed before super so the binding is still available.
     */
    override fun onDestroyView() {
        binding.myTemplate.destroyNativeAd()
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (_binding == null) {
            return
        }
        // When the fragment is shown again, an ad is loaded only if the template is not visible
        // yet.
        if (!hidden && binding.myTemplate.visibility != View.VISIBLE){
            loadNativeAd()
        }
    }

    companion object{
        /**
         * The callback is kept in a field, not in the arguments Bundle, which stays empty.
         */
        fun newInstance(showGuidCallBack: () -> Unit) = PlacesFragment().apply {
            showGuideCallback = showGuidCallBack
            arguments = Bundle()
        }
    }

}
