/*
 * Butter Knife binding for ContactActivity. The constructor looks up the toolbar and both text
 * fields by id and stores them on the activity. It then wires the message field's touch listener
 * and the send button's click listener to the activity's handler methods. The two views that carry
 * listeners are kept so that unbind can remove those listeners and clear every reference, which
 * may happen only once.
 */
package com.fentenex.android.view.contact;

import android.annotation.SuppressLint;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentenex.android.R;

public class ContactActivity_ViewBinding implements Unbinder {
  private ContactActivity target;

  private View etMessageView;

  private View sendButtonView;

  @UiThread
  public ContactActivity_ViewBinding(ContactActivity target) {
    // Binds against the whole window decor view, so every id is searched across the activity's
    // full layout.
    this(target, target.getWindow().getDecorView());
  }

  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public ContactActivity_ViewBinding(final ContactActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.activity_contact_email_et, "field 'etEmail'", TextInputEditText.class);
    // One lookup serves both the field and the touch handler, which is why the error description
    // names both.
    view = Utils.findRequiredView(source, R.id.activity_contact_message_et, "field 'etMessage' and method 'onEditMessageTouched'");
    target.etMessage = Utils.castView(view, R.id.activity_contact_message_et, "field 'etMessage'", TextInputEditText.class);
    etMessageView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onEditMessageTouched(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_contact_send_button, "method 'onSendClicked'");
    sendButtonView = view;
    // The debouncing listener filters out rapid repeat clicks before onSendClicked runs, which
    // limits duplicate sends from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactActivity target = this.target;
    // A second unbind finds target already nulled by the first and fails loudly instead of
    // clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etEmail = null;
    target.etMessage = null;

    etMessageView.setOnTouchListener(null);
    etMessageView = null;
    sendButtonView.setOnClickListener(null);
    sendButtonView = null;
  }
}
