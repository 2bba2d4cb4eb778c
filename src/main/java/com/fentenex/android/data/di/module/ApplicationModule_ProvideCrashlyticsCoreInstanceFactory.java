/*
 * Wraps ApplicationModule.provideCrashlyticsCoreInstance so the core can be requested through
 * Factory<CrashlyticsCore>. The static proxy calls the same method on a module passed in. Every
 * call reaches the module, which builds a new core each time, so sharing one core depends on
 * scoping applied around this factory.
 */
package com.fentenex.android.data.di.module;

import com.crashlytics.android.core.CrashlyticsCore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideCrashlyticsCoreInstanceFactory implements Factory<CrashlyticsCore> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideCrashlyticsCoreInstanceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CrashlyticsCore get() {
    return Preconditions.checkNotNull(
        module.provideCrashlyticsCoreInstance(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideCrashlyticsCoreInstanceFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideCrashlyticsCoreInstanceFactory(module);
  }

  public static CrashlyticsCore proxyProvideCrashlyticsCoreInstance(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCrashlyticsCoreInstance(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
