/*
 * Defines both sides of the sign-up screen's presenter and view split: the presenter receives raw
 * input and activity results and answers only through the view's callbacks.
 */
package com.fentenex.android.view.signup;

import android.text.SpannableString;

import com.fentenex.android.view.base.BasePresenter;
import com.fentenex.android.view.base.BaseView;

public interface SignUpContract {

    interface View extends BaseView {

        void onShowSignInScreen();

        void onShowTermsScreen(String title, String url);

        void onShowPolicyScreen(String title, String url);

        void onShowVerifyCodeScreen(String mobile);

        void onSetSpannableText(SpannableString spannableString);

        void onSetSpannableTextForAcknowledgement(SpannableString spannableString);

        void onFinish();

        void onSetNewDate(String date);
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * message is the sign-in prompt and message2 the terms-and-policy text, and each one
         * returns through its own view callback.
         */
        void applyPartTypeface(String message, String message2);

        void processSignUpInputs(String mobile, String email, String dob);

        void processActivityResult(int requestCode, int resultCode);

        /**
         * month is zero-based, as the date picker reports it.
         */
        void processSelectDob(int year, int month, int dayOfMonth);
    }
}
