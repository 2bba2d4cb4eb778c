/*
 * Supplies VerifyMobile use cases to Dagger. It keeps Providers for the executor Scheduler, UI
 * Scheduler and Repository, and calls them only when get runs.
 */
package com.fentenex.android.domain.usecase.usecasesimpl;

import com.fentenex.android.data.repository.Repository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class VerifyMobile_Factory implements Factory<VerifyMobile> {
  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Repository> repositoryProvider;

  public VerifyMobile_Factory(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<Repository> repositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VerifyMobile get() {
    // Every call builds a fresh VerifyMobile from freshly requested dependencies. Any sharing
    // comes from how the providers are scoped.
    return new VerifyMobile(executorThreadProvider.get(), uiThreadProvider.get(), repositoryProvider.get());
  }

  /**
   * Static form of the constructor. It keeps the providers as given, with no checks.
   */
  public static VerifyMobile_Factory create(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<Repository> repositoryProvider) {
    return new VerifyMobile_Factory(executorThreadProvider, uiThreadProvider, repositoryProvider);
  }
}
