/*
 * Stand-in for the Mapbox Maps SDK's MapboxMap, the controller of a MapView. Nothing is rendered:
 * the camera, sources, layers and images are kept in memory, and the app's listeners are called
 * as the real map calls them (camera idle after each camera change, map clicks).
 */
package com.mapbox.mapboxsdk.maps;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.annotations.Annotation;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.PropertyValue;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.mapbox.mapboxsdk.style.sources.Source;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The map handed out by MapView.getMapAsync. Camera changes take effect at once; the idle
 * callback follows on the main looper, once for changes made in a row.
 */
public final class MapboxMap {

    final Handler handler = new Handler(Looper.getMainLooper());

    private final UiSettings uiSettings = new UiSettings();
    private final LocationComponent locationComponent = new LocationComponent();
    private final Projection projection;
    private final List<OnMapClickListener> onMapClickListeners = new CopyOnWriteArrayList<>();
    private final List<OnCameraIdleListener> onCameraIdleListeners = new CopyOnWriteArrayList<>();
    private final Map<String, Source> sources = new LinkedHashMap<>();
    /** Bottom to top. */
    private final List<Layer> layers = new ArrayList<>();
    private final Map<String, Bitmap> images = new HashMap<>();
    private final Runnable cameraIdle = () -> {
        for (OnCameraIdleListener listener : onCameraIdleListeners) {
            listener.onCameraIdle();
        }
    };

    CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 0);
    private double minZoom = 0;

    MapboxMap(MapView mapView) {
        this.projection = new Projection(this, mapView);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public void addOnMapClickListener(OnMapClickListener listener) {
        onMapClickListeners.add(listener);
    }

    public void addOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdleListeners.add(listener);
    }

    /**
     * Later camera changes never zoom out below this.
     */
    public void setMinZoomPreference(double minZoom) {
        this.minZoom = minZoom;
    }

    public void moveCamera(CameraUpdate update) {
        CameraPosition position = update.getCameraPosition(this);
        cameraPosition = new CameraPosition(position.target, Math.max(minZoom, position.zoom));
        handler.removeCallbacks(cameraIdle);
        handler.post(cameraIdle);
    }

    /**
     * Ends where moveCamera would; there is no animation to watch.
     */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public LocationComponent getLocationComponent() {
        return locationComponent;
    }

    public Projection getProjection() {
        return projection;
    }

    public void addSource(Source source) {
        sources.put(source.getId(), source);
    }

    public Source getSource(String sourceId) {
        return sources.get(sourceId);
    }

    @SuppressWarnings("unchecked")
    public <T extends Source> T getSourceAs(String sourceId) {
        return (T) sources.get(sourceId);
    }

    public List<Source> getSources() {
        return new ArrayList<>(sources.values());
    }

    /**
     * Adds on top of all layers; a layer with the same id is replaced.
     */
    public void addLayer(Layer layer) {
        removeLayer(layer.getId());
        layers.add(layer);
    }

    /**
     * Adds just below the layer named below, or on top if there is no such layer.
     */
    public void addLayerBelow(Layer layer, String below) {
        removeLayer(layer.getId());
        Layer belowLayer = getLayer(below);
        layers.add(belowLayer == null ? layers.size() : layers.indexOf(belowLayer), layer);
    }

    private void removeLayer(String layerId) {
        Layer layer = getLayer(layerId);
        if (layer != null) {
            layers.remove(layer);
        }
    }

    public Layer getLayer(String layerId) {
        for (Layer layer : layers) {
            if (layer.getId().equals(layerId)) {
                return layer;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public <T extends Layer> T getLayerAs(String layerId) {
        return (T) getLayer(layerId);
    }

    /**
     * Bottom to top.
     */
    public List<Layer> getLayers() {
        return new ArrayList<>(layers);
    }

    /**
     * Registers images by name for symbol layers' icon-image.
     */
    public void addImages(HashMap<String, Bitmap> images) {
        this.images.putAll(images);
    }

    public Bitmap getImage(String name) {
        return images.get(name);
    }

    /**
     * The app adds no annotations (its markers are symbol layer features), so this is empty.
     */
    public List<Annotation> getAnnotations() {
        return Collections.emptyList();
    }

    /**
     * The point features drawn at the given view pixel by the named layers (all layers if none are
     * named), top layer first. A feature is drawn by a visible symbol layer whose icon-image names
     * a registered image, either directly or as "{property}" read from the feature, and it covers
     * that image's size centred on its point.
     */
    public List<Feature> queryRenderedFeatures(PointF coordinates, String... layerIds) {
        List<Feature> hits = new ArrayList<>();
        for (int i = layers.size() - 1; i >= 0; i--) {
            Layer layer = layers.get(i);
            if (layerIds != null && layerIds.length > 0 && !Arrays.asList(layerIds).contains(layer.getId())) {
                continue;
            }
            PropertyValue<?> visibility = layer.getProperty("visibility");
            Source source = sources.get(layer.getSourceId());
            if ((visibility != null && "none".equals(visibility.value)) || !(source instanceof GeoJsonSource)) {
                continue;
            }
            FeatureCollection collection = ((GeoJsonSource) source).getFeatureCollection();
            if (collection == null || collection.features() == null) {
                continue;
            }
            for (Feature feature : collection.features()) {
                Bitmap icon = iconOf(layer, feature);
                if (icon == null || !(feature.geometry() instanceof Point)) {
                    continue;
                }
                Point point = (Point) feature.geometry();
                PointF at = projection.toScreenLocation(new LatLng(point.latitude(), point.longitude()));
                if (Math.abs(at.x - coordinates.x) <= icon.getWidth() / 2f
                        && Math.abs(at.y - coordinates.y) <= icon.getHeight() / 2f) {
                    hits.add(feature);
                }
            }
        }
        return hits;
    }

    private Bitmap iconOf(Layer layer, Feature feature) {
        PropertyValue<?> iconImage = layer.getProperty("icon-image");
        if (iconImage == null || !(iconImage.value instanceof String)) {
            return null;
        }
        String name = (String) iconImage.value;
        if (name.startsWith("{") && name.endsWith("}")) {
            name = feature.hasProperty(name.substring(1, name.length() - 1))
                    ? feature.getStringProperty(name.substring(1, name.length() - 1)) : null;
        }
        return name == null ? null : images.get(name);
    }

    /**
     * Simulates a tap on the map at point: every map click listener is called with it.
     */
    public void performMapClick(LatLng point) {
        for (OnMapClickListener listener : onMapClickListeners) {
            listener.onMapClick(point);
        }
    }

    /**
     * Called by MapView.onDestroy: no listener is called any more.
     */
    void onDestroy() {
        handler.removeCallbacks(cameraIdle);
        onMapClickListeners.clear();
        onCameraIdleListeners.clear();
    }
}
