/*
 * Drives the first profile-editing screen. It fills the view from the repository's user data and
 * routes taps on four image slots ("0" to "3") to picker or option dialogs. It checks permissions
 * before opening the camera or gallery, and it validates and stores the form values before asking
 * the view to move on. A new image file comes from handleImageFileWithGetUri, which calls back
 * onNewUriAvailable to start cropping; the cropped result later arrives over the bus and is kept
 * in imageRequestBodyMap keyed by slot. currentTag and currentPosition are set on each slot tap
 * and read later by the remove or set-default request, so a slot tap must come before that option,
 * and attachView must come before any other call because every view call goes through getView().
 */
package com.fentenex.android.view.editprofilefragment1;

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
import com.fentenex.android.domain.model.ImageData;
import com.fentenex.android.domain.model.ImageRequestBody;
import com.fentenex.android.domain.model.UserData;
import com.fentenex.android.domain.model.UserProfileApiResponse;
import com.fentenex.android.domain.usecase.usecasesimpl.GetPermissionStatus;
import com.fentenex.android.domain.usecase.usecasesimpl.HandleImageFileWithGetUri;
import com.fentenex.android.domain.usecase.usecasesimpl.ManageProfileCreation;
import com.fentenex.android.domain.usecase.usecasesimpl.RemoveOrSetDefaultProfileImage;
import com.fentenex.android.domain.usecase.usecasesimpl.RequestPermissions;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class EditProfile1Presenter implements EditProfile1Contract.Presenter,
        UriOperationCallback {


    // Members

    private final HandleImageFileWithGetUri handleImageFileWithGetUri;
    private final GetPermissionStatus getPermissionStatus;
    private final RequestPermissions requestPermissions;
    private final Repository repository;
    private final AndroidOps androidOps;
    private final ImageOps imageOps;
    private final ManageProfileCreation manageProfileCreation;
    private final RemoveOrSetDefaultProfileImage removeOrSetDefaultProfileImage;
    /**
     * Slot and image id handed back by onNewUriAvailable; onCroppedUriAvailable reads them to key
     * and place the cropped image, so they must be set before a cropped Uri arrives.
     */
    private String currentImageSelection;
    private String currentImageId;
    private EditProfile1Contract.View view;
    /**
     * Cropped images chosen on this screen, keyed by slot string; a second crop for the same slot
     * replaces the first entry, and the whole map is handed to manageProfileCreation on continue.
     */
    private Map<String, ImageRequestBody> imageRequestBodyMap;
    /**
     * Id of the tapped slot's image ("0" for an empty slot) together with its slot string, kept
     * for the remove or set-default request and reset once that request succeeds.
     */
    private String currentTag = null;
    private String currentPosition;
    /**
     * Cached by updateViewsWithUserData; processChooseImageClick reads it, so the view must be
     * filled before a slot tap is handled.
     */
    private UserData userData;


    // Constructor

    @Inject
    EditProfile1Presenter(Repository repository,
                          HandleImageFileWithGetUri handleImageFileWithGetUri,
                          GetPermissionStatus getPermissionStatus,
                          RequestPermissions requestPermissions,
                          AndroidOps androidOps,
                          ImageOps imageOps,
                          ManageProfileCreation manageProfileCreation,
                          RemoveOrSetDefaultProfileImage removeOrSetDefaultProfileImage,
                          BusOps<Uri> busOps) {

        this.repository = repository;
        this.handleImageFileWithGetUri = handleImageFileWithGetUri;
        this.getPermissionStatus = getPermissionStatus;
        this.requestPermissions = requestPermissions;
        this.androidOps = androidOps;
        this.imageOps = imageOps;
        this.manageProfileCreation = manageProfileCreation;
        this.removeOrSetDefaultProfileImage = removeOrSetDefaultProfileImage;

        // Clears manageProfileCreation's map at construction, before processBtnContinueClicked
        // persists this screen's parameters into it.
        manageProfileCreation.clearMap();
        imageRequestBodyMap = new HashMap<>();

        // Registers this presenter so the image-file helper can report back through
        // onNewUriAvailable and onAddImageToGallery.
        handleImageFileWithGetUri.setCallback(this);

        // Each Uri published under SUBJECT_CROPPED_IMAGE_URI goes to onCroppedUriAvailable, with
        // this presenter passed as the subscriber and errors logged through Timber.
        busOps.subscribe(
                Constants.SUBJECT_CROPPED_IMAGE_URI,
                this,
                this::onCroppedUriAvailable,
                Timber::e
        );
    }


    // Lifecycle

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void attachView(EditProfile1Contract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    protected EditProfile1Contract.View getView() {
        return view;
    }

    @Override
    public void updateViewsWithUserData() {
        // Reloads the user from the repository and pushes names, gender and server-held thumbnails
        // into the view. Gender other than exactly "male" or "female", null included, leaves both
        // toggles as they are. Each image is routed by its position string, so an image with
        // position "2" goes to the third slot with its id; null images or positions are skipped,
        // and unknown positions are only logged.
        userData = repository.getUserData();
        getView().setDetails(userData);
        if (userData.getGender() != null && userData.getGender().equals("male")) {
            getView().setGenderMale();
        } else if (userData.getGender() != null && userData.getGender().equals("female")) {
            getView().setGenderFemale();
        }
        // Update profile images list
        if (!userData.isProfileImageListEmpty()) {
            for (ImageData image : userData.getProfileImageList()) {
                if (image != null && image.getPosition() != null) {
                    switch (image.getPosition()) {
                        case "0":
                            getView().onShowImageAtFirstView(image.getThumb(), image.getId());
                            break;
                        case "1":
                            getView().onShowImageAtSecondView(image.getThumb(), image.getId());
                            break;
                        case "2":
                            getView().onShowImageAtThirdView(image.getThumb(), image.getId());
                            break;
                        case "3":
                            getView().onShowImageAtForthView(image.getThumb(), image.getId());
                            break;
                        default:
                            Timber.e(androidOps.getString(R.string.error_invalid_view_selection));
                            break;
                    }
                }
            }
        }
    }

    @Override
    public UserData getUser() {
        // Returns the data cached by the last updateViewsWithUserData, or null before it has run.
        return userData;
    }

    // Override Methods

    @Override
    public void processChooseImageClick(String selection, Object id) {
        // The id is the slot's view tag, so null means the slot holds no server image and is
        // recorded as "0". The helper, currentTag and currentPosition all receive this slot, so a
        // later camera shot, crop or remove request refers to it.
        handleImageFileWithGetUri.setCurrentImageSelection(selection);
        handleImageFileWithGetUri.setCurrentImageId(id == null ? String.valueOf(0) : (String) id);
        currentTag = id == null ? String.valueOf(0) : (String) id;
        currentPosition = selection;
        // An occupied slot opens the options dialog, unless it holds the user's only image, which
        // goes straight to the picker. The dialog flag compares ids: with three images and a
        // tapped id equal to the selected profile image's id, the dialog gets true.
        if (id != null) {
            if (userData.getProfileImageList().size() == 1) {
                getView().onShowImagePickerDialog();
            } else {
                if (handleImageFileWithGetUri.getCurrentImageId().equals(userData.getSelectedProfileImage().getId())) {
                    // User has selected setProfile image ImageView
                    getView().onShowImageOptionsDialog(true);
                } else {
                    // User has selected some other image for profile icon image view
                    getView().onShowImageOptionsDialog(false);
                }
            }
        } else {
            // User has selected null image view
            getView().onShowImagePickerDialog();
        }
    }

    @Override
    public void processChooseImageSource(int source) {
        // The source codes are 0 for camera, 1 for gallery, 2 for remove and 3 for set default;
        // any other value does nothing.
        switch (source) {

            case 0:
                // Camera source selected
                checkCameraPermission();
                break;
            case 1:
                // Gallery source selected
                checkGalleryPermission();
                break;
            case 2:
                // Remove selected profile image
                removeOrSetDefaultProfileImage(false);
                break;
            case 3:
                // Set default profile image
                removeOrSetDefaultProfileImage(true);
                break;
        }

    }

    @Override
    public Uri getImageFileUri() {
        // The helper uses the slot and id set in processChooseImageClick; the fragment passes the
        // returned Uri as the camera's output location.
        return handleImageFileWithGetUri.execute();
    }

    @Override
    public void processBtnContinueClicked(String name, String last, String dob, boolean isFemale, boolean isMale) {
        // The checks run in order and stop at the first failure, each reporting one error string:
        // first name, last name, empty date, a date without "/", then no gender. For example,
        // "01-02-1990" passes the empty check but fails the slash check.
        if (TextUtils.isEmpty(name)) {
            getView().onError(androidOps.getString(R.string.error_null_firstname));
            return;
        }
        if (TextUtils.isEmpty(last)) {
            getView().onError(androidOps.getString(R.string.error_null_lastname));
            return;
        }
        if (TextUtils.isEmpty(dob)) {
            getView().onError(androidOps.getString(R.string.error_null_dob));
            return;
        }
        if (!dob.contains("/")) {
            getView().onError(androidOps.getString(R.string.error_invalid_dob));
            return;
        }
        if (!isFemale && !isMale) {
            getView().onError(androidOps.getString(R.string.error_null_gender));
            return;
        }
        // Populate map
        manageProfileCreation.persistParameters("request_type", "profile");
        manageProfileCreation.persistParameters("user[first_name]", name);
        manageProfileCreation.persistParameters("user[last_name]", last);
        manageProfileCreation.persistParameters("user[dob]", dob);
        manageProfileCreation.persistParameters("user[gender]", isFemale ? "female" : "male");
        manageProfileCreation.persistParameters(imageRequestBodyMap);
        // Open next screen
        getView().openNextScreen();
    }

    @Override
    public void processDobSelected(int year, int month, int day) {
        // The picker's month is zero-based, so (1990, 0, 15) passes 1, 15 and 1990 as month, day
        // and year to format_dob.
        String date = androidOps.getString(R.string.format_dob, month + 1, day, year);
        getView().onSetNewDate(date);
    }


    // Image and permission requests

    private void removeOrSetDefaultProfileImage(boolean isDefault) {
        // Shows a loading dialog and sends currentTag with the flag as text: "true" for set
        // default and "false" for remove. On success it hides the dialog, gives the view the
        // response message and the slot number parsed from currentPosition, then reloads the user
        // data.
        getView().onLoadingDialogShow();
        removeOrSetDefaultProfileImage.execute(new CallbackWrapper<UserProfileApiResponse>(view) {
            @Override
            protected void onSuccess(UserProfileApiResponse userProfileApiResponse) {
                getView().onLoadingDialogHide();
                getView().onRemoveSetDefaultProfileImage(userProfileApiResponse.getMessage(), Integer.parseInt(currentPosition));
                updateViewsWithUserData();
                // Cleared after the view has used currentPosition, so a new slot tap must come
                // before the next remove or set-default request.
                currentTag = null;
                currentPosition = null;
            }
        }, currentTag, String.valueOf(isDefault));
    }

    private void checkCameraPermission() {
        // The camera needs the combined camera and write-storage permission. If that permission is
        // already granted, the camera opens at once; otherwise request code 0 asks for it, and the
        // answer decides between opening the camera and a denial warning.
        if (!getPermissionStatus.execute(PermissionOps.PERM_CAMERA_WRITE_EXTERNAL_STORAGE)) {
            requestPermissions.execute(0, new CallbackWrapper<Boolean>(view) {
                @Override
                protected void onSuccess(Boolean granted) {
                    if (granted) {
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

    private void checkGalleryPermission() {
        // The same flow as the camera, but with read-storage permission, request code 1 and the
        // gallery.
        if (!getPermissionStatus.execute(PermissionOps.PERM_READ_EXTERNAL_STORAGE)) {
            requestPermissions.execute(1, new CallbackWrapper<Boolean>(view) {
                @Override
                protected void onSuccess(Boolean granted) {
                    if (granted) {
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


    // Uri Operation Callback

    @Override
    public void onNewUriAvailable(String selection, String id, Uri outputUri) {
        // Keeps the slot and id so the cropped Uri, which arrives later over the bus without them,
        // can be matched to its slot.
        currentImageSelection = selection;
        currentImageId = id;
        getView().cropImage(selection, id, outputUri);
    }

    @Override
    public void onAddImageToGallery(Uri fileUri) {
        // Forwards to the view, which broadcasts a media scan for the new file.
        getView().onAddImageToGallery(fileUri);
    }

    // Private Methods

    private void onCroppedUriAvailable(Uri uri) {
        // Convert the cropped image Uri to a Bitmap of compressed size
        Bitmap bitmap = imageOps.convertUriToBitmap(uri, 500, 500);

        // Add image Uri and its position and id to map for Api parameter for the ImageView
        imageRequestBodyMap.put(currentImageSelection, new ImageRequestBody(currentImageId, currentImageSelection, uri));

        // Update View to reflect image change
        switch (currentImageSelection) {
            // These slot strings match the fragment's tap handlers, and any other value throws,
            // while updateViewsWithUserData only logs. The view shows the bitmap from imageOps,
            // and the map keeps the cropped Uri itself for the request.
            case "0":
                getView().onShowImageAtFirstView(bitmap);
                break;
            case "1":
                getView().onShowImageAtSecondView(bitmap);
                break;
            case "2":
                getView().onShowImageAtThirdView(bitmap);
                break;
            case "3":
                getView().onShowImageAtForthView(bitmap);
                break;
            default:
                throw new RuntimeException(androidOps.getString(R.string.error_invalid_view_selection));
        }
    }

}
