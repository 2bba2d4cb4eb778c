/*
 * Builds PermissionOps objects for Dagger. Each get() call asks the two providers held since
 * construction for a Context and an RxPermissions, so every call returns a new object with freshly
 * provided dependencies.
 */
package com.fentenex.android.domain.helper;

import android.content.Context;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionOps_Factory implements Factory<PermissionOps> {
  private final Provider<Context> contextProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public PermissionOps_Factory(
      Provider<Context> contextProvider, Provider<RxPermissions> rxPermissionsProvider) {
    this.contextProvider = contextProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  @Override
  public PermissionOps get() {
    return new PermissionOps(contextProvider.get(), rxPermissionsProvider.get());
  }

  public static PermissionOps_Factory create(
      Provider<Context> contextProvider, Provider<RxPermissions> rxPermissionsProvider) {
    return new PermissionOps_Factory(contextProvider, rxPermissionsProvider);
  }

  /**
   * Skips the providers and constructs directly from arguments the caller has already resolved.
   */
  public static PermissionOps newPermissionOps(Context context, RxPermissions rxPermissions) {
    return new PermissionOps(context, rxPermissions);
  }
}
