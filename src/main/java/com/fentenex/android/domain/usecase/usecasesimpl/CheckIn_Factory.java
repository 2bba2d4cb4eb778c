/*
 * Dagger factory that builds a fresh CheckIn from its executor scheduler, UI scheduler and
 * repository providers on every get call.
 */
package com.fentenex.android.domain.usecase.usecasesimpl;

import com.fentenex.android.data.repository.Repository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class CheckIn_Factory implements Factory<CheckIn> {
  private final Provider<Scheduler> executorThreadProvider;
  private final Provider<Scheduler> uiThreadProvider;
  private final Provider<Repository> repositoryProvider;

  public CheckIn_Factory(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<Repository> repositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckIn get() {
    // The providers are queried on each call, so every CheckIn has its own subscription container
    // even when the schedulers and repository are shared.
    return new CheckIn(executorThreadProvider.get(), uiThreadProvider.get(), repositoryProvider.get());
  }

  /**
   * Static alternative to the constructor; it stores the three providers without calling them.
   */
  public static CheckIn_Factory create(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<Repository> repositoryProvider) {
    return new CheckIn_Factory(executorThreadProvider, uiThreadProvider, repositoryProvider);
  }
}
