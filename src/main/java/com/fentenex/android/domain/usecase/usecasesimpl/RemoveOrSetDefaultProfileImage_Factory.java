/*
 * Builds RemoveOrSetDefaultProfileImage instances for Dagger. Each get() call pulls an executor
 * scheduler, a UI scheduler and a Repository from three providers. The static create method wires
 * the same three providers as the constructor.
 */
package com.fentenex.android.domain.usecase.usecasesimpl;

import com.fentenex.android.data.repository.Repository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class RemoveOrSetDefaultProfileImage_Factory implements Factory<RemoveOrSetDefaultProfileImage> {
  /**
   * Supplies the scheduler passed as the first constructor argument, the one the use case receives
   * under the executor_thread name.
   */
  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Repository> repositoryProvider;

  public RemoveOrSetDefaultProfileImage_Factory(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<Repository> repositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemoveOrSetDefaultProfileImage get() {
    // All three providers are asked again on every call, so each get() returns a new use case;
    // whether its dependencies are shared depends on how the providers are bound.
    return new RemoveOrSetDefaultProfileImage(executorThreadProvider.get(), uiThreadProvider.get(), repositoryProvider.get());
  }

  public static RemoveOrSetDefaultProfileImage_Factory create(
      Provider<Scheduler> executorThreadProvider, Provider<Scheduler> uiThreadProvider,
      Provider<Repository> repositoryProvider) {
    return new RemoveOrSetDefaultProfileImage_Factory(executorThreadProvider, uiThreadProvider, repositoryProvider);
  }
}
