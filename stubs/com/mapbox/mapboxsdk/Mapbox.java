/*
 * Stand-in for the Mapbox Maps SDK's Mapbox entry point. The real SDK loads a native renderer that
 * cannot run in the JVM; this one only keeps the application context and the access token.
 */
package com.mapbox.mapboxsdk;

import android.content.Context;

/**
 * Process-wide holder of the access token, set up once by the application.
 */
public final class Mapbox {

    private static Mapbox instance;

    private final Context context;
    private String accessToken;

    private Mapbox(Context context, String accessToken) {
        this.context = context;
        this.accessToken = accessToken;
    }

    /**
     * Creates the instance on the first call; later calls replace the token.
     */
    public static synchronized Mapbox getInstance(Context context, String accessToken) {
        if (instance == null) {
            instance = new Mapbox(context.getApplicationContext(), accessToken);
        }
        else {
            instance.accessToken = accessToken;
        }
        return instance;
    }
}
