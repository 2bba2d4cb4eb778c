/*
 * Stand-in for the Mapbox Maps SDK's PropertyValue: one named style property of a layer.
 */
package com.mapbox.mapboxsdk.style.layers;

import java.util.Arrays;

/**
 * A style property name (style-spec spelling, e.g. "line-width") and its value.
 */
public class PropertyValue<T> {

    public final String name;
    public final T value;

    public PropertyValue(String name, T value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {
        return name + ": " + (value instanceof Object[] ? Arrays.toString((Object[]) value) : value);
    }
}
