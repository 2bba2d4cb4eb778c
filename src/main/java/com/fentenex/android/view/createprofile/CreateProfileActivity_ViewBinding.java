/*
 * Butter Knife binding that looks up each annotated widget of CreateProfileActivity in a source
 * view, stores it in the activity's field and wires click and checked-change listeners back to the
 * activity's handler methods. The constructor does every lookup at once and fails fast if an id is
 * missing or has the wrong type, while unbind reverses every step. The view fields keep each
 * widget that received a listener, so unbind can still detach the listeners after the activity's
 * own fields have been nulled.
 */
package com.fentenex.android.view.createprofile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentenex.android.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class CreateProfileActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null to mark the binding as released.
   */
  private CreateProfileActivity target;

  /**
   * Widgets carrying listeners, kept only so unbind can remove them; fields without listeners,
   * such as the name inputs, are not stored here.
   */
  private View view2131296508;

  private View view2131296509;

  private View view2131296510;

  private View view2131296511;

  private View view2131296326;

  private View view2131296328;

  private View view2131296416;

  private View view2131296362;

  @UiThread
  public CreateProfileActivity_ViewBinding(CreateProfileActivity target) {
    // With no explicit source the whole window's decor view is searched, so the layout must
    // already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateProfileActivity_ViewBinding(final CreateProfileActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not a Toolbar, quoting the description string in
    // the error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The description names both the field and the handler, so a failure shows everything that
    // depends on this id.
    view = Utils.findRequiredView(source, R.id.iv_user_profile_image1, "field 'ivUserProfileImage1' and method 'onChooseImage1Clicked'");
    target.ivUserProfileImage1 = Utils.castView(view, R.id.iv_user_profile_image1, "field 'ivUserProfileImage1'", RoundedImageView.class);
    view2131296508 = view;
    // Butter Knife's debouncing listener drops clicks that arrive in quick succession, so one tap
    // does not reach the presenter twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onChooseImage1Clicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_profile_image2, "field 'ivUserProfileImage2' and method 'onChooseImage2Clicked'");
    target.ivUserProfileImage2 = Utils.castView(view, R.id.iv_user_profile_image2, "field 'ivUserProfileImage2'", RoundedImageView.class);
    view2131296509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onChooseImage2Clicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_profile_image3, "field 'ivUserProfileImage3' and method 'onChooseImage3Clicked'");
    target.ivUserProfileImage3 = Utils.castView(view, R.id.iv_user_profile_image3, "field 'ivUserProfileImage3'", RoundedImageView.class);
    view2131296510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onChooseImage3Clicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_profile_image4, "field 'ivUserProfileImage4' and method 'onChooseImage4Clicked'");
    target.ivUserProfileImage4 = Utils.castView(view, R.id.iv_user_profile_image4, "field 'ivUserProfileImage4'", RoundedImageView.class);
    view2131296511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onChooseImage4Clicked(clicked);
      }
    });
    // Checked changes use the plain listener without debouncing, so a programmatic setChecked from
    // the other toggle's handler also reaches onFemaleCheckChanged.
    view = Utils.findRequiredView(source, R.id.btn_check_female, "field 'btnCheckFemale' and method 'onFemaleCheckChanged'");
    target.btnCheckFemale = Utils.castView(view, R.id.btn_check_female, "field 'btnCheckFemale'", ToggleButton.class);
    view2131296326 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onFemaleCheckChanged(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_check_male, "field 'btnCheckMale' and method 'onMaleCheckChanged'");
    target.btnCheckMale = Utils.castView(view, R.id.btn_check_male, "field 'btnCheckMale'", ToggleButton.class);
    view2131296328 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onMaleCheckChanged(button, isChecked);
      }
    });
    // The name inputs have no handler, so they are looked up and typed but not kept as listener
    // views.
    target.edtCreateProfileFirstName = Utils.findRequiredViewAsType(source, R.id.edt_create_profile_first_name, "field 'edtCreateProfileFirstName'", TextInputEditText.class);
    target.edtCreateProfileLastName = Utils.findRequiredViewAsType(source, R.id.edt_create_profile_last_name, "field 'edtCreateProfileLastName'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.edt_create_profile_dob, "field 'edtCreateProfileDob' and method 'onEdtDobClicked'");
    target.edtCreateProfileDob = Utils.castView(view, R.id.edt_create_profile_dob, "field 'edtCreateProfileDob'", TextInputEditText.class);
    view2131296416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onEdtDobClicked();
      }
    });
    // The submit button has no field, only a handler, because the activity reads the other widgets
    // itself when it fires.
    view = Utils.findRequiredView(source, R.id.btn_submit_created_profile, "method 'onSubmitProfileClicked'");
    view2131296362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSubmitProfileClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateProfileActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, any handler that still touches the widgets gets null instead of the old
    // views.
    target.toolbar = null;
    target.ivUserProfileImage1 = null;
    target.ivUserProfileImage2 = null;
    target.ivUserProfileImage3 = null;
    target.ivUserProfileImage4 = null;
    target.btnCheckFemale = null;
    target.btnCheckMale = null;
    target.edtCreateProfileFirstName = null;
    target.edtCreateProfileLastName = null;
    target.edtCreateProfileDob = null;

    // The listeners capture the final target, so removing them stops these views from calling into
    // the activity after unbind.
    view2131296508.setOnClickListener(null);
    view2131296508 = null;
    view2131296509.setOnClickListener(null);
    view2131296509 = null;
    view2131296510.setOnClickListener(null);
    view2131296510 = null;
    view2131296511.setOnClickListener(null);
    view2131296511 = null;
    ((CompoundButton) view2131296326).setOnCheckedChangeListener(null);
    view2131296326 = null;
    ((CompoundButton) view2131296328).setOnCheckedChangeListener(null);
    view2131296328 = null;
    view2131296416.setOnClickListener(null);
    view2131296416 = null;
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
  }
}
