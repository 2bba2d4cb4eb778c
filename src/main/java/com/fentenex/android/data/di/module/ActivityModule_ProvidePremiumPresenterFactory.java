/*
 * Yields PremiumContract.Presenter by passing a PremiumPresenter from the injected Provider to
 * ActivityModule.providePremiumPresenter and requiring a non-null result. Nothing is computed at
 * construction, and all work happens inside get() or the static proxy.
 */
package com.fentenex.android.data.di.module;

import com.fentenex.android.view.premium.PremiumContract;
import com.fentenex.android.view.premium.PremiumPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidePremiumPresenterFactory implements Factory<PremiumContract.Presenter> {
  private final ActivityModule module;

  /**
   * Read inside get(), so the Provider must be usable by the time the first presenter is
   * requested.
   */
  private final Provider<PremiumPresenter> presenterProvider;

  public ActivityModule_ProvidePremiumPresenterFactory(ActivityModule module,
      Provider<PremiumPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PremiumContract.Presenter get() {
    return Preconditions.checkNotNull(module.providePremiumPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvidePremiumPresenterFactory create(ActivityModule module,
      Provider<PremiumPresenter> presenterProvider) {
    return new ActivityModule_ProvidePremiumPresenterFactory(module, presenterProvider);
  }

  /**
   * Same module call and null check as get(), with the presenter passed in directly.
   */
  public static PremiumContract.Presenter proxyProvidePremiumPresenter(ActivityModule instance,
      PremiumPresenter presenter) {
    return Preconditions.checkNotNull(instance.providePremiumPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
