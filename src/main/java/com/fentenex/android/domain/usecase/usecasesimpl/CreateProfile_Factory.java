/*
 * Dagger factory that creates a new CreateProfile on each get call, with both schedulers and the
 * repository taken from its providers.
 */
package com.fentenex.android.domain.usecase.usecasesimpl;

import com.fentenex.android.data.repository.Repository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class CreateProfile_Factory implements Factory<CreateProfile> {
  private final Provider<Scheduler> executorThreadProvider;
  private final Provider<Scheduler> uiThreadProvider;
  private final Provider<Repository> repositoryProvider;

  public CreateProfile_Factory(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<Repository> repositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateProfile get() {
    // Because every call constructs a new instance, each injected CreateProfile tracks and
    // disposes its own subscriptions independently of the others.
    return new CreateProfile(executorThreadProvider.get(), uiThreadProvider.get(), repositoryProvider.get());
  }

  /**
   * Static helper that keeps the three providers and calls none of them; get does the
   * construction.
   */
  public static CreateProfile_Factory create(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<Repository> repositoryProvider) {
    return new CreateProfile_Factory(executorThreadProvider, uiThreadProvider, repositoryProvider);
  }
}
