/*
 * Stand-in for the Mapbox Maps SDK's SymbolLayer, which draws an icon per feature.
 */
package com.mapbox.mapboxsdk.style.layers;

/**
 * Draws each point feature of its source with the image named by icon-image.
 */
public class SymbolLayer extends Layer {

    public SymbolLayer(String id, String sourceId) {
        super(id, sourceId);
    }

    public SymbolLayer withProperties(PropertyValue<?>... properties) {
        setProperties(properties);
        return this;
    }
}
