/*
 * Shows the user's phone number, email, notification switches and subscription details, and turns
 * each switch flip into a request through the presenter. The activity component injects the
 * presenter in onAttach, and init attaches this view and wires the switches. Each time the screen
 * resumes, onResume asks the presenter to refill the fields from stored user data. While started,
 * the fragment listens for local broadcasts with the action "intent_filter_fcm_data" and hands
 * their extras to the presenter. A failed change shows a toast and reloads the stored settings,
 * while an unauthorized reply restarts sign-in in a new task.
 */
package com.fentenex.android.view.settingsfragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.fentenex.android.R;
import com.fentenex.android.domain.callbacks.FragmentCallback;
import com.fentenex.android.domain.helper.Constants;
import com.fentenex.android.domain.helper.DialogOps;
import com.fentenex.android.domain.model.NotificationSettings;
import com.fentenex.android.domain.widgets.SwitchButton;
import com.fentenex.android.view.base.BaseActivity;
import com.fentenex.android.view.base.BaseFragment;
import com.fentenex.android.view.editaccount.EditAccountActivity;
import com.fentenex.android.view.signin.SignInActivity;

import javax.inject.Inject;

public class AccountFragment extends BaseFragment implements AccountContract.View {
  /**
   * Set during onAttach by the activity component, before any lifecycle method here uses it.
   */
  @Inject AccountContract.Presenter presenter;

  @BindView(R.id.fragment_account_mobile_tv) TextView tvMobile;
  @BindView(R.id.fragment_account_email_tv) TextView tvEmail;
  @BindView(R.id.sb_new_messages) SwitchButton sbNewMessages;
  @BindView(R.id.sb_new_bonds) SwitchButton sbNewBonds;
  @BindView(R.id.sb_new_pings) SwitchButton sbNewPings;
  @BindView(R.id.sb_nearby_users) SwitchButton sbNearbyUsers;
  @BindView(R.id.sb_notification_vibrate) SwitchButton sbNotifVibrate;
  @BindView(R.id.tv_version_name) TextView tvVersionName;
  @BindView(R.id.tv_account_type) TextView tvAccountType;
  @BindView(R.id.tv_pings_subscriptions_details) TextView tvPingsSubscriptionDetails;
  @BindView(R.id.fragment_account_divider_view) View viewDivider;

  /**
   * Kept from onAttach so onStart and onStop can register and unregister with
   * LocalBroadcastManager.
   */
  private Context context;
  /**
   * The host activity, cast in onAttach; it sets the toolbar title and opens the overflow dialog.
   */
  private FragmentCallback callback;
  /**
   * True only while setNotifSettingsView sets switch states from code, so the listeners don't send
   * those states back as user changes.
   */
  private boolean updatingNotifSettings;

  public static AccountFragment newInstance() {
    return new AccountFragment();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_account;
  }

  @Override
  protected void init(Bundle savedInstanceState) {
    callback.onChangeToolbarTitle(getString(R.string.lbl_settings));

    // The presenter reaches the view only through this reference, and its view calls don't check
    // for null.
    presenter.attachView(this);
    // The watcher reformats the number each time setAccountView writes into this field.
    tvMobile.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
    // Each switch sends its own bracketed form key, so one request changes only that setting.
    // These listeners also fire when setNotifSettingsView sets the checked state from code, but
    // send nothing then.
    sbNewMessages.setOnCheckedChangeListener(
        (buttonView, isChecked) -> notifCheckChanged("user[notification_settings][notif_new_messages]",
            String.valueOf(isChecked)));
    sbNewBonds.setOnCheckedChangeListener(
        (buttonView, isChecked) -> notifCheckChanged("user[notification_settings][notif_new_bonds]",
            String.valueOf(isChecked)));
    sbNewPings.setOnCheckedChangeListener(
        (buttonView, isChecked) -> notifCheckChanged("user[notification_settings][notif_new_pings]",
            String.valueOf(isChecked)));
    sbNearbyUsers.setOnCheckedChangeListener(
        (buttonView, isChecked) -> notifCheckChanged("user[notification_settings][notif_nearby_users]",
            String.valueOf(isChecked)));
    sbNotifVibrate.setOnCheckedChangeListener(
        (buttonView, isChecked) -> notifCheckChanged("user[notification_settings][notif_vibrate]",
            String.valueOf(isChecked)));
    tvVersionName.setText(String.format(getString(R.string.format_version_name),  "1.6.0-prod"));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;

    // A ClassCastException from either cast is rethrown with a message naming FragmentCallback.
    try {
      callback = (FragmentCallback) context;

      ((BaseActivity) context).getActivityComponent().inject(this);
    } catch (ClassCastException e) {
      throw new ClassCastException(context.toString() + " must implement FragmentCallback");
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    // Registered in onStart and removed in onStop, so broadcasts sent while the fragment is
    // stopped never reach the presenter.
    LocalBroadcastManager.getInstance(context).registerReceiver(fcmReceiver, new IntentFilter("intent_filter_fcm_data"));
  }

  @Override
  public void onStop() {
    super.onStop();
    LocalBroadcastManager.getInstance(context).unregisterReceiver(fcmReceiver);
  }

  @Override
  public void onCreate(Bundle savedInstance) {
    super.onCreate(savedInstance);
    setHasOptionsMenu(true);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Runs on every resume, so returning from the edit-account screen refills number, email and
    // switches from stored data; getUserDetails also starts a premium-data request.
    presenter.getUserDetails();
    presenter.getNotifSettings();
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    inflater.inflate(R.menu.overflow_account, menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Any other item falls through to the superclass unchanged.
    if (item.getItemId() == R.id.overflow_extra_options) {
      callback.onShowOverflowAccountDialog();
    }
    return super.onOptionsItemSelected(item);
  }

  @OnClick(R.id.iv_edit_your_account)
  public void onIvEditYourAccountClicked() {
    // The request code lets a result handler tell this launch apart; onResume refreshes the fields
    // when this screen returns either way.
    startActivityForResult(new Intent(getContext(), EditAccountActivity.class), Constants.INTENT_REQUEST_CODE_UPDATE_ACCOUNT);
  }

  /**
   * Created with the fragment but only receives after onStart registers it; the extras go to the
   * presenter unchanged, which reads a parcelable under "fcm_data".
   */
  private BroadcastReceiver fcmReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      presenter.useBroadcastFcmDataPayload(intent.getExtras());
    }
  };

