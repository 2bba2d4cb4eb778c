package com.fentenex.android.domain.custom;

import android.graphics.Bitmap;

import com.mapbox.mapboxsdk.geometry.LatLng;

/**
 * One map marker ready to be drawn: the id of what it stands for (a user, hotspot or local place),
 * the icon bitmap already loaded for it, and where it sits.
 */
public class MarkerDataObj {

    private final String id;
    private final Bitmap bitmap;
    private final LatLng latLng;

    public MarkerDataObj(String id, Bitmap bitmap, LatLng latLng) {
        this.id = id;
        this.bitmap = bitmap;
        this.latLng = latLng;
    }

    public String getId() {
        return id;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public double getLat() {
        return latLng.getLatitude();
    }

    public double getLng() {
        return latLng.getLongitude();
    }
}
