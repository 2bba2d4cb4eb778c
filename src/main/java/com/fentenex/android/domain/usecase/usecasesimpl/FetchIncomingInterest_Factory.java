/*
 * Supplies FetchIncomingInterest to Dagger from Providers of the executor scheduler, the UI
 * scheduler and the repository. All three are read again on every get. create is a static
 * shorthand for the constructor, and its caller decides which scheduler each Provider returns.
 */
package com.fentenex.android.domain.usecase.usecasesimpl;

import com.fentenex.android.data.repository.Repository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Dagger factory returning a new FetchIncomingInterest on each get().
 */
public final class FetchIncomingInterest_Factory implements Factory<FetchIncomingInterest> {
  private final Provider<Scheduler> executorThreadProvider;
  private final Provider<Scheduler> uiThreadProvider;
  private final Provider<Repository> repositoryProvider;

  public FetchIncomingInterest_Factory(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<Repository> repositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchIncomingInterest get() {
    // Each get yields a separate instance with its own CompositeDisposable, so disposing it clears
    // only the subscriptions made through that instance.
    return new FetchIncomingInterest(executorThreadProvider.get(), uiThreadProvider.get(), repositoryProvider.get());
  }

  public static FetchIncomingInterest_Factory create(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<Repository> repositoryProvider) {
    return new FetchIncomingInterest_Factory(executorThreadProvider, uiThreadProvider, repositoryProvider);
  }
}
