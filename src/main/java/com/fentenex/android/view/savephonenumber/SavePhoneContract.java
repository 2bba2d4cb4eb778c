/*
 * Defines the two sides of the save-phone screen: the presenter receives input and result events
 * from the activity, and answers only through the View callbacks.
 */
package com.fentenex.android.view.savephonenumber;

import android.os.Bundle;

import com.fentenex.android.view.base.BasePresenter;
import com.fentenex.android.view.base.BaseView;

public interface SavePhoneContract {

    interface View extends BaseView {

        void setToolbarTitle(String title);

        /**
         * nameStr carries one name only, chosen by the presenter.
         */
        void onPublishSaveIntent(String mobileStr,String nameStr);

        void onSetContactDetails(String phoneNumber, String firstName, String lastName);

        void onSaveContactSuccess(String message, int chatId);

        void onSaveContactError(String message);

    }

    interface Presenter extends BasePresenter<View> {

        void checkIntentExtras(Bundle extras);

        void processConfirmSavePhone(String phoneStr, String firstNmStr, String lastNmStr);

        void processActivityResult(int requestCode, int resultCode);

    }

}
