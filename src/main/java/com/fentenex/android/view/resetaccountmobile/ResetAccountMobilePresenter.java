/*
 * Checks the entered email, then starts the reset request and switches the view to a confirmation
 * message when it succeeds. The view is held from attachView until detachView, and every view call
 * goes through getView(). Failures from the request are handed to CallbackWrapper, which is built
 * with the view.
 */
package com.fentenex.android.view.resetaccountmobile;

import android.text.TextUtils;

import com.fentenex.android.R;
import com.fentenex.android.data.remote.errorhandler.CallbackWrapper;
import com.fentenex.android.domain.helper.AndroidOps;
import com.fentenex.android.domain.helper.TextOps;
import com.fentenex.android.domain.model.BaseResponse;
import com.fentenex.android.domain.usecase.usecasesimpl.RequestResetAccount;

import javax.inject.Inject;

public class ResetAccountMobilePresenter implements ResetAccountMobileContract.Presenter {

    private boolean first = true;

    private final AndroidOps androidOps;

    private final TextOps textOps;

    private final RequestResetAccount requestResetAccount;

    private ResetAccountMobileContract.View view;

    @Inject
    ResetAccountMobilePresenter(AndroidOps androidOps, TextOps textOps, RequestResetAccount requestResetAccount) {
        this.androidOps = androidOps;
        this.textOps = textOps;
        this.requestResetAccount = requestResetAccount;
    }

    protected boolean isViewNull() {
        return view == null;
    }

    @Override
    public void attachView(ResetAccountMobileContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    protected ResetAccountMobileContract.View getView() {
        return this.view;
    }

    @Override
    public void processConfirmResetMobileClicked(String email) {
        // TextUtils.isEmpty is true for both null and "", so both get the missing-email message
        // and not the invalid one.
        if (TextUtils.isEmpty(email)) {
            getView().onError(androidOps.getString(R.string.error_null_email));
            return;
        }
        // A non-empty string that textOps rejects, such as "abc" if it fails that check, gets the
        // invalid-email message and no request is sent.
        if (!textOps.isValidEmail(email)) {
            getView().onError(androidOps.getString(R.string.error_invalid_email));
            return;
        }
        // The loading dialog is shown only after both checks pass, so an input error never leaves
        // a spinner on screen.
        getView().onLoadingDialogShow();
        requestResetAccount.execute(email, new CallbackWrapper<BaseResponse>(view) {
            @Override
            protected void onSuccess(BaseResponse baseResponse) {
                // getView() is read again here rather than the captured view, so the callback uses
                // whatever view is attached when the result comes back.
                ResetAccountMobilePresenter.this.getView().onLoadingDialogHide();
                ResetAccountMobilePresenter.this.getView().onHideInputViews(androidOps.getString(R.string.title_check_your_email), androidOps.getString(R.string.lbl_weve_sent_directions_to_email));
            }
        });
    }

    /**
     * Lifecycle hooks required by BasePresenter. They do nothing here.
     */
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
