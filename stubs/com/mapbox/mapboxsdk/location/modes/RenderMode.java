/*
 * Stand-in for the Mapbox Maps SDK's location RenderMode constants.
 */
package com.mapbox.mapboxsdk.location.modes;

/**
 * How the device location is drawn.
 */
public final class RenderMode {

    /** A plain location dot. */
    public static final int NORMAL = 18;

    private RenderMode() {
    }
}
