/*
 * Attaches the popup's layout views to its fields and click methods, and removes those links again
 * in unbind. The constructor looks up each id in source, and if a required view is missing it
 * fails with the quoted description. It stores the image and text views on target and keeps the
 * three clickable views so their listeners can be cleared later.
 */
package com.fentenex.android.domain.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentenex.android.R;

public class InjectablePopupContainer_ViewBinding implements Unbinder {
  private InjectablePopupContainer target;

  private View view2131296502;

  private View view2131296339;

  private View view2131296340;

  @UiThread
  public InjectablePopupContainer_ViewBinding(final InjectablePopupContainer target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_incoming_user_image, "field 'ivProfileImage' and method 'onProfileImageClicked'");
    target.ivProfileImage = Utils.castView(view, R.id.iv_incoming_user_image, "field 'ivProfileImage'", ImageView.class);
    view2131296502 = view;
    // A DebouncingOnClickListener ignores further taps until it re-enables itself on the main
    // thread, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onProfileImageClicked();
      }
    });
    target.tvUserDetails = Utils.findRequiredViewAsType(source, R.id.tv_incoming_user_text, "field 'tvUserDetails'", TextView.class);
    // The ignore button gets no field on target. Only its click listener is attached, and the view
    // is kept so that unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.btn_incoming_ignore, "method 'onBtnIgnoreClicked'");
    view2131296339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnIgnoreClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_incoming_say_hi, "method 'onBtnSayHiClicked'");
    view2131296340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnSayHiClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InjectablePopupContainer target = this.target;
    // Setting target to null before clearing anything means a second unbind call throws here
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProfileImage = null;
    target.tvUserDetails = null;

    // Removing the listeners drops the views' references to the popup through the anonymous click
    // handlers.
    view2131296502.setOnClickListener(null);
    view2131296502 = null;
    view2131296339.setOnClickListener(null);
    view2131296339 = null;
    view2131296340.setOnClickListener(null);
    view2131296340 = null;
  }
}
