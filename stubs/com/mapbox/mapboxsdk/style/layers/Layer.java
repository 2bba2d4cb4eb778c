/*
 * Stand-in for the Mapbox Maps SDK's style Layer, the base of the layer types.
 */
package com.mapbox.mapboxsdk.style.layers;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A layer drawing one source. It keeps the style properties set on it, the last value per name.
 */
public abstract class Layer {

    private final String id;
    private final String sourceId;
    private final Map<String, PropertyValue<?>> properties = new LinkedHashMap<>();

    protected Layer(String id, String sourceId) {
        this.id = id;
        this.sourceId = sourceId;
    }

    public String getId() {
        return id;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setProperties(PropertyValue<?>... properties) {
        for (PropertyValue<?> property : properties) {
            this.properties.put(property.name, property);
        }
    }

    /**
     * The value last set under the style-spec name, or null if none was set.
     */
    public PropertyValue<?> getProperty(String name) {
        return properties.get(name);
    }
}
