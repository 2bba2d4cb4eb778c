/*
 * Binds ProfileFragment's view fields and click handlers to views found under a root view, and
 * undoes this in unbind. The constructor looks up each required view, casts it to the field's type
 * and stores it on the target. For clickable views it also installs a DebouncingOnClickListener
 * that forwards to the matching fragment method. The six clickable views are also kept in this
 * object's own fields, so unbind can remove their listeners after the fragment's fields are
 * cleared. unbind works once; a second call throws.
 */
package com.fentenex.android.view.profilefragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentenex.android.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. The null check in unbind relies on this field to
   * detect a repeated call.
   */
  private ProfileFragment target;

  /**
   * This field and the next five each hold one clickable view so unbind can remove its listener.
   * The two edit icons have no field on the fragment, so this object holds their only reference.
   */
  private View view2131296508;

  private View view2131296509;

  private View view2131296510;

  private View view2131296511;

  private View view2131296498;

  private View view2131296497;

  @UiThread
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent under source. The text names the field and method
    // so the error shows which binding broke.
    view = Utils.findRequiredView(source, R.id.iv_user_profile_image1, "field 'ivUserProfileImage1' and method 'onIvUserProfileImage1Clicked'");
    target.ivUserProfileImage1 = Utils.castView(view, R.id.iv_user_profile_image1, "field 'ivUserProfileImage1'", RoundedImageView.class);
    view2131296508 = view;
    // The debouncing listener ignores clicks that come in quick succession, so a double tap does
    // not open two preview dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvUserProfileImage1Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_profile_image2, "field 'ivUserProfileImage2' and method 'onIvUserProfileImage2Clicked'");
    target.ivUserProfileImage2 = Utils.castView(view, R.id.iv_user_profile_image2, "field 'ivUserProfileImage2'", RoundedImageView.class);
    view2131296509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvUserProfileImage2Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_profile_image3, "field 'ivUserProfileImage3' and method 'onIvUserProfileImage3Clicked'");
    target.ivUserProfileImage3 = Utils.castView(view, R.id.iv_user_profile_image3, "field 'ivUserProfileImage3'", RoundedImageView.class);
    view2131296510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvUserProfileImage3Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_profile_image4, "field 'ivUserProfileImage4' and method 'onIvUserProfileImage4Clicked'");
    target.ivUserProfileImage4 = Utils.castView(view, R.id.iv_user_profile_image4, "field 'ivUserProfileImage4'", RoundedImageView.class);
    view2131296511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvUserProfileImage4Clicked();
      }
    });
    // These views get no listener, so findRequiredViewAsType does the lookup and the cast in one
    // step. Only the fragment keeps them.
    target.tv_user_profile_name = Utils.findRequiredViewAsType(source, R.id.fragment_profile_name_tv, "field 'tv_user_profile_name'", TextView.class);
    target.tv_user_profile_gender = Utils.findRequiredViewAsType(source, R.id.fragment_profile_gender_tv, "field 'tv_user_profile_gender'", TextView.class);
    target.tv_user_profile_dob = Utils.findRequiredViewAsType(source, R.id.fragment_profile_dob_tv, "field 'tv_user_profile_dob'", TextView.class);
    target.tv_user_profile_job = Utils.findRequiredViewAsType(source, R.id.fragment_profile_job_tv, "field 'tv_user_profile_job'", TextView.class);
    target.tv_user_profile_education = Utils.findRequiredViewAsType(source, R.id.fragment_profile_education_tv, "field 'tv_user_profile_education'", TextView.class);
    target.tv_user_profile_bio = Utils.findRequiredViewAsType(source, R.id.fragment_profile_bio_tv, "field 'tv_user_profile_bio'", TextView.class);
    target.tvGenderInterest = Utils.findRequiredViewAsType(source, R.id.fragment_account_gender_tv, "field 'tvGenderInterest'", TextView.class);
    target.tvAgeRange = Utils.findRequiredViewAsType(source, R.id.fragment_account_age_tv, "field 'tvAgeRange'", TextView.class);
    target.trGender = Utils.findRequiredViewAsType(source, R.id.tr_gender, "field 'trGender'", TableRow.class);
    target.trDob = Utils.findRequiredViewAsType(source, R.id.tr_dob, "field 'trDob'", TableRow.class);
    target.trJob = Utils.findRequiredViewAsType(source, R.id.tr_job, "field 'trJob'", TableRow.class);
    target.trEducation = Utils.findRequiredViewAsType(source, R.id.tr_education, "field 'trEducation'", TableRow.class);
    target.trBio = Utils.findRequiredViewAsType(source, R.id.tr_bio, "field 'trBio'", TableRow.class);
    // The edit icons have click handlers but no fragment field, so the view is looked up without a
    // cast.
    view = Utils.findRequiredView(source, R.id.iv_edit_profile, "method 'onIvEditProfileClicked'");
    view2131296498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvEditProfileClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit_dating_interests, "method 'onIvEditDatingInterestsClicked'");
    view2131296497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvEditDatingInterestsClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local and clears the field before any other work. A second unbind then
    // fails at the check instead of running the cleanup again.
    ProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references so the old view tree can be released while the fragment
    // object lives on. The fragment must not use these fields until a new binding sets them.
    target.ivUserProfileImage1 = null;
    target.ivUserProfileImage2 = null;
    target.ivUserProfileImage3 = null;
    target.ivUserProfileImage4 = null;
    target.tv_user_profile_name = null;
    target.tv_user_profile_gender = null;
    target.tv_user_profile_dob = null;
    target.tv_user_profile_job = null;
    target.tv_user_profile_education = null;
    target.tv_user_profile_bio = null;
    target.tvGenderInterest = null;
    target.tvAgeRange = null;
    target.trGender = null;
    target.trDob = null;
    target.trJob = null;
    target.trEducation = null;
    target.trBio = null;

    // Removes each listener, because the anonymous listeners capture target and would otherwise
    // keep calling into the fragment.
    view2131296508.setOnClickListener(null);
    view2131296508 = null;
    view2131296509.setOnClickListener(null);
    view2131296509 = null;
    view2131296510.setOnClickListener(null);
    view2131296510 = null;
    view2131296511.setOnClickListener(null);
    view2131296511 = null;
    view2131296498.setOnClickListener(null);
    view2131296498 = null;
    view2131296497.setOnClickListener(null);
    view2131296497 = null;
  }
}
