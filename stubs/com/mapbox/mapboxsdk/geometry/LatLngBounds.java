/*
 * Stand-in for the Mapbox Maps SDK's LatLngBounds: a latitude/longitude box.
 */
package com.mapbox.mapboxsdk.geometry;

/**
 * A box given by its north and south latitudes and its east and west longitudes.
 */
public class LatLngBounds {

    private final double latitudeNorth;
    private final double longitudeEast;
    private final double latitudeSouth;
    private final double longitudeWest;

    private LatLngBounds(double north, double east, double south, double west) {
        this.latitudeNorth = north;
        this.longitudeEast = east;
        this.latitudeSouth = south;
        this.longitudeWest = west;
    }

    public static LatLngBounds from(double north, double east, double south, double west) {
        return new LatLngBounds(north, east, south, west);
    }

    /**
     * The midpoint of both latitude and longitude ranges.
     */
    public LatLng getCenter() {
        return new LatLng((latitudeNorth + latitudeSouth) / 2, (longitudeEast + longitudeWest) / 2);
    }
}
