/*
 * Exposes ApplicationModule.provideCalligraphyConfigInstance as a Factory<CalligraphyConfig>.
 * get() calls the module each time and passes the result through a null check. The static proxy
 * does the same for a module instance given by the caller. The module method takes no arguments,
 * so this factory holds only the module.
 */
package com.fentenex.android.data.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public final class ApplicationModule_ProvideCalligraphyConfigInstanceFactory implements Factory<CalligraphyConfig> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideCalligraphyConfigInstanceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CalligraphyConfig get() {
    return Preconditions.checkNotNull(
        module.provideCalligraphyConfigInstance(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideCalligraphyConfigInstanceFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideCalligraphyConfigInstanceFactory(module);
  }

  public static CalligraphyConfig proxyProvideCalligraphyConfigInstance(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCalligraphyConfigInstance(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
