/*
 * Creates ReportUser instances for Dagger from three providers. It asks each provider for a value
 * on every get() call, so each call yields a fresh use case.
 */
package com.fentenex.android.domain.usecase.usecasesimpl;

import com.fentenex.android.data.repository.Repository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ReportUser_Factory implements Factory<ReportUser> {
  /**
   * Source of the background scheduler handed to the first ReportUser constructor parameter, named
   * executor_thread there.
   */
  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Repository> repositoryProvider;

  public ReportUser_Factory(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<Repository> repositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReportUser get() {
    // The arguments are passed in the same order as ReportUser's constructor: executor scheduler,
    // UI scheduler, repository.
    return new ReportUser(executorThreadProvider.get(), uiThreadProvider.get(), repositoryProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor with the same three providers.
   */
  public static ReportUser_Factory create(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<Repository> repositoryProvider) {
    return new ReportUser_Factory(executorThreadProvider, uiThreadProvider, repositoryProvider);
  }
}
