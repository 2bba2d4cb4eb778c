/*
 * Exposes the LocationRequest from ApplicationModule.provideSingleLocationRequestInstance as a
 * Dagger binding. It needs no other dependencies, so get and the static proxy both just call the
 * module method and throw NullPointerException if it yields null.
 */
package com.fentenex.android.data.di.module;

import com.google.android.gms.location.LocationRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideSingleLocationRequestInstanceFactory implements Factory<LocationRequest> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideSingleLocationRequestInstanceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public LocationRequest get() {
    // Calls the module again on each get, and this factory holds no LocationRequest of its own.
    return Preconditions.checkNotNull(
        module.provideSingleLocationRequestInstance(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideSingleLocationRequestInstanceFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideSingleLocationRequestInstanceFactory(module);
  }

  public static LocationRequest proxyProvideSingleLocationRequestInstance(
      ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSingleLocationRequestInstance(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
