/*
 * Dagger factory that builds a new DeleteAccount on each get call from its two scheduler providers
 * and its repository provider.
 */
package com.fentenex.android.domain.usecase.usecasesimpl;

import com.fentenex.android.data.repository.Repository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DeleteAccount_Factory implements Factory<DeleteAccount> {
  private final Provider<Scheduler> executorThreadProvider;
  private final Provider<Scheduler> uiThreadProvider;
  private final Provider<Repository> repositoryProvider;

  public DeleteAccount_Factory(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<Repository> repositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteAccount get() {
    // Every call queries the providers and constructs a new instance, so each DeleteAccount keeps
    // its own CompositeDisposable and its own dispose scope.
    return new DeleteAccount(executorThreadProvider.get(), uiThreadProvider.get(), repositoryProvider.get());
  }

  /**
   * Static helper equivalent to the constructor; it only keeps the providers for later get calls.
   */
  public static DeleteAccount_Factory create(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<Repository> repositoryProvider) {
    return new DeleteAccount_Factory(executorThreadProvider, uiThreadProvider, repositoryProvider);
  }
}
