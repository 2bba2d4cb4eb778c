/*
 * Builds GetInternetStatus objects for the dependency injector from two Scheduler providers and an
 * AndroidOps provider, all stored at construction. Every get() call asks each provider again, so
 * whether instances are shared depends only on the providers passed in.
 */
package com.fentenex.android.domain.usecase.usecasesimpl;

import com.fentenex.android.domain.helper.AndroidOps;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetInternetStatus_Factory implements Factory<GetInternetStatus> {
  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<AndroidOps> androidOpsProvider;

  public GetInternetStatus_Factory(
      Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<AndroidOps> androidOpsProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.androidOpsProvider = androidOpsProvider;
  }

  @Override
  public GetInternetStatus get() {
    // The executor scheduler must come first and the UI scheduler second; both have the type
    // Scheduler, so the compiler would accept them swapped.
    return new GetInternetStatus(executorThreadProvider.get(), uiThreadProvider.get(), androidOpsProvider.get());
  }

  public static GetInternetStatus_Factory create(
      Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<AndroidOps> androidOpsProvider) {
    return new GetInternetStatus_Factory(executorThreadProvider, uiThreadProvider, androidOpsProvider);
  }
}
