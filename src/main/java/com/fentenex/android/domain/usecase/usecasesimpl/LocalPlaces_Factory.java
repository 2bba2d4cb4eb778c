/*
 * Supplies LocalPlaces objects to the injector. It holds providers for the executor scheduler, the
 * UI scheduler and the Repository, and resolves them only inside get(), which builds a new
 * LocalPlaces each time, so sharing depends on the providers' own scoping.
 */
package com.fentenex.android.domain.usecase.usecasesimpl;

import com.fentenex.android.data.repository.Repository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class LocalPlaces_Factory implements Factory<LocalPlaces> {
  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Repository> repositoryProvider;

  public LocalPlaces_Factory(
      Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<Repository> repositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LocalPlaces get() {
    // The executor scheduler comes first and the UI scheduler second; both are Scheduler, so a
    // swap would compile.
    return new LocalPlaces(executorThreadProvider.get(), uiThreadProvider.get(), repositoryProvider.get());
  }

  public static LocalPlaces_Factory create(
      Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<Repository> repositoryProvider) {
    return new LocalPlaces_Factory(executorThreadProvider, uiThreadProvider, repositoryProvider);
  }
}
