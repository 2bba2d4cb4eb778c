package com.fentenex.android.domain.helper;

import android.content.Context;

import java.util.Random;

/**
 * Number conversions: dp to pixels, random ids and map zoom levels.
 */
public class NumberOps {

    private static final Random RANDOM = new Random();

    /**
     * Earth's equatorial circumference in meters, the width of the whole world at zoom 0.
     */
    private static final double EARTH_CIRCUMFERENCE_METERS = 40075016.686;
    /**
     * Mapbox maps draw the world 512 density-independent pixels wide at zoom 0.
     */
    private static final double WORLD_SIZE_DP_AT_ZOOM_0 = 512;
    /**
     * Width in dp the circle's diameter has to fit into; narrower than any phone screen so the
     * circle keeps a margin.
     */
    private static final double CIRCLE_FIT_DP = 256;

    private NumberOps() {
    }

    public static int dpToPx(int dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * @return a random non-negative int, for example as a notification id
     */
    public static int getRandomInt() {
        return RANDOM.nextInt(Integer.MAX_VALUE);
    }

    /**
     * The map zoom level at which a circle of the given radius fits on screen. At zoom z one dp
     * covers circumference / (512 * 2^z) meters at the equator, so the diameter 2 * radius spans
     * {@link #CIRCLE_FIT_DP} dp when 2^z = circumference * 256 / (512 * 2 * radius). For example
     * 1000 m gives about 13.3 and 5000 m about 11.
     *
     * @param radius circle radius in meters
     */
    public static double getZoomLevel(double radius) {
        double scale = EARTH_CIRCUMFERENCE_METERS * CIRCLE_FIT_DP / (WORLD_SIZE_DP_AT_ZOOM_0 * 2 * radius);
        return Math.log(scale) / Math.log(2);
    }
}
