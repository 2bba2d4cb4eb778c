/*
 * Supplies TokensContract.Presenter by passing a TokensPresenter from the injected provider
 * through ActivityModule.provideTokensPresenter on each get(). The static proxy takes the
 * presenter directly instead of a provider. If the module returns null, either path ends with a
 * NullPointerException rather than handing null to the caller.
 */
package com.fentenex.android.data.di.module;

import com.fentenex.android.view.tokens.TokensContract;
import com.fentenex.android.view.tokens.TokensPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideTokensPresenterFactory implements Factory<TokensContract.Presenter> {
  private final ActivityModule module;

  private final Provider<TokensPresenter> presenterProvider;

  public ActivityModule_ProvideTokensPresenterFactory(ActivityModule module,
      Provider<TokensPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TokensContract.Presenter get() {
    // Each call asks presenterProvider anew, and the module method only sees the instance that
    // provider returns.
    return Preconditions.checkNotNull(
        module.provideTokensPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideTokensPresenterFactory create(ActivityModule module,
      Provider<TokensPresenter> presenterProvider) {
    // Equivalent to the constructor: both only store the two arguments and check neither of them.
    return new ActivityModule_ProvideTokensPresenterFactory(module, presenterProvider);
  }

  public static TokensContract.Presenter proxyProvideTokensPresenter(ActivityModule instance,
      TokensPresenter presenter) {
    return Preconditions.checkNotNull(
        instance.provideTokensPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
