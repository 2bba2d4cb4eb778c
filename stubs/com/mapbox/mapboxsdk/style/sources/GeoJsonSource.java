/*
 * Stand-in for the Mapbox Maps SDK's GeoJsonSource, a source fed with GeoJSON features.
 */
package com.mapbox.mapboxsdk.style.sources;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;

/**
 * Holds the feature collection last given to it; a new one replaces all earlier features.
 */
public class GeoJsonSource extends Source {

    private FeatureCollection featureCollection;

    /**
     * An empty source.
     */
    public GeoJsonSource(String id) {
        this(id, FeatureCollection.fromFeatures(new Feature[0]));
    }

    public GeoJsonSource(String id, FeatureCollection features) {
        super(id);
        this.featureCollection = features;
    }

    public void setGeoJson(FeatureCollection features) {
        this.featureCollection = features;
    }

    /**
     * Takes a FeatureCollection as GeoJSON text; text that does not parse throws.
     */
    public void setGeoJson(String json) {
        this.featureCollection = FeatureCollection.fromJson(json);
    }

    public FeatureCollection getFeatureCollection() {
        return featureCollection;
    }
}
