/*
 * Supplies GetGpsStatus to Dagger with the LocationManager its Provider returns, taken anew on
 * each get. create is a static shorthand for the constructor.
 */
package com.fentenex.android.domain.usecase.usecasesimpl;

import android.location.LocationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds GetGpsStatus for the injector with one dependency.
 */
public final class GetGpsStatus_Factory implements Factory<GetGpsStatus> {
  private final Provider<LocationManager> locationManagerProvider;

  public GetGpsStatus_Factory(Provider<LocationManager> locationManagerProvider) {
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public GetGpsStatus get() {
    // The check runs against this LocationManager whenever the use case runs, so each call reports
    // the providers' current state.
    return new GetGpsStatus(locationManagerProvider.get());
  }

  public static GetGpsStatus_Factory create(Provider<LocationManager> locationManagerProvider) {
    return new GetGpsStatus_Factory(locationManagerProvider);
  }
}
