// Stand-in for Google Maps (a renderer needs Play services): a plain, empty view holding a
// recording GoogleMap (see GoogleMap). Lifecycle calls do nothing; getMapAsync hands the map over
// on the main looper.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final GoogleMap map;

    public MapView(Context context) {
        this(context, null, 0, new GoogleMap());
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, new GoogleMap());
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, new GoogleMap());
    }

    MapView(Context context, AttributeSet attrs, int defStyleAttr, GoogleMap map) {
        super(context, attrs, defStyleAttr);
        this.map = map;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }
}
