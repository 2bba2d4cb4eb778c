/*
 * Pairs the screen callbacks the presenter calls with the operations the activity calls.
 * VerifyCodeActivity implements View and VerifyCodePresenter implements Presenter.
 */
package com.fentenex.android.view.verifycode;

import android.os.Bundle;

import com.fentenex.android.view.base.BasePresenter;
import com.fentenex.android.view.base.BaseView;

public interface VerifyCodeContract {

    interface View extends BaseView {

        void onUpdatePhoneOnScreen(String phone);

        void onShowNextScreen();

        void onShowHomeScreen();

        void onResendVerificationCodeSuccess();

        void onShowSigninScreen(String message);
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * Must be called before the pin or resend operations, which depend on the phone and mode
         * it sets.
         */
        void nullCheckExtras(Bundle extras);

        void processEnteredPinInputs(String pin);

        void resendVerificationCode();
    }
}
