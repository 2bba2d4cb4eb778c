/*
 * Supplies SignUpContract.Presenter: a concrete SignUpPresenter taken from the injected Provider
 * goes through ActivityModule.provideSignUpPresenter, and the result must not be null. create() is
 * a static shortcut for the constructor.
 */
package com.fentenex.android.data.di.module;

import com.fentenex.android.view.signup.SignUpContract;
import com.fentenex.android.view.signup.SignUpPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideSignUpPresenterFactory implements Factory<SignUpContract.Presenter> {
  private final ActivityModule module;

  /**
   * Queried on each get() call, because this factory keeps no presenter of its own.
   */
  private final Provider<SignUpPresenter> presenterProvider;

  public ActivityModule_ProvideSignUpPresenterFactory(ActivityModule module,
      Provider<SignUpPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SignUpContract.Presenter get() {
    // Throws NullPointerException with this message if provideSignUpPresenter returns null.
    return Preconditions.checkNotNull(module.provideSignUpPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideSignUpPresenterFactory create(ActivityModule module,
      Provider<SignUpPresenter> presenterProvider) {
    return new ActivityModule_ProvideSignUpPresenterFactory(module, presenterProvider);
  }

  /**
   * Same check, with the caller providing the module instance and presenter.
   */
  public static SignUpContract.Presenter proxyProvideSignUpPresenter(ActivityModule instance,
      SignUpPresenter presenter) {
    return Preconditions.checkNotNull(instance.provideSignUpPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
