/*
 * Declares the two sides of the home screen. View holds the calls the presenter makes to change
 * screens, show dialogs or finish. Presenter holds the calls the activity makes with user input
 * such as menu item ids, dialog results and broadcast extras.
 */
package com.fentenex.android.view.home;

import android.os.Bundle;
import android.support.annotation.IdRes;

import com.fentenex.android.domain.model.FcmDataPayload;
import com.fentenex.android.view.base.BasePresenter;
import com.fentenex.android.view.base.BaseView;

public interface HomeContract {

    interface View extends BaseView {

        void onShowDiscoverScreen();

        void onDeleteAccount();

        void onShowChatScreen(FcmDataPayload fcmDataPayload);

        void onShowPremiumScreen();

        void onShowSettingsScreen();

        void onSignOut();

        void onShowSupportsScreen();

        void onShowProfileScreen();

        void onSetNavigationHeader(String name, String profileImageUrl);

        void onOpenDrawer();

        void displayDeleteAccountDialog();

        void finishActivity();

    }

    interface Presenter extends BasePresenter<HomeContract.View> {

        void nullCheckUserData();

        void processNavigationItemSelected(@IdRes int itemId);

        void processOptionsItemSelected(@IdRes int itemId);

        void processDeleteAccountInput(int id);

        FcmDataPayload getFcmPayload();

        void processAccountOptionsItemSelected(int option);

        /**
         * Receives a broadcast's extras, which Intent.getExtras returns as null when the broadcast
         * carried none.
         */
        void useBroadcastFcmDataPayload(Bundle bundle);

    }

}
