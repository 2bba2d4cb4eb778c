/*
 * Supplies SignInUser instances to Dagger by reading an executor scheduler, a UI scheduler and a
 * Repository from providers on every get(). The create method builds the factory statically with
 * the same providers.
 */
package com.fentenex.android.domain.usecase.usecasesimpl;

import com.fentenex.android.data.repository.Repository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SignInUser_Factory implements Factory<SignInUser> {
  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  /**
   * Source of the Repository the built use case signs in through.
   */
  private final Provider<Repository> repositoryProvider;

  public SignInUser_Factory(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<Repository> repositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SignInUser get() {
    // The providers are consulted on each call, so every get() yields its own SignInUser.
    return new SignInUser(executorThreadProvider.get(), uiThreadProvider.get(), repositoryProvider.get());
  }

  public static SignInUser_Factory create(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<Repository> repositoryProvider) {
    return new SignInUser_Factory(executorThreadProvider, uiThreadProvider, repositoryProvider);
  }
}
