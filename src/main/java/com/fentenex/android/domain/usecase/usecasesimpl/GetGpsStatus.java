package com.fentenex.android.domain.usecase.usecasesimpl;

import android.location.LocationManager;

import com.fentenex.android.domain.usecase.MinimalUseCase3;

import javax.inject.Inject;

/**
 * Answers whether location is switched on, that is whether the GPS or the network provider is
 * enabled.
 */
public class GetGpsStatus extends MinimalUseCase3<Void, Boolean> {
    private final LocationManager locationManager;

    @Inject
    public GetGpsStatus(LocationManager locationManager) {
        this.locationManager = locationManager;
    }

    @Override
    protected Boolean buildUseCase() {
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
