/*
 * Drives the sign-up screen: it makes the screen's texts clickable, checks the form and runs the
 * sign-up request, formats the chosen birth date, and closes the screen after a successful
 * sign-in. It keeps one view reference, set by attachView and cleared by detachView. Apart from
 * the success callback, each method calls getView() without a null check, so these methods expect
 * a view to be attached. It also acts as its own SpannableOperationCallback, so a tap on the
 * sign-in span arrives in onSpannableClick.
 */
package com.fentenex.android.view.signup;

import android.app.Activity;
import android.text.SpannableString;
import android.text.TextUtils;

import com.fentenex.android.R;
import com.fentenex.android.data.remote.errorhandler.CallbackWrapper;
import com.fentenex.android.domain.callbacks.SpannableOperationCallback;
import com.fentenex.android.domain.helper.AndroidOps;
import com.fentenex.android.domain.helper.Constants;
import com.fentenex.android.domain.helper.TextOps;
import com.fentenex.android.domain.model.BaseResponse;
import com.fentenex.android.domain.usecase.usecasesimpl.ApplyPartTypeface;
import com.fentenex.android.domain.usecase.usecasesimpl.SignUpUser;

import javax.inject.Inject;

public class SignUpPresenter implements SignUpContract.Presenter, SpannableOperationCallback {

    private SignUpContract.View view;

    protected SignUpContract.View getView() {
        return view;
    }

    protected boolean isViewNull() {
        return view == null;
    }

    @Override
    public void attachView(SignUpContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    /**
     * resume, pause and stop do no work for this screen.
     */
    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void stop() {
    }

    private final TextOps textOps;
    private final ApplyPartTypeface applyPartTypeface;
    private final AndroidOps androidOps;
    private final SignUpUser signUpUser;

    @Inject
    SignUpPresenter(TextOps textOps, ApplyPartTypeface applyPartTypeface, AndroidOps androidOps, SignUpUser signUpUser) {
        this.textOps = textOps;
        this.applyPartTypeface = applyPartTypeface;
        this.androidOps = androidOps;
        this.signUpUser = signUpUser;
    }

    @Override
    public void applyPartTypeface(String message, String message2) {
        // Passing this as the callback routes a tap on the sign-in span to onSpannableClick and
        // then to the view's onShowSignInScreen.
        SpannableString displayString = applyPartTypeface.execute(message, this);
        getView().onSetSpannableText(displayString);
        // The two lambdas are the terms and policy tap handlers, in that order, and each sends a
        // localized title and a fixed page address to the view.
        SpannableString displayStringForAcknowledgement = applyPartTypeface.execute(message2, () -> {
            getView().onShowTermsScreen(androidOps.getString(R.string.lbl_terms_of_service), "https://www.signup-service.example/terms");
        }, () -> {
            getView().onShowPolicyScreen(androidOps.getString(R.string.lbl_privacy_policy), "https://www.signup-service.example/privacy");
        });
        getView().onSetSpannableTextForAcknowledgement(displayStringForAcknowledgement);
    }

    @Override
    public void processSignUpInputs(String mobile, String email, String dob) {
        // The checks run in a fixed order and stop at the first failure, so only one error shows:
        // an empty mobile together with a bad email reports only error_null_mobile.
        if (TextUtils.isEmpty(mobile)) {
            getView().onError(androidOps.getString(R.string.error_null_mobile));
            return;
        }
        if (!androidOps.isPhoneNoValid(mobile)) {
            getView().onError(androidOps.getString(R.string.error_invalid_mobile));
            return;
        }
        if (TextUtils.isEmpty(email)) {
            getView().onError(androidOps.getString(R.string.error_null_email));
            return;
        }
        if (!textOps.isValidEmail(email)) {
            getView().onError(androidOps.getString(R.string.error_invalid_email));
            return;
        }
        if (TextUtils.isEmpty(dob)) {
            getView().onError(androidOps.getString(R.string.error_null_dob));
            return;
        }
        // Only the presence of a slash is checked here, not whether the text is a real date.
        if(!dob.contains("/")){
            getView().onError(androidOps.getString(R.string.error_invalid_dob));
            return;
        }
        // onSuccess is the only place shown that hides this dialog. Failure handling is left to
        // CallbackWrapper, which also receives the view.
        getView().onLoadingDialogShow();
        // The request gets the mobile after getDeserializedPhoneNo with "+1", while the email and
        // dob are sent as typed. The verify screen later gets the mobile as typed.
        signUpUser.execute(new CallbackWrapper<BaseResponse>(view) {
            @Override
            protected void onSuccess(BaseResponse baseResponse) {
                // The view may have been detached while the request was running, and without this
                // check the next line would dereference null.
                if (isViewNull()) {
                    return;
                }
                getView().onLoadingDialogHide();
                getView().onShowVerifyCodeScreen(mobile);
            }
        }, androidOps.getDeserializedPhoneNo("+1", mobile), email, dob);
    }

    @Override
    public void processActivityResult(int requestCode, int resultCode) {
        // 103: sign-in request, -1: RESULT_OK
        if (requestCode == Constants.INTENT_REQUEST_CODE_SIGN_IN && resultCode == Activity.RESULT_OK) {
            // Only a sign-in started by onShowSignInScreen that ends with RESULT_OK closes this
            // screen, and every other result is ignored.
            getView().onFinish();
        }
    }

    @Override
    public void processSelectDob(int year, int monthOfYear, int dayOfMonth) {
        // Picker months start at zero, so one is added: 15 January 1990 arrives as (1990, 0, 15)
        // and is formatted with the arguments 1, 15, 1990.
        String displayDate = androidOps.getString(R.string.format_dob, monthOfYear + 1, dayOfMonth, year);
        getView().onSetNewDate(displayDate);
    }

    @Override
    public void onSpannableClick() {
        getView().onShowSignInScreen();
    }
}
