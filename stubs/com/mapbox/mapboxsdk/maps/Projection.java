/*
 * Stand-in for the Mapbox Maps SDK's Projection, which converts between map positions and view
 * pixels.
 */
package com.mapbox.mapboxsdk.maps;

import android.graphics.PointF;
import android.view.View;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.geometry.VisibleRegion;

/**
 * Web Mercator with 512-pixel tiles, the camera target at the centre of the map view, no tilt or
 * rotation. A view not yet laid out (0 x 0) shows only the camera target.
 */
public class Projection {

    private static final double TILE_SIZE = 512;
    private static final double MAX_LATITUDE = 85.05112878;

    private final MapboxMap mapboxMap;
    private final View view;

    Projection(MapboxMap mapboxMap, View view) {
        this.mapboxMap = mapboxMap;
        this.view = view;
    }

    public PointF toScreenLocation(LatLng latLng) {
        CameraPosition camera = mapboxMap.getCameraPosition();
        double worldSize = worldSize(camera);
        double x = (mercatorX(latLng) - mercatorX(camera.target)) * worldSize + view.getWidth() / 2.0;
        double y = (mercatorY(latLng) - mercatorY(camera.target)) * worldSize + view.getHeight() / 2.0;
        return new PointF((float) x, (float) y);
    }

    public LatLng fromScreenLocation(PointF point) {
        CameraPosition camera = mapboxMap.getCameraPosition();
        double worldSize = worldSize(camera);
        double x = mercatorX(camera.target) + (point.x - view.getWidth() / 2.0) / worldSize;
        double y = mercatorY(camera.target) + (point.y - view.getHeight() / 2.0) / worldSize;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
        return new LatLng(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude)), x * 360 - 180);
    }

    public VisibleRegion getVisibleRegion() {
        LatLng northWest = fromScreenLocation(new PointF(0, 0));
        LatLng southEast = fromScreenLocation(new PointF(view.getWidth(), view.getHeight()));
        return new VisibleRegion(LatLngBounds.from(northWest.getLatitude(), southEast.getLongitude(),
                southEast.getLatitude(), northWest.getLongitude()));
    }

    private static double worldSize(CameraPosition camera) {
        return TILE_SIZE * Math.pow(2, camera.zoom);
    }

    /** Longitude as a fraction of the world's width, 0 at -180. */
    private static double mercatorX(LatLng latLng) {
        return (latLng.getLongitude() + 180) / 360;
    }

    /** Latitude as a fraction of the world's height, 0 at the north edge. */
    private static double mercatorY(LatLng latLng) {
        double sin = Math.sin(Math.toRadians(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latLng.getLatitude()))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
