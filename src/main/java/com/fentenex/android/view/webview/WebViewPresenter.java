/*
 * Holds a view reference that attachView sets and detachView clears. checkIntentExtras passes the
 * title and URL extras to the view, and onProgressChanged turns load progress into progress bar
 * visibility. The lifecycle hooks do nothing.
 */
package com.fentenex.android.view.webview;

import android.content.Intent;

import javax.inject.Inject;

public class WebViewPresenter implements WebViewContract.Presenter {

    private WebViewContract.View view;

    @Inject WebViewPresenter() {}

    protected boolean isViewNull(){
        return view == null;
    }

    @Override
    public void attachView(WebViewContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    protected WebViewContract.View getView(){
        return view;
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void checkIntentExtras(Intent intent) {
        // A null intent does nothing. Each extra is forwarded only if present, so a missing title
        // leaves the toolbar unchanged.
        if(intent != null){
            if(intent.hasExtra("webview_title_key")){
                getView().setToolbarTitle(intent.getStringExtra("webview_title_key"));
            }
            if(intent.hasExtra("webview_url_key")){
                getView().setWebView(intent.getStringExtra("webview_url_key"));
            }
        }
    }

    @Override
    public void onProgressChanged(int progress) {
        if(!isViewNull()){
            // For example, 40 shows the bar and 100 hides it. A later load reporting less than 100
            // shows it again.
            if(progress == 100){
                getView().hideProgressBar();
            }else{
                getView().showProgressBar();
            }
        }
    }
}
