/*
 * Builds NearbyPlaces objects for the injector from stored providers for the executor scheduler,
 * the UI scheduler and the Repository. Each get() resolves all three again and creates a new
 * NearbyPlaces, so whether dependencies are shared depends entirely on the providers given.
 */
package com.fentenex.android.domain.usecase.usecasesimpl;

import com.fentenex.android.data.repository.Repository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class NearbyPlaces_Factory implements Factory<NearbyPlaces> {
  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Repository> repositoryProvider;

  public NearbyPlaces_Factory(
      Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<Repository> repositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NearbyPlaces get() {
    // The order is executor scheduler, then UI scheduler; both have the type Scheduler, so
    // swapping them would still compile.
    return new NearbyPlaces(executorThreadProvider.get(), uiThreadProvider.get(), repositoryProvider.get());
  }

  public static NearbyPlaces_Factory create(
      Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<Repository> repositoryProvider) {
    return new NearbyPlaces_Factory(executorThreadProvider, uiThreadProvider, repositoryProvider);
  }
}
