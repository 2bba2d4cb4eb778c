/*
 * Pairs the contact screen's view and presenter interfaces. The presenter validates and sends
 * inputs and loads user data, and it reports back through the view's two callbacks.
 */
package com.fentenex.android.view.contact;

import com.fentenex.android.view.base.BasePresenter;
import com.fentenex.android.view.base.BaseView;

public interface ContactContract {

    interface View extends BaseView {
        void setEmailView(String email);

        void onContactApiSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void processInputs(String email, String message);

        void getUserData();
    }
}
