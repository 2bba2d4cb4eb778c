/*
 * Defines the two sides of the profile screen. The view takes ready-made strings for its text
 * fields and image paths for four image slots. The presenter pushes stored user data into the view
 * and answers image lookups.
 */
package com.fentenex.android.view.profilefragment;

import com.fentenex.android.domain.model.ImageData;
import com.fentenex.android.view.base.BasePresenter;
import com.fentenex.android.view.base.BaseView;

import java.util.List;

public interface ProfileContract {
    interface View extends BaseView {
        void setNameView(String name);
        void setGenderView(String gender);
        void setDoBView(String dob);
        void setEducationView(String education);
        void setJobView(String job);
        void setBioView(String bio);
        void onClearGlideCaches();
        void onShowImageAtFirstView(String imagePath);
        void onShowImageAtSecondView(String imagePath);
        void onShowImageAtThirdView(String imagePath);
        void onShowImageAtForthView(String imagePath);
        void setDatingInterestsView(String genderInterests, String minAge, String maxAge);
    }

    interface Presenter extends BasePresenter<View> {
        void updateViewWithUserData();
        /**
         * The position is a string, such as "0" for the first image slot.
         */
        String getImageDataForPosition(String position);
        List<ImageData> getProfileImageList();
    }
}
