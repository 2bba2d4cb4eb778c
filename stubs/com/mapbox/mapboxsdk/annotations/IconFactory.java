/*
 * Stand-in for the Mapbox Maps SDK's IconFactory.
 */
package com.mapbox.mapboxsdk.annotations;

import android.graphics.Bitmap;

/**
 * Builds icons.
 */
public final class IconFactory {

    private IconFactory() {
    }

    /**
     * Rebuilds an icon from the id and bitmap it was parcelled with.
     */
    public static Icon recreate(String iconId, Bitmap bitmap) {
        return new Icon(iconId, bitmap);
    }
}
