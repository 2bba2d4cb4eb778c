package com.fentenex.android.view.editprofilefragment1;

import android.graphics.Bitmap;
import android.net.Uri;

import com.fentenex.android.domain.model.UserData;
import com.fentenex.android.view.base.BasePresenter;
import com.fentenex.android.view.base.BaseView;

/**
 * Contract for the first edit page: four image slots, profile details, gender, date of birth and
 * the step to the next screen.
 */
public interface EditProfile1Contract {
    interface View extends BaseView {

        void onOpenCamera();

        void onOpenGallery();

        /**
         * Each image slot has two overloads: one takes a Bitmap, the other an image url and its
         * id.
         */
        void onShowImageAtFirstView(Bitmap image);

        void onShowImageAtFirstView(String url, String id);

        void onShowImageAtSecondView(Bitmap image);

        void onShowImageAtSecondView(String url, String id);

        void onShowImageAtThirdView(Bitmap image);

        void onShowImageAtThirdView(String url, String id);

        void onShowImageAtForthView(Bitmap image);

        void onShowImageAtForthView(String url, String id);

        /**
         * Takes the server's message and the position of the slot that changed.
         */
        void onRemoveSetDefaultProfileImage(String message, int position);

        void onShowImageOptionsDialog(boolean isSelectedImage);

        void onShowImagePickerDialog();

        void setDetails(UserData user);

        void setGenderMale();

        void setGenderFemale();

        void openNextScreen();

        void cropImage(String whichImage, String imageId, Uri outputFileUri);

        void onAddImageToGallery(Uri contentUri);

        void onSetNewDate(String date);

    }

    interface Presenter extends BasePresenter<EditProfile1Contract.View> {

        void processChooseImageClick(String whichImage, Object imageId);

        void processChooseImageSource(int source);

        /**
         * isFemale and isMale are passed separately, so both may be false, or both true.
         */
        void processBtnContinueClicked(String firstName, String lastName, String dob, boolean isFemale, boolean isMale);

        /**
         * Year, month and day arrive as separate ints, not as a single date value.
         */
        void processDobSelected(int year, int month, int dayOfMonth);

        /**
         * Gives the view access to the presenter's current image Uri and user, so it does not need
         * to keep its own copy.
         */
        Uri getImageFileUri();
        UserData getUser();

        void updateViewsWithUserData();
    }
}
