/*
 * Shows the first profile-editing page: four rounded image slots, first and last name, date of
 * birth and a pair of gender toggles. It forwards every tap to the injected presenter, which calls
 * back through the EditProfile1Contract.View methods. Each slot keeps its server image id as a tag
 * keyed by its own view id, and the tap handlers send that tag with the slot string "0" to "3", so
 * a null tag means an empty slot. The host must be a PagerFragmentCallback and a BaseActivity,
 * because onAttach injects the presenter and init then attaches this view and has the presenter
 * fill the fields.
 */
package com.fentenex.android.view.editprofilefragment1;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.fentenex.android.R;
import com.fentenex.android.domain.callbacks.PagerFragmentCallback;
import com.fentenex.android.domain.custom.GlideApp;
import com.fentenex.android.domain.helper.Constants;
import com.fentenex.android.domain.helper.DialogOps;
import com.fentenex.android.domain.model.UserData;
import com.fentenex.android.view.base.BaseActivity;
import com.fentenex.android.view.base.BaseFragment;
import com.makeramen.roundedimageview.RoundedImageView;
import com.theartofdev.edmodo.cropper.CropImage;

import javax.inject.Inject;

public class EditProfileFragment1 extends BaseFragment implements EditProfile1Contract.View {


    // Factory method

    public static EditProfileFragment1 newInstance() {
        return new EditProfileFragment1();
    }


    // View Bindings

    @BindView(R.id.iv_user_profile_image1)
    RoundedImageView ivUserProfileImage1;
    @BindView(R.id.iv_user_profile_image2)
    RoundedImageView ivUserProfileImage2;
    @BindView(R.id.iv_user_profile_image3)
    RoundedImageView ivUserProfileImage3;
    @BindView(R.id.iv_user_profile_image4)
    RoundedImageView ivUserProfileImage4;
    @BindView(R.id.btn_save_profile)
    Button btnSaveProfile;
    @BindView(R.id.btn_check_male)
    ToggleButton tbMale;
    @BindView(R.id.btn_check_female)
    ToggleButton tbFemale;
    @BindView(R.id.et_edit_profile_name)
    TextInputEditText etName;
    @BindView(R.id.et_edit_profile_lastname)
    TextInputEditText etLastName;
    @BindView(R.id.et_edit_profile_dob)
    TextInputEditText etDoB;


    // Members

    private View[] imageViewArray;
    @Inject
    EditProfile1Contract.Presenter presenter;
    private PagerFragmentCallback callback;


