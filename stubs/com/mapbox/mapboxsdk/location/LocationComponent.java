/*
 * Stand-in for the Mapbox Maps SDK's LocationComponent, which draws the device location on the
 * map. Nothing is drawn here; the component keeps its activation, enabled flag and modes.
 */
package com.mapbox.mapboxsdk.location;

import android.content.Context;

import com.mapbox.mapboxsdk.location.modes.CameraMode;
import com.mapbox.mapboxsdk.location.modes.RenderMode;

/**
 * Must be activated before it is enabled or given modes; otherwise the setters throw
 * IllegalStateException.
 */
public final class LocationComponent {

    private Context context;
    private boolean enabled;
    private int cameraMode = CameraMode.NONE;
    private int renderMode = RenderMode.NORMAL;

    public void activateLocationComponent(Context context) {
        this.context = context;
    }

    public void setLocationComponentEnabled(boolean enabled) {
        checkActivated();
        this.enabled = enabled;
    }

    public boolean isLocationComponentEnabled() {
        return enabled;
    }

    public void setCameraMode(int cameraMode) {
        checkActivated();
        this.cameraMode = cameraMode;
    }

    public int getCameraMode() {
        return cameraMode;
    }

    public void setRenderMode(int renderMode) {
        checkActivated();
        this.renderMode = renderMode;
    }

    public int getRenderMode() {
        return renderMode;
    }

    private void checkActivated() {
        if (context == null) {
            throw new IllegalStateException("activateLocationComponent must be called first");
        }
    }
}
