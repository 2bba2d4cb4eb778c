/*
 * Supplies WebViewPresenter instances for injection. The factory is one shared stateless instance,
 * but every get or newWebViewPresenter call builds a new presenter.
 */
package com.fentenex.android.view.webview;

import dagger.internal.Factory;

public final class WebViewPresenter_Factory implements Factory<WebViewPresenter> {
  private static final WebViewPresenter_Factory INSTANCE = new WebViewPresenter_Factory();

  @Override
  public WebViewPresenter get() {  
    return new WebViewPresenter();
  }

  public static WebViewPresenter_Factory create() {
    return INSTANCE;
  }

  /** Proxies {@link WebViewPresenter#WebViewPresenter()}. */
  public static WebViewPresenter newWebViewPresenter() {
    return new WebViewPresenter();
  }
}
