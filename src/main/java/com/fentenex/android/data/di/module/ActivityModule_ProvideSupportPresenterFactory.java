/*
 * Adapts ActivityModule.provideSupportPresenter into a provider of SupportContract.Presenter.
 * get() fetches a SupportPresenter from the stored provider and hands it to the module. The static
 * proxy does the same with a presenter the caller already has. Both paths turn a null result from
 * the module into a NullPointerException with a fixed message.
 */
package com.fentenex.android.data.di.module;

import com.fentenex.android.view.supportfragment.SupportContract;
import com.fentenex.android.view.supportfragment.SupportPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideSupportPresenterFactory implements Factory<SupportContract.Presenter> {
  private final ActivityModule module;

  private final Provider<SupportPresenter> presenterProvider;

  public ActivityModule_ProvideSupportPresenterFactory(ActivityModule module,
      Provider<SupportPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SupportContract.Presenter get() {
    // The provider is queried on every call, so whether presenters are shared depends on that
    // provider's scope.
    return Preconditions.checkNotNull(
        module.provideSupportPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideSupportPresenterFactory create(ActivityModule module,
      Provider<SupportPresenter> presenterProvider) {
    return new ActivityModule_ProvideSupportPresenterFactory(module, presenterProvider);
  }

  public static SupportContract.Presenter proxyProvideSupportPresenter(ActivityModule instance,
      SupportPresenter presenter) {
    return Preconditions.checkNotNull(
        instance.provideSupportPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
