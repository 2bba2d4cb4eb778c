/*
 * Loads premium data for the premium view. fetchPremiumData shows a loading dialog and runs the
 * FetchPremiumData use case; on success it hides the dialog and tells the view. attachView must
 * come before fetchPremiumData, and detachView clears the view reference.
 */
package com.fentenex.android.view.premium;

import com.fentenex.android.data.remote.errorhandler.CallbackWrapper;
import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.helper.AndroidOps;
import com.fentenex.android.domain.model.VerifyMobileApiResponse;
import com.fentenex.android.domain.usecase.usecasesimpl.FetchPremiumData;

import javax.inject.Inject;

public class PremiumPresenter implements PremiumContract.Presenter {

    private final Repository repository;
    private final AndroidOps androidOps;
    private final FetchPremiumData fetchPremiumData;
    /**
     * Set by attachView and cleared by detachView, so it is null outside that window.
     */
    private PremiumContract.View view;

    @Inject
    PremiumPresenter(final Repository repository, final AndroidOps androidOps, final FetchPremiumData fetchPremiumData) {

        this.repository = repository;
        this.androidOps = androidOps;
        this.fetchPremiumData = fetchPremiumData;
    }

    protected boolean isViewNull() {
        return view == null;
    }

    @Override
    public void attachView(final PremiumContract.View view) {
        this.view = view;
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void stop() {
    }

    @Override
    public void detachView() {
        view = null;
    }

    protected PremiumContract.View getView() {
        return view;
    }

    @Override
    public void fetchPremiumData() {
        getView().onLoadingDialogShow();
        // The callback wrapper is also given the view. Only onSuccess is overridden here, so every
        // other outcome is left to CallbackWrapper.
        fetchPremiumData.execute(new CallbackWrapper<VerifyMobileApiResponse>(view) {
            @Override
            protected void onSuccess(final VerifyMobileApiResponse response) {
                // The view is read again when the callback fires, so it is whichever view is
                // attached when the result arrives.
                PremiumPresenter.this.getView().onLoadingDialogHide();
                PremiumPresenter.this.getView().onFetchPremiumDataSuccess();
            }
        });
    }
}
