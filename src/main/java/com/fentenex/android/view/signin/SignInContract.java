/*
 * Declares both sides of the sign-in screen. View holds the callbacks the presenter uses to change
 * the screen, and Presenter holds the operations the activity calls with user input and activity
 * results.
 */
package com.fentenex.android.view.signin;

import android.text.SpannableString;

import com.fentenex.android.view.base.BasePresenter;
import com.fentenex.android.view.base.BaseView;

public interface SignInContract {
    interface View extends BaseView {
        void onShowSignUpScreen();

        void onShowVerifyCodeScreen(String mobile);

        void onSetSpannableText(SpannableString spannable);

        void onFinish();
    }

    interface Presenter extends BasePresenter<View> {
        void applyPartTypeface(String signUpHint);

        void processSignInInputs(String phoneInput);

        void processActivityResult(int requestCode, int resultCode);
    }
}
