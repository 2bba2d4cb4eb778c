/*
 * Pairs the splash view's two navigation callbacks with a presenter whose single action starts the
 * check that picks between them.
 */
package com.fentenex.android.view.splash;

import com.fentenex.android.view.base.BasePresenter;
import com.fentenex.android.view.base.BaseView;

public interface SplashContract {
    interface View extends BaseView {
        void onToNextScreen();

        void onToHomeScreen();
    }

    interface Presenter extends BasePresenter<View> {

        void delayThenGoAhead();
    }
}
