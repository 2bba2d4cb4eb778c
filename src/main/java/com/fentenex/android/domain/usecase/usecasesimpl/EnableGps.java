package com.fentenex.android.domain.usecase.usecasesimpl;

import android.app.Activity;
import android.content.IntentSender;

import com.fentenex.android.domain.helper.BusOps;
import com.fentenex.android.domain.helper.Callback;
import com.fentenex.android.domain.helper.Constants;
import com.fentenex.android.view.base.BaseActivity;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Checks the device's location settings against the app's request. Satisfied settings report
 * RESULT_OK at once; otherwise the resolution dialog is shown and its result code, which the
 * activity publishes on bus key 0 for request code 100, is reported.
 */
public class EnableGps {
    private final BaseActivity activity;
    private final LocationSettingsRequest locationSettingsRequest;
    private final BusOps<Integer> busOps;

    @Inject
    public EnableGps(BaseActivity activity, LocationSettingsRequest locationSettingsRequest, BusOps<Integer> busOps) {
        this.activity = activity;
        this.locationSettingsRequest = locationSettingsRequest;
        this.busOps = busOps;
    }

    public void buildUseCase(Callback.Single<Integer> callback) {
        LocationServices.getSettingsClient(activity).checkLocationSettings(locationSettingsRequest)
                .addOnCompleteListener(task -> {
                    try {
                        task.getResult(ApiException.class);
                        callback.onProcess(Activity.RESULT_OK);
                    } catch (ApiException exception) {
                        if (exception.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                            try {
                                // Only the latest prompt's callback is kept on the bus.
                                busOps.unregister(this);
                                busOps.subscribe(Constants.SUBJECT_LOCATION_AVAILABILITY, this, callback::onProcess, Timber::e);
                                ((ResolvableApiException) exception).startResolutionForResult(activity, Constants.REQUEST_CHECK_LOCATION_SETTINGS);
                            } catch (IntentSender.SendIntentException | ClassCastException e) {
                                Timber.e(e);
                            }
                        } else {
                            // Settings that cannot be changed from a dialog are left to the user.
                            Timber.e(exception);
                        }
                    } catch (RuntimeException e) {
                        // A failure other than ApiException reports nothing to the caller.
                        Timber.e(e);
                    }
                });
    }

    /**
     * Drops the pending wait for the dialog's result.
     */
    public void dispose() {
        busOps.unregister(this);
    }
}
