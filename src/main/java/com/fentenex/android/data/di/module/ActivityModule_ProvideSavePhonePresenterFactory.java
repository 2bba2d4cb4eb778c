/*
 * Resolves SavePhoneContract.Presenter from a SavePhonePresenter via
 * ActivityModule.provideSavePhonePresenter. The constructor just stores the module and Provider,
 * get() combines them on each call, and the static proxy does the same with arguments supplied by
 * the caller.
 */
package com.fentenex.android.data.di.module;

import com.fentenex.android.view.savephonenumber.SavePhoneContract;
import com.fentenex.android.view.savephonenumber.SavePhonePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideSavePhonePresenterFactory implements Factory<SavePhoneContract.Presenter> {
  private final ActivityModule module;

  private final Provider<SavePhonePresenter> presenterProvider;

  public ActivityModule_ProvideSavePhonePresenterFactory(ActivityModule module,
      Provider<SavePhonePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SavePhoneContract.Presenter get() {
    // Provider first, module second; a null result throws NullPointerException with this message
    // rather than being returned.
    return Preconditions.checkNotNull(module.provideSavePhonePresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideSavePhonePresenterFactory create(ActivityModule module,
      Provider<SavePhonePresenter> presenterProvider) {
    return new ActivityModule_ProvideSavePhonePresenterFactory(module, presenterProvider);
  }

  /**
   * Shares the non-null rule of get() but does not touch any Provider.
   */
  public static SavePhoneContract.Presenter proxyProvideSavePhonePresenter(ActivityModule instance,
      SavePhonePresenter presenter) {
    return Preconditions.checkNotNull(instance.provideSavePhonePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
