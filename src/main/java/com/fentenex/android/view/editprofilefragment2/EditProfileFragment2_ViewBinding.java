/*
 * Binds the three text fields of EditProfileFragment2's layout to the fragment's fields. It
 * attaches a touch listener to the bio field and a click listener to the save button, both
 * forwarding to the fragment. unbind clears the fields and the listeners, once per binding.
 */
package com.fentenex.android.view.editprofilefragment2;

import android.annotation.SuppressLint;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.view.MotionEvent;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentenex.android.R;

public class EditProfileFragment2_ViewBinding implements Unbinder {
  private EditProfileFragment2 target;

  private View view2131296353;

  private View view2131296419;

  @UiThread
  @SuppressLint("ClickableViewAccessibility")
  public EditProfileFragment2_ViewBinding(final EditProfileFragment2 target, View source) {
    this.target = target;

    View view;
    // The bio field is both assigned to the fragment and given a listener, so it is also kept in
    // view2131296419 for unbind.
    view = Utils.findRequiredView(source, R.id.edt_edit_profile_bio, "field 'edtEditProfileBio' and method 'onEditBioTouched'");
    target.edtEditProfileBio = Utils.castView(view, R.id.edt_edit_profile_bio, "field 'edtEditProfileBio'", TextInputEditText.class);
    view2131296419 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // The handler's return value is passed through unchanged. Because onEditBioTouched returns
        // false, the EditText still handles the touch itself.
        return target.onEditBioTouched(v, event);
      }
    });
    target.edtEditProfileEducation = Utils.findRequiredViewAsType(source, R.id.edt_edit_profile_education, "field 'edtEditProfileEducation'", TextInputEditText.class);
    target.edtEditProfileJob = Utils.findRequiredViewAsType(source, R.id.edt_edit_profile_job, "field 'edtEditProfileJob'", TextInputEditText.class);
    // The save button is looked up only for its listener, since the fragment has no field for it.
    // view2131296353 is the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.btn_save_profile, "method 'onEditProfileSaveClicked'");
    view2131296353 = view;
    // Debounced, so a rapid double tap reaches onEditProfileSaveClicked once and does not start
    // two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEditProfileSaveClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditProfileFragment2 target = this.target;
    // target was cleared by the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtEditProfileBio = null;
    target.edtEditProfileEducation = null;
    target.edtEditProfileJob = null;

    // Removing both listeners drops their captured reference to the fragment, so the views no
    // longer keep it reachable.
    view2131296419.setOnTouchListener(null);
    view2131296419 = null;
    view2131296353.setOnClickListener(null);
    view2131296353 = null;
  }
}
