/*
 * Stand-in for the Mapbox Maps SDK's OnMapReadyCallback.
 */
package com.mapbox.mapboxsdk.maps;

/**
 * Receives the map once MapView has it ready.
 */
public interface OnMapReadyCallback {

    void onMapReady(MapboxMap mapboxMap);
}
