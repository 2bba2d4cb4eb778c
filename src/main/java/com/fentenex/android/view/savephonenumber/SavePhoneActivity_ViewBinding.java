/*
 * Connects SavePhoneActivity's view fields and its save-button click to the inflated layout, and
 * undoes that in unbind. The constructor looks up each view by id under a source view and wires
 * the button to onViewClicked. unbind clears those references once and throws if called a second
 * time.
 */
package com.fentenex.android.view.savephonenumber;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentenex.android.R;

public class SavePhoneActivity_ViewBinding implements Unbinder {
  private SavePhoneActivity target;

  private View btnSavePhoneView;

  @UiThread
  public SavePhoneActivity_ViewBinding(SavePhoneActivity target) {
    // With only the activity given, lookups search the window's decor view, which covers the whole
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SavePhoneActivity_ViewBinding(final SavePhoneActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the description string naming the field if the id is absent
    // or the view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.edtSavePhoneFirstName = Utils.findRequiredViewAsType(source, R.id.edt_save_phone_first_name, "field 'edtSavePhoneFirstName'", TextInputEditText.class);
    target.edtSavePhoneLastName = Utils.findRequiredViewAsType(source, R.id.edt_save_phone_last_name, "field 'edtSavePhoneLastName'", TextInputEditText.class);
    target.edtSavePhone = Utils.findRequiredViewAsType(source, R.id.edt_save_phone, "field 'edtSavePhone'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save_phone, "field 'btnSavePhone' and method 'onViewClicked'");
    target.btnSavePhone = Utils.castView(view, R.id.btn_save_phone, "field 'btnSavePhone'", Button.class);
    btnSavePhoneView = view;
    // The debouncing listener keeps rapid repeated taps from calling onViewClicked several times
    // over.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SavePhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.edtSavePhoneFirstName = null;
    target.edtSavePhoneLastName = null;
    target.edtSavePhone = null;
    target.btnSavePhone = null;

    // Removing the listener stops the button from holding a reference back to the activity after
    // unbinding.
    btnSavePhoneView.setOnClickListener(null);
    btnSavePhoneView = null;
  }
}
