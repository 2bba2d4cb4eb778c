/*
 * Jackson target for the hotspot payload. The heatmap_points value is held as a string and
 * returned by getHeatmapPoints, while hotspots binds to a list of HotSpotPlace; either is null
 * when its key is absent.
 */
package com.fentenex.android.domain.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class HotspotApiData {

    @JsonProperty("heatmap_points")
    private String heatmapJsonObject;
    @JsonProperty("hotspots")
    private List<HotSpotPlace> hotspots;

    public String getHeatmapPoints() {
        return heatmapJsonObject;
    }

    public List<HotSpotPlace> getHotspots() {
        return hotspots;
    }

    @Override
    public String toString() {
        return "HotspotApiData{" +
                "heatmap_points = '" + heatmapJsonObject + '\'' +
                ",hotspots = '" + hotspots + '\'' +
                '}';
    }
}
