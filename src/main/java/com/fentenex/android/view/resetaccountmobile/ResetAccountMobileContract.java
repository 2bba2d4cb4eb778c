/*
 * Pairs the screen's view callbacks with the presenter action that triggers them, extending the
 * base view and presenter types.
 */
package com.fentenex.android.view.resetaccountmobile;

import com.fentenex.android.view.base.BasePresenter;
import com.fentenex.android.view.base.BaseView;

public interface ResetAccountMobileContract {

    interface View extends BaseView {
        void onHideInputViews(String title, String message);

        void onFinish();
    }

    interface Presenter extends BasePresenter<View> {
        void processConfirmResetMobileClicked(String email);
    }
}
