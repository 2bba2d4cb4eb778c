/*
 * Backs the support screen. It only stores the view passed to attachView and clears it in
 * detachView; isViewNull reports which state it is in, and its lifecycle methods do nothing.
 */
package com.fentenex.android.view.supportfragment;

import javax.inject.Inject;

public class SupportPresenter implements SupportContract.Presenter {

    private SupportContract.View view;

    @Inject
    SupportPresenter() {
    }

    protected boolean isViewNull() {
        return view == null;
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
    public void attachView(SupportContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }
}
