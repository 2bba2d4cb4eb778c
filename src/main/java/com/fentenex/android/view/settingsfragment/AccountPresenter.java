/*
 * Drives the account settings screen from the user data stored in Repository and from two remote
 * calls. getUserDetails shows number and email at once, then runs FetchPremiumData and, on
 * success, picks the subscription details to show. A switch change goes out through EditAccount as
 * a small parameter map. An unauthorized reply wipes the stored user, token, Firebase instance id
 * and preferences before sending the view to sign-in. The view is a plain field set by attachView
 * and cleared by detachView, and every call to it assumes one is attached.
 */
package com.fentenex.android.view.settingsfragment;

import android.os.Bundle;

import com.fentenex.android.R;
import com.fentenex.android.data.remote.errorhandler.CallbackWrapper;
import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.helper.AndroidOps;
import com.fentenex.android.domain.helper.Constants;
import com.fentenex.android.domain.helper.DateOps;
import com.fentenex.android.domain.model.FcmDataPayload;
import com.fentenex.android.domain.model.PremiumUsageData;
import com.fentenex.android.domain.model.UserData;
import com.fentenex.android.domain.model.UserProfileApiResponse;
import com.fentenex.android.domain.model.VerifyMobileApiResponse;
import com.fentenex.android.domain.usecase.usecasesimpl.EditAccount;
import com.fentenex.android.domain.usecase.usecasesimpl.FetchPremiumData;
import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.HttpException;

public class AccountPresenter implements AccountContract.Presenter {
  private final Repository repository;
  private final AndroidOps androidOps;
  private final EditAccount editAccount;
  private final FetchPremiumData fetchPremiumData;
  /**
   * Also handed to each CallbackWrapper as the value current when that request starts.
   */
  private AccountContract.View view;

  @Inject
  AccountPresenter(Repository repository, AndroidOps androidOps, EditAccount editAccount,
                   FetchPremiumData fetchPremiumData) {
    this.repository = repository;
    this.androidOps = androidOps;
    this.editAccount = editAccount;
    this.fetchPremiumData = fetchPremiumData;
  }

  @Override public void pause() {

  }

  @Override public void resume() {

  }

  @Override public void stop() {

  }

  protected boolean isViewNull() {
    return view == null;
  }

  @Override public void attachView(AccountContract.View view) {
    this.view = view;
  }

  @Override public void detachView() {
    this.view = null;
  }

  protected AccountContract.View getView() {
    return view;
  }

  @Override
  public void getUserDetails() {
    // A synchronous read, so number and email appear before any network reply.
    UserData userData = repository.getUserData();

    getView().setAccountView(userData.getPhoneNumber(), userData.getEmailAddress());

    // FetchPremiumData stores the user it gets, and the stored user then decides the subscription
    // details shown; errors take CallbackWrapper's default handling.
    fetchPremiumData.execute(new CallbackWrapper<VerifyMobileApiResponse>(view) {
      @Override protected void onSuccess(VerifyMobileApiResponse model) {
        checkPremiumData(repository.getUserData());
      }
    });
  }

  /**
   * Premium users whose purchase month and end time are known see the month title and renewal
   * date. Other premium users have the section hidden. Basic users see their daily ping balance,
   * or a hidden section when the balance is null.
   */
  private void checkPremiumData(UserData userData) {
    PremiumUsageData premiumUsageData = userData.getPremiumUsageData();

    // Example: if getMonthTokenPurchased returns 3 and an end time exists,
    // format_month_subscription is filled with 3 and the renewal line with the formatted end date.
    // If the end time is null, the section is hidden even though the user is premium.
    if (premiumUsageData != null && userData.getPremiumExpireDttm() != null) {
      if (premiumUsageData.getMonthTokenPurchased() != null && premiumUsageData.getEndTime() != null) {

        getView().onShowSubscriptionDetails();
        getView().onSetSubscriptionDetails(
            androidOps.getString(R.string.format_month_subscription, premiumUsageData.getMonthTokenPurchased()),
            androidOps.getString(R.string.format_unlimited_pings_renewing_on,
                DateOps.getFormattedDateForPremiumDates(premiumUsageData.getEndTime())));
      } else {
        getView().onHideSubscriptionDetails();
      }
    } else {
      // This branch also covers users with premium usage data but no expire time.
      if (userData.getPingBalance() != null) {
        getView().onShowSubscriptionDetails();
        getView().onSetSubscriptionDetails(
            androidOps.getString(R.string.lbl_basic_account),
            androidOps.getString(R.string.lbl_pings_left_per_day, userData.getPingBalance()));
      } else {
        getView().onHideSubscriptionDetails();
      }
    }
  }

  @Override
  public void processNotifCheckChanged(String settingName, String settingValue) {
    // A new map on each call holds "request_type" = "account" plus the one changed key; turning
    // vibrate off sends user[notification_settings][notif_vibrate] = "false".
    Map<String, String> paramsMap = new HashMap<>();
    paramsMap.put("request_type", "account");
    paramsMap.put(settingName, settingValue);

    editAccount.execute(paramsMap, new CallbackWrapper<UserProfileApiResponse>(view) {
      @Override
      public void onError(Throwable error) {
        paramsMap.clear();

        if (error instanceof HttpException) {
          // Only an HTTP error whose code equals Constants.UNAUTHORIZED_ERROR_CODE signs the user
          // out. Every other error, including non-HTTP failures, goes to
          // onProcessNotifCheckChangeError, which reloads the switches.
          if (((HttpException) error).code() == Constants.UNAUTHORIZED_ERROR_CODE) {
            repository.clearUser();
            repository.clearApiToken();
            try {
              // A blocking call that can throw IOException; a failure is only printed and the
              // sign-out carries on.
              FirebaseInstanceId.getInstance().deleteInstanceId();
            } catch (IOException e) {
              e.printStackTrace();
            }
            repository.clearPref();

            getView().onUnauthorizedError(error.getMessage());
            // Skips the generic error path, so only the sign-in redirect runs.
            return;
          }
        }
        getView().onProcessNotifCheckChangeError(error.getMessage());
      }

      @Override
      protected void onSuccess(UserProfileApiResponse model) {
        paramsMap.clear();
      }
    });
  }

  @Override
  public void getNotifSettings() {
    UserData userData = repository.getUserData();

    // Null settings leave the switches as they are.
    if (userData.getNotificationSettings() != null) {
      getView().setNotifSettingsView(userData.getNotificationSettings());
    }
  }

  @Override
  public void useBroadcastFcmDataPayload(Bundle extras) {
    // Payloads missing under "fcm_data", or not marked premium-expired, start no request.
    FcmDataPayload fcmDataPayload = extras.getParcelable("fcm_data");
    if (fcmDataPayload != null && fcmDataPayload.isPremiumExpired()) {
      // The success handler is empty, so the shown subscription details aren't redrawn here; they
      // are rebuilt the next time getUserDetails runs.
      fetchPremiumData.execute(new CallbackWrapper<VerifyMobileApiResponse>(view) {
        @Override protected void onSuccess(VerifyMobileApiResponse model) {}
      });
    }
  }
}
