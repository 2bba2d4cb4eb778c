/*
 * Drives a profile-creation form: it collects up to four cropped images keyed by slot, checks the
 * typed fields and hands the request parameters to ManageProfileCreation before opening the
 * add-interests screen. processChooseImageClick tells HandleImageFileWithGetUri which slot was
 * chosen and shows the picker. processChooseImageSource then checks, or requests, camera or
 * storage permission before the view opens the camera or gallery. The image helper reports back
 * through onNewUriAvailable, which remembers the slot and asks the view to crop; the cropped URI
 * returns over the Uri bus to onCroppedUriAvailable, which stores and displays it. Handlers call
 * getView() without a null check, so a view must be attached between attachView and detachView
 * whenever they run.
 */
package com.fentenex.android.view.createprofile;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.fentenex.android.R;
import com.fentenex.android.data.remote.errorhandler.CallbackWrapper;
import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.callbacks.UriOperationCallback;
import com.fentenex.android.domain.helper.AndroidOps;
import com.fentenex.android.domain.helper.BusOps;
import com.fentenex.android.domain.helper.Constants;
import com.fentenex.android.domain.helper.ImageOps;
import com.fentenex.android.domain.helper.PermissionOps;
import com.fentenex.android.domain.model.ImageRequestBody;
import com.fentenex.android.domain.usecase.usecasesimpl.GetPermissionStatus;
import com.fentenex.android.domain.usecase.usecasesimpl.HandleImageFileWithGetUri;
import com.fentenex.android.domain.usecase.usecasesimpl.ManageProfileCreation;
import com.fentenex.android.domain.usecase.usecasesimpl.RequestPermissions;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class CreateProfilePresenter implements CreateProfileContract.Presenter,
        UriOperationCallback {

    private final RequestPermissions requestPermissions;
    private final GetPermissionStatus getPermissionStatus;
    private final HandleImageFileWithGetUri handleImageFileWithGetUri;
    private final ManageProfileCreation manageProfileCreation;
    private final AndroidOps androidOps;
    private final ImageOps imageOps;
    private final Repository repository;

    /**
     * Holds one ImageRequestBody per slot key ("0" to "3"). A second crop for the same slot
     * replaces the first, so size() counts filled slots, and submit needs at least one.
     */
    private Map<String, ImageRequestBody> imageRequestBodyMap;
    /**
     * Slot of the image being cropped. onNewUriAvailable writes it and onCroppedUriAvailable reads
     * it, so the crop result must follow the URI callback for the same slot.
     */
    private String imagePosition;

    private String currentImageId;

    private CreateProfileContract.View view;

    @Inject
    CreateProfilePresenter(
            GetPermissionStatus getPermissionStatus,
            RequestPermissions requestPermissions,
            HandleImageFileWithGetUri handleImageFileWithGetUri,
            ManageProfileCreation manageProfileCreation,
            AndroidOps androidOps,
            ImageOps imageOps,
            Repository repository,
            BusOps<Uri> mUriBusOps) {

        this.requestPermissions = requestPermissions;
        this.getPermissionStatus = getPermissionStatus;
        this.handleImageFileWithGetUri = handleImageFileWithGetUri;
        this.manageProfileCreation = manageProfileCreation;
        this.androidOps = androidOps;
        this.imageOps = imageOps;
        this.repository = repository;

        imageRequestBodyMap = new HashMap<>();
        // Registers this presenter as the helper's UriOperationCallback, so onNewUriAvailable and
        // onAddImageToGallery are delivered here.
        this.handleImageFileWithGetUri.setCallback(this);

        // Cropped image URIs arrive on bus channel 11
        mUriBusOps.subscribe(Constants.SUBJECT_CROPPED_IMAGE_URI,
                this, this::onCroppedUriAvailable, Timber::e);
    }

    protected boolean isViewNull() {
        return view == null;
    }

    @Override
    public void attachView(CreateProfileContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    protected CreateProfileContract.View getView() {
        return view;
    }

    @Override
    public void nullCheckUserProfile() {

        // Only a stored user whose profile is also complete is sent home; in every other case the
        // form stays open.
        if (repository.isUserStored() && repository.isUserProfileCompleted()) {
            getView().onShowHomeScreen();
        }
    }

    @Override
    public void processChooseImageClick(String viewNumberChosen) {
        // The slot is handed to the helper before the picker shows, so it can come back as the
        // selection argument of onNewUriAvailable.
        handleImageFileWithGetUri.setCurrentImageSelection(viewNumberChosen);
        getView().onShowImagePickerDialog();
    }

    @Override
    public void processChooseImageSource(int selectedImageSource) {
        // 0 = camera, 1 = gallery
        if (selectedImageSource == 0) {
            checkCameraPermission();
        } else if (selectedImageSource == 1) {
            // Values other than 0 and 1 match neither branch and are ignored.
            checkGalleryPermission();
        }
    }

    @Override
    public void processSubmitProfileClick(String firstName, String lastName, String dob, boolean isFemale, boolean isMale) {

        // Checks run in this order: images, first name, last name, gender. The first failure shows
        // its one message and returns before anything is persisted.
        if (imageRequestBodyMap.size() == 0) {
            getView().onError(androidOps.getString(R.string.error_invalid_image_count));
            return;
        }

        if (TextUtils.isEmpty(firstName)) {
            getView().onError(androidOps.getString(R.string.error_null_firstname));
            return;
        }

        if (TextUtils.isEmpty(lastName)) {
            getView().onError(androidOps.getString(R.string.error_null_lastname));
            return;
        }

        if (!isFemale && !isMale) {
            getView().onError(androidOps.getString(R.string.error_null_gender));
            return;
        }

        // --------------- Data Persistence Begin --------------- //

        // Set parameters of user creation request for API
        manageProfileCreation.persistParameters(
                "request_type", "create");

        manageProfileCreation.persistParameters("user[first_name]", firstName);
        manageProfileCreation.persistParameters("user[last_name]", lastName);
        // If both flags are true, isFemale wins and "female" is sent.
        manageProfileCreation.persistParameters("user[gender]",
                isFemale ? "female" : "male");
        manageProfileCreation.persistParameters("user[dob]", dob);
        // The map overload adds the slot-keyed images to the same parameter set.
        manageProfileCreation.persistParameters(imageRequestBodyMap);

        // --------------- Data Persistence End --------------- //

        getView().onShowAddInterestsScreen();
    }

    @Override
    public void checkGalleryPermission() {
        // With storage read permission already granted, the gallery opens at once. Otherwise
        // request code 1 is used, and the callback either opens the gallery or shows the denial
        // message.
        if (!getPermissionStatus.execute(PermissionOps.PERM_READ_EXTERNAL_STORAGE)) {

            requestPermissions.execute(1,
                    new CallbackWrapper<Boolean>(view) {
                        @Override
                        protected void onSuccess(Boolean hasPermissionNow) {
                            if (hasPermissionNow) {
                                getView().onOpenGallery();
                            } else {
                                getView().onError(androidOps.getString(R.string.warning_storage_permissions_denied));
                            }
                        }
                    });
        } else {
            getView().onOpenGallery();
        }
    }

    @Override
    public void checkCameraPermission() {
        if (!getPermissionStatus.execute(PermissionOps.PERM_CAMERA_WRITE_EXTERNAL_STORAGE)) {

            // Same pattern as the gallery check, using request code 0 and the camera/write-storage
            // permission.
            requestPermissions.execute(0,
                    new CallbackWrapper<Boolean>(view) {
                        @Override
                        protected void onSuccess(Boolean hasPermissionNow) {
                            if (hasPermissionNow) {
                                getView().onOpenCamera();
                            } else {
                                getView().onError(androidOps.getString(R.string.warning_camera_permissions_denied));
                            }
                        }
                    });
        } else {
            getView().onOpenCamera();
        }
    }

    @Override
    public Uri getImageFileUri() {
        // Delegates to the image helper and returns its URI unchanged.
        return handleImageFileWithGetUri.execute();
    }

    @Override
    public void processSelectDob(int year, int month, int dayOfMonth) {

        // month is zero-based
        String dobName = androidOps.getString(R.string.format_dob, month + 1, dayOfMonth, year);
        getView().onSetNewDate(dobName);
    }

    @Override
    public void processActivityResult(int requestCode, int resultCode) {
        // -1 is Activity.RESULT_OK, so the screen closes only when the add-interests screen
        // reports success.
        if ((requestCode == Constants.INTENT_REQUEST_CODE_ADD_INTERESTS) &&
                (resultCode == -1)) {
            getView().onFinish();
        }
    }



    @Override
    public void onNewUriAvailable(String selection, String imageId, Uri outputFileUri) {
        // The slot is saved before cropping starts because the cropped URI later arrives on the
        // bus without it.
        this.imagePosition = selection;
        this.currentImageId = imageId;
        getView().cropImage(outputFileUri);
    }

    @Override
    public void onAddImageToGallery(Uri imageFileUri) {
        getView().onAddImageToGallery(imageFileUri);
    }

    private void onCroppedUriAvailable(Uri croppedImageUri) {
        // The bitmap is only for display and is requested at 500 by 500; the stored request body
        // keeps the cropped URI itself.
        Bitmap decodedBitmap = imageOps.convertUriToBitmap(croppedImageUri, 500, 500);

        // Uses id "0" and the slot string as position; put() replaces any earlier image in this
        // slot.
        imageRequestBodyMap.put(imagePosition,
                new ImageRequestBody(String.valueOf(0),
                        imagePosition, croppedImageUri));
        int selectedViewNumber;
        // Maps the slot string to a view index, so "2" selects the third image view and any other
        // string becomes -1.
        switch (imagePosition) {
            case "0":
                selectedViewNumber = 0;
                break;
            case "1":
                selectedViewNumber = 1;
                break;
            case "2":
                selectedViewNumber = 2;
                break;
            case "3":
                selectedViewNumber = 3;
                break;
            default:
                selectedViewNumber = -1;
        }

        switch (selectedViewNumber) {
            case 0:
                getView().onShowImageAtFirstView(decodedBitmap);
                break;
            case 1:
                getView().onShowImageAtSecondView(decodedBitmap);
                break;
            case 2:
                getView().onShowImageAtThirdView(decodedBitmap);
                break;
            case 3:
                getView().onShowImageAtForthView(decodedBitmap);
                break;
            default:
                // An unrecognised slot ends here with a RuntimeException carrying the localized
                // error text.
                throw new RuntimeException(androidOps.getString(R.string.error_invalid_view_selection));
        }
    }

    /**
     * No work is needed on resume, pause or stop.
     */
    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

}
