/*
 * Stand-in for the Mapbox Maps SDK's PropertyFactory, which builds layer style properties.
 */
package com.mapbox.mapboxsdk.style.layers;

import com.mapbox.mapboxsdk.style.expressions.Expression;

import java.util.Locale;

/**
 * Builds the property values the app sets on its layers, under their style-spec names.
 */
public final class PropertyFactory {

    private PropertyFactory() {
    }

    /**
     * "visible" or "none".
     */
    public static PropertyValue<String> visibility(String value) {
        // Each factory here returns a plain PropertyValue, whereas the SDK returns its layout or
        // paint subclass, so this stub does not tell layout properties from paint properties.
        return new PropertyValue<>("visibility", value);
    }

    public static PropertyValue<String> iconImage(String value) {
        return new PropertyValue<>("icon-image", value);
    }

    public static PropertyValue<Boolean> iconAllowOverlap(Boolean value) {
        return new PropertyValue<>("icon-allow-overlap", value);
    }

    public static PropertyValue<Float[]> lineDasharray(Float[] value) {
        return new PropertyValue<>("line-dasharray", value);
    }

    public static PropertyValue<String> lineCap(String value) {
        return new PropertyValue<>("line-cap", value);
    }

    public static PropertyValue<String> lineJoin(String value) {
        return new PropertyValue<>("line-join", value);
    }

    public static PropertyValue<Float> lineWidth(Float value) {
        return new PropertyValue<>("line-width", value);
    }

    public static PropertyValue<String> lineColor(int value) {
        return new PropertyValue<>("line-color", colorToRgbaString(value));
    }

    public static PropertyValue<Expression> heatmapColor(Expression expression) {
        return new PropertyValue<>("heatmap-color", expression);
    }

    public static PropertyValue<Expression> heatmapWeight(Expression expression) {
        return new PropertyValue<>("heatmap-weight", expression);
    }

    public static PropertyValue<Expression> heatmapIntensity(Expression expression) {
        return new PropertyValue<>("heatmap-intensity", expression);
    }

    public static PropertyValue<Float> heatmapRadius(Float value) {
        return new PropertyValue<>("heatmap-radius", value);
    }

    public static PropertyValue<Float> heatmapOpacity(Float value) {
        return new PropertyValue<>("heatmap-opacity", value);
    }

    /**
     * An Android colour int as "rgba(r, g, b, a)" with alpha from 0 to 1.
     */
    public static String colorToRgbaString(int color) {
        return String.format(Locale.US, "rgba(%d, %d, %d, %.3f)", (color >> 16) & 0xff, (color >> 8) & 0xff,
                color & 0xff, ((color >>> 24) & 0xff) / 255f);
    }
}
