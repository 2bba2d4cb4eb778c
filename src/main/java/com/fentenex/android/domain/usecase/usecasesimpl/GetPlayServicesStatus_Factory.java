/*
 * Creates GetPlayServicesStatus objects for the injector. It keeps providers for the executor
 * scheduler, the UI scheduler and AndroidOps, and resolves all three only when get() is called. A
 * fresh use case is built on each call, so any sharing comes from how the providers themselves are
 * scoped.
 */
package com.fentenex.android.domain.usecase.usecasesimpl;

import com.fentenex.android.domain.helper.AndroidOps;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetPlayServicesStatus_Factory implements Factory<GetPlayServicesStatus> {
  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<AndroidOps> androidOpsProvider;

  public GetPlayServicesStatus_Factory(
      Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<AndroidOps> androidOpsProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.androidOpsProvider = androidOpsProvider;
  }

  @Override
  public GetPlayServicesStatus get() {
    // The two Scheduler arguments have the same type, so their order alone decides which one acts
    // as the executor thread and which as the UI thread.
    return new GetPlayServicesStatus(executorThreadProvider.get(), uiThreadProvider.get(), androidOpsProvider.get());
  }

  public static GetPlayServicesStatus_Factory create(
      Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<AndroidOps> androidOpsProvider) {
    return new GetPlayServicesStatus_Factory(executorThreadProvider, uiThreadProvider, androidOpsProvider);
  }
}
