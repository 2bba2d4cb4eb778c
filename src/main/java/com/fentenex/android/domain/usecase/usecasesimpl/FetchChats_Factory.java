/*
 * Supplies FetchChats to Dagger from Providers of the executor scheduler, the UI scheduler and the
 * repository, reading all three on every get. create is a static shorthand for the constructor.
 * Which scheduler each Provider returns is set by the code that calls create.
 */
package com.fentenex.android.domain.usecase.usecasesimpl;

import com.fentenex.android.data.repository.Repository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Dagger factory returning a new FetchChats on each get().
 */
public final class FetchChats_Factory implements Factory<FetchChats> {
  private final Provider<Scheduler> executorThreadProvider;
  private final Provider<Scheduler> uiThreadProvider;
  private final Provider<Repository> repositoryProvider;

  public FetchChats_Factory(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<Repository> repositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchChats get() {
    // The first argument becomes the scheduler the chat request is subscribed on and the second
    // the one results arrive on. Swapping the providers would run the request on the UI scheduler.
    return new FetchChats(executorThreadProvider.get(), uiThreadProvider.get(), repositoryProvider.get());
  }

  public static FetchChats_Factory create(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<Repository> repositoryProvider) {
    return new FetchChats_Factory(executorThreadProvider, uiThreadProvider, repositoryProvider);
  }
}
