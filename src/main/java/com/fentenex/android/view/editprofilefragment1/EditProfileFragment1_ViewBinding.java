/*
 * Connects the views of EditProfileFragment1's layout to the fragment's fields and routes their
 * events to its handler methods, under Butter Knife's Unbinder contract. The constructor finds
 * each required view under the given root, casts it to the field type and stores it in the
 * fragment. Where a handler exists, it also attaches a listener that forwards to the fragment and
 * keeps that view in one of this binding's own fields. unbind reverses all of this: it nulls the
 * fragment's fields and removes every listener, and it may run only once per binding.
 */
package com.fentenex.android.view.editprofilefragment1;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentenex.android.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class EditProfileFragment1_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It becomes null in unbind, which is how a second unbind is detected.
   */
  private EditProfileFragment1 target;

  /**
   * The view… fields hold only the views that received listeners, so unbind can remove those
   * listeners later. etName and etLastName carry no listener and are not kept here.
   */
  private View view2131296353;

  private View view2131296435;

  private View view2131296328;

  private View view2131296326;

  private View view2131296508;

  private View view2131296509;

  private View view2131296510;

  private View view2131296511;

  @UiThread
  public EditProfileFragment1_ViewBinding(final EditProfileFragment1 target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception if the id is missing from source. The description
    // names both the field and the method, so the message shows what needed the view.
    view = Utils.findRequiredView(source, R.id.btn_save_profile, "field 'btnSaveProfile' and method 'onViewClicked'");
    target.btnSaveProfile = Utils.castView(view, R.id.btn_save_profile, "field 'btnSaveProfile'", Button.class);
    view2131296353 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid double
    // tap on save reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // These two fields get no handler, so findRequiredViewAsType does the lookup and the cast in
    // one step and nothing is stored for unbind.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_edit_profile_name, "field 'etName'", TextInputEditText.class);
    target.etLastName = Utils.findRequiredViewAsType(source, R.id.et_edit_profile_lastname, "field 'etLastName'", TextInputEditText.class);
    // A tap on the date-of-birth field calls onDobClicked and is debounced like the save button.
    view = Utils.findRequiredView(source, R.id.et_edit_profile_dob, "field 'etDoB' and method 'onDobClicked'");
    target.etDoB = Utils.castView(view, R.id.et_edit_profile_dob, "field 'etDoB'", TextInputEditText.class);
    view2131296435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDobClicked();
      }
    });
    // The toggle buttons use OnCheckedChangeListener rather than a click listener. The handlers
    // run on every change of checked state, including setChecked called from code, and receive the
    // button and its new state.
    view = Utils.findRequiredView(source, R.id.btn_check_male, "field 'tbMale' and method 'onMaleCheckChanged'");
    target.tbMale = Utils.castView(view, R.id.btn_check_male, "field 'tbMale'", ToggleButton.class);
    view2131296328 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onMaleCheckChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_check_female, "field 'tbFemale' and method 'onFemaleCheckChanged'");
    target.tbFemale = Utils.castView(view, R.id.btn_check_female, "field 'tbFemale'", ToggleButton.class);
    view2131296326 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onFemaleCheckChanged(buttonView, isChecked);
      }
    });
    // Each of the four image slots has its own handler, and the clicked view v is passed on to it.
    view = Utils.findRequiredView(source, R.id.iv_user_profile_image1, "field 'ivUserProfileImage1' and method 'onChooseImage1Clicked'");
    target.ivUserProfileImage1 = Utils.castView(view, R.id.iv_user_profile_image1, "field 'ivUserProfileImage1'", RoundedImageView.class);
    view2131296508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChooseImage1Clicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_profile_image2, "field 'ivUserProfileImage2' and method 'onChooseImage2Clicked'");
    target.ivUserProfileImage2 = Utils.castView(view, R.id.iv_user_profile_image2, "field 'ivUserProfileImage2'", RoundedImageView.class);
    view2131296509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChooseImage2Clicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_profile_image3, "field 'ivUserProfileImage3' and method 'onChooseImage3Clicked'");
    target.ivUserProfileImage3 = Utils.castView(view, R.id.iv_user_profile_image3, "field 'ivUserProfileImage3'", RoundedImageView.class);
    view2131296510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChooseImage3Clicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_profile_image4, "field 'ivUserProfileImage4' and method 'onChooseImage4Clicked'");
    target.ivUserProfileImage4 = Utils.castView(view, R.id.iv_user_profile_image4, "field 'ivUserProfileImage4'", RoundedImageView.class);
    view2131296511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChooseImage4Clicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditProfileFragment1 target = this.target;
    // A second call throws here rather than going on, because the stored listener views below
    // would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from keeping its old views referenced after the
    // binding is released.
    target.btnSaveProfile = null;
    target.etName = null;
    target.etLastName = null;
    target.etDoB = null;
    target.tbMale = null;
    target.tbFemale = null;
    target.ivUserProfileImage1 = null;
    target.ivUserProfileImage2 = null;
    target.ivUserProfileImage3 = null;
    target.ivUserProfileImage4 = null;

    // Removing the listeners matters because each anonymous listener holds a reference to target,
    // which would keep the fragment reachable from its views.
    view2131296353.setOnClickListener(null);
    view2131296353 = null;
    view2131296435.setOnClickListener(null);
    view2131296435 = null;
    ((CompoundButton) view2131296328).setOnCheckedChangeListener(null);
    view2131296328 = null;
    ((CompoundButton) view2131296326).setOnCheckedChangeListener(null);
    view2131296326 = null;
    view2131296508.setOnClickListener(null);
    view2131296508 = null;
    view2131296509.setOnClickListener(null);
    view2131296509 = null;
    view2131296510.setOnClickListener(null);
    view2131296510 = null;
    view2131296511.setOnClickListener(null);
    view2131296511 = null;
  }
}
