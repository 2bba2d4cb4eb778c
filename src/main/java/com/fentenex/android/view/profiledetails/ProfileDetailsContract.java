package com.fentenex.android.view.profiledetails;

import android.os.Bundle;

import com.fentenex.android.domain.model.ImageData;
import com.fentenex.android.domain.model.UserData;
import com.fentenex.android.view.base.BasePresenter;
import com.fentenex.android.view.base.BaseView;

import java.util.List;

/**
 * Contract between the profile details screen and its presenter: the presenter reads the shown
 * user from the intent extras, decides which profile rows and ping controls to show, and runs the
 * ping, report and block requests; the view only renders.
 */
public interface ProfileDetailsContract {

    interface View extends BaseView {
        // Profile content
        void onShowUserProfileImage(List<ImageData> imageDatum);
        void onShowUserInfo(String info);
        void onShowUserProfessionInfo(String profession);
        void onShowUserEducationInfo(String education);
        void onShowUserBioInfo(String bio);
        void onShowUserCurrentHotspot(String hotspot);
        void hideCircleIndicator();

        // Ping states and ping request outcomes
        void onShowPingButton();
        void hidePingButton();
        void onPingAccepted();
        void onPingIgnored();
        void onPingAlreadySent();
        void onPingYetToBeAccepted();
        void onPingSentSuccess();
        void onPingSentFailure();
        void onShowChatScreen(UserData userDatum);

        // Report and block
        void onOverflowChatDialogShow();
        void onShowBlockDialog();
        void onShowReportDialog();
        void onReportAndBlockSuccess(String response);

        // Leaving the screen, with or without a result for the caller
        void onSetFinishResult(int value);
        void onJustFinish();
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Reads the user ("user_data") and whether the screen was opened from chat
         * ("bundle_extras_from_chat") and shows that user.
         */
        void intentExtras(Bundle extras);

        UserData getSelectedUser();

        void processOptionsClicked(int viewId);

        /**
         * Positions as in the chat options dialog: 0 block, 1 report; -1 means no user.
         */
        void processChatOptionsItemSelected(int position);

        void reportAndBlockUser(String reason, boolean block);

        void confirmSendPing();

        void confirmAcceptPing();

        void confirmIgnorePing();

        void processOnBackPressed();
    }
}
