/*
 * Screen where a new user enters first and last name, date of birth, gender and up to four profile
 * photos, acting as the passive view for CreateProfileContract.Presenter. Widget events go
 * straight to the presenter, which calls back through the View methods to open the camera,
 * gallery, cropper or next screen and to fill the image slots and date field. Results of every
 * launched activity come back through onActivityResult, which hands only the codes to the
 * presenter, so the presenter must keep state such as the camera file URI between calls. inject()
 * both fills and attaches the presenter, and every other method assumes that has happened.
 */
package com.fentenex.android.view.createprofile;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.fentenex.android.R;
import com.fentenex.android.domain.helper.Constants;
import com.fentenex.android.domain.helper.DialogOps;
import com.fentenex.android.view.addinterests.AddInterestsActivity;
import com.fentenex.android.view.base.BaseActivity;
import com.fentenex.android.view.base.BasePresenter;
import com.fentenex.android.view.home.HomeActivity;
import com.makeramen.roundedimageview.RoundedImageView;
import com.theartofdev.edmodo.cropper.CropImage;

import javax.inject.Inject;

public class CreateProfileActivity extends BaseActivity implements CreateProfileContract.View {

    /**
     * Set by the members injector's injectPresenter, which writes this field directly, so it must
     * not become private.
     */
    @Inject
    CreateProfileContract.Presenter presenter;

