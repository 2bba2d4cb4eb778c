/*
 * Bridges the verify-code presenter binding. get() obtains a VerifyCodePresenter from
 * presenterProvider and returns whatever ActivityModule.provideVerifyCodePresenter makes of it,
 * typed as VerifyCodeContract.Presenter. The static proxy runs the same module call on a presenter
 * supplied by the caller. Neither path accepts a null result: Preconditions.checkNotNull throws
 * NullPointerException with the shown message.
 */
package com.fentenex.android.data.di.module;

import com.fentenex.android.view.verifycode.VerifyCodeContract;
import com.fentenex.android.view.verifycode.VerifyCodePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideVerifyCodePresenterFactory implements Factory<VerifyCodeContract.Presenter> {
  private final ActivityModule module;

  private final Provider<VerifyCodePresenter> presenterProvider;

  public ActivityModule_ProvideVerifyCodePresenterFactory(ActivityModule module,
      Provider<VerifyCodePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public VerifyCodeContract.Presenter get() {
    // The presenter is requested before the module method runs, so a failure in the provider
    // surfaces here before any module code runs.
    return Preconditions.checkNotNull(
        module.provideVerifyCodePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideVerifyCodePresenterFactory create(ActivityModule module,
      Provider<VerifyCodePresenter> presenterProvider) {
    return new ActivityModule_ProvideVerifyCodePresenterFactory(module, presenterProvider);
  }

  public static VerifyCodeContract.Presenter proxyProvideVerifyCodePresenter(ActivityModule instance,
      VerifyCodePresenter presenter) {
    return Preconditions.checkNotNull(
        instance.provideVerifyCodePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
