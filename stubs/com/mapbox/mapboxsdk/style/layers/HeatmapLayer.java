/*
 * Stand-in for the Mapbox Maps SDK's HeatmapLayer, which shades point density.
 */
package com.mapbox.mapboxsdk.style.layers;

/**
 * Shades the density of its source's points.
 */
public class HeatmapLayer extends Layer {

    private String sourceLayer;

    public HeatmapLayer(String id, String sourceId) {
        super(id, sourceId);
    }

    public void setSourceLayer(String sourceLayer) {
        this.sourceLayer = sourceLayer;
    }

    public String getSourceLayer() {
        return sourceLayer;
    }
}
