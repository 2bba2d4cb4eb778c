/*
 * Turns a SplashPresenter into the SplashContract.Presenter binding through
 * ActivityModule.provideSplashPresenter. get() fetches the presenter from a Provider each time,
 * proxyProvideSplashPresenter takes both the module and presenter as arguments, and each rejects a
 * null result.
 */
package com.fentenex.android.data.di.module;

import com.fentenex.android.view.splash.SplashContract;
import com.fentenex.android.view.splash.SplashPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideSplashPresenterFactory implements Factory<SplashContract.Presenter> {
  private final ActivityModule module;

  /**
   * Read in get(), never in the constructor.
   */
  private final Provider<SplashPresenter> presenterProvider;

  public ActivityModule_ProvideSplashPresenterFactory(ActivityModule module,
      Provider<SplashPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SplashContract.Presenter get() {
    // A null from the module makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideSplashPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideSplashPresenterFactory create(ActivityModule module,
      Provider<SplashPresenter> presenterProvider) {
    return new ActivityModule_ProvideSplashPresenterFactory(module, presenterProvider);
  }

  /**
   * No Provider is involved, so none of the factory's stored state is used.
   */
  public static SplashContract.Presenter proxyProvideSplashPresenter(ActivityModule instance,
      SplashPresenter presenter) {
    return Preconditions.checkNotNull(instance.provideSplashPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
