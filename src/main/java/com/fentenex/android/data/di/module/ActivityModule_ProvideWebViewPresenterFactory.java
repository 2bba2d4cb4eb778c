/*
 * Produces WebViewContract.Presenter by feeding a WebViewPresenter from its provider into
 * ActivityModule.provideWebViewPresenter. The constructor and create() only store the module and
 * the provider, so no presenter is built until get() is called. The static proxy skips the
 * provider and takes a ready presenter. Both paths throw NullPointerException if the module
 * returns null.
 */
package com.fentenex.android.data.di.module;

import com.fentenex.android.view.webview.WebViewContract;
import com.fentenex.android.view.webview.WebViewPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideWebViewPresenterFactory implements Factory<WebViewContract.Presenter> {
  private final ActivityModule module;

  private final Provider<WebViewPresenter> presenterProvider;

  public ActivityModule_ProvideWebViewPresenterFactory(ActivityModule module,
      Provider<WebViewPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public WebViewContract.Presenter get() {
    return Preconditions.checkNotNull(
        module.provideWebViewPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideWebViewPresenterFactory create(ActivityModule module,
      Provider<WebViewPresenter> presenterProvider) {
    return new ActivityModule_ProvideWebViewPresenterFactory(module, presenterProvider);
  }

  /**
   * Takes an already built presenter, so no provider lookup happens; the null check is the same as
   * in get().
   */
  public static WebViewContract.Presenter proxyProvideWebViewPresenter(ActivityModule instance,
      WebViewPresenter presenter) {
    return Preconditions.checkNotNull(
        instance.provideWebViewPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
