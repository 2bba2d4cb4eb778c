/*
 * Creates RequestPermissions instances for Dagger, taking both schedulers and the PermissionOps
 * helper from providers at each get() call. The create method builds the same factory statically.
 */
package com.fentenex.android.domain.usecase.usecasesimpl;

import com.fentenex.android.domain.helper.PermissionOps;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class RequestPermissions_Factory implements Factory<RequestPermissions> {
  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  /**
   * Supplies the helper whose observables buildObservableUseCase chooses among.
   */
  private final Provider<PermissionOps> permissionOpsProvider;

  public RequestPermissions_Factory(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<PermissionOps> permissionOpsProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.permissionOpsProvider = permissionOpsProvider;
  }

  @Override
  public RequestPermissions get() {
    // All three providers are queried again per call, so each get() yields a new use case
    // instance.
    return new RequestPermissions(executorThreadProvider.get(), uiThreadProvider.get(), permissionOpsProvider.get());
  }

  public static RequestPermissions_Factory create(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<PermissionOps> permissionOpsProvider) {
    return new RequestPermissions_Factory(executorThreadProvider, uiThreadProvider, permissionOpsProvider);
  }
}
