/*
 * Finds the activity's views under a root view, stores them in the activity's @BindView fields,
 * and routes clicks on the save button to onSaveinfoClicked; unbind reverses all of it. The
 * one-argument constructor uses the window's decor view, so the activity's layout must already be
 * inflated. Each lookup fails at once if an id is missing or has the wrong type.
 */
package com.fentenex.android.view.accountinformation;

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

import de.hdodenhof.circleimageview.CircleImageView;

public class AccountInformationActivity_ViewBinding implements Unbinder {
  private AccountInformationActivity target;

  /**
   * Holds the save button so unbind can later remove its click listener.
   */
  private View view2131296351;

  @UiThread
  public AccountInformationActivity_ViewBinding(AccountInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountInformationActivity_ViewBinding(final AccountInformationActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.activity_edit_account_email_et, "field 'etEmail'", TextInputEditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.activity_edit_account_phone_et, "field 'etPhone'", TextInputEditText.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_user_profile_name, "field 'tvUsername'", TextView.class);
    target.ivUserProfile = Utils.findRequiredViewAsType(source, R.id.iv_user_profile_image, "field 'ivUserProfile'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_save_info, "method 'onSaveinfoClicked'");
    view2131296351 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not start two save
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSaveinfoClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountInformationActivity target = this.target;
    // Unbinding is allowed once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etEmail = null;
    target.etPhone = null;
    target.tvUsername = null;
    target.ivUserProfile = null;

    // Clearing the listener drops the anonymous class's reference back to the activity.
    view2131296351.setOnClickListener(null);
    view2131296351 = null;
  }
}
