/*
 * Supplies FetchPremiumData to Dagger from Providers of the executor scheduler, the UI scheduler
 * and the repository. All three are read again on every get. create is a static shorthand for the
 * constructor, so the caller of create decides which scheduler each Provider yields.
 */
package com.fentenex.android.domain.usecase.usecasesimpl;

import com.fentenex.android.data.repository.Repository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Dagger factory; each get builds a new FetchPremiumData, so disposing one instance does not affect
 * others.
 */
public final class FetchPremiumData_Factory implements Factory<FetchPremiumData> {
  private final Provider<Scheduler> executorThreadProvider;
  private final Provider<Scheduler> uiThreadProvider;
  private final Provider<Repository> repositoryProvider;

  public FetchPremiumData_Factory(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<Repository> repositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchPremiumData get() {
    // The same repository instance both makes the request and receives the stored user and premium
    // data. If the provider returned two different repositories across gets, each use case would
    // store into the one it was built with.
    return new FetchPremiumData(executorThreadProvider.get(), uiThreadProvider.get(), repositoryProvider.get());
  }

  public static FetchPremiumData_Factory create(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<Repository> repositoryProvider) {
    return new FetchPremiumData_Factory(executorThreadProvider, uiThreadProvider, repositoryProvider);
  }
}