    // Lifecycle

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host must implement PagerFragmentCallback for openNextScreen and be a
            // BaseActivity for injection; if either cast fails, a ClassCastException naming the
            // context is thrown.
            callback = (PagerFragmentCallback) context;
            ((BaseActivity) context).getActivityComponent().inject(this);
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement PagerFragmentCallback");
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The view is attached before updateViewsWithUserData, because the presenter calls back
        // into it at once to fill the fields and slots.
        presenter.attachView(this);
        imageViewArray = new View[]{
                ivUserProfileImage1, ivUserProfileImage2, ivUserProfileImage3, ivUserProfileImage4
        };
        presenter.updateViewsWithUserData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_profile_1;
    }

    @OnClick(R.id.btn_save_profile)
    public void onViewClicked() {
        // Sends the raw field text and both toggle states; the presenter does the validation and
        // picks the error messages.
        presenter.processBtnContinueClicked(
                etName.getText().toString(),
                etLastName.getText().toString(),
                etDoB.getText().toString(),
                tbFemale.isChecked(),
                tbMale.isChecked()
        );
    }


    // View Methods

    @Override
    public void setDetails(UserData user) {
        etName.setText(user.getFirstName());
        etLastName.setText(user.getLastName());
        etDoB.setText(user.getDateOfBirth());
    }

    @Override
    public void setGenderMale() {
        tbMale.setChecked(true);
    }

    @Override
    public void setGenderFemale() {
        tbFemale.setChecked(true);
    }

    @Override
    public void onShowImagePickerDialog() {
        // The picked source index goes back to processChooseImageSource.
        DialogOps.showAddImageOptionsDialog(getContext(), source -> presenter.processChooseImageSource(source));
    }

    @Override
    public void onOpenCamera() {
        // The presenter supplies the file Uri that the camera app writes its photo to; the result
        // comes back under INTENT_REQUEST_CODE_CAMERA.
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, presenter.getImageFileUri());
        startActivityForResult(cameraIntent, Constants.INTENT_REQUEST_CODE_CAMERA);
    }

    @Override
    public void onOpenGallery() {
        // Opens a picker over external images, with the result returned under
        // INTENT_REQUEST_CODE_GALLERY.
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(galleryIntent, Constants.INTENT_REQUEST_CODE_GALLERY);
    }

    @Override
    public void onAddImageToGallery(Uri fileUri) {
        // Asks the media scanner to index the captured file so it appears among the device's
        // images.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(fileUri);
        getActivity().sendBroadcast(intent);
    }

    @Override
    public void onShowImageAtFirstView(Bitmap bitmap) {
        // Sets only the bitmap and leaves the slot's tag as it was, so a slot that was empty still
        // sends a null id when tapped.
        ivUserProfileImage1.setImageBitmap(bitmap);
    }

    @Override
    public void onShowImageAtSecondView(Bitmap bitmap) {
        ivUserProfileImage2.setImageBitmap(bitmap);
    }

    @Override
    public void onShowImageAtThirdView(Bitmap bitmap) {
        ivUserProfileImage3.setImageBitmap(bitmap);
    }

    @Override
    public void onShowImageAtForthView(Bitmap bitmap) {
        ivUserProfileImage4.setImageBitmap(bitmap);
    }

    @Override
    public void openNextScreen() {
        callback.onNextScreen();
    }

    @Override
    public void onSetNewDate(String string) {
        etDoB.setText(string);
    }

    @Override
    public void onShowImageAtFirstView(String url, String id) {
        // The id is stored under the view's own id as the key, the same key the tap handlers and
        // onRemoveSetDefaultProfileImage use, and Glide then loads the thumbnail url into the
        // slot.
        ivUserProfileImage1.setTag(R.id.iv_user_profile_image1, id);
        GlideApp.with(this).load(url).into(ivUserProfileImage1);
    }

    @Override
    public void onShowImageAtSecondView(String url, String id) {
        ivUserProfileImage2.setTag(R.id.iv_user_profile_image2, id);
        GlideApp.with(this).load(url).into(ivUserProfileImage2);
    }

    @Override
    public void onShowImageAtThirdView(String url, String id) {
        ivUserProfileImage3.setTag(R.id.iv_user_profile_image3, id);
        GlideApp.with(this).load(url).into(ivUserProfileImage3);
    }

    @Override
    public void onShowImageAtForthView(String url, String id) {
        ivUserProfileImage4.setTag(R.id.iv_user_profile_image4, id);
        GlideApp.with(this).load(url).into(ivUserProfileImage4);
    }

    @Override
    public void onShowImageOptionsDialog(boolean isSelectedImage) {
        DialogOps.showProfileImageOptionsDialog(getContext(), isSelectedImage, source -> presenter.processChooseImageSource(source));
    }

    @Override
    public void onRemoveSetDefaultProfileImage(String message, int position) {

        // Every slot goes back to the default drawable and loses its id tag; the presenter then
        // reloads the user data and refills the slots from the server list.
        for (View v : imageViewArray) {
            GlideApp.with(this).load(R.drawable.ic_user_default).into((ImageView) v);
            v.setTag(v.getId(), null);
        }

        DialogOps.showToast(getContext(), message);
    }

    @Override
    public void cropImage(String selection, String id, Uri outputUri) {
        // Starts the cropper on the given Uri with no initial padding and flipping turned off, and
        // this fragment receives the crop result.
        CropImage.activity(outputUri)
                .setInitialCropWindowPaddingRatio(0)
                .setAllowFlipping(false)
                .start(getContext(), this);
    }

    // View Listeners

    @OnClick(R.id.iv_user_profile_image1)
    public void onChooseImage1Clicked(View v) {
        // Slot strings "0" to "3" match the presenter's cases; reading the tag with the view's own
        // id gives the server image id or null.
        presenter.processChooseImageClick("0", v.getTag(v.getId()));
    }

    @OnClick(R.id.iv_user_profile_image2)
    public void onChooseImage2Clicked(View v) {
        presenter.processChooseImageClick("1", v.getTag(v.getId()));
    }

    @OnClick(R.id.iv_user_profile_image3)
    public void onChooseImage3Clicked(View v) {
        presenter.processChooseImageClick("2", v.getTag(v.getId()));
    }

    @OnClick(R.id.iv_user_profile_image4)
    public void onChooseImage4Clicked(View v) {
        presenter.processChooseImageClick("3", v.getTag(v.getId()));
    }

    @OnClick(R.id.et_edit_profile_dob)
    public void onDobClicked() {
        // The current field text is passed to the picker, and the picked year, month and day go to
        // the presenter for formatting.
        DialogOps.showEditDatePickerDialog(getActivity(), etDoB.getText().toString(), (date_picker, year, month, day_of_month) -> {
            presenter.processDobSelected(year, month, day_of_month);
        });
    }

    @OnCheckedChanged(R.id.btn_check_female)
    public void onFemaleCheckChanged(CompoundButton compoundButton, boolean mustBeChecked) {
        // Keeps the toggles exclusive: checking one unchecks the other, and unchecking one checks
        // the other. The second setChecked fires the other listener, which sets this toggle to the
        // value it already has, so the calls stop there.
        tbMale.setChecked(!mustBeChecked);
    }

    @OnCheckedChanged(R.id.btn_check_male)
    public void onMaleCheckChanged(CompoundButton compoundButton, boolean mustBeChecked) {
        tbFemale.setChecked(!mustBeChecked);
    }
}
