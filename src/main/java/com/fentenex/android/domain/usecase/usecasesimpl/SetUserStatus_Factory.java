/*
 * Creates SetUserStatus instances for Dagger from an executor scheduler, a UI scheduler and a
 * Repository. All three are pulled from providers on each get() call, and create is a static form
 * of the constructor.
 */
package com.fentenex.android.domain.usecase.usecasesimpl;

import com.fentenex.android.data.repository.Repository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SetUserStatus_Factory implements Factory<SetUserStatus> {
  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  /**
   * Gives the Repository used both to send the status and to store the returned user.
   */
  private final Provider<Repository> repositoryProvider;

  public SetUserStatus_Factory(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<Repository> repositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetUserStatus get() {
    // A new SetUserStatus comes back from every call, since every provider is queried again.
    return new SetUserStatus(executorThreadProvider.get(), uiThreadProvider.get(), repositoryProvider.get());
  }

  public static SetUserStatus_Factory create(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<Repository> repositoryProvider) {
    return new SetUserStatus_Factory(executorThreadProvider, uiThreadProvider, repositoryProvider);
  }
}
