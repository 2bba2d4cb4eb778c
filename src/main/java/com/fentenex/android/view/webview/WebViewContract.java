/*
 * Pairs the web screen's view and presenter. The presenter interprets intent extras and load
 * progress, and the view applies the title, the URL and the progress bar visibility.
 */
package com.fentenex.android.view.webview;

import android.content.Intent;

import com.fentenex.android.view.base.BasePresenter;
import com.fentenex.android.view.base.BaseView;

public interface WebViewContract {
    interface View extends BaseView {
        void setToolbarTitle(String title);
        void setWebView(String url);
        void hideProgressBar();
        void showProgressBar();
    }

    interface Presenter extends BasePresenter<View> {
        void checkIntentExtras(Intent intent);
        void onProgressChanged(int progress);
    }
}
