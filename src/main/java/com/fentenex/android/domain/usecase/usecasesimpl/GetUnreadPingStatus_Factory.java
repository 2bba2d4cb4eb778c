/*
 * Builds GetUnreadPingStatus objects for the injector from three stored providers: an executor
 * scheduler, a UI scheduler and a Repository. Nothing is resolved until get(), and each get()
 * creates a new use case, so repeated calls share dependencies only if the providers return shared
 * objects.
 */
package com.fentenex.android.domain.usecase.usecasesimpl;

import com.fentenex.android.data.repository.Repository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetUnreadPingStatus_Factory implements Factory<GetUnreadPingStatus> {
  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Repository> repositoryProvider;

  public GetUnreadPingStatus_Factory(
      Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<Repository> repositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUnreadPingStatus get() {
    // Argument order has to match the constructor: executor scheduler, then UI scheduler, then
    // Repository.
    return new GetUnreadPingStatus(executorThreadProvider.get(), uiThreadProvider.get(), repositoryProvider.get());
  }

  public static GetUnreadPingStatus_Factory create(
      Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<Repository> repositoryProvider) {
    return new GetUnreadPingStatus_Factory(executorThreadProvider, uiThreadProvider, repositoryProvider);
  }
}
