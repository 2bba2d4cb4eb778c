package com.fentenex.android.view.editprofile;

import javax.inject.Inject;

/**
 * Holds the attached view. On back press it sends page 1 back to page 0, while any other page lets
 * the view run its default back action.
 */
public class EditProfilePresenter implements EditProfileContract.Presenter {

    private EditProfileContract.View view;

    @Inject
    EditProfilePresenter() {
    }

    protected boolean isViewNull() {
        return view == null;
    }

    @Override
    public void attachView(EditProfileContract.View view) {

        this.view = view;
    }

    @Override
    public void detachView() {

        this.view = null;
    }

    protected EditProfileContract.View getView() {
        return view;
    }

    @Override
    public void processBackPressed(int currentPagerItem) {

        // getView() is not null-checked, so attachView must have run and detachView must not have.
        if (currentPagerItem == 1) {
            getView().onSetCurrentPagerItem(0, true);
        } else {
            getView().onSuperBackPressed();
        }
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
}
