/*
 * Stand-in for the Mapbox Maps SDK's Marker annotation.
 */
package com.mapbox.mapboxsdk.annotations;

import com.mapbox.mapboxsdk.geometry.LatLng;

/**
 * A marker built from its options: position, snippet and icon.
 */
public class Marker extends Annotation {

    private final LatLng position;
    private final String snippet;
    private final Icon icon;

    public Marker(BaseMarkerOptions<?, ?> baseMarkerOptions) {
        this.position = baseMarkerOptions.position;
        this.snippet = baseMarkerOptions.snippet;
        this.icon = baseMarkerOptions.icon;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getSnippet() {
        return snippet;
    }

    public Icon getIcon() {
        return icon;
    }
}
