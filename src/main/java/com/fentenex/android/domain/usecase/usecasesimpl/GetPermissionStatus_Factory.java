/*
 * Supplies GetPermissionStatus objects to the injector, building a new one on each get() from
 * whatever PermissionOps the stored provider returns at that moment.
 */
package com.fentenex.android.domain.usecase.usecasesimpl;

import com.fentenex.android.domain.helper.PermissionOps;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPermissionStatus_Factory implements Factory<GetPermissionStatus> {
  private final Provider<PermissionOps> permissionOpsProvider;

  public GetPermissionStatus_Factory(Provider<PermissionOps> permissionOpsProvider) {
    this.permissionOpsProvider = permissionOpsProvider;
  }

  @Override
  public GetPermissionStatus get() {
    return new GetPermissionStatus(permissionOpsProvider.get());
  }

  /**
   * A static entry point in place of the constructor that only wraps the provider and resolves
   * nothing yet.
   */
  public static GetPermissionStatus_Factory create(Provider<PermissionOps> permissionOpsProvider) {
    return new GetPermissionStatus_Factory(permissionOpsProvider);
  }
}
