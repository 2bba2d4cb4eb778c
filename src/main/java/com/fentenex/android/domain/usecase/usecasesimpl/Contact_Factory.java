/*
 * Dagger factory that returns a newly built Contact from its scheduler and repository providers
 * each time get is called.
 */
package com.fentenex.android.domain.usecase.usecasesimpl;

import com.fentenex.android.data.repository.Repository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class Contact_Factory implements Factory<Contact> {
  private final Provider<Scheduler> executorThreadProvider;
  private final Provider<Scheduler> uiThreadProvider;
  private final Provider<Repository> repositoryProvider;

  public Contact_Factory(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<Repository> repositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Contact get() {
    // Each provider is asked on every call, so each Contact owns its own subscription container
    // and must be disposed on its own.
    return new Contact(executorThreadProvider.get(), uiThreadProvider.get(), repositoryProvider.get());
  }

  /**
   * Static helper that stores the three providers unchanged; calling it is the same as calling the
   * constructor.
   */
  public static Contact_Factory create(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<Repository> repositoryProvider) {
    return new Contact_Factory(executorThreadProvider, uiThreadProvider, repositoryProvider);
  }
}
