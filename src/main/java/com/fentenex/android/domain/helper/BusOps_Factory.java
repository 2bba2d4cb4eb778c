/*
 * Dagger factory that creates a new BusOps on each get call; as in AndroidOps_Factory, the two
 * Scheduler providers must stay in executor-then-UI order, since their types cannot tell them
 * apart.
 */
package com.fentenex.android.domain.helper;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class BusOps_Factory<T> implements Factory<BusOps<T>> {
  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  public BusOps_Factory(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
  }

  @Override
  public BusOps<T> get() {
    return new BusOps<T>(executorThreadProvider.get(), uiThreadProvider.get());
  }

  public static <T> BusOps_Factory<T> create(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider) {
    return new BusOps_Factory<T>(executorThreadProvider, uiThreadProvider);
  }
}
