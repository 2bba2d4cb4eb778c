// Stand-in for Google Play services' FusedLocationProviderClient (the Play services app is absent
// here): serves the platform LocationManager's locations from the GPS and network providers.
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@SuppressLint("MissingPermission")
public class FusedLocationProviderClient {
    /** Shared by all clients, as the fused service is: any client may remove a callback. */
    private static final Map<LocationCallback, LocationListener> LISTENERS = new ConcurrentHashMap<>();
    private final LocationManager locationManager;

    FusedLocationProviderClient(Context context) {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /** The newest last known location of any provider; null when there is none. */
    public Task<Location> getLastLocation() {
        try {
            Location best = null;
            // In this stub the newest last-known fix of any platform provider wins, whether that
            // provider is enabled or not. Play services instead returns its fused provider's own
            // cached location.
            for (String provider : locationManager.getProviders(false)) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) best = location;
            }
            return Task.forResult(best);
        } catch (RuntimeException e) {
            return Task.forException(e);
        }
    }

    /** Replaces any earlier request of the same callback; results arrive on the given looper. */
    public Task<Void> requestLocationUpdates(final LocationRequest request, final LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        final List<String> providers = new ArrayList<>();
        // Only a high-accuracy request adds GPS, and every other priority uses the platform
        // network provider alone. The Play services fused provider instead chooses and blends its
        // sources itself.
        if (request.priority == LocationRequest.PRIORITY_HIGH_ACCURACY) providers.add(LocationManager.GPS_PROVIDER);
        providers.add(LocationManager.NETWORK_PROVIDER);
        providers.retainAll(locationManager.getAllProviders());
        LocationListener listener = new LocationListener() {
            private int delivered;

            @Override
            public void onLocationChanged(Location location) {
                if (LISTENERS.get(callback) != this) return;
                if (++delivered >= request.numUpdates) removeLocationUpdates(callback);
                callback.onLocationResult(new LocationResult(Collections.singletonList(location)));
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
                onProviderChanged();
            }

            @Override
            public void onProviderDisabled(String provider) {
                onProviderChanged();
            }

            private void onProviderChanged() {
                boolean available = false;
                for (String provider : providers) available |= locationManager.isProviderEnabled(provider);
                callback.onLocationAvailability(new LocationAvailability(available));
            }
        };
        LISTENERS.put(callback, listener);
        try {
            for (String provider : providers) {
                locationManager.requestLocationUpdates(provider, request.interval, 0, listener, looper);
            }
            return Task.forResult(null);
        } catch (RuntimeException e) {
            removeLocationUpdates(callback);
            return Task.forException(e);
        }
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = LISTENERS.remove(callback);
        if (listener != null) locationManager.removeUpdates(listener);
        return Task.forResult(null);
    }
}
