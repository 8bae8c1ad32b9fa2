/*
 * Binds each location-history row: battery level, address, report day and time, and a small Google
 * map of the reported point. convert fills the text views and then calls initMap. initMap creates
 * the row's MapView and ties its onResume to the host activity's lifecycle through one observer
 * kept in the view's tag. It then requests the map, and drawLocationOnMap draws once the map is
 * ready. Only the item at position 0 starts with its map open; other rows show a control to open
 * it, and the show and hide handlers swap those two views.
 */
package com.callara.location.ui.history.adapter

import com.callara.location.manager.MapControlManager
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.callara.location.ResourceIds
import com.callara.location.databinding.ItemLocationHistoryBinding
import com.callara.location.net.bean.history.UserLocationHistory
import com.callara.location.utils.DateUtil
import com.callara.location.utils.DebouncedClickListener
import com.callara.location.utils.kt.dp2px
import com.callara.location.utils.kt.setRadius

class LocationHistoryAdapter() :
    BaseQuickAdapter<UserLocationHistory.HistoryLocation, BaseViewHolder>(
        ResourceIds.MipmapIds.item_location_history
    ){

    /**
     * Runs on every bind, including when a recycled view gets a new item, so every piece of view
     * state is set again here instead of being left from the previous item.
     */
    override fun convert(holder: BaseViewHolder, item: UserLocationHistory.HistoryLocation) {
        val binding = ItemLocationHistoryBinding.bind(holder.itemView)
        // battery is a numeric string: "31" picks the normal drawable and "30" the low one. A
        // value that toInt cannot parse throws NumberFormatException.
        binding.pbBattery.progressDrawable = if (item.battery.toInt() > 30) {
            context.getDrawable(ResourceIds.DrawableIds.bg_battery_progress_normal)
        }else{
            context.getDrawable(ResourceIds.DrawableIds.bg_battery_progress_low)
        }
        binding.pbBattery.progress = item.battery.toInt()
        binding.tvBattery.text = item.battery + "%"
        binding.tvPlace.text = item.address
        // Both texts come from the same report_time, one as the day with the full month name and
        // one as hour and minute.
        val date = DateUtil.formatDate(item.report_time.toLong(),"MMMM d,yyyy")
        binding.tvDay.text = date
        binding.tvDate.text = DateUtil.formatDate(item.report_time.toLong(),"HH:mm")
        initMap(item,binding)

        // Listeners are set again on each bind so they capture this bind's binding.
        binding.tvShowMap.setOnClickListener(DebouncedClickListener {
            showMapView(binding,it)
        })
        binding.ivHideMap.setOnClickListener(DebouncedClickListener {
            hideMapView(binding,it)
        })
    }

    private fun initMap(location: UserLocationHistory.HistoryLocation,binding: ItemLocationHistoryBinding) {
        binding.mapView.onCreate(null)
        binding.mapView.setRadius(dp2px(12))
        // The callback runs later, when the map is ready, and may arrive after this view has been
        // bound again.
        binding.mapView.getMapAsync { map ->
            drawLocationOnMap(binding,location,map)
        }
        // The adapter's context must be a FragmentActivity; any other context type makes this cast
        // throw ClassCastException.
        val lifecycle = (context as FragmentActivity).lifecycle
        // One observer per row view: the one from an earlier bind of this view is replaced.
        (binding.mapView.tag as? DefaultLifecycleObserver)?.let { lifecycle.removeObserver(it) }
        // The observer forwards only onResume to the MapView; no other lifecycle event is passed
        // on.
        val observer = object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                binding.mapView.onResume()
            }
        }
        // Keeping the observer in the tag lets the next bind of this view find and remove it, so
        // repeated binds do not pile up observers on the activity.
        binding.mapView.tag = observer
        lifecycle.addObserver(observer)
        // Only the first entry shows its map expanded
        binding.clMap.visibility = if (getItemPosition(location)==0) View.VISIBLE else View.GONE
        // Both branches are set so that a recycled row does not keep the expanded or collapsed
        // state of the item it showed before.
        binding.tvShowMap.visibility = if (getItemPosition(location)==0) View.GONE else View.VISIBLE
    }

    companion object{
        /**
         * The view argument is unused; both handlers only swap the visibility of clMap and
         * tvShowMap.
         */
        private fun showMapView(binding: ItemLocationHistoryBinding, view: View){
            binding.clMap.visibility = View.VISIBLE
            binding.tvShowMap.visibility = View.GONE
        }
        private fun hideMapView(binding: ItemLocationHistoryBinding,view: View){
            binding.clMap.visibility = View.GONE
            binding.tvShowMap.visibility = View.VISIBLE
        }



        private fun drawLocationOnMap(
            binding: ItemLocationHistoryBinding,
            location: UserLocationHistory.HistoryLocation,
            map: GoogleMap
        ){
            // The placeholder image stays visible until a map is ready.
            binding.ivMapDefault.visibility = View.GONE
            val position = LatLng(location.latitude.toDouble(),location.longitude.toDouble())
            val circleOptions = CircleOptions()
                .center(position)
                .radius(50.0) // 圈的半径，单位：米
                .fillColor(binding.root.context.getColor(ResourceIds.ColorIds.map_circle_fill))
                .strokeWidth(0f)
            // clear removes the circle and marker left by an earlier item on this same recycled
            // map before the new ones are drawn.
            map.clear()
            map.addCircle(circleOptions)
            // The marker is anchored at its centre, so the icon sits on the point in the middle of
            // the 50 m circle.
            map.addMarker(
            MarkerOptions()
                .position(position)
                .icon(BitmapDescriptorFactory.fromResource(ResourceIds.StringIds.ic_map_location))
                .anchor(0.5f,0.5f)
            )
            // moveCamera jumps without animation, centring on the point at the default zoom from
            // MapControlManager.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, MapControlManager.DEFAULT_ZOOM))
        }

    }
}
