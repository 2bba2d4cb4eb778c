/*
 * Supplies EditAccount to Dagger by holding three Providers and pulling a value from each one on
 * every get. The Providers give the executor scheduler, the UI scheduler and the repository. Which
 * scheduler each Provider yields is decided by whoever calls create or the constructor, and create
 * is a static shorthand for that constructor.
 */
package com.fentenex.android.domain.usecase.usecasesimpl;

import com.fentenex.android.data.repository.Repository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Dagger factory; each get builds a new EditAccount with its own subscriptions.
 */
public final class EditAccount_Factory implements Factory<EditAccount> {
  private final Provider<Scheduler> executorThreadProvider;
  private final Provider<Scheduler> uiThreadProvider;
  private final Provider<Repository> repositoryProvider;

  public EditAccount_Factory(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<Repository> repositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EditAccount get() {
    // Arguments follow the constructor's order of executor scheduler, then UI scheduler. Swapping
    // the two providers would subscribe the network work on the UI scheduler.
    return new EditAccount(executorThreadProvider.get(), uiThreadProvider.get(), repositoryProvider.get());
  }

  public static EditAccount_Factory create(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<Repository> repositoryProvider) {
    return new EditAccount_Factory(executorThreadProvider, uiThreadProvider, repositoryProvider);
  }
}
