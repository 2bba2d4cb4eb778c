/*
 * Supplies RequestResetAccount instances to Dagger by reading an executor scheduler, a UI
 * scheduler and a Repository from providers whenever get() runs. The create method is a static
 * shortcut for the constructor.
 */
package com.fentenex.android.domain.usecase.usecasesimpl;

import com.fentenex.android.data.repository.Repository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class RequestResetAccount_Factory implements Factory<RequestResetAccount> {
  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  /**
   * Source of the Repository that the built use case forwards reset requests to.
   */
  private final Provider<Repository> repositoryProvider;

  public RequestResetAccount_Factory(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<Repository> repositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestResetAccount get() {
    // Providers are read on every call, so two get() calls give two separate use cases.
    return new RequestResetAccount(executorThreadProvider.get(), uiThreadProvider.get(), repositoryProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor: executor scheduler, UI scheduler,
   * repository.
   */
  public static RequestResetAccount_Factory create(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<Repository> repositoryProvider) {
    return new RequestResetAccount_Factory(executorThreadProvider, uiThreadProvider, repositoryProvider);
  }
}
