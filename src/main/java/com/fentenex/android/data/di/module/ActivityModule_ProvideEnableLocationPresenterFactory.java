/*
 * Hands out the EnableLocationContract.Presenter by feeding a concrete EnableLocationPresenter
 * from a Provider into ActivityModule.provideEnableLocationPresenter. The stored module and
 * Provider are fixed at construction, and every get() goes through both of them before the null
 * check.
 */
package com.fentenex.android.data.di.module;

import com.fentenex.android.view.enablelocationfragment.EnableLocationContract;
import com.fentenex.android.view.enablelocationfragment.EnableLocationPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideEnableLocationPresenterFactory implements Factory<EnableLocationContract.Presenter> {
  private final ActivityModule module;

  private final Provider<EnableLocationPresenter> presenterProvider;

  public ActivityModule_ProvideEnableLocationPresenterFactory(ActivityModule module,
      Provider<EnableLocationPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Returns an instance of {@link EnableLocationContract.Presenter}
   */
  @Override
  public EnableLocationContract.Presenter get() {
    // If provideEnableLocationPresenter returns null, checkNotNull throws a NullPointerException
    // rather than letting the null reach the caller.
    return Preconditions.checkNotNull(module.provideEnableLocationPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideEnableLocationPresenterFactory create(ActivityModule module,
      Provider<EnableLocationPresenter> presenterProvider) {
    return new ActivityModule_ProvideEnableLocationPresenterFactory(module, presenterProvider);
  }

  /**
   * Static variant that uses no stored state, so the caller passes the module instance and
   * presenter explicitly.
   */
  public static EnableLocationContract.Presenter proxyProvideEnableLocationPresenter(ActivityModule instance,
      EnableLocationPresenter presenter) {
    return Preconditions.checkNotNull(instance.provideEnableLocationPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
