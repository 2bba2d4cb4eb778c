/*
 * Exposes ResetAccountMobileContract.Presenter by handing a ResetAccountMobilePresenter from the
 * injected Provider to ActivityModule.provideResetAccountMobilePresenter. Both get() and the
 * static proxy wrap that call in Preconditions.checkNotNull, so neither returns null.
 */
package com.fentenex.android.data.di.module;

import com.fentenex.android.view.resetaccountmobile.ResetAccountMobileContract;
import com.fentenex.android.view.resetaccountmobile.ResetAccountMobilePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideResetAccountMobilePresenterFactory implements Factory<ResetAccountMobileContract.Presenter> {
  private final ActivityModule module;

  /**
   * Not read in the constructor; the presenter is requested only when get() runs, once per call.
   */
  private final Provider<ResetAccountMobilePresenter> presenterProvider;

  public ActivityModule_ProvideResetAccountMobilePresenterFactory(ActivityModule module,
      Provider<ResetAccountMobilePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ResetAccountMobileContract.Presenter get() {
    // If the module yields null, a NullPointerException with this message is thrown instead of
    // passing null on.
    return Preconditions.checkNotNull(module.provideResetAccountMobilePresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideResetAccountMobilePresenterFactory create(ActivityModule module,
      Provider<ResetAccountMobilePresenter> presenterProvider) {
    return new ActivityModule_ProvideResetAccountMobilePresenterFactory(module, presenterProvider);
  }

  /**
   * Takes the module and presenter as arguments, leaving the caller to decide where the presenter
   * comes from.
   */
  public static ResetAccountMobileContract.Presenter proxyProvideResetAccountMobilePresenter(ActivityModule instance,
      ResetAccountMobilePresenter presenter) {
    return Preconditions.checkNotNull(instance.provideResetAccountMobilePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
