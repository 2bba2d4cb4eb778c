/*
 * Builds SignUpUser objects for Dagger by keeping one Provider per constructor argument and
 * reading from them only when get is called. Nothing is cached here, so each instance gets
 * whatever the providers return at that moment.
 */
package com.fentenex.android.domain.usecase.usecasesimpl;

import com.fentenex.android.data.repository.Repository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SignUpUser_Factory implements Factory<SignUpUser> {
  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Repository> repositoryProvider;

  public SignUpUser_Factory(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<Repository> repositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SignUpUser get() {
    // Arguments go in the order executor scheduler, UI scheduler, repository. Swapping the two
    // Scheduler providers would still compile because they share one type.
    return new SignUpUser(executorThreadProvider.get(), uiThreadProvider.get(), repositoryProvider.get());
  }

  /**
   * Static shortcut for the constructor. The providers are stored as given and not checked for
   * null.
   */
  public static SignUpUser_Factory create(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<Repository> repositoryProvider) {
    return new SignUpUser_Factory(executorThreadProvider, uiThreadProvider, repositoryProvider);
  }
}
