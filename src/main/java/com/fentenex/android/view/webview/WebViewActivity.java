/*
 * Shows a web page under a toolbar with a progress bar, driven by a presenter. Injection attaches
 * this activity as the presenter's view. init then sets up the toolbar and hands the launching
 * intent to the presenter, which calls back setToolbarTitle and setWebView from the intent extras.
 * While a page loads, its progress goes both to the progress bar and to the presenter, which then
 * calls showProgressBar or hideProgressBar.
 */
package com.fentenex.android.view.webview;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.fentenex.android.R;
import com.fentenex.android.view.base.BaseActivity;
import com.fentenex.android.view.base.BasePresenter;

import javax.inject.Inject;

public class WebViewActivity extends BaseActivity implements WebViewContract.View {

    @Inject
    WebViewContract.Presenter presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.activity_web_view_wv)
    WebView webView;

    @BindView(R.id.activity_web_view_progress)
    ProgressBar progressBar;

    @Override
    protected void inject() {
        getActivityComponent().inject(this);
        // The presenter keeps this reference and makes every later callback through it, including
        // those triggered by checkIntentExtras in init.
        presenter.attachView(this);
    }

    @Override
    protected void init() {
        setSupportActionBar(toolbar);
        // setSupportActionBar on the line above is what makes this support action bar non-null.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_action_arrow_left_white);
        presenter.checkIntentExtras(getIntent());
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up behaves like Back and leaves this screen rather than going to a parent activity.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    public void setToolbarTitle(String title) {
        toolbar.setTitle(title);
    }

    @Override
    public void setWebView(String url) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);

        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress runs 0 to 100, and the presenter hides the bar only at exactly 100.
                presenter.onProgressChanged(newProgress);
                if(progressBar != null) progressBar.setProgress(newProgress);
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link here and returning true keeps navigation inside this WebView
                // instead of handing the URL to another app.
                view.loadUrl(url);
                return true;
            }
        });

        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }


    @Override
    public void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }
}
