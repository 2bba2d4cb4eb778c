/*
 * Returns the module's stored BaseActivity through the Factory interface. It has no other
 * dependency, so create needs only the module.
 */
package com.fentenex.android.data.di.module;

import com.fentenex.android.view.base.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideActivityInstanceFactory
    implements Factory<BaseActivity> {
  private final ActivityModule module;

  public ActivityModule_ProvideActivityInstanceFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public BaseActivity get() {
    // If the module was constructed with a null activity, this throws a NullPointerException with
    // the message below on the first request.
    return Preconditions.checkNotNull(
        module.provideActivityInstance(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideActivityInstanceFactory create(ActivityModule module) {
    return new ActivityModule_ProvideActivityInstanceFactory(module);
  }

  /** Proxies {@link ActivityModule#provideActivityInstance()}. */
  public static BaseActivity proxyProvideActivityInstance(ActivityModule instance) {
    // Static form for a caller that holds the module directly.
    return Preconditions.checkNotNull(
        instance.provideActivityInstance(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
