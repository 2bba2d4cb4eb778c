/*
 * ButterKnife binding that finds the toolbar, both input fields and the name label in the
 * activity's view tree and stores them in the activity's fields. It also wires the save button to
 * onSubmitProfileClicked. unbind reverses all of this and may run only once.
 */
package com.fentenex.android.view.editaccount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentenex.android.R;

public class EditAccountActivity_ViewBinding implements Unbinder {
  private EditAccountActivity target;

  private View view2131296353;

  @UiThread
  public EditAccountActivity_ViewBinding(EditAccountActivity target) {
    // With no explicit root, the window's decor view is searched, so the content layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditAccountActivity_ViewBinding(final EditAccountActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or has another view type; the quoted string names the field in
    // that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.activity_edit_account_phone_et, "field 'etPhone'", TextInputEditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.activity_edit_account_email_et, "field 'etEmail'", TextInputEditText.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.activity_edit_account_name_tv, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_save_profile, "method 'onSubmitProfileClicked'");
    view2131296353 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSubmitProfileClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etPhone = null;
    target.etEmail = null;
    target.tvName = null;

    // Clearing the listener releases the anonymous class's reference to the activity.
    view2131296353.setOnClickListener(null);
    view2131296353 = null;
  }
}
