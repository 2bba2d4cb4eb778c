/*
 * Exposes the module's PhoneNumberUtil, created from the application instance, as
 * Factory<PhoneNumberUtil>. get() calls providePhoneNumberUtil each time, which builds a new util,
 * so reuse depends on scoping applied around this factory. The static proxy does the same for a
 * module passed in, and both paths reject null.
 */
package com.fentenex.android.data.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

public final class ApplicationModule_ProvidePhoneNumberUtilFactory implements Factory<PhoneNumberUtil> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidePhoneNumberUtilFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public PhoneNumberUtil get() {
    return Preconditions.checkNotNull(
        module.providePhoneNumberUtil(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvidePhoneNumberUtilFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidePhoneNumberUtilFactory(module);
  }

  public static PhoneNumberUtil proxyProvidePhoneNumberUtil(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.providePhoneNumberUtil(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
