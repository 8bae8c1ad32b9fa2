// Stand-in for Google Maps (a renderer needs Play services): a camera change, applied by the map
// to its current position.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    private final CameraPosition position;
    private final LatLng target;
    private final Float zoom;

    /** Either a whole position, or a target and/or a zoom (null = keep the current one). */
    CameraUpdate(CameraPosition position, LatLng target, Float zoom) {
        this.position = position;
        this.target = target;
        this.zoom = zoom;
    }

    CameraPosition applyTo(CameraPosition current) {
        if (position != null) {
            return position;
        }
        return new CameraPosition(
                target != null ? target : current.target,
                zoom != null ? zoom : current.zoom,
                current.tilt,
                current.bearing);
    }
}
