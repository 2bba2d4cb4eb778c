package com.fentenex.android.view.chat;

import android.os.Bundle;

import com.fentenex.android.domain.model.ChatData;
import com.fentenex.android.domain.model.FcmDataPayload;
import com.fentenex.android.domain.model.PingData;
import com.fentenex.android.domain.model.UserData;
import com.fentenex.android.view.base.BasePresenter;
import com.fentenex.android.view.base.BaseView;

import java.util.List;

/**
 * Contract between the chat screen and its presenter: the view only renders and starts services,
 * while the presenter decides what to show.
 */
public interface ChatContract {

  /**
   * Primary view capabilities needed by {@link ChatActivity} to show data/views in it.
   */
  public interface View extends BaseView {
    // Methods to handle layout views
    void onSetChatMessagesList(List<ChatData> messagesList, int scrollPosition);
    void onSetChatMessageSaveError(ChatData chatMessage);
    /**
     * Receives the saved message with its position in the list and the text that reports the
     * save.
     */
    void onSetChatMessageSaveSuccess(ChatData chatMessage, int position, String message);
    void onSetAcceptedInterestList(List<PingData> acceptedPingsList);
    void onSetIncomingInterestsList(List<UserData> incomingInterestsList);
    void onSetWheelUserSelected(int pingId);
    void onSetToolBarTitle(String title);

    // Methods to handle service
    void onStartReadChatsService(int position);
    /**
     * Deletion takes the comma-joined ping ids, whereas reading takes a wheel position.
     */
    void onStartDeleteChatsService(String pingIds);
    void onViewProfile(UserData selectedUser);

    // Methods for fetching messages-list
    void onMessagesProgressBarShow();
    void onMessagesProgressBarHide();
    /**
     * Each empty callback carries the message to display, so the presenter chooses the wording for
     * each list.
     */
    void onIncomingInterestListEmpty(String emptyMsg);
    void onAcceptedInterestListEmpty(String emptyMsg);
    void onChatMessagesListEmpty(String emptyMsg);

    // Methods regarding ping popup
    void setMenuOptionVisibility();
    void onIncomingPingPopupHide();
    void onIncomingPingPopupShow(UserData selectedUser);
    void onPingAccepted(UserData acceptedUser);
    void onPingIgnored(UserData ignoredUser);

    // Handle chat options - report & block
    void onOverflowChatDialogShow();
    void onShowReportDialog();
    void onShowBlockDialog();
    void onReportAndBlockSuccess(String message);

    // Method handling new message reception or notification
    void onNewMessageReceived(FcmDataPayload fcmDataPayload);
    void onShowNotification(FcmDataPayload fcmDataPayload);
    void onShowHomeActivity();
  }

  /**
   * Primary presenter capabilities needed by {@link ChatActivity} to show data/views in it.
   */
  public interface Presenter extends BasePresenter<View> {
    // Interaction with layout-views
    UserData getSelectedUser();
    /**
     * isPopupShowing tells the presenter whether the incoming-interest popup is open, so a click
     * closes it instead of opening it again.
     */
    void processIncomingUserItemClicked(UserData selectedUser, boolean isPopupShowing);
    void processCenterItemClicked(PingData selectedPing, boolean isByScrolled);
    void processChatSaveRequested(ChatData chatMessage, int adapterPosition);
    void fetchIncomingInterests();
    void fetchAcceptedInterests();
    void deleteReadUnSavedChats();
    boolean getOptionsMenuVisible();
    /**
     * Validates the launch extras; the Bundle may lack keys, so callers should call this before
     * relying on extras.
     */
    void nullCheckExtras(Bundle extras);

    // Interaction via new message reception or notification
    void processNewFcmPayload(Bundle fcmPayloadBundle);
    /**
     * Both FCM entry points take the raw Bundle, leaving parsing into FcmDataPayload to the
     * presenter.
     */
    void useBroadcastFcmDataPayload(Bundle fcmPayloadBundle);

    // Popup related interaction
    void processAcceptPingRequested(UserData userData);
    void processIgnorePingRequested(UserData userData);

    // Handle chat options - report & block
    void processChatOptionsItemSelected(int position);
    /**
     * A single call covers both actions; block says whether the reported user is blocked too.
     */
    void reportAndBlockUser(String message, boolean block);

    void processOptionsClicked(int viewId);
    void processNewMessageInput(String message);
  }
}
