/*
 * Supplies SubscribeToPremium use cases to Dagger. It holds a Provider for the executor Scheduler,
 * the UI Scheduler and the Repository, and resolves them only on demand. Construction just records
 * the three providers.
 */
package com.fentenex.android.domain.usecase.usecasesimpl;

import com.fentenex.android.data.repository.Repository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SubscribeToPremium_Factory implements Factory<SubscribeToPremium> {
  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Repository> repositoryProvider;

  public SubscribeToPremium_Factory(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<Repository> repositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubscribeToPremium get() {
    // Every call asks all three providers again and builds a fresh use case. Whether the
    // schedulers or repository are shared depends on how the providers are scoped.
    return new SubscribeToPremium(executorThreadProvider.get(), uiThreadProvider.get(), repositoryProvider.get());
  }

  /**
   * Same as calling the constructor. The providers are kept exactly as passed.
   */
  public static SubscribeToPremium_Factory create(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<Repository> repositoryProvider) {
    return new SubscribeToPremium_Factory(executorThreadProvider, uiThreadProvider, repositoryProvider);
  }
}
