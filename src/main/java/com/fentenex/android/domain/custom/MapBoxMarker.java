/*
 * Mapbox marker carrying an arbitrary tag object. The tag starts null and changes only through
 * setTag.
 */
package com.fentenex.android.domain.custom;

import com.mapbox.mapboxsdk.annotations.BaseMarkerOptions;
import com.mapbox.mapboxsdk.annotations.Marker;

public class MapBoxMarker extends Marker {

    private Object tag;

    public MapBoxMarker(BaseMarkerOptions baseMarkerOptions) {
        super(baseMarkerOptions);
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
