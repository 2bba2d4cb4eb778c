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
    void onSetChatMessagesList(List<ChatData> messagesList, int currentUserId);
    void onSetChatMessageSaveError(ChatData chatMessage);
    /**
     * Receives the conversation id alongside the saved message so the view can act on that
     * specific conversation.
     */
    void onSetChatMessageSaveSuccess(ChatData chatMessage, int currentUserId, String conversationId);
    void onSetAcceptedInterestList(List<PingData> acceptedPingsList);
    void onSetIncomingInterestsList(List<UserData> incomingInterestsList);
    void onSetWheelUserSelected(int position);
    void onSetToolBarTitle(String title);

    // Methods to handle service
    void onStartReadChatsService(int position);
    /**
     * Deletion is keyed by conversation id, whereas reading is keyed by wheel position.
     */
    void onStartDeleteChatsService(String conversationId);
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
     * fromToolbar tells the presenter whether the selection came from the toolbar rather than from
     * a list item.
     */
    void processIncomingUserItemClicked(UserData selectedUser, boolean fromToolbar);
    void processCenterItemClicked(PingData selectedPing, boolean fromToolbar);
    /**
     * The int argument is named as an auth token yet typed int, like the user ids passed
     * elsewhere; callers must pass whatever processChatSaveRequested expects.
     */
    void processChatSaveRequested(ChatData chatMessage, int currentUserAuthToken);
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
    void processChatOptionsItemSelected(int itemId);
    /**
     * A single call covers both actions; isReporting chooses between reporting and blocking.
     */
    void reportAndBlockUser(String message, boolean isReporting);

    void processOptionsClicked(int saveState);
    void processNewMessageInput(String message);
  }
}
