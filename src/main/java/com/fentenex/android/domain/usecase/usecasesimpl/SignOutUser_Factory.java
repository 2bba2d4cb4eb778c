/*
 * Produces SignOutUser instances for Dagger. It combines an executor scheduler, a UI scheduler and
 * a Repository read from providers on each get() call, and create is a static shortcut for the
 * constructor.
 */
package com.fentenex.android.domain.usecase.usecasesimpl;

import com.fentenex.android.data.repository.Repository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SignOutUser_Factory implements Factory<SignOutUser> {
  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  /**
   * Supplies the Repository used both for the sign-out call and for clearing preferences.
   */
  private final Provider<Repository> repositoryProvider;

  public SignOutUser_Factory(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<Repository> repositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SignOutUser get() {
    // Each call reads the providers again, so two calls never return the same SignOutUser object.
    return new SignOutUser(executorThreadProvider.get(), uiThreadProvider.get(), repositoryProvider.get());
  }

  public static SignOutUser_Factory create(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<Repository> repositoryProvider) {
    return new SignOutUser_Factory(executorThreadProvider, uiThreadProvider, repositoryProvider);
  }
}
