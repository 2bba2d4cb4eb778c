/*
 * Provides SignInContract.Presenter by passing a SignInPresenter from a Provider to
 * ActivityModule.provideSignInPresenter. Creating the factory does no work, and the presenter is
 * looked up and passed on only when get() is called.
 */
package com.fentenex.android.data.di.module;

import com.fentenex.android.view.signin.SignInContract;
import com.fentenex.android.view.signin.SignInPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideSignInPresenterFactory implements Factory<SignInContract.Presenter> {
  private final ActivityModule module;

  private final Provider<SignInPresenter> presenterProvider;

  public ActivityModule_ProvideSignInPresenterFactory(ActivityModule module,
      Provider<SignInPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SignInContract.Presenter get() {
    // The module's return value is checked, so a null causes a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(module.provideSignInPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideSignInPresenterFactory create(ActivityModule module,
      Provider<SignInPresenter> presenterProvider) {
    return new ActivityModule_ProvideSignInPresenterFactory(module, presenterProvider);
  }

  /**
   * Equivalent to get(), but the presenter is passed in directly instead of being read from a
   * Provider.
   */
  public static SignInContract.Presenter proxyProvideSignInPresenter(ActivityModule instance,
      SignInPresenter presenter) {
    return Preconditions.checkNotNull(instance.provideSignInPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
