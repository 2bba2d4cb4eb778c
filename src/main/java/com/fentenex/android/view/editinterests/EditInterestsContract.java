/*
 * Defines the two sides of the interests screen. The view shows a gender choice and age range and
 * reports success. The presenter loads stored data, then validates and submits the user's choice.
 */
package com.fentenex.android.view.editinterests;

import com.fentenex.android.view.base.BasePresenter;
import com.fentenex.android.view.base.BaseView;

public interface EditInterestsContract {

    interface View extends BaseView {

        void setInterestMale();

        void setInterestFemale();

        void setInterestBoth();

        void setAgeRange(String minAge, String maxAge);

        void onAccountUpdateSuccess();
    }

    interface Presenter extends BasePresenter<View> {

        void getUserData();

        void processSubmitInterestsClick(boolean isBothButtonChecked, boolean isFemaleButtonChecked,
                                         boolean isMaleButtonChecked, String pinMinValue, String PinMaxValue);
    }
}
