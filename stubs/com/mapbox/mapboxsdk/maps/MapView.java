/*
 * Stand-in for the Mapbox Maps SDK's MapView. The real view hosts a native renderer; this one is
 * an empty FrameLayout that owns a MapboxMap kept in memory.
 */
package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;

/**
 * Shows the map. The host forwards its lifecycle here; the camera is kept across
 * onSaveInstanceState and onCreate.
 */
public class MapView extends FrameLayout {

    private static final String STATE_LATITUDE = "mapbox_camera_latitude";
    private static final String STATE_LONGITUDE = "mapbox_camera_longitude";
    private static final String STATE_ZOOM = "mapbox_camera_zoom";

    private final MapboxMap mapboxMap = new MapboxMap(this);
    private boolean destroyed;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Restores the camera saved by onSaveInstanceState, if the bundle holds one.
     */
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey(STATE_ZOOM)) {
            mapboxMap.cameraPosition = new CameraPosition(new LatLng(savedInstanceState.getDouble(STATE_LATITUDE),
                    savedInstanceState.getDouble(STATE_LONGITUDE)), savedInstanceState.getDouble(STATE_ZOOM));
        }
    }

    /**
     * Hands over the map on the main looper once the view is attached to a window (the real map
     * is ready only after its drawing surface exists), unless the view is destroyed by then.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        post(() -> {
            if (!destroyed) {
                callback.onMapReady(mapboxMap);
            }
        });
    }

    public void onStart() {
        // nothing to start without a renderer
    }

    public void onResume() {
        // nothing to resume without a renderer
    }

    public void onPause() {
        // nothing to pause without a renderer
    }

    public void onStop() {
        // nothing to stop without a renderer
    }

    public void onLowMemory() {
        // no tile cache to trim
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition camera = mapboxMap.getCameraPosition();
        outState.putDouble(STATE_LATITUDE, camera.target.getLatitude());
        outState.putDouble(STATE_LONGITUDE, camera.target.getLongitude());
        outState.putDouble(STATE_ZOOM, camera.zoom);
    }

    public void onDestroy() {
        destroyed = true;
        mapboxMap.onDestroy();
    }
}
