/*
 * Stand-in for the Mapbox Maps SDK's LineLayer, which strokes line features.
 */
package com.mapbox.mapboxsdk.style.layers;

/**
 * Strokes the line features of its source.
 */
public class LineLayer extends Layer {

    public LineLayer(String id, String sourceId) {
        super(id, sourceId);
    }

    public LineLayer withProperties(PropertyValue<?>... properties) {
        setProperties(properties);
        return this;
    }
}
