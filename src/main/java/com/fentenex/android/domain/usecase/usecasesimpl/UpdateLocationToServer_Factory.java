/*
 * Supplies UpdateLocationToServer instances to Dagger. It holds three Providers, one per
 * constructor argument, and calls them only when an instance is requested. The constructor and
 * create both simply store the providers.
 */
package com.fentenex.android.domain.usecase.usecasesimpl;

import com.fentenex.android.data.repository.Repository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class UpdateLocationToServer_Factory implements Factory<UpdateLocationToServer> {
  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Repository> repositoryProvider;

  public UpdateLocationToServer_Factory(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<Repository> repositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateLocationToServer get() {
    // A new use case is built on each call, so the scope of the repository and schedulers is set
    // by the providers, not by this class.
    return new UpdateLocationToServer(executorThreadProvider.get(), uiThreadProvider.get(), repositoryProvider.get());
  }

  /**
   * Static form of the constructor. It performs no null checks on the providers it keeps.
   */
  public static UpdateLocationToServer_Factory create(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<Repository> repositoryProvider) {
    return new UpdateLocationToServer_Factory(executorThreadProvider, uiThreadProvider, repositoryProvider);
  }
}
