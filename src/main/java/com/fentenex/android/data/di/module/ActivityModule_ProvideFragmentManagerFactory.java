/*
 * Bridges ActivityModule.provideFragmentManager into Dagger's Factory type. create() wraps a
 * module instance, get() asks it for the manager on each call, and the static proxy does the same
 * for a caller that holds the module directly.
 */
package com.fentenex.android.data.di.module;

import android.support.v4.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the activity's support FragmentManager from ActivityModule.provideFragmentManager.
 */
public final class ActivityModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
  private final ActivityModule module;

  public ActivityModule_ProvideFragmentManagerFactory(ActivityModule module) {
    this.module = module;
  }

  /**
   * If the module returns null, this throws a NullPointerException with the message below instead
   * of passing the null on.
   */
  @Override
  public FragmentManager get() {
    return Preconditions.checkNotNull(
        module.provideFragmentManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideFragmentManagerFactory create(ActivityModule module) {
    return new ActivityModule_ProvideFragmentManagerFactory(module);
  }

  public static FragmentManager proxyProvideFragmentManager(ActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideFragmentManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
