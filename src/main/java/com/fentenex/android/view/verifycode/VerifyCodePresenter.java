/*
 * Runs phone-code verification in one of two modes, chosen from the launch extras. In sign-in
 * mode, the code is checked with VerifyMobile, then the user goes home or to profile setup
 * depending on stored user state. In reset mode, the code is checked along with the email and
 * reset key, then the user returns to sign-in. nullCheckExtras sets phoneUsed, email, resetKey and
 * the mode flag, which every later operation reads. Each remote call shows the loading dialog
 * first and hides it in its own onSuccess. Every CallbackWrapper is built on the current view, and
 * only onSuccess is overridden here.
 */
package com.fentenex.android.view.verifycode;

import android.os.Bundle;
import android.text.TextUtils;

import com.fentenex.android.R;
import com.fentenex.android.data.remote.errorhandler.CallbackWrapper;
import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.helper.AndroidOps;
import com.fentenex.android.domain.model.BaseResponse;
import com.fentenex.android.domain.model.VerifyMobileApiResponse;
import com.fentenex.android.domain.usecase.usecasesimpl.SignInUser;
import com.fentenex.android.domain.usecase.usecasesimpl.ValidateNewPhone;
import com.fentenex.android.domain.usecase.usecasesimpl.VerifyMobile;
import com.fentenex.android.domain.usecase.usecasesimpl.VerifyResetAccount;

import javax.inject.Inject;

public class VerifyCodePresenter implements VerifyCodeContract.Presenter {

    private final VerifyMobile verifyMobile;
    private final AndroidOps androidOps;
    private final Repository repository;
    private final SignInUser signInUser;
    private final VerifyResetAccount verifyResetAccount;
    private final ValidateNewPhone validateNewPhone;
    /**
     * The flag stays false unless the extras carry both reset_key and email, and it decides which
     * use case the verify and resend calls use.
     */
    private boolean isFromResetAccount;
    private VerifyCodeContract.View view;
    /**
     * Holds the number after conversion with the "+1" prefix, not the raw extra.
     */
    private String phoneUsed;
    private String email;
    private String resetKey;

    @Inject
    VerifyCodePresenter(VerifyMobile verifyMobile, AndroidOps androidOps, Repository repository,
                        SignInUser signInUser, VerifyResetAccount verifyResetAccount,
                        ValidateNewPhone validateNewPhone) {
        this.verifyMobile = verifyMobile;
        this.androidOps = androidOps;
        this.repository = repository;
        this.signInUser = signInUser;
        this.verifyResetAccount = verifyResetAccount;
        this.validateNewPhone = validateNewPhone;

        isFromResetAccount = false;
    }

    protected boolean isViewNull() {
        return this.view == null;
    }

    @Override
    public void attachView(VerifyCodeContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    protected VerifyCodeContract.View getView() {
        return this.view;
    }

    @Override
    public void nullCheckExtras(Bundle bundle) {
        // Without extras or a "phone" key, nothing is set, the mode stays sign-in and phoneUsed
        // stays null.
        if (bundle != null && bundle.containsKey("phone")) {
            phoneUsed = bundle.getString("phone");
            // The label is built from the raw extra, before the number is converted.
            getView().onUpdatePhoneOnScreen(androidOps.getString(R.string.lbl_enter_the_code, phoneUsed));

            phoneUsed = androidOps.getDeserializedPhoneNo("+1", phoneUsed);
            // If a stored user with a completed profile matches this phone, the view is sent home
            // at once.
            nullCheckUser(phoneUsed);

            // Reset mode needs both keys; if only one is present, it is ignored and the mode stays
            // sign-in.
            if (bundle.containsKey("reset_key") && bundle.containsKey("email")) {
                email = bundle.getString("email");
                resetKey = bundle.getString("reset_key");

                isFromResetAccount = true;
            }
        }
    }

    @Override
    public void processEnteredPinInputs(String pin) {
        // A null or empty pin reports an error without any remote call.
        if (TextUtils.isEmpty(pin)) {
            getView().onError(androidOps.getString(R.string.error_null_verification_pin));
            return;
        }

        // The dialog shown here is hidden in the matching onSuccess callback.
        getView().onLoadingDialogShow();
        if (isFromResetAccount) {
            verifyResetAccount(phoneUsed, email, resetKey, pin);
        } else {
            verifyMobile(phoneUsed, pin);
        }
    }

    @Override
    public void resendVerificationCode() {
        getView().onLoadingDialogShow();
        if (isFromResetAccount) {
            resendResetAccountCode();
        } else {
            resendSignInCode();
        }
    }

    private void verifyMobile(String phone, String pin) {
        // On success, a stored user whose profile is complete goes home. Any other case, such as a
        // first sign-in with no stored user, goes to profile setup.
        verifyMobile.execute(new CallbackWrapper<VerifyMobileApiResponse>(view) {
            @Override
            protected void onSuccess(VerifyMobileApiResponse verifyMobileApiResponse) {
                getView().onLoadingDialogHide();
                if (repository.isUserStored() && repository.isUserProfileCompleted()) {
                    getView().onShowHomeScreen();
                } else {
                    getView().onShowNextScreen();
                }
            }
        }, phone, pin);
    }

    private void verifyResetAccount(String phone, String email, String resetKey, String pin) {
        // The use case receives the reset key first, which differs from this method's parameter
        // order.
        verifyResetAccount.execute(new CallbackWrapper<BaseResponse>(view) {
            @Override
            protected void onSuccess(BaseResponse baseResponse) {
                getView().onLoadingDialogHide();
                // The server's message is shown as a toast before the sign-in screen opens.
                getView().onShowSigninScreen(baseResponse.getMessage());
            }
        }, resetKey, phone, email, pin);
    }

    private void resendResetAccountCode() {
        // The reset code is requested again with the reset key, the "+1" converted phone and the
        // email.
        validateNewPhone.execute(new CallbackWrapper<BaseResponse>(view) {
            @Override
            protected void onSuccess(BaseResponse baseResponse) {
                getView().onLoadingDialogHide();
                getView().onResendVerificationCodeSuccess();
            }
        }, resetKey, androidOps.getDeserializedPhoneNo("+1", phoneUsed), email);
    }

    private void resendSignInCode() {
        // SignInUser takes the phone first and the callback second, unlike the other use cases
        // here.
        signInUser.execute(androidOps.getDeserializedPhoneNo("+1", phoneUsed), new CallbackWrapper<BaseResponse>(view) {
            @Override
            protected void onSuccess(BaseResponse signInApiResponse) {
                getView().onLoadingDialogHide();
                getView().onResendVerificationCodeSuccess();
            }
        });
    }

    private void nullCheckUser(String phone) {
        // All three checks must hold. isThisUserStored ties the stored user to this phone, so a
        // different number stays on the code screen.
        if (repository.isUserStored() && repository.isUserProfileCompleted() && repository.isThisUserStored(phone)) {
            getView().onShowHomeScreen();
        }
    }

    /**
     * The lifecycle hooks are left empty, because the presenter has nothing to pause, resume or
     * stop.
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
