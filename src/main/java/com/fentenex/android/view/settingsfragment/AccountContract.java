/*
 * Declares the two sides of the account settings screen. The View receives account text,
 * notification switch states, subscription details and error signals. The Presenter loads user
 * data, sends single-setting changes and reacts to push payloads that the view forwards.
 */
package com.fentenex.android.view.settingsfragment;

import android.os.Bundle;

import com.fentenex.android.domain.model.NotificationSettings;
import com.fentenex.android.view.base.BasePresenter;
import com.fentenex.android.view.base.BaseView;

public interface AccountContract {
  interface View extends BaseView {
    void setAccountView(String numberView, String emailView);
    void setNotifSettingsView(NotificationSettings notificationSettings);
    void onProcessNotifCheckChangeError(String message);
    void onUnauthorizedError(String message);
    void onSetSubscriptionDetails(String accountType, String pingsSubscriptionDetails);
    void onHideSubscriptionDetails();
    void onShowSubscriptionDetails();
  }

  interface Presenter extends BasePresenter<View> {
    void getUserDetails();
    /**
     * The fragment passes a full bracketed form key as settingName and the text "true" or "false"
     * as settingValue.
     */
    void processNotifCheckChanged(String settingName, String settingValue);
    void getNotifSettings();
    void useBroadcastFcmDataPayload(Bundle extras);
  }
}
