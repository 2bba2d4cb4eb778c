/*
 * Shows a user's profile: the name, optional detail rows, dating interests and up to four images.
 * onAttach keeps the host as a callback and injects the presenter. init then attaches this view to
 * the presenter. Each onResume hides the optional rows and asks the presenter to fill the view
 * again, so a row shows only when the presenter sets it. Tapping an image opens a preview dialog
 * over the presenter's image list at the tapped index. The edit icons hand off to the host
 * activity or start another activity.
 */
package com.fentenex.android.view.profilefragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fentenex.android.R;
import com.fentenex.android.domain.callbacks.FragmentCallback;
import com.fentenex.android.domain.custom.GlideApp;
import com.fentenex.android.domain.helper.Constants;
import com.fentenex.android.domain.helper.DialogOps;
import com.fentenex.android.view.base.BaseActivity;
import com.fentenex.android.view.base.BaseFragment;
import com.fentenex.android.view.editinterests.EditInterestsActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import javax.inject.Inject;

public class ProfileFragment extends BaseFragment implements ProfileContract.View {

    /**
     * Set in onAttach from the host context, and used for the toolbar title and the edit-profile
     * screen. It is null until the fragment is attached.
     */
    private FragmentCallback callback;

    @BindView(R.id.fragment_profile_name_tv)
    TextView tv_user_profile_name;
    @BindView(R.id.fragment_account_gender_tv)
    TextView tvGenderInterest;
    @BindView(R.id.fragment_account_age_tv)
    TextView tvAgeRange;
    @BindView(R.id.fragment_profile_gender_tv)
    TextView tv_user_profile_gender;
    @BindView(R.id.fragment_profile_dob_tv)
    TextView tv_user_profile_dob;
    @BindView(R.id.fragment_profile_job_tv)
    TextView tv_user_profile_job;
    @BindView(R.id.fragment_profile_education_tv)
    TextView tv_user_profile_education;
    @BindView(R.id.fragment_profile_bio_tv)
    TextView tv_user_profile_bio;
    @BindView(R.id.tr_gender)
    TableRow trGender;
    @BindView(R.id.tr_dob)
    TableRow trDob;
    @BindView(R.id.tr_job)
    TableRow trJob;
    @BindView(R.id.tr_education)
    TableRow trEducation;
    @BindView(R.id.tr_bio)
    TableRow trBio;

    @BindView(R.id.iv_user_profile_image1)
    RoundedImageView ivUserProfileImage1;
    @BindView(R.id.iv_user_profile_image2)
    RoundedImageView ivUserProfileImage2;
    @BindView(R.id.iv_user_profile_image3)
    RoundedImageView ivUserProfileImage3;
    @BindView(R.id.iv_user_profile_image4)
    RoundedImageView ivUserProfileImage4;

    /**
     * Filled by the injection in onAttach, which runs before init and onResume use it.
     */
    @Inject
    ProfileContract.Presenter presenter;

