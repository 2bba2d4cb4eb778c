/*
 * Builds SendNewMessage instances for Dagger from three providers: an executor scheduler, a UI
 * scheduler and a Repository. It reads them afresh on each get(), and the create method offers the
 * same construction statically.
 */
package com.fentenex.android.domain.usecase.usecasesimpl;

import com.fentenex.android.data.repository.Repository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SendNewMessage_Factory implements Factory<SendNewMessage> {
  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  /**
   * Supplies the Repository through which the built use case sends messages.
   */
  private final Provider<Repository> repositoryProvider;

  public SendNewMessage_Factory(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<Repository> repositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendNewMessage get() {
    // Each call produces a separate SendNewMessage, because the providers are asked again every
    // time.
    return new SendNewMessage(executorThreadProvider.get(), uiThreadProvider.get(), repositoryProvider.get());
  }

  public static SendNewMessage_Factory create(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<Repository> repositoryProvider) {
    return new SendNewMessage_Factory(executorThreadProvider, uiThreadProvider, repositoryProvider);
  }
}
