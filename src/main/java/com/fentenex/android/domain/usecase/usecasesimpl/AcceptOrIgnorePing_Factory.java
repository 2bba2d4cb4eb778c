/*
 * Dagger factory for AcceptOrIgnorePing. It holds providers for the two schedulers and the
 * repository, and on each get call it builds a new use case from them.
 */
package com.fentenex.android.domain.usecase.usecasesimpl;

import com.fentenex.android.data.repository.Repository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AcceptOrIgnorePing_Factory implements Factory<AcceptOrIgnorePing> {
  private final Provider<Scheduler> executorThreadProvider;
  private final Provider<Scheduler> uiThreadProvider;
  private final Provider<Repository> repositoryProvider;

  public AcceptOrIgnorePing_Factory(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<Repository> repositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AcceptOrIgnorePing get() {
    // All three providers are asked again on every call, so each injected AcceptOrIgnorePing gets
    // its own CompositeDisposable; whether the schedulers and repository are shared depends on how
    // those providers are scoped.
    return new AcceptOrIgnorePing(executorThreadProvider.get(), uiThreadProvider.get(), repositoryProvider.get());
  }

  public static AcceptOrIgnorePing_Factory create(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<Repository> repositoryProvider) {
    return new AcceptOrIgnorePing_Factory(executorThreadProvider, uiThreadProvider, repositoryProvider);
  }
}
