/*
 * Two-way contract for the create-profile screen: View lists the screen actions the presenter may
 * call, and Presenter lists the user events and activity results the screen forwards. The
 * presenter is bound to a View through BasePresenter, and every View call assumes that attachment.
 */
package com.fentenex.android.view.createprofile;

import android.graphics.Bitmap;
import android.net.Uri;

import com.fentenex.android.view.base.BasePresenter;
import com.fentenex.android.view.base.BaseView;

public interface CreateProfileContract {
    interface View extends BaseView {
        void onShowHomeScreen();

        void onShowAddInterestsScreen();

        void onShowImagePickerDialog();

        void onOpenCamera();

        void onOpenGallery();

        /**
         * One method per image slot, matching the ids "0" to "3" passed to
         * processChooseImageClick.
         */
        void onShowImageAtFirstView(Bitmap photo);

        void onShowImageAtSecondView(Bitmap photo);

        void onShowImageAtThirdView(Bitmap photo);

        void onShowImageAtForthView(Bitmap photo);

        void onAddImageToGallery(Uri uri);

        void onSetNewDate(String dob);

        void onFinish();

        void cropImage(Uri pictureUri);
    }

    interface Presenter extends BasePresenter<CreateProfileContract.View> {

        void checkGalleryPermission();

        void checkCameraPermission();

        void processChooseImageSource(int index);

        /**
         * Receives only the codes, so any state a result needs, such as the camera output URI,
         * must be kept by the presenter.
         */
        void processActivityResult(int requestCode, int resultCode);

        void processSelectDob(int year, int month, int dateOfMonth);

        /**
         * Both toggle states are passed separately rather than as one gender value.
         */
        void processSubmitProfileClick(String firstName, String lastName, String dob, boolean female, boolean male);

        void processChooseImageClick(String id);

        void nullCheckUserProfile();

        Uri getImageFileUri();
    }
}
