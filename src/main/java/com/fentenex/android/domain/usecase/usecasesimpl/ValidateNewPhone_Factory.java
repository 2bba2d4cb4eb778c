/*
 * Supplies ValidateNewPhone use cases to Dagger. The executor Scheduler, UI Scheduler and
 * Repository are held as Providers and are resolved only inside get.
 */
package com.fentenex.android.domain.usecase.usecasesimpl;

import com.fentenex.android.data.repository.Repository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ValidateNewPhone_Factory implements Factory<ValidateNewPhone> {
  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Repository> repositoryProvider;

  public ValidateNewPhone_Factory(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<Repository> repositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ValidateNewPhone get() {
    // Each call reads all three providers and builds a new ValidateNewPhone. The two Scheduler
    // providers have the same type, so their order matters.
    return new ValidateNewPhone(executorThreadProvider.get(), uiThreadProvider.get(), repositoryProvider.get());
  }

  /**
   * Equivalent to the constructor. The providers are stored unchanged.
   */
  public static ValidateNewPhone_Factory create(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<Repository> repositoryProvider) {
    return new ValidateNewPhone_Factory(executorThreadProvider, uiThreadProvider, repositoryProvider);
  }
}
