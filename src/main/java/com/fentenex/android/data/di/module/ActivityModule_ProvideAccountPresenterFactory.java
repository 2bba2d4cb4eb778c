/*
 * Turns ActivityModule.provideAccountPresenter into a Factory for the settings screen's
 * AccountContract.Presenter, taking the concrete AccountPresenter from the supplied provider on
 * every get().
 */
package com.fentenex.android.data.di.module;

import com.fentenex.android.view.settingsfragment.AccountContract;
import com.fentenex.android.view.settingsfragment.AccountPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideAccountPresenterFactory
    implements Factory<AccountContract.Presenter> {
  private final ActivityModule module;
  private final Provider<AccountPresenter> presenterProvider;

  /**
   * Only keeps references; presenterProvider is first used inside get().
   */
  public ActivityModule_ProvideAccountPresenterFactory(
      ActivityModule module, Provider<AccountPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AccountContract.Presenter get() {
    // A null from the module method becomes a NullPointerException with the message below, never a
    // null return.
    return Preconditions.checkNotNull(
        module.provideAccountPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideAccountPresenterFactory create(
      ActivityModule module, Provider<AccountPresenter> presenterProvider) {
    return new ActivityModule_ProvideAccountPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideAccountPresenter(AccountPresenter)}. */
  public static AccountContract.Presenter proxyProvideAccountPresenter(
      ActivityModule instance, AccountPresenter presenter) {
    // Direct entry point: the caller supplies the presenter, and the same null check applies.
    return Preconditions.checkNotNull(
        instance.provideAccountPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
