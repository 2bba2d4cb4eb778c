/*
 * Holds the sign-in screen's logic: it validates the typed mobile, sends it through the SignInUser
 * use case and tells the attached view what to show. attachView sets the view and detachView
 * clears it. The other public methods read the view through getView without a null check, so they
 * must run while a view is attached.
 */
package com.fentenex.android.view.signin;

import android.app.Activity;
import android.text.TextUtils;

import com.fentenex.android.R;
import com.fentenex.android.data.remote.errorhandler.CallbackWrapper;
import com.fentenex.android.domain.callbacks.SpannableOperationCallback;
import com.fentenex.android.domain.helper.AndroidOps;
import com.fentenex.android.domain.helper.Constants;
import com.fentenex.android.domain.model.BaseResponse;
import com.fentenex.android.domain.usecase.usecasesimpl.ApplyPartTypeface;
import com.fentenex.android.domain.usecase.usecasesimpl.SignInUser;

import javax.inject.Inject;

public class SignInPresenter implements SignInContract.Presenter {
    private SignInContract.View view;
    private final AndroidOps androidOps;
    private final ApplyPartTypeface applyPartTypeface;
    private final SignInUser signInUser;

    @Inject
    SignInPresenter(ApplyPartTypeface applyPartTypeface, SignInUser signInUser, AndroidOps androidOps) {
        this.applyPartTypeface = applyPartTypeface;
        this.androidOps = androidOps;
        this.signInUser = signInUser;
    }

    protected boolean isViewNull() {
        return view == null;
    }

    @Override
    public void attachView(SignInContract.View view) {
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

    protected SignInContract.View getView() {
        return view;
    }

    @Override
    public void applyPartTypeface(String signupHint) {
        // The cast makes the method reference a SpannableOperationCallback. The use case returns
        // the styled text, and tapping its link later runs goSignUpScreen.
        getView().onSetSpannableText(applyPartTypeface.execute(signupHint, (SpannableOperationCallback) this::goSignUpScreen));
    }

    private void goSignUpScreen() {
        getView().onShowSignUpScreen();
    }

    @Override
    public void processSignInInputs(String phone) {
        // Checks run in order: empty input reports a missing mobile, a failed format check reports
        // an invalid one, and only input that passes both reaches the server.
        if (TextUtils.isEmpty(phone)) {
            getView().onError(androidOps.getString(R.string.error_null_mobile));
        } else if (!androidOps.isPhoneNoValid(phone)) {
            getView().onError(androidOps.getString(R.string.error_invalid_mobile));
        } else {
            getView().onLoadingDialogShow();
            // The number is sent in the form getDeserializedPhoneNo builds from +1 and the input,
            // while the success path passes the raw input on to the view.
            signInUser.execute(androidOps.getDeserializedPhoneNo("+1", phone), new CallbackWrapper<BaseResponse>(view) {
                @Override
                protected void onSuccess(BaseResponse baseResponse) {
                    SignInPresenter.this.getView().onLoadingDialogHide();
                    SignInPresenter.this.getView().onShowVerifyCodeScreen(phone);
                }
            });

        }
    }

    // 104 is the sign-up request code, -1 is RESULT_OK
    @Override
    public void processActivityResult(int requestCode, int resultCode) {
        // Both must match, so a cancelled sign-up (RESULT_CANCELED, 0) or another request code
        // leaves the sign-in screen open.
        if (requestCode == Constants.INTENT_REQUEST_CODE_SIGN_UP && resultCode == Activity.RESULT_OK) {
            getView().onFinish();
        }
    }
}