    @BindView(R.id.edt_create_profile_first_name)
    TextInputEditText edtCreateProfileFirstName;
    @BindView(R.id.edt_create_profile_last_name)
    TextInputEditText edtCreateProfileLastName;
    @BindView(R.id.edt_create_profile_dob)
    TextInputEditText edtCreateProfileDob;
    @BindView(R.id.btn_check_female)
    ToggleButton btnCheckFemale;
    @BindView(R.id.btn_check_male)
    ToggleButton btnCheckMale;
    @BindView(R.id.iv_user_profile_image1)
    RoundedImageView ivUserProfileImage1;
    @BindView(R.id.iv_user_profile_image2)
    RoundedImageView ivUserProfileImage2;
    @BindView(R.id.iv_user_profile_image3)
    RoundedImageView ivUserProfileImage3;
    @BindView(R.id.iv_user_profile_image4)
    RoundedImageView ivUserProfileImage4;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_profile;
    }

    @Override
    protected void inject() {
        getActivityComponent().inject(this);
        // attachView has to follow injection, because presenter is still null until
        // getActivityComponent().inject(this) returns.
        presenter.attachView(this);
    }

    @Override
    protected void init() {
        setSupportActionBar(toolbar);
        // The up arrow is enabled on the toolbar installed one line earlier, so these two calls
        // must stay in this order.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_action_arrow_left_white);
        presenter.nullCheckUserProfile();
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The presenter tells results apart by requestCode: 101 for the camera, 102 for the
        // gallery, 105 for the interests screen, plus whatever code the cropper's start(this)
        // uses.
        presenter.processActivityResult(requestCode, resultCode);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Makes the toolbar's up arrow behave exactly like the system back button.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @OnCheckedChanged(R.id.btn_check_female)
    public void onFemaleCheckChanged(CompoundButton button, boolean isChecked) {
        // Keeps the pair opposite: checking female calls setChecked(false) on male, whose handler
        // then sets female to true, already its state, so no further event fires and the loop
        // stops; unchecking female checks male the same way.
        btnCheckMale.setChecked(!isChecked);
    }

    @OnCheckedChanged(R.id.btn_check_male)
    public void onMaleCheckChanged(CompoundButton button, boolean isChecked) {
        btnCheckFemale.setChecked(!isChecked);
    }

    @OnClick(R.id.edt_create_profile_dob)
    public void onEdtDobClicked() {
        // The picked year, month and day go to the presenter; the formatted date comes back
        // through onSetNewDate.
        DialogOps.showDatePickerDialog(this, (datePicker, newYear, newMonth, newDay) -> presenter.processSelectDob(newYear, newMonth, newDay));
    }

    @OnClick(R.id.btn_submit_created_profile)
    public void onSubmitProfileClicked() {
        // Nothing is checked here: the raw field text, the date text written by onSetNewDate and
        // both toggle states are sent as they are.
        presenter.processSubmitProfileClick(edtCreateProfileFirstName.getText().toString(), edtCreateProfileLastName.getText().toString()
                , edtCreateProfileDob.getText().toString(), btnCheckFemale.isChecked(), btnCheckMale.isChecked());
    }

    @OnClick(R.id.iv_user_profile_image1)
    public void onChooseImage1Clicked(View view) {
        // Slots reach the presenter as the strings "0" to "3", matching image views 1 to 4 and
        // onShowImageAtFirstView through onShowImageAtForthView.
        presenter.processChooseImageClick("0");
    }

    @OnClick(R.id.iv_user_profile_image2)
    public void onChooseImage2Clicked(View view) {
        presenter.processChooseImageClick("1");
    }

    @OnClick(R.id.iv_user_profile_image3)
    public void onChooseImage3Clicked(View view) {
        presenter.processChooseImageClick("2");
    }

    @OnClick(R.id.iv_user_profile_image4)
    public void onChooseImage4Clicked(View view) {
        presenter.processChooseImageClick("3");
    }

    @Override
    public void onShowHomeScreen() {
        startActivity(new Intent(this, HomeActivity.class));
        // Finishing removes this form from the back stack, so pressing back on the home screen
        // does not return here.
        finish();
    }

    @Override
    public void onShowAddInterestsScreen() {
        startActivityForResult(new Intent(this, AddInterestsActivity.class), Constants.INTENT_REQUEST_CODE_ADD_INTERESTS);
    }

    @Override
    public void onShowImagePickerDialog() {
        // show dialog to select source of Image
        DialogOps.showAddImageOptionsDialog(this, (index) -> presenter.processChooseImageSource(index));
    }

    @Override
    public void onOpenCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes the photo to the presenter's file URI instead of returning it in the
        // result, so the presenter must still hold that URI when the 101 result arrives.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, presenter.getImageFileUri());
        //start camera intent
        startActivityForResult(intent, Constants.INTENT_REQUEST_CODE_CAMERA);
    }

    @Override
    public void onOpenGallery() {
        Intent pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(pickPhoto, Constants.INTENT_REQUEST_CODE_GALLERY);
    }

    @Override
    public void onShowImageAtFirstView(Bitmap photo) {
        ivUserProfileImage1.setImageBitmap(photo);
    }

    @Override
    public void onShowImageAtSecondView(Bitmap photo) {
        ivUserProfileImage2.setImageBitmap(photo);
    }

    @Override
    public void onShowImageAtThirdView(Bitmap photo) {
        ivUserProfileImage3.setImageBitmap(photo);
    }

    @Override
    public void onShowImageAtForthView(Bitmap photo) {
        ivUserProfileImage4.setImageBitmap(photo);
    }

    @Override
    public void onAddImageToGallery(Uri uri) {
        // Asks the media scanner to index the file at uri so it appears in the device gallery.
        Intent mediaScanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        mediaScanIntent.setData(uri);
        sendBroadcast(mediaScanIntent);
    }

    @Override
    public void onSetNewDate(String dob) {
        edtCreateProfileDob.setText(dob);
    }

    @Override
    public void onFinish() {
        finish();
    }

    @Override
    public void cropImage(Uri pictureUri) {
        // Padding ratio 0 starts the crop window over the whole image and flipping is turned off;
        // start(this) delivers the cropped result to this activity's onActivityResult.
        CropImage.activity(pictureUri)
                .setInitialCropWindowPaddingRatio(0)
                .setAllowFlipping(false)
                .start(this);
    }
}
