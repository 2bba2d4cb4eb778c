/*
 * Callbacks that presenters use to report errors, timeouts and loading state to a screen.
 */
package com.fentenex.android.view.base;

public interface BaseView {
    void onError(String msg);
    void onError(String msg, int errorCode);
    void onTimeout();
    void onNetworkError();
    void onLoadingDialogShow();
    void onLoadingDialogHide();
}
