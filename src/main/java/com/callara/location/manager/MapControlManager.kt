/*
 * Draws member markers and zone fences on a GoogleMap and keeps handles to them, so later updates
 * move or remove the same shapes instead of adding new ones. Member markers are matched by their
 * title, the member id. Each is drawn in coroutineScope after its icon bitmap is built. A zone
 * fence pairs a circle with a marker, matched by zone id. Every map call goes through the nullable
 * map, so with no map nothing is drawn or tracked.
 */
package com.callara.location.manager

import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.callara.location.R
import com.callara.location.net.bean.location.ZoneList
import com.callara.location.net.bean.mqtt.ElectronicFence
import com.callara.location.utils.BitmapUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MapControlManager(
    private val context: AppCompatActivity,
    private val coroutineScope: CoroutineScope,
    private val map: GoogleMap?,
    private val onMarkerClick: (Marker) -> Unit
) {

    /**
     * Only member markers; fence markers live in fences, so removeMarkersNotIn and clearMarkers
     * leave them alone.
     */
    private val markers = mutableListOf<Marker>()
    private val fences = mutableListOf<ElectronicFence>()

    init {
        setupMap()
    }

    fun setupMap() {
        map?.isTrafficEnabled = true
        // This listener gets zone markers too. Returning true consumes the click, so the map skips
        // its default info window and centering.
        map?.setOnMarkerClickListener { marker ->
            onMarkerClick(marker)
            true
        }
    }

    /**
     * Example: markers a, b and c with memberIds [a, c] remove b and return true; an empty
     * memberIds removes every member marker.
     */
    fun removeMarkersNotIn(memberIds: List<String>): Boolean {
        val toRemove = markers.filter { it.title !in memberIds }
        toRemove.forEach(Marker::remove)
        return markers.removeAll(toRemove)
    }

    fun clearMarkers() {
        markers.forEach(Marker::remove)
        markers.clear()
    }

    fun clearFences() {
        fences.forEach {
            it.circle?.remove()
            it.marker?.remove()
        }
        fences.clear()
    }

    fun moveCameraTo(latLng: LatLng) {
        // Animates to DEFAULT_ZOOM 14.4 with a 30° tilt and a north-up bearing of 0.
        val cameraPosition = CameraPosition(latLng, DEFAULT_ZOOM, 30f, 0f)
        map?.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
    }

    fun drawMarker(
        currentLatLng: LatLng,
        avatar: String?,
        name: String?,
        mid: String
    ) {
        coroutineScope.launch {
            val bitmap = BitmapUtils.drawMapMarker(context, avatar, name, mid)
            val icon = BitmapDescriptorFactory.fromBitmap(bitmap)
            // An existing marker for mid is moved and re-iconed, so each member keeps one marker.
            // It is looked up after the icon is drawn, so a draw that started meanwhile is seen.
            val marker = markers.firstOrNull { it.title == mid }
            if (marker != null) {
                marker.position = currentLatLng
                marker.setIcon(icon)
            } else {
                val markerOptions = MarkerOptions()
                    .position(currentLatLng)
                    .title(mid)
                    .icon(icon)
                    .anchor(0.5f, 0.5f)
                val newMarker = map?.addMarker(markerOptions)

                // With a null map nothing is added to markers, so the next draw for this member
                // tries to add a marker again.
                newMarker?.let(markers::add)
            }
        }
    }

    companion object {
        const val DEFAULT_ZOOM = 14.4f  // 默认缩放级别

        /** The click handler this manager was made with, for MarkerClickListener. */
        @JvmStatic
        fun invokeMarkerClick(manager: MapControlManager, marker: Marker) {
            manager.onMarkerClick(marker)
        }
    }

    /**
     * Syncs fences to zones by id: fences whose id is no longer listed are removed, listed ids are
     * moved and resized in place, and new ids get a circle plus a marker titled with the id.
     */
    fun updateZones(zones: List<ZoneList.Zone>?) {
        // Null leaves every fence in place, while an empty list removes all of them.
        if (zones == null) return

        // 1. 移除旧围栏
        val currentIds = zones.map { it.id }.toSet()
        // Stale fences are removed before the loop below, so its lookup only finds ids that are
        // still wanted.
        fences.removeAll { fence ->
            if (fence.id !in currentIds) {
                fence.circle?.remove()
                fence.marker?.remove()
                true
            } else {
                false
            }
        }

        // 2. 更新或创建围栏
        zones.forEach { zone ->
            val location = LatLng(zone.latitude.toDouble(), zone.longitude.toDouble())
            val radiusMeters = zone.getRadiusForMeters()
            // A zone id repeated in zones creates its fence once; the later entry then updates
            // that fence's position and radius.
            val existingFence = fences.find { it.id == zone.id }

            if (existingFence != null) {
                // 更新已有围栏
                existingFence.circle?.radius = radiusMeters
                existingFence.circle?.center = location
                existingFence.marker?.position = location
            } else {
                // 创建新围栏
                val circleOptions = CircleOptions()
                    .center(location)
                    .radius(radiusMeters)
                    .fillColor(context.getColor(R.color.trans_theme))
                    .strokeWidth(0f)
                val circle = map?.addCircle(circleOptions)

                val markerOptions = MarkerOptions()
                    .position(location)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker))
                    .title(zone.id.toString())
                    .anchor(0.5f, 0.5f)
                val marker = map?.addMarker(markerOptions)

                // The fence is stored even when circle or marker is null; the ?. calls in later
                // updates then skip them.
                fences.add(ElectronicFence(circle, marker, zone.id))
            }
        }
    }
}
