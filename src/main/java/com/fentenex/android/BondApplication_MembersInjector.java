/*
 * Fills the two injected fields of BondApplication: injectMembers takes one value from each
 * provider and assigns it, Crashlytics first and then the Calligraphy config. The static inject
 * methods set a single field from a value already in hand, with no provider involved.
 */
package com.fentenex.android;

import com.crashlytics.android.Crashlytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public final class BondApplication_MembersInjector
    implements MembersInjector<BondApplication> {
  private final Provider<Crashlytics> crashlyticsProvider;

  private final Provider<CalligraphyConfig> calligraphyConfigProvider;

  public BondApplication_MembersInjector(
      Provider<Crashlytics> crashlyticsProvider,
      Provider<CalligraphyConfig> calligraphyConfigProvider) {
    this.crashlyticsProvider = crashlyticsProvider;
    this.calligraphyConfigProvider = calligraphyConfigProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<BondApplication> create(
      Provider<Crashlytics> crashlyticsProvider,
      Provider<CalligraphyConfig> calligraphyConfigProvider) {
    return new BondApplication_MembersInjector(
        crashlyticsProvider, calligraphyConfigProvider);
  }

  @Override
  public void injectMembers(BondApplication instance) {
    // Each call asks the providers anew, so whether the same instance comes back depends on how
    // each provider is scoped.
    injectCrashlytics(instance, crashlyticsProvider.get());
    injectCalligraphyConfig(instance, calligraphyConfigProvider.get());
  }

  public static void injectCrashlytics(
      BondApplication instance, Crashlytics crashlytics) {
    instance.crashlytics = crashlytics;
  }

  public static void injectCalligraphyConfig(
      BondApplication instance, CalligraphyConfig calligraphyConfig) {
    instance.calligraphyConfig = calligraphyConfig;
  }
}
