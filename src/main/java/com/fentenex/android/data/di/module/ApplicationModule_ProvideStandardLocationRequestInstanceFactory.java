/*
 * Exposes the LocationRequest returned by ApplicationModule.provideStandardLocationRequestInstance
 * as a Dagger binding with no further dependencies. The get method and the static proxy both call
 * that module method directly and turn a null result into a NullPointerException.
 */
package com.fentenex.android.data.di.module;

import com.google.android.gms.location.LocationRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideStandardLocationRequestInstanceFactory implements Factory<LocationRequest> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideStandardLocationRequestInstanceFactory(
      ApplicationModule module) {
    this.module = module;
  }

  @Override
  public LocationRequest get() {
    // No caching happens here: every get asks the module for a LocationRequest again.
    return Preconditions.checkNotNull(
        module.provideStandardLocationRequestInstance(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideStandardLocationRequestInstanceFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideStandardLocationRequestInstanceFactory(module);
  }

  /**
   * Static path for callers that hold the module, skipping the factory instance.
   */
  public static LocationRequest proxyProvideStandardLocationRequestInstance(
      ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideStandardLocationRequestInstance(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
