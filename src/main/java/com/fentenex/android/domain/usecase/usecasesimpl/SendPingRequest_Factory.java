/*
 * Makes SendPingRequest instances for Dagger. Each get() reads an executor scheduler, a UI
 * scheduler and a Repository from its providers, and create offers the same construction
 * statically.
 */
package com.fentenex.android.domain.usecase.usecasesimpl;

import com.fentenex.android.data.repository.Repository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SendPingRequest_Factory implements Factory<SendPingRequest> {
  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  /**
   * Source of the Repository that the built use case sends pings through.
   */
  private final Provider<Repository> repositoryProvider;

  public SendPingRequest_Factory(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<Repository> repositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendPingRequest get() {
    // The providers are read per call, so repeated get() calls return distinct use case objects.
    return new SendPingRequest(executorThreadProvider.get(), uiThreadProvider.get(), repositoryProvider.get());
  }

  public static SendPingRequest_Factory create(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<Repository> repositoryProvider) {
    return new SendPingRequest_Factory(executorThreadProvider, uiThreadProvider, repositoryProvider);
  }
}
