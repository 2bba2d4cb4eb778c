/*
 * Pairs the add-interests screen with its presenter: the view submits gender flags and age bounds,
 * and is told when to move to the home screen.
 */
package com.fentenex.android.view.addinterests;

import com.fentenex.android.view.base.BasePresenter;
import com.fentenex.android.view.base.BaseView;

public interface AddInterestsContract {
    interface Presenter extends BasePresenter<AddInterestsContract.View> {
        void processSubmitInterestsClick(boolean isBoth, boolean isFemale, boolean isMale, String minAge, String maxAge);
    }

    interface View extends BaseView {
        void onShowHomeScreen();
    }
}
