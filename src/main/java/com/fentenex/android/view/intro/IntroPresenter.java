/*
 * Tracks whether the intro has already moved on to the discover screen, so repeated last-page
 * reports trigger the move only once until resume resets the flag.
 */
package com.fentenex.android.view.intro;

import javax.inject.Inject;

public class IntroPresenter implements IntroContract.Presenter {

    private IntroContract.View view;
    /**
     * Set by the first last-page report and cleared by resume.
     */
    private boolean lastScreenSelected;

    @Inject
    public IntroPresenter() {

    }

    @Override
    public void attachView(IntroContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    protected boolean isViewNull() {
        return view == null;
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {
        lastScreenSelected = false;
    }

    @Override
    public void stop() {

    }

    protected IntroContract.View getView() {
        return view;
    }

    @Override
    public void checkIfLastScreenSelected(boolean current) {
        // When current is true and the flag is clear, as on the first rest on page 5, the view is
        // told once; later true reports are ignored.
        if (current && !lastScreenSelected) {
            lastScreenSelected = true;
            getView().onShowDiscoverScreen();
        }
    }

    @Override
    public void setCurrentPage(int currentPage) {}
}
