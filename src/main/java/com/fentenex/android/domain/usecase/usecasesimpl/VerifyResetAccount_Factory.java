/*
 * Supplies VerifyResetAccount instances to Dagger. It keeps one Provider for each constructor
 * argument and defers reading them until get.
 */
package com.fentenex.android.domain.usecase.usecasesimpl;

import com.fentenex.android.data.repository.Repository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class VerifyResetAccount_Factory implements Factory<VerifyResetAccount> {
  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Repository> repositoryProvider;

  public VerifyResetAccount_Factory(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<Repository> repositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VerifyResetAccount get() {
    // Requests the executor Scheduler, UI Scheduler and Repository again on each call, then builds
    // a new use case. Because both Scheduler providers share one type, swapping them would go
    // unnoticed.
    return new VerifyResetAccount(executorThreadProvider.get(), uiThreadProvider.get(), repositoryProvider.get());
  }

  /**
   * Does the same as the constructor. The providers are stored exactly as passed and not checked
   * for null.
   */
  public static VerifyResetAccount_Factory create(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<Repository> repositoryProvider) {
    return new VerifyResetAccount_Factory(executorThreadProvider, uiThreadProvider, repositoryProvider);
  }
}
