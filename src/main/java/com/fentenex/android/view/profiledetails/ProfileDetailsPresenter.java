package com.fentenex.android.view.profiledetails;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.fentenex.android.R;
import com.fentenex.android.data.remote.errorhandler.CallbackWrapper;
import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.helper.AndroidOps;
import com.fentenex.android.domain.helper.DateOps;
import com.fentenex.android.domain.model.BaseResponse;
import com.fentenex.android.domain.model.CurrentHotspot;
import com.fentenex.android.domain.model.ImageData;
import com.fentenex.android.domain.model.PingApiResponse;
import com.fentenex.android.domain.model.PingData;
import com.fentenex.android.domain.model.UserData;
import com.fentenex.android.domain.usecase.usecasesimpl.AcceptOrIgnorePing;
import com.fentenex.android.domain.usecase.usecasesimpl.ReportUser;
import com.fentenex.android.domain.usecase.usecasesimpl.SendPingRequest;

import org.joda.time.DateTime;
import org.joda.time.Years;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Presenter for another user's profile: it shows the user passed in the intent, draws the ping
 * controls from the user's ping data, and sends, accepts and ignores pings and reports or blocks
 * the user through the use cases. When any of these changed the user's state, leaving the screen
 * hands RESULT_OK back so the caller (discover, through request 106) refreshes.
 */
public class ProfileDetailsPresenter implements ProfileDetailsContract.Presenter {

    private final SendPingRequest sendPingRequest;
    private final AndroidOps androidOps;
    private final Repository repository;
    private final AcceptOrIgnorePing acceptOrIgnorePing;
    private final ReportUser reportUser;

    private ProfileDetailsContract.View view;

    /**
     * The user shown; its ping data is replaced by the server's answer after each ping request.
     */
    private UserData selectedUser;
    /**
     * Set once a ping was sent, accepted or ignored, or the user was blocked.
     */
    private boolean isUserStateChanged = false;

    @Inject
    ProfileDetailsPresenter(SendPingRequest sendPingRequest, AndroidOps androidOps,
                            Repository repository, AcceptOrIgnorePing acceptOrIgnorePing,
                            ReportUser reportUser) {
        this.sendPingRequest = sendPingRequest;
        this.androidOps = androidOps;
        this.repository = repository;
        this.acceptOrIgnorePing = acceptOrIgnorePing;
        this.reportUser = reportUser;
    }

    @Override
    public void attachView(ProfileDetailsContract.View view) {
        this.view = view;
    }

    /**
     * Pending requests are dropped with the view; their answers would have nothing to show on.
     */
    @Override
    public void detachView() {
        sendPingRequest.dispose();
        acceptOrIgnorePing.dispose();
        reportUser.dispose();
        view = null;
    }

    protected ProfileDetailsContract.View getView() {
        return view;
    }

    protected boolean isViewNull() {
        return view == null;
    }

    @Override
    public void intentExtras(Bundle extras) {
        if (extras != null) {
            selectedUser = extras.getParcelable("user_data");
        }
        // Without a user there is nothing to show.
        if (selectedUser == null) {
            getView().onJustFinish();
            return;
        }
        showUserProfile();
        if (extras.getBoolean("bundle_extras_from_chat", false)) {
            // Chat already offers saying hi, accepting and ignoring for this user.
            getView().hidePingButton();
        } else {
            showPingState();
        }
    }

    @Override
    public UserData getSelectedUser() {
        return selectedUser;
    }

    @Override
    public void processOptionsClicked(int viewId) {
        if (viewId == R.id.overflow_extra_options) {
            getView().onOverflowChatDialogShow();
        }
    }

    @Override
    public void processChatOptionsItemSelected(int position) {
        // The dialog is opened without its view profile item, so only block and report come back.
        if (position == 0) {
            getView().onShowBlockDialog();
        } else if (position == 1) {
            getView().onShowReportDialog();
        } else if (position == -1) {
            getView().onError(androidOps.getString(R.string.error_unknown_error));
        }
    }

    /**
     * @param reason report reason, null when only blocking
     * @param block  whether the user is also blocked; a blocked user's profile is closed
     */
    @Override
    public void reportAndBlockUser(String reason, final boolean block) {
        getView().onLoadingDialogShow();
        reportUser.execute(new CallbackWrapper<BaseResponse>(view) {
            @Override
            protected void onSuccess(BaseResponse response) {
                if (isViewNull()) {
                    return;
                }
                getView().onLoadingDialogHide();
                if (response == null || !response.isSuccess()) {
                    getView().onError(response != null && !TextUtils.isEmpty(response.getMessage())
                            ? response.getMessage() : androidOps.getString(R.string.error_unknown_error));
                    return;
                }
                getView().onReportAndBlockSuccess(response.getMessage());
                if (block) {
                    isUserStateChanged = true;
                    getView().onSetFinishResult(Activity.RESULT_OK);
                }
            }
        }, reason, String.valueOf(selectedUser.getId()), String.valueOf(block));
    }

