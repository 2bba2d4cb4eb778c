/*
 * Supplies PlaceDetails objects to the injector. Providers for both schedulers and the Repository
 * are stored as given and resolved only inside get(), which builds a new PlaceDetails on every
 * call, so sharing follows the providers' scoping.
 */
package com.fentenex.android.domain.usecase.usecasesimpl;

import com.fentenex.android.data.repository.Repository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class PlaceDetails_Factory implements Factory<PlaceDetails> {
  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Repository> repositoryProvider;

  public PlaceDetails_Factory(
      Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<Repository> repositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PlaceDetails get() {
    // The executor scheduler must come before the UI scheduler; because both are Scheduler, the
    // compiler cannot catch a swap.
    return new PlaceDetails(executorThreadProvider.get(), uiThreadProvider.get(), repositoryProvider.get());
  }

  public static PlaceDetails_Factory create(
      Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<Repository> repositoryProvider) {
    return new PlaceDetails_Factory(executorThreadProvider, uiThreadProvider, repositoryProvider);
  }
}
