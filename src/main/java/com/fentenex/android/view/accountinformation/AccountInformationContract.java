/*
 * Pairs the presenter and view interfaces of the account information screen: the presenter takes
 * the intent URI and the save inputs, and answers only through the view's setters and
 * onShowVerifyCodeScreen.
 */
package com.fentenex.android.view.accountinformation;

import android.net.Uri;

import com.fentenex.android.view.base.BasePresenter;
import com.fentenex.android.view.base.BaseView;

public interface AccountInformationContract {
    interface Presenter extends BasePresenter<View> {
        void processVerifyNewMobileInputs(String phone, String email);

        void checkIntentData(Uri data);
    }

    interface View extends BaseView {
        void onShowVerifyCodeScreen(String phone, String email, String resetKey, String message);

        void setUserNameView(String userName);

        void setEmailView(String email);

        void setUserImageView(String imageUrl);
    }
}
