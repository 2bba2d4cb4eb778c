/*
 * Presenter contract; BaseActivity drives its resume, pause, stop and detachView calls.
 */
package com.fentenex.android.view.base;

public interface BasePresenter<V extends BaseView> {
    void attachView(V view);

    void detachView();

    void resume();

    void pause();

    void stop();
}
