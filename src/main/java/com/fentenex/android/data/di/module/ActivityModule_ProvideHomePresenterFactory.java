/*
 * Resolves HomeContract.Presenter from a HomePresenter by way of
 * ActivityModule.provideHomePresenter. get() obtains the presenter from the Provider, while
 * proxyProvideHomePresenter takes it as an argument, and both reject a null module result.
 */
package com.fentenex.android.data.di.module;

import com.fentenex.android.view.home.HomeContract;
import com.fentenex.android.view.home.HomePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideHomePresenterFactory implements Factory<HomeContract.Presenter> {
  private final ActivityModule module;

  /**
   * Consulted on every get() call rather than cached in this factory.
   */
  private final Provider<HomePresenter> presenterProvider;

  public ActivityModule_ProvideHomePresenterFactory(ActivityModule module,
      Provider<HomePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public HomeContract.Presenter get() {
    // A null from provideHomePresenter surfaces as a NullPointerException with this message, not
    // as a null return.
    return Preconditions.checkNotNull(module.provideHomePresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideHomePresenterFactory create(ActivityModule module,
      Provider<HomePresenter> presenterProvider) {
    return new ActivityModule_ProvideHomePresenterFactory(module, presenterProvider);
  }

  public static HomeContract.Presenter proxyProvideHomePresenter(ActivityModule instance,
      HomePresenter presenter) {
    return Preconditions.checkNotNull(instance.provideHomePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
