/*
 * Wraps the fused location client and the settings client for one activity. A caller sets an
 * AppLocationCallback, may check settings (which can open the system resolution dialog and
 * subscribe to a bus subject), then starts single, continuous or last-known updates. All location
 * results go through one shared LocationCallback, which forwards the newest fix to the app
 * callback. stopLocationUpdates undoes both the location request and the bus subscription.
 */
package com.fentenex.android.domain.custom;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.IntentSender;
import android.location.Location;
import android.os.Looper;

import com.fentenex.android.domain.helper.BusOps;
import com.fentenex.android.domain.helper.Constants;
import com.fentenex.android.domain.helper.PermissionOps;
import com.fentenex.android.view.base.BaseActivity;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

/**
 * The missing-permission lint is suppressed because each of the three start methods checks
 * ACCESS_FINE_LOCATION through permissionOps at runtime.
 */
@SuppressLint("MissingPermission")
public class FusedLocationProvider {
	private final Context context;
	private final BaseActivity baseActivity;
	private final BusOps<Integer> busOps;
	private final LocationSettingsRequest locationSettingsRequest;
	private final LocationRequest mContinuousLocationRequest;
	private final LocationRequest mSingleLocationRequest;
	private final PermissionOps permissionOps;
	/**
	 * Must be set before any start method runs, because location results and availability changes
	 * are passed to it directly.
	 */
	private AppLocationCallback callback;
	private LocationCallback locationClientCallback;

	@Inject public FusedLocationProvider(@Named("application_context") Context context,
	@Named("standard_location") LocationRequest mContinuousLocationRequest,
	@Named("single_location") LocationRequest mSingleLocationRequest,
	BaseActivity baseActivity, BusOps<Integer> busOps,
	LocationSettingsRequest locationSettingsRequest,
	PermissionOps permissionOps) {
		this.context = context;
		this.baseActivity = baseActivity;
		this.permissionOps = permissionOps;
		this.busOps = busOps;
		this.mContinuousLocationRequest = mContinuousLocationRequest;
		this.mSingleLocationRequest = mSingleLocationRequest;
		this.locationSettingsRequest = locationSettingsRequest;
		// One LocationCallback instance serves both the single and the continuous request, so a
		// single removeLocationUpdates call in stopLocationUpdates cancels either.
		this.locationClientCallback = new LocationCallback() {
			@Override
			public void onLocationResult( LocationResult locationResult) {
				FusedLocationProvider.this.onLocationChanged(locationResult);
			}

			@Override
			public void onLocationAvailability(LocationAvailability locationAvailability) {
				super.onLocationAvailability(locationAvailability);
				FusedLocationProvider.this.callback.onLocationAvailability(locationAvailability.isLocationAvailable());
			}
		};
	}

	public void setCallback(AppLocationCallback callback) {
		this.callback = callback;
	}

	/**
	 * A satisfied settings check emits true on emitter. A resolvable failure opens the system
	 * dialog instead, and other failures go to emitter.onError if it is still live.
	 */
	public void checkLocationSettings(final ObservableEmitter<Boolean> emitter, final Object o, Consumer<Integer> responseConsumer, Consumer<Throwable> throwableConsumer) {
		SettingsClient builder = LocationServices.getSettingsClient(context);
		final Task<LocationSettingsResponse> task = builder.checkLocationSettings(locationSettingsRequest);
		task.addOnCompleteListener(task1 -> {
			try {
				LocationSettingsResponse response = task1.getResult(ApiException.class);
				emitter.onNext(true);
			} catch (ApiException exception) {
				// Location settings are not satisfied. But could be fixed by showing the
				// user a dialog.
				if (exception.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
					// Cast to a resolvable exception.
					try {
						ResolvableApiException resolvable = (ResolvableApiException) exception;
						// The dialog's outcome returns to baseActivity's activity result under
						// this request code.
						resolvable.startResolutionForResult(baseActivity, Constants.REQUEST_CHECK_LOCATION_SETTINGS);
						// In this branch emitter receives nothing; responseConsumer gets the
						// values published on SUBJECT_LOCATION_AVAILABILITY, registered under
						// owner o.
						busOps.subscribe(Constants.SUBJECT_LOCATION_AVAILABILITY, o, responseConsumer, throwableConsumer);
					} catch (IntentSender.SendIntentException e) {
						// Ignore the error.
						Timber.e(e);
					} catch (ClassCastException e) {
						// Ignore, should be an impossible error.
						Timber.e(e);
					}
				} else if (!emitter.isDisposed()) {
					// Any status other than RESOLUTION_REQUIRED cannot be fixed by a dialog, so it
					// is reported as an error.
					emitter.onError(exception);
				}
			} catch (Exception e) {
				if (!emitter.isDisposed()) emitter.onError(e);
			}
		}).addOnFailureListener(e -> {
			Timber.e(e);
		}).addOnCanceledListener(() -> {
			Timber.i("last location update canceled!");
		});
	}

	public void startSingleUpdate() {
		if (permissionOps.isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION) && locationClientCallback != null) {
			FusedLocationProviderClient providerClient = LocationServices.getFusedLocationProviderClient(context);
			// Passing the main looper means the LocationCallback methods run on the main thread.
			providerClient.requestLocationUpdates(mSingleLocationRequest, locationClientCallback, Looper.getMainLooper());
		}
	}

	public void startLocationUpdates() {
		if (permissionOps.isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION) && locationClientCallback != null) {
			FusedLocationProviderClient providerClient = LocationServices.getFusedLocationProviderClient(context);
			providerClient.requestLocationUpdates(mContinuousLocationRequest, locationClientCallback, Looper.getMainLooper());
		}
	}
	public void startLastUpdate(){
		if (permissionOps.isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
			FusedLocationProviderClient providerClient = LocationServices.getFusedLocationProviderClient(context);
			// getLastLocation can succeed with null when no location is cached; that null is
			// passed on to callback unchanged.
			providerClient.getLastLocation().addOnSuccessListener(location -> {
				callback.onLocationChanged(location);
			}).addOnFailureListener(e -> {
				Timber.e(e);
			}).addOnCanceledListener(() -> {
				Timber.i("last location update canceled!");
			});
		}
	}

	private void onLocationChanged(LocationResult result) {
		List<Location> locations = result.getLocations();
		// With a batch of 3 locations, index 2 (the last one) is delivered and the others are
		// dropped. An empty batch delivers nothing.
		if (locations.size() > 0) {
			Location lastLocation = locations.get(locations.size() - 1);
            callback.onLocationChanged(lastLocation);
		}
	}

	/**
	 * o should be the same owner object passed to checkLocationSettings, so that its bus
	 * subscription is removed.
	 */
	public void stopLocationUpdates(Object o) {
		if (locationClientCallback != null) {
			FusedLocationProviderClient providerClient = LocationServices.getFusedLocationProviderClient(context);
			providerClient.removeLocationUpdates(locationClientCallback);
		}

		if (busOps != null) busOps.unregister(o);
	}

	public interface AppLocationCallback {
		void onLocationChanged(Location location);

		void onLocationAvailability(boolean available);
	}

}
