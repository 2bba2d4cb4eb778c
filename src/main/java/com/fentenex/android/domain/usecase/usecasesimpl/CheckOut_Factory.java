/*
 * Dagger factory that produces a new CheckOut on each get call, pulling the executor scheduler, UI
 * scheduler and repository from its providers.
 */
package com.fentenex.android.domain.usecase.usecasesimpl;

import com.fentenex.android.data.repository.Repository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class CheckOut_Factory implements Factory<CheckOut> {
  private final Provider<Scheduler> executorThreadProvider;
  private final Provider<Scheduler> uiThreadProvider;
  private final Provider<Repository> repositoryProvider;

  public CheckOut_Factory(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<Repository> repositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckOut get() {
    // A separate instance per call means a separate CompositeDisposable, so disposing one CheckOut
    // leaves the others' subscriptions running.
    return new CheckOut(executorThreadProvider.get(), uiThreadProvider.get(), repositoryProvider.get());
  }

  /**
   * Static creation helper that only stores the providers; nothing is built until get is called.
   */
  public static CheckOut_Factory create(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<Repository> repositoryProvider) {
    return new CheckOut_Factory(executorThreadProvider, uiThreadProvider, repositoryProvider);
  }
}
