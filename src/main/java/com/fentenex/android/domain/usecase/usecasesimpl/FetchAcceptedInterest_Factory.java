/*
 * Supplies FetchAcceptedInterest to Dagger from Providers of the executor scheduler, the UI
 * scheduler and the repository. All three are read again on every get. create is a static
 * shorthand for the constructor, and its caller decides which scheduler each Provider yields.
 */
package com.fentenex.android.domain.usecase.usecasesimpl;

import com.fentenex.android.data.repository.Repository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Dagger factory returning a new FetchAcceptedInterest on each get().
 */
public final class FetchAcceptedInterest_Factory implements Factory<FetchAcceptedInterest> {
  private final Provider<Scheduler> executorThreadProvider;
  private final Provider<Scheduler> uiThreadProvider;
  private final Provider<Repository> repositoryProvider;

  public FetchAcceptedInterest_Factory(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<Repository> repositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchAcceptedInterest get() {
    // A new instance also means a new CompositeDisposable, so calling dispose on one screen's use
    // case leaves subscriptions held by other instances running.
    return new FetchAcceptedInterest(executorThreadProvider.get(), uiThreadProvider.get(), repositoryProvider.get());
  }

  public static FetchAcceptedInterest_Factory create(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<Repository> repositoryProvider) {
    return new FetchAcceptedInterest_Factory(executorThreadProvider, uiThreadProvider, repositoryProvider);
  }
}
