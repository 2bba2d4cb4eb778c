/*
 * Produces the Crashlytics instance by asking crashlyticsCoreProvider for a CrashlyticsCore and
 * passing it to ApplicationModule.provideCrashlyticsInstance. The static proxy accepts the core
 * directly. Both paths reject a null result with a NullPointerException.
 */
package com.fentenex.android.data.di.module;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCrashlyticsInstanceFactory implements Factory<Crashlytics> {
  private final ApplicationModule module;

  /**
   * Supplies the core for each Crashlytics built here. If this provider returns a new core per
   * call, each Crashlytics gets its own core.
   */
  private final Provider<CrashlyticsCore> crashlyticsCoreProvider;

  public ApplicationModule_ProvideCrashlyticsInstanceFactory(ApplicationModule module,
      Provider<CrashlyticsCore> crashlyticsCoreProvider) {
    this.module = module;
    this.crashlyticsCoreProvider = crashlyticsCoreProvider;
  }

  @Override
  public Crashlytics get() {
    // The core is fetched first, so any failure in building it stops get() before the kit is
    // assembled.
    return Preconditions.checkNotNull(
        module.provideCrashlyticsInstance(crashlyticsCoreProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideCrashlyticsInstanceFactory create(ApplicationModule module,
      Provider<CrashlyticsCore> crashlyticsCoreProvider) {
    return new ApplicationModule_ProvideCrashlyticsInstanceFactory(module, crashlyticsCoreProvider);
  }

  public static Crashlytics proxyProvideCrashlyticsInstance(ApplicationModule instance,
      CrashlyticsCore crashlyticsCore) {
    return Preconditions.checkNotNull(
        instance.provideCrashlyticsInstance(crashlyticsCore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
