/*
 * Supplies IntroContract.Presenter: the concrete IntroPresenter comes from a Provider, and
 * ActivityModule.provideIntroPresenter decides which object is returned as the contract type.
 * create() and the constructor are interchangeable ways to build the factory.
 */
package com.fentenex.android.data.di.module;

import com.fentenex.android.view.intro.IntroContract;
import com.fentenex.android.view.intro.IntroPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideIntroPresenterFactory implements Factory<IntroContract.Presenter> {
  private final ActivityModule module;

  private final Provider<IntroPresenter> presenterProvider;

  public ActivityModule_ProvideIntroPresenterFactory(ActivityModule module,
      Provider<IntroPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IntroContract.Presenter get() {
    // The presenter is resolved before the module call, so a failure inside the Provider surfaces
    // before provideIntroPresenter runs; a null module result throws NullPointerException.
    return Preconditions.checkNotNull(module.provideIntroPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideIntroPresenterFactory create(ActivityModule module,
      Provider<IntroPresenter> presenterProvider) {
    return new ActivityModule_ProvideIntroPresenterFactory(module, presenterProvider);
  }

  public static IntroContract.Presenter proxyProvideIntroPresenter(ActivityModule instance,
      IntroPresenter presenter) {
    return Preconditions.checkNotNull(instance.provideIntroPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