  @Override
  public void setAccountView(String numberView, String emailView) {
    tvMobile.setText(numberView);
    tvEmail.setText(emailView);
  }

  @Override
  public void setNotifSettingsView(NotificationSettings notifSettings) {
    // Example: stored "true" for new messages while that switch is off flips it on, its listener
    // calls notifCheckChanged, and the flag stops a request. Boolean.parseBoolean turns null or
    // any text other than "true", ignoring case, into false.
    updatingNotifSettings = true;
    sbNewMessages.setChecked(Boolean.parseBoolean(notifSettings.getNotifNewMessages()));
    sbNewBonds.setChecked(Boolean.parseBoolean(notifSettings.getNotifNewBonds()));
    sbNewPings.setChecked(Boolean.parseBoolean(notifSettings.getNotifNewPings()));
    sbNearbyUsers.setChecked(Boolean.parseBoolean(notifSettings.getNotifNearbyUsers()));
    sbNotifVibrate.setChecked(Boolean.parseBoolean(notifSettings.getNotifVibrate()));
    updatingNotifSettings = false;
  }

  /**
   * Shared gate for all five switch listeners; it forwards only changes made while the flag is
   * clear.
   */
  private void notifCheckChanged(String key, String value) {
    if (!updatingNotifSettings) {
      presenter.processNotifCheckChanged(key, value);
    }
  }

  @Override
  public void onProcessNotifCheckChangeError(String message) {
    // Reloading puts the switches back to what the stored user data holds, and the flag keeps that
    // reload from sending new requests.
    DialogOps.showToast(getActivity(), message, Toast.LENGTH_SHORT);
    presenter.getNotifSettings();
  }

  @Override
  public void onUnauthorizedError(String message) {
    DialogOps.showToast(getActivity(), message, Toast.LENGTH_LONG);
    // NEW_TASK with CLEAR_TASK empties the current task, so back cannot return here; the presenter
    // has already cleared the stored user, token and preferences.
    Intent intent = new Intent(getActivity(), SignInActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    startActivity(intent);
  }

  @Override
  public void onSetSubscriptionDetails(String subscriptionTitle, String subscriptionDetailsDate) {
    tvAccountType.setText(subscriptionTitle);
    tvPingsSubscriptionDetails.setText(subscriptionDetailsDate);
  }

  @Override
  public void onHideSubscriptionDetails() {
    // The divider is hidden together with both lines so no lone separator is left;
    // onShowSubscriptionDetails reverses all three.
    tvAccountType.setVisibility(View.GONE);
    tvPingsSubscriptionDetails.setVisibility(View.GONE);
    viewDivider.setVisibility(View.GONE);
  }

  @Override
  public void onShowSubscriptionDetails() {
    tvAccountType.setVisibility(View.VISIBLE);
    tvPingsSubscriptionDetails.setVisibility(View.VISIBLE);
    viewDivider.setVisibility(View.VISIBLE);
  }

}
