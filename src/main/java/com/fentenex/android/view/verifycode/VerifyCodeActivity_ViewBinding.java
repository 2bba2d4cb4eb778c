/*
 * Looks up the toolbar, code label, pin view and resend view in a root view, assigns them to the
 * activity's fields, and sends resend clicks to onResendClicked. unbind undoes the same steps. The
 * one-argument constructor uses the window's decor view as the root, so the layout must already be
 * set.
 */
package com.fentenex.android.view.verifycode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentenex.android.R;

import me.philio.pinentry.PinEntryView;

public class VerifyCodeActivity_ViewBinding implements Unbinder {
  private VerifyCodeActivity target;

  /**
   * The resend view is kept only so unbind can detach its click listener.
   */
  private View view2131296306;

  @UiThread
  public VerifyCodeActivity_ViewBinding(VerifyCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyCodeActivity_ViewBinding(final VerifyCodeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup raises an error naming the quoted field or method when the id is missing or has
    // the wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvEnterCodeSent = Utils.findRequiredViewAsType(source, R.id.tv_enter_code_sent, "field 'tvEnterCodeSent'", TextView.class);
    target.pinViewVerfiy = Utils.findRequiredViewAsType(source, R.id.pin_view_verfiy, "field 'pinViewVerfiy'", PinEntryView.class);
    view = Utils.findRequiredView(source, R.id.activity_verify_code_resend_tv, "method 'onResendClicked'");
    view2131296306 = view;
    // The debouncing listener drops repeated taps that arrive in quick succession, so one burst of
    // taps gives one resend request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResendClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyCodeActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvEnterCodeSent = null;
    target.pinViewVerfiy = null;

    view2131296306.setOnClickListener(null);
    view2131296306 = null;
  }
}
