/*
 * Sends taps on Google Map markers to the MapControlManager given at construction. Returning true
 * marks each click as consumed, so the map skips its default centering and info-window behaviour.
 */
package com.callara.location.manager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

public final class MarkerClickListener implements GoogleMap.OnMarkerClickListener {
    public final MapControlManager mapControl;

    public MarkerClickListener(MapControlManager mapControlManager) {
        this.mapControl = mapControlManager;
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnMarkerClickListener
    public final boolean onMarkerClick(Marker marker) {
        MapControlManager.invokeMarkerClick(this.mapControl, marker);
        return true;
    }
}
