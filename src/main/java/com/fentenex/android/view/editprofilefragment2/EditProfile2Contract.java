/*
 * Pairs the view and presenter roles of the second profile-editing screen. The presenter fills the
 * view with the stored job, education and bio, saves the edited values and reports success back to
 * the view.
 */
package com.fentenex.android.view.editprofilefragment2;

import com.fentenex.android.view.base.BasePresenter;
import com.fentenex.android.view.base.BaseView;

public interface EditProfile2Contract {
    interface View extends BaseView {
        void setDetailsViews(String job, String education, String bio);

        void onEditProfileSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void loadUserData();

        void onSaveClicked(String job, String education, String bio);
    }
}
