/*
 * Pairs the edit-account view, which displays details and reports a successful save, with the
 * presenter that loads stored data and validates and submits the phone and email.
 */
package com.fentenex.android.view.editaccount;

import com.fentenex.android.view.base.BasePresenter;
import com.fentenex.android.view.base.BaseView;

public interface EditAccountContract {

    interface View extends BaseView {

        void setDetails(String name, String phone, String email);

        void onAccountUpdateSuccess();
    }

    interface Presenter extends BasePresenter<View> {

        void processInputs(String phone, String email);

        void getUserData();
    }
}
