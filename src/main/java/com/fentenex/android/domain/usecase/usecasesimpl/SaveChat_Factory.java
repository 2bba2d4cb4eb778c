/*
 * Produces SaveChat instances for Dagger by combining an executor scheduler, a UI scheduler and a
 * Repository obtained from providers on each get() call. create wraps the constructor statically.
 */
package com.fentenex.android.domain.usecase.usecasesimpl;

import com.fentenex.android.data.repository.Repository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SaveChat_Factory implements Factory<SaveChat> {
  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  /**
   * Gives the Repository the built SaveChat forwards chat ids to.
   */
  private final Provider<Repository> repositoryProvider;

  public SaveChat_Factory(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<Repository> repositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveChat get() {
    // Every call reads all three providers again, so each result is a new SaveChat.
    return new SaveChat(executorThreadProvider.get(), uiThreadProvider.get(), repositoryProvider.get());
  }

  /**
   * Same wiring as the constructor, with the providers in executor, UI, repository order.
   */
  public static SaveChat_Factory create(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<Repository> repositoryProvider) {
    return new SaveChat_Factory(executorThreadProvider, uiThreadProvider, repositoryProvider);
  }
}
