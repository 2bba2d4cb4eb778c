/*
 * Stand-in for the Mapbox Maps SDK's style Property constants.
 */
package com.mapbox.mapboxsdk.style.layers;

/**
 * Values of enumerated style properties.
 */
public final class Property {

    /** line-cap: a rounded end. */
    public static final String LINE_CAP_ROUND = "round";
    /** line-join: a rounded joint. */
    public static final String LINE_JOIN_ROUND = "round";

    private Property() {
    }
}
