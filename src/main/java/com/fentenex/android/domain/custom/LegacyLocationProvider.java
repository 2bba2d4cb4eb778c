/*
 * Delivers one or repeated device locations to a caller-supplied callback, choosing the source
 * from an internet check. start stores the callback and runs AndroidOps' connectivity check on the
 * executor scheduler, handling its result on the ui scheduler. If online, it requests updates from
 * LocationManager with this object as listener, and onLocationChanged relays each fix to the
 * callback. If offline, or if the check fails, it hands over the most accurate last-known fix at
 * once, which may be null. setContinuous must be called before the check completes, and stop
 * cancels both the check and any registered updates.
 */
package com.fentenex.android.domain.custom;

import android.annotation.SuppressLint;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.fentenex.android.domain.helper.AndroidOps;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

public class LegacyLocationProvider implements LocationListener {
    private final LocationManager locationManager;
    private final AndroidOps androidOps;

    /**
     * Set by start and read by onLocationChanged, so a fix arriving before start would meet a null
     * callback.
     */
    private LocationCallback callback;
    /**
     * Kept so stop can cancel a check that has not finished yet.
     */
    private Disposable connectivityCheck;
    private final Scheduler executorThread;
    private final Scheduler uiThread;
    /**
     * Read only when the check result arrives, not when start is called.
     */
    private boolean continuous = false;


    public interface LocationCallback {
        void onLocationChanged(Location location);
    }

    @Inject
    public LegacyLocationProvider(LocationManager locationManager,
                                  AndroidOps androidOps,
                                  @Named("executor_thread") Scheduler executorThread,
                                  @Named("ui_thread") Scheduler uiThread) {
        this.locationManager = locationManager;
        this.androidOps = androidOps;
        this.executorThread = executorThread;
        this.uiThread = uiThread;
    }

    public void setContinuous(boolean continuous) {
        this.continuous = continuous;
    }

    @SuppressLint({"MissingPermission", "CheckResult"})
    public void start(LocationCallback callback) {
        this.callback = callback;

        // doOnError only logs; the error handler in subscribe then treats a failed check as
        // offline and falls back to the last-known location.
        connectivityCheck = androidOps.checkInternetConnectivity()
                .doOnError(Timber::e)
                .observeOn(uiThread)
                .subscribeOn(executorThread)
                .subscribe(hasInternet -> manageCriteria(hasInternet, callback),
                        throwable -> manageCriteria(false, callback));
    }

    private void manageCriteria(boolean isConnected, LocationCallback callback) {
        boolean networkLocationsIsEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        boolean gpsIsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // Criteria choice: if the network provider is off, accuracy is coarse. If the network
        // provider is on and GPS is on, accuracy is fine. If the network provider is on and GPS is
        // off, accuracy stays at the Criteria default.
        if (isConnected){
            Criteria criteria = new Criteria();
            if (!networkLocationsIsEnabled) criteria.setAccuracy(Criteria.ACCURACY_COARSE);
            else if (gpsIsEnabled) criteria.setAccuracy(Criteria.ACCURACY_FINE);

            setCriteria(criteria, locationManager);
        } else {
            Location location = getLastKnownLocation(locationManager);
            callback.onLocationChanged(location);
        }
    }

    @SuppressLint("MissingPermission")
    private void setCriteria(Criteria criteria, LocationManager locationManager){
        // Continuous mode asks for updates at most every 10000 ms and after at least 1 metre of
        // movement, delivered on the main looper. A single update with a null looper is delivered
        // on the calling thread's looper.
        if (continuous) locationManager.requestLocationUpdates(10000, 1, criteria, this, Looper.getMainLooper());
        else locationManager.requestSingleUpdate(criteria, this, null);
    }

    @SuppressLint("MissingPermission")
    private Location getLastKnownLocation(LocationManager manager) {
        // Passing false also lists disabled providers, so their cached fixes are considered too.
        List<String> providers = manager.getProviders(false);
        Location bestLocation = null;
        for (String provider : providers) {
            Location l = manager.getLastKnownLocation(provider);
            if (l == null)
                continue;
            // Accuracy is a radius in metres, so smaller wins. For example, gps at 12 and network
            // at 40 gives the gps fix.
            if (bestLocation == null || l.getAccuracy() < bestLocation.getAccuracy()) {
                bestLocation = l;
            }
        }
        Timber.d("getLastKnownLocation");
        return bestLocation;
    }

    // ------------------------------------------------
    // Stop location updates
    // ------------------------------------------------
    public void stop() {
        // Disposing first keeps a late check result from registering new updates after this method
        // returns.
        if (connectivityCheck != null) connectivityCheck.dispose();
        locationManager.removeUpdates(this);
    }

    @Override
    public void onLocationChanged(Location location) {
        Timber.d("onLocationChanged:");
        callback.onLocationChanged(location);
    }

    /**
     * Status and provider enable/disable events are ignored, so requests already made are left as
     * they are.
     */
    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String s) {

    }

    @Override
    public void onProviderDisabled(String s) {

    }
}
