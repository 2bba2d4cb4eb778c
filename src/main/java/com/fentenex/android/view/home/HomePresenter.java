/*
 * Drives the home screen: it fills the navigation header from stored user data, routes drawer and
 * menu selections to view calls, and runs sign-out and account deletion through use cases with a
 * loading dialog around them. The constructor subscribes to two integer bus subjects, one that
 * refreshes the header and one that closes the screen, so either can arrive at any time after
 * construction. attachView sets the view and detachView clears it, and the asynchronous success
 * callbacks check for a detached view before using it. resume and pause report the screen's
 * visibility to the repository, and a push payload taken from an intent bundle is kept for later
 * reads.
 */
package com.fentenex.android.view.home;

import android.os.Bundle;

import com.fentenex.android.R;
import com.fentenex.android.data.remote.errorhandler.CallbackWrapper;
import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.helper.AndroidOps;
import com.fentenex.android.domain.helper.BusOps;
import com.fentenex.android.domain.helper.Constants;
import com.fentenex.android.domain.model.BaseResponse;
import com.fentenex.android.domain.model.FcmDataPayload;
import com.fentenex.android.domain.model.ImageData;
import com.fentenex.android.domain.model.UserData;
import com.fentenex.android.domain.usecase.usecasesimpl.DeleteAccount;
import com.fentenex.android.domain.usecase.usecasesimpl.SignOutUser;

import javax.inject.Inject;

public class HomePresenter implements HomeContract.Presenter {

    private HomeContract.View view;
    private final SignOutUser signOutUser;
    private final DeleteAccount deleteAccount;
    private final Repository repository;
    private final AndroidOps androidOps;
    /**
     * Last push payload stored by useBroadcastFcmDataPayload; it stays null until one arrives and
     * is replaced only by a non-null payload.
     */
    private FcmDataPayload fcmDataPayload;

    @Inject
    HomePresenter(SignOutUser signOutUser, Repository repository, BusOps<Integer> integerBusOps,
                  DeleteAccount deleteAccount, AndroidOps androidOps) {
        this.signOutUser = signOutUser;
        this.repository = repository;
        this.deleteAccount = deleteAccount;
        this.androidOps = androidOps;
        // bus event 6: user data changed, refresh the navigation header
        integerBusOps.subscribe(Constants.SUBJECT_UPDATE_NAV_HEADER, this, (i) -> nullCheckUserData(),
                throwable -> getView().onError(throwable.getMessage()));
        // bus event 10: close the home screen
        integerBusOps.subscribe(Constants.SUBJECT_FINISH_ACTIVITY, this, (i) -> finishActivity(),
                throwable -> getView().onError(throwable.getMessage()));
    }

    private void finishActivity() {
        getView().finishActivity();
    }

    protected boolean isViewNull() {
        return view == null;
    }

    @Override
    public void attachView(HomeContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void resume() {
        // The header is refreshed before visibility is reported, so coming back to this screen
        // shows any user changes stored in the meantime.
        nullCheckUserData();
        repository.homeActivityVisibility(true);
    }

    @Override
    public void pause() {
        // Counterpart to resume: each pause marks the home screen as not visible in the
        // repository.
        repository.homeActivityVisibility(false);
    }

    @Override
    public void stop() {

    }

    protected HomeContract.View getView() {
        return view;
    }

    @Override
    public void nullCheckUserData() {
        // Does nothing unless the repository reports a stored user; otherwise it passes the first
        // name and an image address to the view.
        if (repository.isUserStored()) {
            UserData userData = repository.getUserData();
            String userName = userData.getFirstName();
            ImageData profileImage = userData.getSelectedProfileImage();

            // The thumbnail is used only when both the selected image and its thumb are non-null;
            // if either is missing, the fixed fallback address below is sent instead.
            if (null != profileImage && null != profileImage.getThumb()) {
                getView().onSetNavigationHeader(userName, profileImage.getThumb());
            } else {
                getView().onSetNavigationHeader(userName, "http://192.168.1.138:8082/");
            }
        }
    }

    @Override
    public void useBroadcastFcmDataPayload(Bundle extras) {
        FcmDataPayload broadcast;
        // Reads the parcelable stored under "fcm_data"; if it is missing, the previously stored
        // payload is left untouched.
        broadcast = extras.getParcelable("fcm_data");
        if (broadcast != null) {
            fcmDataPayload = broadcast;
            // A present payload replaces the stored one, and a system notification is shown unless
            // the payload is flagged as a new chat.
            if (!fcmDataPayload.isNewChat()) {
                androidOps.showNotification(fcmDataPayload);
            }
        }
    }

    @Override
    public FcmDataPayload getFcmPayload() {
        return fcmDataPayload;
    }

    @Override
    public void processNavigationItemSelected(int id) {
        // Maps a drawer item id to the matching screen call; unknown ids fall through and are
        // ignored.
        switch (id) {
            case R.id.nav_discover:
                getView().onShowDiscoverScreen();
                break;
            case R.id.nav_profile:
                getView().onShowProfileScreen();
                break;
            case R.id.nav_premium:
                getView().onShowPremiumScreen();
                break;
            case R.id.nav_settings:
                getView().onShowSettingsScreen();
                break;
            case R.id.nav_support:
                getView().onShowSupportsScreen();
                break;
            default:
                break;
        }
    }

    @Override
    public void processOptionsItemSelected(int id) {
        // Only the toolbar's home button is handled, and it opens the drawer; every other id is
        // ignored.
        if (id == android.R.id.home) {
            getView().onOpenDrawer();
        }
    }

    @Override
    public void processAccountOptionsItemSelected(int id) {
        // Id 0 asks the view to confirm deletion; every other id starts sign-out at once, behind
        // the loading dialog.
        if (id == 0) {
            getView().displayDeleteAccountDialog();
        } else {
            getView().onLoadingDialogShow();
            // The wrapper receives the view attached at this moment. On success the callback
            // returns early if the view was detached while the call ran, and otherwise hides the
            // dialog and reports sign-out.
            signOutUser.execute(new CallbackWrapper<BaseResponse>(view) {
                @Override
                protected void onSuccess(BaseResponse baseResponse) {
                    if (HomePresenter.this.isViewNull()) {
                        return;
                    }
                    HomePresenter.this.getView().onLoadingDialogHide();
                    HomePresenter.this.getView().onSignOut();
                }
            });
        }
    }

    @Override
    public void processDeleteAccountInput(int choice) {
        // Only choice 1 deletes the account; any other value does nothing and shows no dialog. The
        // success path uses the same detached-view check as sign-out.
        if (choice == 1) {
            getView().onLoadingDialogShow();
            deleteAccount.execute(new CallbackWrapper<BaseResponse>(view) {
                @Override
                protected void onSuccess(BaseResponse baseResponse) {
                    if (HomePresenter.this.isViewNull()) {
                        return;
                    }
                    HomePresenter.this.getView().onLoadingDialogHide();
                    HomePresenter.this.getView().onDeleteAccount();
                }
            });
        }
    }
}
