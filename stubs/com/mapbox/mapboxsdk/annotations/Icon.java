/*
 * Stand-in for the Mapbox Maps SDK's Icon: a marker image with an id.
 */
package com.mapbox.mapboxsdk.annotations;

import android.graphics.Bitmap;

/**
 * A bitmap registered under an id; made by IconFactory.
 */
public class Icon {

    private final String id;
    private final Bitmap bitmap;

    Icon(String id, Bitmap bitmap) {
        this.id = id;
        this.bitmap = bitmap;
    }

    public String getId() {
        return id;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