    @Override
    public void confirmSendPing() {
        getView().onLoadingDialogShow();
        sendPingRequest.execute(selectedUser.getId(), new CallbackWrapper<PingApiResponse>(view) {
            @Override
            protected void onSuccess(PingApiResponse response) {
                if (isViewNull()) {
                    return;
                }
                getView().onLoadingDialogHide();
                if (response != null && response.isSuccess()) {
                    updatePingData(response);
                    getView().onPingSentSuccess();
                } else {
                    getView().onPingSentFailure();
                }
            }
        });
    }

    /**
     * On an already accepted ping the button reads "say hi" and opens the chat instead.
     */
    @Override
    public void confirmAcceptPing() {
        PingData pingData = selectedUser.getPingData();
        if (pingData == null) {
            return;
        }
        if ("accepted".equals(pingData.getPingStatus())) {
            getView().onShowChatScreen(selectedUser);
            return;
        }
        answerPing(pingData, "accepted", () -> getView().onPingAccepted());
    }

    @Override
    public void confirmIgnorePing() {
        PingData pingData = selectedUser.getPingData();
        if (pingData == null) {
            return;
        }
        answerPing(pingData, "ignored", () -> {
            getView().onPingIgnored();
            // An ignored ping leaves the user free to be pinged again.
            getView().onShowPingButton();
        });
    }

    /** Sends the answer; on success the new ping is kept and shown, otherwise the ping still waits. */
    private void answerPing(PingData pingData, String status, Runnable onAnswered) {
        getView().onLoadingDialogShow();
        acceptOrIgnorePing.execute(new CallbackWrapper<PingApiResponse>(view) {
            @Override
            protected void onSuccess(PingApiResponse response) {
                if (isViewNull()) {
                    return;
                }
                getView().onLoadingDialogHide();
                if (response != null && response.isSuccess()) {
                    updatePingData(response);
                    onAnswered.run();
                } else {
                    getView().onPingYetToBeAccepted();
                }
            }
        }, String.valueOf(pingData.getPingId()), status);
    }

    @Override
    public void processOnBackPressed() {
        if (isUserStateChanged) {
            getView().onSetFinishResult(Activity.RESULT_OK);
        } else {
            getView().onJustFinish();
        }
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void stop() {
    }

    private void updatePingData(PingApiResponse response) {
        isUserStateChanged = true;
        if (response.getPingData() != null) {
            selectedUser.setPingData(response.getPingData());
        }
    }

    private void showUserProfile() {
        List<ImageData> images = selectedUser.getProfileImageList();
        if (images != null && !images.isEmpty()) {
            // Shown in the order of their positions; the user's own list is left as it is.
            List<ImageData> sortedImages = new ArrayList<>(images);
            Collections.sort(sortedImages, (first, second) -> Integer.valueOf(first.getPosition())
                    .compareTo(Integer.valueOf(second.getPosition())));
            getView().onShowUserProfileImage(sortedImages);
        }
        if (images == null || images.size() < 2) {
            getView().hideCircleIndicator();
        }

        // Whole years only, as in the discover list.
        Years years = Years.yearsBetween(DateOps.parseDateWithFormat(selectedUser.getDateOfBirth()), DateTime.now());
        getView().onShowUserInfo(androidOps.getString(R.string.format_discover_profile,
                selectedUser.getFirstName(), years.getYears()));

        if (!TextUtils.isEmpty(selectedUser.getProfession())) {
            getView().onShowUserProfessionInfo(selectedUser.getProfession());
        }
        if (!TextUtils.isEmpty(selectedUser.getEducation())) {
            getView().onShowUserEducationInfo(selectedUser.getEducation());
        }
        if (!TextUtils.isEmpty(selectedUser.getBio())) {
            getView().onShowUserBioInfo(selectedUser.getBio());
        }
        CurrentHotspot hotspot = selectedUser.getCurrentHotspot();
        if (hotspot != null && !TextUtils.isEmpty(hotspot.getName())) {
            getView().onShowUserCurrentHotspot(androidOps.getString(R.string.format_checked_in_at, hotspot.getName()));
        }
    }

    /**
     * Same rules as on the discover sheet: no ping or an ignored one shows the ping button,
     * "accepted" the say hi button, and "pending" either "already sent" or accept / ignore,
     * depending on which side the signed-in user is.
     */
    private void showPingState() {
        PingData pingData = selectedUser.getPingData();
        if (pingData == null || "ignored".equals(pingData.getPingStatus())) {
            getView().onShowPingButton();
            return;
        }
        if ("accepted".equals(pingData.getPingStatus())) {
            getView().onPingAccepted();
        } else if ("pending".equals(pingData.getPingStatus())) {
            UserData myUser = repository.getUserData();
            if (myUser != null) {
                if (pingData.getPingFromUserId() == myUser.getId()) {
                    getView().onPingAlreadySent();
                } else if (pingData.getPingToUserId() == myUser.getId()) {
                    getView().onPingYetToBeAccepted();
                }
            }
        }
    }
}