    public ProfileFragment() {}

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profile;
    }

    public static ProfileFragment newInstance() {
        return new ProfileFragment();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The view must be attached before anything asks the presenter to update, because the
        // presenter calls its view setters without a null check.
        presenter.attachView(this);
        callback.onChangeToolbarTitle(getString(R.string.lbl_profile));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both casts sit in this try. A host that implements FragmentCallback but is not a
        // BaseActivity therefore also fails with the "must implement FragmentCallback" message.
        try {
            callback = (FragmentCallback) context;
            ((BaseActivity) context).getActivityComponent().inject(this);
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement FragmentCallback");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides all five detail rows before the refresh. The presenter's setters show again only
        // the rows whose field has data, so a field cleared since the last visit does not keep its
        // old text on screen.
        trGender.setVisibility(android.view.View.GONE);
        trDob.setVisibility(android.view.View.GONE);
        trJob.setVisibility(android.view.View.GONE);
        trEducation.setVisibility(android.view.View.GONE);
        trBio.setVisibility(android.view.View.GONE);
        // Reloads on every resume, so values changed on the edit screens appear when this fragment
        // comes back.
        presenter.updateViewWithUserData();
    }

    @OnClick(R.id.iv_edit_profile)
    public void onIvEditProfileClicked() {
        callback.onShowEditProfileScreen();
    }

    @OnClick(R.id.iv_edit_dating_interests)
    public void onIvEditDatingInterestsClicked() {
        // Opens the interests editor. Its changes show up through the reload in onResume when this
        // fragment resumes.
        startActivityForResult(new Intent(getContext(), EditInterestsActivity.class), Constants.INTENT_REQUEST_CODE_UPDATE_ACCOUNT);
    }

    @Override
    public void setNameView(String name) {
        tv_user_profile_name.setText(name);
    }

    @Override
    public void setGenderView(String gender) {
        // The detail rows are hidden on every resume and made visible here only for fields that
        // have a value.
        trGender.setVisibility(android.view.View.VISIBLE);
        tv_user_profile_gender.setText(gender);
    }

    @Override
    public void setDoBView(String dob) {
        trDob.setVisibility(android.view.View.VISIBLE);
        tv_user_profile_dob.setText(dob);
    }

    @Override
    public void setEducationView(String education) {
        trEducation.setVisibility(android.view.View.VISIBLE);
        tv_user_profile_education.setText(education);
    }

    @Override
    public void setJobView(String job) {
        trJob.setVisibility(android.view.View.VISIBLE);
        tv_user_profile_job.setText(job);
    }

    @Override
    public void setBioView(String bio) {
        trBio.setVisibility(android.view.View.VISIBLE);
        tv_user_profile_bio.setText(bio);
    }

    @Override
    public void onClearGlideCaches() {
        // Resets all four slots to the default drawable before the presenter loads images. A slot
        // whose image has since been removed then no longer shows the old picture.
        GlideApp.with(this).load(R.drawable.ic_user_default).into(ivUserProfileImage1);
        GlideApp.with(this).load(R.drawable.ic_user_default).into(ivUserProfileImage2);
        GlideApp.with(this).load(R.drawable.ic_user_default).into(ivUserProfileImage3);
        GlideApp.with(this).load(R.drawable.ic_user_default).into(ivUserProfileImage4);
    }

    @Override
    public void onShowImageAtFirstView(String imagePath) {
        // The placeholder keeps the default picture visible while the image path loads. The other
        // three slots repeat this pattern.
        GlideApp.with(this).load(imagePath).placeholder(R.drawable.ic_user_default).into(ivUserProfileImage1);
    }

    @Override
    public void onShowImageAtSecondView(String imagePath) {
        GlideApp.with(this).load(imagePath).placeholder(R.drawable.ic_user_default).into(ivUserProfileImage2);
    }

    @Override
    public void onShowImageAtThirdView(String imagePath) {
        GlideApp.with(this).load(imagePath).placeholder(R.drawable.ic_user_default).into(ivUserProfileImage3);
    }

    @Override
    public void onShowImageAtForthView(String imagePath) {
        GlideApp.with(this).load(imagePath).placeholder(R.drawable.ic_user_default).into(ivUserProfileImage4);
    }

    @Override
    public void setDatingInterestsView(String genderInterests, String minAge, String maxAge) {
        tvGenderInterest.setText(genderInterests);
        // The format resource receives min and max as strings exactly as stored, for example "18"
        // and "30".
        tvAgeRange.setText(getString(R.string.format_age_range, minAge, maxAge));
    }

    @OnClick(R.id.iv_user_profile_image1)
    public void onIvUserProfileImage1Clicked() {
        // Passes the whole image list with start index 0. The other three image handlers use 1, 2
        // and 3.
        DialogOps.showImagePreviewDialog(getContext(), presenter.getProfileImageList(), 0);
    }

    @OnClick(R.id.iv_user_profile_image2)
    public void onIvUserProfileImage2Clicked() {
        DialogOps.showImagePreviewDialog(getContext(), presenter.getProfileImageList(), 1);
    }

    @OnClick(R.id.iv_user_profile_image3)
    public void onIvUserProfileImage3Clicked() {
        DialogOps.showImagePreviewDialog(getContext(), presenter.getProfileImageList(), 2);
    }

    @OnClick(R.id.iv_user_profile_image4)
    public void onIvUserProfileImage4Clicked() {
        DialogOps.showImagePreviewDialog(getContext(), presenter.getProfileImageList(), 3);
    }
}
