/*
 * Supplies GetProfile objects to the injector. The scheduler providers and the Repository provider
 * are held as given, and each get() resolves all three and builds a new GetProfile, so lifetime
 * and sharing follow the scoping of those providers.
 */
package com.fentenex.android.domain.usecase.usecasesimpl;

import com.fentenex.android.data.repository.Repository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetProfile_Factory implements Factory<GetProfile> {
  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Repository> repositoryProvider;

  public GetProfile_Factory(
      Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<Repository> repositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetProfile get() {
    // Passes the executor scheduler first and the UI scheduler second; swapping them would still
    // compile, because both are Scheduler.
    return new GetProfile(executorThreadProvider.get(), uiThreadProvider.get(), repositoryProvider.get());
  }

  public static GetProfile_Factory create(
      Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<Repository> repositoryProvider) {
    return new GetProfile_Factory(executorThreadProvider, uiThreadProvider, repositoryProvider);
  }
}
