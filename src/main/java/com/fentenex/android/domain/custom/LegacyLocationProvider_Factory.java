/*
 * Builds LegacyLocationProvider instances for Dagger from four providers, one per constructor
 * argument. It asks the providers for values only inside get(), and each get() call constructs a
 * new LegacyLocationProvider.
 */
package com.fentenex.android.domain.custom;

import android.location.LocationManager;

import com.fentenex.android.domain.helper.AndroidOps;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class LegacyLocationProvider_Factory implements Factory<LegacyLocationProvider> {
  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<AndroidOps> androidOpsProvider;

  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  public LegacyLocationProvider_Factory(
      Provider<LocationManager> locationManagerProvider,
      Provider<AndroidOps> androidOpsProvider,
      Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider) {
    this.locationManagerProvider = locationManagerProvider;
    this.androidOpsProvider = androidOpsProvider;
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
  }

  /**
   * Arguments follow the constructor's order. The two Scheduler providers differ only by position
   * (executor, then ui), so swapping them would swap the threads.
   */
  @Override
  public LegacyLocationProvider get() {
    return new LegacyLocationProvider(
        locationManagerProvider.get(),
        androidOpsProvider.get(),
        executorThreadProvider.get(),
        uiThreadProvider.get());
  }

  /**
   * Static entry point that only stores the providers; nothing is resolved until get() is called.
   */
  public static LegacyLocationProvider_Factory create(
      Provider<LocationManager> locationManagerProvider,
      Provider<AndroidOps> androidOpsProvider,
      Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider) {
    return new LegacyLocationProvider_Factory(
        locationManagerProvider, androidOpsProvider, executorThreadProvider, uiThreadProvider);
  }
}
