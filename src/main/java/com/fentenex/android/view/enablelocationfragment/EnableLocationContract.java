/*
 * Pairs a view that can be told to show the discover screen with a presenter that handles the
 * GPS-status button click.
 */
package com.fentenex.android.view.enablelocationfragment;

import com.fentenex.android.view.base.BasePresenter;
import com.fentenex.android.view.base.BaseView;

public interface EnableLocationContract {

    interface View extends BaseView {
        void onPublishShowDiscoverScreen();
    }

    interface Presenter extends BasePresenter<View> {
        void processChangeGpsStatusClicked();
    }

}
