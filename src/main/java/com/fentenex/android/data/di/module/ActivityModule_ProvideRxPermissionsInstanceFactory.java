/*
 * Supplies an RxPermissions object straight from ActivityModule.provideRxPermissionsInstance,
 * which takes no arguments, so this factory holds no Provider and depends on nothing but the
 * module.
 */
package com.fentenex.android.data.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideRxPermissionsInstanceFactory implements Factory<RxPermissions> {
  private final ActivityModule module;

  public ActivityModule_ProvideRxPermissionsInstanceFactory(ActivityModule module) {
    this.module = module;
  }

  /**
   * Returns an instance of {@link RxPermissions}
   */
  @Override
  public RxPermissions get() {
    // Calls the module on every get() and throws NullPointerException with this message if it
    // returns null.
    return Preconditions.checkNotNull(module.provideRxPermissionsInstance(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideRxPermissionsInstanceFactory create(ActivityModule module) {
    return new ActivityModule_ProvideRxPermissionsInstanceFactory(module);
  }

  /**
   * Static form of the same call for a caller that supplies the module instance.
   */
  public static RxPermissions proxyProvideRxPermissionsInstance(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideRxPermissionsInstance(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
