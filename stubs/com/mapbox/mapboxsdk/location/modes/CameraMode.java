/*
 * Stand-in for the Mapbox Maps SDK's location CameraMode constants.
 */
package com.mapbox.mapboxsdk.location.modes;

/**
 * How the camera follows the device location.
 */
public final class CameraMode {

    /** The camera does not follow the location. */
    public static final int NONE = 8;
    /** The camera follows the location. */
    public static final int TRACKING = 24;

    private CameraMode() {
    }
}
