/*
 * Stand-in for the Mapbox Maps SDK's Annotation, the base of objects drawn on top of the map.
 */
package com.mapbox.mapboxsdk.annotations;

/**
 * Base of the map's annotations; Marker is the only kind here.
 */
public abstract class Annotation {
}
