/*
 * Binds AccountFragment's annotated fields to views found in the layout given to the constructor,
 * and routes the edit-account icon's click to onIvEditYourAccountClicked.
 * Utils.findRequiredViewAsType fails when an id is missing or has the wrong type, and its message
 * names the quoted field. unbind undoes both steps: it nulls every bound field and detaches the
 * click listener. A second unbind throws IllegalStateException.
 */
package com.fentenex.android.view.settingsfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentenex.android.R;
import com.fentenex.android.domain.widgets.SwitchButton;

public class AccountFragment_ViewBinding implements Unbinder {
  private AccountFragment target;

  /**
   * Keeps the clicked view only so unbind can remove its listener.
   */
  private View view2131296499;

  @UiThread
  public AccountFragment_ViewBinding(final AccountFragment target, View source) {
    this.target = target;

    View view;
    // Each id and field pair here must match a @BindView annotation in AccountFragment.
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.fragment_account_mobile_tv, "field 'tvMobile'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.fragment_account_email_tv, "field 'tvEmail'", TextView.class);
    target.sbNewMessages = Utils.findRequiredViewAsType(source, R.id.sb_new_messages, "field 'sbNewMessages'", SwitchButton.class);
    target.sbNewBonds = Utils.findRequiredViewAsType(source, R.id.sb_new_bonds, "field 'sbNewBonds'", SwitchButton.class);
    target.sbNewPings = Utils.findRequiredViewAsType(source, R.id.sb_new_pings, "field 'sbNewPings'", SwitchButton.class);
    target.sbNearbyUsers = Utils.findRequiredViewAsType(source, R.id.sb_nearby_users, "field 'sbNearbyUsers'", SwitchButton.class);
    target.sbNotifVibrate = Utils.findRequiredViewAsType(source, R.id.sb_notification_vibrate, "field 'sbNotifVibrate'", SwitchButton.class);
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    target.tvAccountType = Utils.findRequiredViewAsType(source, R.id.tv_account_type, "field 'tvAccountType'", TextView.class);
    target.tvPingsSubscriptionDetails = Utils.findRequiredViewAsType(source, R.id.tv_pings_subscriptions_details, "field 'tvPingsSubscriptionDetails'", TextView.class);
    // findRequiredView without a type check, because viewDivider is declared as a plain View.
    target.viewDivider = Utils.findRequiredView(source, R.id.fragment_account_divider_view, "field 'viewDivider'");
    view = Utils.findRequiredView(source, R.id.iv_edit_your_account, "method 'onIvEditYourAccountClicked'");
    view2131296499 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs its re-enable
    // step, so a quick double tap opens the edit screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onIvEditYourAccountClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountFragment target = this.target;
    // Clearing target right after this check is what makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMobile = null;
    target.tvEmail = null;
    target.sbNewMessages = null;
    target.sbNewBonds = null;
    target.sbNewPings = null;
    target.sbNearbyUsers = null;
    target.sbNotifVibrate = null;
    target.tvVersionName = null;
    target.tvAccountType = null;
    target.tvPingsSubscriptionDetails = null;
    target.viewDivider = null;

    view2131296499.setOnClickListener(null);
    view2131296499 = null;
  }
}
