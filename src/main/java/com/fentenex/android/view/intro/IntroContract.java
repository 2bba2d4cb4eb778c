package com.fentenex.android.view.intro;

import com.fentenex.android.view.base.BasePresenter;
import com.fentenex.android.view.base.BaseView;

public interface IntroContract {
    interface View extends BaseView {
        //any functionality that requires access to the view
        void onShowDiscoverScreen();
    }

    /**
     * Presenter side of the intro pager; the view reports scroll state and the presenter decides
     * when to leave.
     */
    interface Presenter extends BasePresenter<View> {

        /**
         * Checks if the last screen is currently selected in the pager adapter
         *
         * @param current whether or not the last screen is selected
         */
        void checkIfLastScreenSelected(boolean current);

        /**
         * @param currentPage current page in the pager
         */
        void setCurrentPage(int currentPage);
    }
}
