/*
 * Stand-in for the Mapbox Maps SDK's VisibleRegion: the part of the map the view shows.
 */
package com.mapbox.mapboxsdk.geometry;

/**
 * Holds the bounds of the area currently shown.
 */
public class VisibleRegion {

    public final LatLngBounds latLngBounds;

    public VisibleRegion(LatLngBounds latLngBounds) {
        this.latLngBounds = latLngBounds;
    }
}
