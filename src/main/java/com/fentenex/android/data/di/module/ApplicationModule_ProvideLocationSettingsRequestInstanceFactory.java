/*
 * Builds the LocationSettingsRequest by pulling a LocationRequest from locationRequestProvider and
 * passing it to ApplicationModule.provideLocationSettingsRequestInstance. The static proxy takes
 * the request directly. Both paths reject a null result with a NullPointerException.
 */
package com.fentenex.android.data.di.module;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLocationSettingsRequestInstanceFactory implements Factory<LocationSettingsRequest> {
  private final ApplicationModule module;

  /**
   * The provider type has no qualifier, so whoever builds this factory must pass the
   * "standard_location" provider that the module method expects, not the "single_location" one.
   */
  private final Provider<LocationRequest> locationRequestProvider;

  public ApplicationModule_ProvideLocationSettingsRequestInstanceFactory(ApplicationModule module,
      Provider<LocationRequest> locationRequestProvider) {
    this.module = module;
    this.locationRequestProvider = locationRequestProvider;
  }

  @Override
  public LocationSettingsRequest get() {
    // Each call asks for the request again before building a new settings request around it.
    return Preconditions.checkNotNull(
        module.provideLocationSettingsRequestInstance(locationRequestProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideLocationSettingsRequestInstanceFactory create(
      ApplicationModule module, Provider<LocationRequest> locationRequestProvider) {
    return new ApplicationModule_ProvideLocationSettingsRequestInstanceFactory(module, locationRequestProvider);
  }

  public static LocationSettingsRequest proxyProvideLocationSettingsRequestInstance(
      ApplicationModule instance, LocationRequest locationRequest) {
    return Preconditions.checkNotNull(
        instance.provideLocationSettingsRequestInstance(locationRequest),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
