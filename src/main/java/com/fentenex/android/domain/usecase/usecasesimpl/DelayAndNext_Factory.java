/*
 * Dagger factory that makes a new DelayAndNext on every get call from its executor scheduler, UI
 * scheduler and repository providers.
 */
package com.fentenex.android.domain.usecase.usecasesimpl;

import com.fentenex.android.data.repository.Repository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DelayAndNext_Factory implements Factory<DelayAndNext> {
  private final Provider<Scheduler> executorThreadProvider;
  private final Provider<Scheduler> uiThreadProvider;
  private final Provider<Repository> repositoryProvider;

  public DelayAndNext_Factory(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<Repository> repositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DelayAndNext get() {
    // The providers are read on each call, so two injected DelayAndNext instances never share a
    // subscription container or cancel each other's timers.
    return new DelayAndNext(executorThreadProvider.get(), uiThreadProvider.get(), repositoryProvider.get());
  }

  /**
   * Static creation helper that stores the providers as given; no use case exists until get runs.
   */
  public static DelayAndNext_Factory create(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<Repository> repositoryProvider) {
    return new DelayAndNext_Factory(executorThreadProvider, uiThreadProvider, repositoryProvider);
  }
}
