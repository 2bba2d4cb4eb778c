/*
 * Stand-in for the Mapbox Maps SDK's style Source, the base of the data sources layers draw.
 */
package com.mapbox.mapboxsdk.style.sources;

/**
 * A data source known to the map by its id.
 */
public abstract class Source {

    private final String id;

    protected Source(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
