// Stand-in for Google Maps' Marker (Play services client, absent here): only held by the app's
// BorderedMarker, which calls nothing on it.
package com.google.android.gms.maps.model;

public final class Marker {
    private Marker() {
    }
}
