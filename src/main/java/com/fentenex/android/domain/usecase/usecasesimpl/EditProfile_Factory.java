/*
 * Supplies EditProfile to Dagger from three Providers: the executor scheduler, the UI scheduler
 * and the repository. Each is read again on every get. create is a static shorthand for the
 * constructor, so the caller of create decides which scheduler each Provider returns.
 */
package com.fentenex.android.domain.usecase.usecasesimpl;

import com.fentenex.android.data.repository.Repository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Dagger factory returning a new EditProfile on each get().
 */
public final class EditProfile_Factory implements Factory<EditProfile> {
  private final Provider<Scheduler> executorThreadProvider;
  private final Provider<Scheduler> uiThreadProvider;
  private final Provider<Repository> repositoryProvider;

  public EditProfile_Factory(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<Repository> repositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EditProfile get() {
    // The executor scheduler goes first and the UI scheduler second, matching the constructor.
    // Swapping them would run the multipart upload on the UI scheduler.
    return new EditProfile(executorThreadProvider.get(), uiThreadProvider.get(), repositoryProvider.get());
  }

  public static EditProfile_Factory create(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<Repository> repositoryProvider) {
    return new EditProfile_Factory(executorThreadProvider, uiThreadProvider, repositoryProvider);
  }
}
