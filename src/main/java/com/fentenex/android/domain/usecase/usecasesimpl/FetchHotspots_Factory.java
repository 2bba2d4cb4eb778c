/*
 * Supplies FetchHotspots to Dagger from Providers of the executor scheduler, the UI scheduler and
 * the repository. A fresh value is taken from each on every get. create is a static shorthand for
 * the constructor, so the caller of create fixes which scheduler each Provider yields.
 */
package com.fentenex.android.domain.usecase.usecasesimpl;

import com.fentenex.android.data.repository.Repository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Dagger factory returning a new FetchHotspots on each get().
 */
public final class FetchHotspots_Factory implements Factory<FetchHotspots> {
  private final Provider<Scheduler> executorThreadProvider;
  private final Provider<Scheduler> uiThreadProvider;
  private final Provider<Repository> repositoryProvider;

  public FetchHotspots_Factory(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<Repository> repositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchHotspots get() {
    // The executor scheduler comes first, matching the constructor. Each new instance has its own
    // CompositeDisposable, so disposing one map screen's request does not cancel another's.
    return new FetchHotspots(executorThreadProvider.get(), uiThreadProvider.get(), repositoryProvider.get());
  }

  public static FetchHotspots_Factory create(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<Repository> repositoryProvider) {
    return new FetchHotspots_Factory(executorThreadProvider, uiThreadProvider, repositoryProvider);
  }
}
