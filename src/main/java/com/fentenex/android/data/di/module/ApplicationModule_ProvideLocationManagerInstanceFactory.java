/*
 * Exposes the module's LocationManager, fetched from the application's system services, as
 * Factory<LocationManager>. get() calls the module on every request, and the static proxy does the
 * same for a given module. A null from getSystemService would surface here as a
 * NullPointerException with the fixed message.
 */
package com.fentenex.android.data.di.module;

import android.location.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideLocationManagerInstanceFactory implements Factory<LocationManager> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideLocationManagerInstanceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public LocationManager get() {
    return Preconditions.checkNotNull(
        module.provideLocationManagerInstance(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideLocationManagerInstanceFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideLocationManagerInstanceFactory(module);
  }

  public static LocationManager proxyProvideLocationManagerInstance(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLocationManagerInstance(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
