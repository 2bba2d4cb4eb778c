/*
 * Binds the activity's annotated view fields and its confirm-button click with ButterKnife, and
 * clears them again. The one-argument constructor searches the window's decor view. The
 * two-argument constructor looks up each required view by id and casts it, and a missing view or
 * one of the wrong type throws at bind time. unbind nulls those fields and removes the click
 * listener, and it may run only once.
 */
package com.fentenex.android.view.resetaccountmobile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentenex.android.R;

public class ResetAccountMobileActivity_ViewBinding implements Unbinder {
  private ResetAccountMobileActivity target;

  /**
   * Kept so that unbind can detach the click listener from the exact view it was set on.
   */
  private View btnConfirmResetView;

  @UiThread
  public ResetAccountMobileActivity_ViewBinding(ResetAccountMobileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetAccountMobileActivity_ViewBinding(final ResetAccountMobileActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm_reset, "field 'btnConfirmReset' and method 'onSubmitProfileClicked'");
    target.btnConfirmReset = Utils.castView(view, R.id.btn_confirm_reset, "field 'btnConfirmReset'", Button.class);
    btnConfirmResetView = view;
    // DebouncingOnClickListener ignores a second tap that comes before it re-enables itself, so a
    // fast double tap sends one reset request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSubmitProfileClicked();
      }
    });
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.tvEnterTheEmailUsed = Utils.findRequiredViewAsType(source, R.id.tv_enter_the_email_used, "field 'tvEnterTheEmailUsed'", TextView.class);
    target.edtRegisteredEmail = Utils.findRequiredViewAsType(source, R.id.edt_registered_email, "field 'edtRegisteredEmail'", TextInputEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetAccountMobileActivity target = this.target;
    // target is set to null on the first unbind, so a second unbind lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.btnConfirmReset = null;
    target.tvToolbarTitle = null;
    target.tvEnterTheEmailUsed = null;
    target.edtRegisteredEmail = null;

    btnConfirmResetView.setOnClickListener(null);
    btnConfirmResetView = null;
  }
}
