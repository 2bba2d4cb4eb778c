/*
 * Drives the chat screen: it turns intent extras, push payloads and user taps into use-case calls
 * and passes the results back to the attached view. Requests run through CallbackWrapper
 * callbacks, and each handler checks that the view is still attached before touching it. The state
 * these flows share is the selected ping, the latest push payload, the cached accepted-ping list
 * and a map of opened pings with their unread counts. That map later decides which conversations
 * deleteReadUnSavedChats sends for deletion when the screen is left. attachView must be called
 * before any method that calls getView() without checking it first.
 */
package com.fentenex.android.view.chat;

import android.os.Bundle;
import android.text.TextUtils;

import com.fentenex.android.R;
import com.fentenex.android.data.remote.errorhandler.CallbackWrapper;
import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.helper.AndroidOps;
import com.fentenex.android.domain.model.AcceptedPingsApiResponse;
import com.fentenex.android.domain.model.BaseResponse;
import com.fentenex.android.domain.model.ChatData;
import com.fentenex.android.domain.model.ChatMessagesResponse;
import com.fentenex.android.domain.model.DiscoverUsersApiResponse;
import com.fentenex.android.domain.model.FcmDataPayload;
import com.fentenex.android.domain.model.PingApiResponse;
import com.fentenex.android.domain.model.PingData;
import com.fentenex.android.domain.model.UserData;
import com.fentenex.android.domain.usecase.usecasesimpl.AcceptOrIgnorePing;
import com.fentenex.android.domain.usecase.usecasesimpl.FetchAcceptedInterest;
import com.fentenex.android.domain.usecase.usecasesimpl.FetchChats;
import com.fentenex.android.domain.usecase.usecasesimpl.FetchIncomingInterest;
import com.fentenex.android.domain.usecase.usecasesimpl.ReportUser;
import com.fentenex.android.domain.usecase.usecasesimpl.SaveChat;
import com.fentenex.android.domain.usecase.usecasesimpl.SendNewMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Presenter for the chat contract; all fields below are plain mutable state, so every method and
 * callback is expected to run on one thread.
 */
public class ChatPresenter implements ChatContract.Presenter {

    private final FetchIncomingInterest fetchIncomingInterest;
    private final AndroidOps androidOps;
    private final FetchAcceptedInterest fetchAcceptedInterest;
    private final SendNewMessage sendNewMessage;
    private final SaveChat saveChat;
    private final FetchChats fetchChats;
    private final AcceptOrIgnorePing acceptOrIgnorePing;
    private final ReportUser reportUser;
    private final Repository repository;

    /**
     * Null before attachView and after detachView; the async callbacks check it because a request
     * can finish after the screen has gone.
     */
    private ChatContract.View view;

    /**
     * Last non-empty accepted-ping list from the server. An empty or failed response leaves the
     * old list in place, and processNewFcmPayload searches it to resolve a payload's ping id.
     */
    private List<PingData> acceptedPingDataList;
    /**
     * The conversation now open. Its ping id is what messages are sent to, reports are aimed at,
     * and the wheel is re-selected on.
     */
    private PingData currentSelectedPing;

    /**
     * Latest push payload seen by any entry point. processAcceptedInterestsList uses it to pick
     * which wheel entry to select.
     */
    private FcmDataPayload currentFcmDataPayload;
    /**
     * True only when the screen was opened with push data in its extras. It is cleared once a
     * new-chat push for another conversation arrives, so later list refreshes stop jumping to the
     * payload's ping.
     */
    private boolean isFromNotif = false;
    /**
     * Set from the size of the last successful accepted-ping response and read by the view through
     * getOptionsMenuVisible.
     */
    private boolean optionsMenuVisible = false;
    /**
     * Set after a ping is accepted, so the next accepted-ping list selects its first entry on the
     * wheel. processAcceptedInterestsList clears it again.
     */
    private boolean isFromAcceptingPing = false;

    /**
     * Ping id to unread count for every ping opened on this screen. A value of 0 means the chats
     * were loaded with nothing newer since, and only those pings are later sent for deletion.
     */
    private Map<Integer, Integer> clickedPings;
    /**
     * Shows the loading dialog for accepted-ping fetches only until the first one succeeds, so
     * background refreshes do not block the screen.
     */
    private boolean canShowLoadingForAcceptedApi = false;

    /**
     * Constructor to initialize call interactors.
     *
     * @param fetchIncomingInterest fetch incoming interest
     * @param androidOps            utility for implementing basic android operations.
     * @param fetchAcceptedInterest fetch accepted interest
     * @param sendNewMessage        send new message
     * @param fetchChats            fetch chats
     * @param acceptOrIgnorePing    accept or ignore ping
     * @param saveChat              save chat
     * @param reportUser            report user
     */
    @Inject
    public ChatPresenter(FetchIncomingInterest fetchIncomingInterest, AndroidOps androidOps,
                         FetchAcceptedInterest fetchAcceptedInterest, SendNewMessage sendNewMessage,
                         FetchChats fetchChats, AcceptOrIgnorePing acceptOrIgnorePing, SaveChat saveChat,
                         ReportUser reportUser, Repository repository) {
        this.fetchIncomingInterest = fetchIncomingInterest;
        this.androidOps = androidOps;
        this.fetchAcceptedInterest = fetchAcceptedInterest;
        this.sendNewMessage = sendNewMessage;
        this.saveChat = saveChat;
        this.fetchChats = fetchChats;
        this.acceptOrIgnorePing = acceptOrIgnorePing;
        this.reportUser = reportUser;
        this.repository = repository;

        clickedPings = new HashMap<>();
        acceptedPingDataList = new ArrayList<>();
        // Starts true so the very first accepted-ping fetch shows the loading dialog.
        canShowLoadingForAcceptedApi = true;
    }

    @Override
    public void attachView(ChatContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    /**
     * Gives the callbacks one place to reach the view. Callers pair it with isViewNull because the
     * view may be detached while a request runs.
     */
    protected ChatContract.View getView() {
        return view;
    }

    protected boolean isViewNull() {
        return view == null;
    }

    /**
     * Use the received FcmPayload to initiate the API calls
     *
     * @param extras received intent extras
     */
    @Override
    public void useBroadcastFcmDataPayload(Bundle extras) {
        // A missing key yields null, and then no branch runs.
        FcmDataPayload fcmDataPayload = extras.getParcelable("fcm_data");

        if (fcmDataPayload != null) {

            // A new chat for the open conversation reloads both the list and the messages. A chat
            // for another conversation notifies, refreshes the list and marks that ping unread, so
            // its chats survive deletion.
            if (fcmDataPayload.isNewChat()) {
                currentFcmDataPayload = fcmDataPayload;

                if (fcmDataPayload.equalsPingId(currentSelectedPing)) {
                    fetchAcceptedInterests();
                    // Passing false reuses the selection path, which re-fetches the messages for
                    // the still-selected ping.
                    processCenterItemClicked(currentSelectedPing, false);
                } else {
                    androidOps.showNotification(fcmDataPayload);

                    // The payload is stored above but no longer came from an opened notification,
                    // so the wheel will not be moved to it.
                    isFromNotif = false;
                    fetchAcceptedInterests();

                    fixForUnreadChatsGetAutoDelete(fcmDataPayload);
                }

            } else if (fcmDataPayload.isNewPing()) {
                androidOps.showNotification(fcmDataPayload);
                fetchIncomingInterests();
            } else if (fcmDataPayload.isNewBond()) {
                androidOps.showNotification(fcmDataPayload);
                fetchAcceptedInterests();
            }
        }
    }

    /**
     * Null checks on extras, used when view is created
     *
     * @param extras received intent extras
     */
    @Override
    public void nullCheckExtras(Bundle extras) {
        // user_data wins when both keys exist; fcm_data is consulted only when user_data is
        // absent.
        if (extras != null && extras.containsKey("user_data")) {
            UserData userData = extras.getParcelable("user_data");

            if (userData != null && userData.getPingData() != null) {
                currentSelectedPing = userData.getPingData();
            }
        } else if (extras != null && extras.containsKey("fcm_data")) {
            // 1. Using local var cast because used multiple times
            FcmDataPayload fcmDataPayload =
                    extras.getParcelable("fcm_data");

            // 2. Null check for freedom of not having to worry again later
            if (fcmDataPayload == null) return;

            // 3. Else assign the values
            currentFcmDataPayload = fcmDataPayload;
            // Marks that the screen was launched from a notification, which lets
            // processAcceptedInterestsList select the payload's ping once the list arrives.
            isFromNotif = true;
        }
    }

    /**
     * @return returns the currently selected user
     */
    @Override
    public UserData getSelectedUser() {
        // Returns null when nothing is selected, and callers such as the options menu pass that
        // through unchanged.
        return currentSelectedPing == null ? null : currentSelectedPing.getOtherUserData();
    }

    /**
     * Process a new FCM payload received
     *
     * @param extras     Published extras
     */
    @Override
    public void processNewFcmPayload(Bundle extras) {
        if (extras != null && extras.containsKey("fcm_data")) {
            // The payload is stored even if the view is detached below, so a later accepted-list
            // refresh can still act on it.
            currentFcmDataPayload = extras.getParcelable("fcm_data");
            boolean hideChatBadge = extras.getBoolean("hide_chat_badge", false);

            if (isViewNull()) return;

            if (currentFcmDataPayload == null) return;

            // When nothing is selected yet, the cached list is searched for the payload's ping.
            // For example, a payload for ping 12 selects the cached entry with id 12; with no
            // match, nothing happens.
            if (currentSelectedPing == null) {
                for (PingData pData : acceptedPingDataList) {
                    if (pData.getPingId() == currentFcmDataPayload.getPingIdInt()) {
                        currentSelectedPing = pData;
                        break;
                    }
                }
            }

            if (currentSelectedPing == null) {
                return;
            }

            // A payload for the open conversation just re-selects it on the wheel.
            if (currentFcmDataPayload.equalsPingId(currentSelectedPing)) {
                getView().onSetWheelUserSelected(currentSelectedPing.getPingId());
            } else {
                // A push for another conversation shows a notification unless the badge is hidden
                // and the payload carries a real ping id (-1 means none). For example,
                // hide_chat_badge true with ping 12 selects 12 on the wheel instead.
                if (!hideChatBadge || currentFcmDataPayload.getPingIdInt() == -1) {
                    getView().onShowNotification(currentFcmDataPayload);
                } else {
                    getView().onSetWheelUserSelected(currentFcmDataPayload.getPingIdInt());
                }
            }
        }
    }

    /**
     * clicked on options menu
     *
     * @param viewId id of clicked view
     */
    @Override
    public void processOptionsClicked(int viewId) {
        // Only the overflow button is handled; any other view id is ignored.
        if (viewId == R.id.overflow_extra_options) {
            getView().onOverflowChatDialogShow();
        }
    }

    /**
     * Process item clicked on chat options
     *
     * @param position position of clicked item
     */
    @Override
    public void processChatOptionsItemSelected(int position) {
        // List positions map to block (0), report (1) and view profile (2), while -1 reports that
        // no wheel entry is selected. Any other position does nothing.
        if (position == 0) {
            getView().onShowBlockDialog();
        } else if (position == 1) {
            getView().onShowReportDialog();
        } else if (position == 2) {
            getView().onViewProfile(getSelectedUser());
        } else if (position == -1) {
            getView().onError(androidOps.getString(R.string.error_invalid_wheel_selection));
        }
    }

    /**
     * Process new message input by user
     *
     * @param newMessage new message input
     */
    @Override
    public void processNewMessageInput(String newMessage) {
        // TextUtils.isEmpty treats null and "" as empty, so a message made only of spaces is still
        // sent.
        if (TextUtils.isEmpty(newMessage)) {
            getView().onError(androidOps.getString(R.string.error_invalid_new_message));
        } else if (currentSelectedPing == null) {
            getView().onError(androidOps.getString(R.string.error_invalid_wheel_selection));
        } else {
            // The use case takes string ids, so both the ping id and the other user's id are
            // converted here.
            final String pingId = String.valueOf(currentSelectedPing.getPingId());
            final String toId = String.valueOf(currentSelectedPing.getOtherUserData().getId());

            getView().onMessagesProgressBarShow();

            // The wrapper is built with the view attached at call time; the response goes through
            // processNewMessageResponse, which re-checks the view.
            sendNewMessage.execute(new CallbackWrapper<ChatMessagesResponse>(view) {
                @Override
                protected void onSuccess(final ChatMessagesResponse chatMessagesResponse) {
                    processNewMessageResponse(chatMessagesResponse);
                }
            }, pingId, toId, newMessage);
        }
    }

    /**
     * Process items clicked from center of wheel
     *
     * @param pingData     ping data selected by user
     * @param isByScrolled if the call was initiated by scrolling
     */
    @Override
    public void processCenterItemClicked(final PingData pingData, boolean isByScrolled) {
        // The selection and the unread record are written before the null checks, so pingData must
        // be non-null. The map entry is made even when the view is detached.
        currentSelectedPing = pingData;

        // Records the unread count as it was at click time. For example, 3 unread stores 3, which
        // stays until the fetch below succeeds.
        clickedPings.put(pingData.getPingId(), pingData.getUnreadChatsCount());

        if (isViewNull() || currentSelectedPing == null) {
            return;
        }

        getView().onMessagesProgressBarShow();

        getView().onSetToolBarTitle(currentSelectedPing.getOtherUserData().getFirstName());

        // Unlike the other use cases, this one takes the ping id first and the callback second.
        fetchChats.execute(currentSelectedPing.getPingId(), new CallbackWrapper<ChatMessagesResponse>(view) {
            @Override
            protected void onSuccess(ChatMessagesResponse chatMessagesResponse) {
                // Uses the captured pingData rather than currentSelectedPing, because the
                // selection may have changed before the response arrives. A 0 here makes this ping
                // eligible for deletion.
                clickedPings.put(pingData.getPingId(), 0);
                processChatMessagesList(chatMessagesResponse);
            }
        });
    }

    /**
     * Initiate calls to save a chat
     *
     * @param chatData chat object to be saved
     */
    @Override
    public void processChatSaveRequested(final ChatData chatData, final int adapterPosition) {
        // Toggles the saved state of one chat on the server, and the reply says which way it went.
        saveChat.execute(chatData.getId(), new CallbackWrapper<ChatMessagesResponse>(view) {
            @Override
            protected void onSuccess(ChatMessagesResponse chatMessagesResponse) {
                // Only the first element of the response data is inspected.
                if (!isViewNull() && chatMessagesResponse.isSuccess()) {
                    if (chatMessagesResponse.getData().get(0) != null) {
                        // If the returned chat's saved-by list holds the current user's id, the
                        // chat is now saved; otherwise the toggle removed the save, and the unsave
                        // text is shown.
                        if (chatMessagesResponse.getData().get(0).getSavedBy() != null &&
                                chatMessagesResponse.getData().get(0)
                                        .getSavedBy().contains(repository.getUserData().getId())) {
                            getView().onSetChatMessageSaveSuccess(
                                    chatMessagesResponse.getData().get(0), adapterPosition,
                                    androidOps.getString(R.string.txt_message_save_chat_success));
                        } else {
                            getView().onSetChatMessageSaveSuccess(
                                    chatMessagesResponse.getData().get(0), adapterPosition,
                                    androidOps.getString(R.string.txt_message_unsave_chat_success));
                        }
                    } else {
                        // With no chat in the reply, the original chatData is echoed back with the
                        // save text.
                        getView().onSetChatMessageSaveSuccess(chatData, adapterPosition,
                                androidOps.getString(R.string.txt_message_save_chat_success));
                    }
                } else if (!isViewNull()) {
                    getView().onSetChatMessageSaveError(chatData);
                }
            }
        });
    }

    /**
     * @param userData Data from the clicked item
     * @param isPopupShowing whether the incoming-interest popup is open
     */
    @Override
    public void processIncomingUserItemClicked(UserData userData, boolean isPopupShowing) {
        // A null user is ignored. Otherwise the tap toggles the incoming-ping popup: it closes
        // when shown and opens for this user when hidden.
        if (userData != null) {
            if (isPopupShowing) {
                getView().onIncomingPingPopupHide();
            } else {
                getView().onIncomingPingPopupShow(userData);
            }
        }
    }

    /**
     * Initiate calls to accept a ping
     *
     * @param userData UserData object from which ping is created
     */
    @Override
    public void processAcceptPingRequested(final UserData userData) {
        // Sends the ping id with the status "accepted", and the shared handler below takes the
        // reply. processIgnorePingRequested sends "ignored" the same way.
        acceptOrIgnorePing.execute(new CallbackWrapper<PingApiResponse>(view) {
            @Override
            protected void onSuccess(final PingApiResponse pingApiResponse) {
                processPingAcceptOrIgnoreResponse(pingApiResponse, userData, true);
            }
        }, String.valueOf(userData.getPingData().getPingId()), "accepted");
    }

    /**
     * @param userData data of user who ping is to be ignored
     */
    @Override
    public void processIgnorePingRequested(final UserData userData) {
        acceptOrIgnorePing.execute(new CallbackWrapper<PingApiResponse>(view) {
            @Override
            protected void onSuccess(final PingApiResponse pingApiResponse) {
                processPingAcceptOrIgnoreResponse(pingApiResponse, userData, false);
            }
        }, String.valueOf(userData.getPingData().getPingId()), "ignored");
    }

    /**
     * Initiate api calls to fetch incoming interests
     */
    @Override
    public void fetchIncomingInterests() {
        // No loading dialog is shown here, but processIncomingInterestsList hides one, covering a
        // dialog opened by another call.
        fetchIncomingInterest.execute(new CallbackWrapper<DiscoverUsersApiResponse>(view) {
            @Override
            protected void onSuccess(DiscoverUsersApiResponse discoverUsersApiResponse) {
                processIncomingInterestsList(discoverUsersApiResponse);
            }
        });
    }

    /**
     * Initiate api calls to fetch accepted interests
     */
    @Override
    public void fetchAcceptedInterests() {
        // The dialog is hidden by processAcceptedInterestsList on every success.
        if (canShowLoadingForAcceptedApi)
            getView().onLoadingDialogShow();

        fetchAcceptedInterest.execute(new CallbackWrapper<AcceptedPingsApiResponse>(view) {
            @Override
            protected void onSuccess(AcceptedPingsApiResponse acceptedPingsApiResponse) {
                // Cleared before the list is processed, so no later refresh shows the dialog
                // again.
                canShowLoadingForAcceptedApi = false;
                processAcceptedInterestsList(acceptedPingsApiResponse);

                // The options menu is visible only when at least one accepted ping exists. For
                // example, 2 entries make it visible, while 0 or null data hide it.
                if (acceptedPingsApiResponse.getData() != null && acceptedPingsApiResponse.getData().size() >= 1) {
                    optionsMenuVisible = true;
                    if (!isViewNull()) getView().setMenuOptionVisibility();
                } else {
                    optionsMenuVisible = false;
                }

                if (!isViewNull()) getView().setMenuOptionVisibility();

            }
        });
    }

    /**
     * @param report report reason in case of report
     * @param block  block flag yes or no
     */
    @Override
    public void reportAndBlockUser(String report, boolean block) {
        getView().onLoadingDialogShow();

        // Arguments are the report reason, the selected user's id and the block flag as "true" or
        // "false". The user id is read when the request starts, not when it returns.
        reportUser.execute(new CallbackWrapper<BaseResponse>(view) {
            @Override
            protected void onSuccess(BaseResponse baseResponse) {
                // The selection is cleared even when the view has already gone, so a later send or
                // report finds nothing selected.
                currentSelectedPing = null;

                if (isViewNull()) return;

                getView().onLoadingDialogHide();

                getView().onSetToolBarTitle(androidOps.getString(R.string.title_chat));
                getView().onReportAndBlockSuccess(baseResponse.getMessage());
            }
        }, report, String.valueOf(getSelectedUser().getId()), String.valueOf(block));
    }

    /**
     * Deletes chat which are not saved and are read
     */
    @Override
    public void deleteReadUnSavedChats() {
        // Leaving the screen always ends at the home activity once the view is attached.
        if (isViewNull() || clickedPings == null) {
            return;
        }

        if (clickedPings.size() > 0) {
            Iterator iterator = clickedPings.entrySet().iterator();

            // Drops every ping whose value is above 0, meaning its chats were never loaded or a
            // new chat came in afterwards. For example, {5:0, 7:3, 9:1} keeps only ping 5.
            while (iterator.hasNext()) {
                Map.Entry<Integer, Integer> pingDataMap =
                        (Map.Entry<Integer, Integer>) iterator.next();

                if (pingDataMap.getValue() > 0) {
                    // Iterator.remove is used because removing through the map while iterating it
                    // would throw.
                    iterator.remove();
                }
            }

            // Joins the remaining ids with commas, such as "5,8". The order follows HashMap
            // iteration, not click order.
            String pingIds = TextUtils.join(",", clickedPings.keySet()
                    .toArray(new Integer[0]));

            // Runs even if every entry was removed, in which case the joined string is empty.
            getView().onStartDeleteChatsService(pingIds);
        }

        getView().onShowHomeActivity();
    }

    /**
     * Set the unread chat count to one to fix the auto delete logic
     *
     * @param fcmDataPayload received fcm object
     */
    private void fixForUnreadChatsGetAutoDelete(FcmDataPayload fcmDataPayload) {
        // getPingIdInt returns -1 when the payload has no usable ping id, and such payloads are
        // skipped.
        Integer pingId = fcmDataPayload.getPingIdInt();

        if (pingId != -1) {
            // Only pings already opened here are touched. Setting 1 makes deleteReadUnSavedChats
            // drop the ping, so the new message is not deleted along with the read ones.
            if (clickedPings.containsKey(pingId)) {
                clickedPings.put(pingId, 1);
            }
        }
    }

    /**
     * @param acceptOrIgnorePingApiResponse response after passing ping data
     * @param userData                      UserData object received from an item clicked
     * @param accepted                      is the ping accepted or ignored
     */
    private void processPingAcceptOrIgnoreResponse(final PingApiResponse acceptOrIgnorePingApiResponse,
                                                   final UserData userData, final boolean accepted) {
        // The view can detach while a request is in flight, so the error is logged with the
        // presenter's class name and the response is dropped.
        if (isViewNull()) {
            Timber.e(androidOps.getString(R.string.error_unexpected_null_view,
                    getClass().getSimpleName()));
            return;
        }

        getView().onLoadingDialogHide();

        if (acceptOrIgnorePingApiResponse != null && acceptOrIgnorePingApiResponse.isSuccess()) {
            // On success the ping has moved out of the incoming list, so both lists are fetched
            // again below.
            getView().onIncomingPingPopupHide();

            if (accepted) {
                // Read by processAcceptedInterestsList when the refreshed list arrives, so the new
                // bond ends up selected.
                isFromAcceptingPing = true;

                getView().onPingAccepted(userData);
            } else {
                getView().onPingIgnored(userData);
            }

            fetchIncomingInterests();
            fetchAcceptedInterests();
        } else {
            getView().onError(androidOps.getString(R.string.error_unknown_error));
        }
    }

    /**
     * Used to display the received list of chats / empty view
     *
     * @param chatMessagesResponse Response from server containing a list of chats
     */
    private void processChatMessagesList(final ChatMessagesResponse chatMessagesResponse) {
        // The same detached-view guard appears in each response handler.
        if (isViewNull()) {
            Timber.e(androidOps.getString(R.string.error_unexpected_null_view,
                    getClass().getSimpleName()));
            return;
        }

        getView().onMessagesProgressBarHide();

        if (chatMessagesResponse != null && chatMessagesResponse.isSuccess()) {
            final List<ChatData> chatMessagesList = chatMessagesResponse.getData();

            if (chatMessagesList != null && !chatMessagesList.isEmpty()) {
                // Passes the index of the last message, such as 4 for five messages.
                getView().onSetChatMessagesList(chatMessagesList, chatMessagesList.size() - 1);
            } else {
                // Reached when a successful reply carries no chats. The empty label is shown only
                // if the selected ping has its other user's data.
                final UserData otherUserData = currentSelectedPing.getOtherUserData();

                if (otherUserData != null) {
                    final String firstName = otherUserData.getFirstName();
                    final String labelTxt = androidOps.getString(
                            R.string.format_chat_label_no_history, firstName);

                    getView().onChatMessagesListEmpty(labelTxt);
                }
            }
        } else {
            getView().onError(androidOps.getString(R.string.error_unknown_error));
        }
    }

    /**
     * @param chatMessagesResponse Response from server containing a list of chats
     */
    private void processNewMessageResponse(final ChatMessagesResponse chatMessagesResponse) {
        // Handles a send reply the same way as a chat fetch, except that a non-empty list also
        // refreshes the accepted pings.
        if (isViewNull()) {
            Timber.e(androidOps.getString(R.string.error_unexpected_null_view,
                    getClass().getSimpleName()));
            return;
        }

        getView().onMessagesProgressBarHide();

        if (chatMessagesResponse != null && chatMessagesResponse.isSuccess()) {
            final List<ChatData> chatMessagesList = chatMessagesResponse.getData();

            if (chatMessagesList != null && !chatMessagesList.isEmpty()) {
                getView().onSetChatMessagesList(chatMessagesList, chatMessagesList.size() - 1);
                // Refetches the accepted list after a send so the wheel reflects the new message.
                fetchAcceptedInterests();
            } else {
                final UserData otherUserData = currentSelectedPing.getOtherUserData();

                if (otherUserData != null) {
                    final String firstName = otherUserData.getFirstName();
                    final String labelTxt = androidOps.getString(
                            R.string.format_chat_label_no_history, firstName);

                    getView().onChatMessagesListEmpty(labelTxt);
                }
            }
        } else {
            getView().onError(androidOps.getString(R.string.error_unknown_error));
        }
    }

    /**
     * Shows empty list view or set a list of data to be displayed
     *
     * @param acceptedPingsApiResponse data returned from server after a call for accepted pings
     */
    private void processAcceptedInterestsList(final AcceptedPingsApiResponse acceptedPingsApiResponse) {
        // The loading dialog is hidden before any branch, so empty and non-empty results both
        // clear it.
        if (isViewNull()) {
            Timber.e(androidOps.getString(R.string.error_unexpected_null_view,
                    getClass().getSimpleName()));
            return;
        }

        getView().onLoadingDialogHide();

        // A null or empty reply shows the empty label and leaves acceptedPingDataList and the
        // wheel selection unchanged.
        if (acceptedPingsApiResponse == null || acceptedPingsApiResponse.getData() == null
                || acceptedPingsApiResponse.getData().isEmpty()) {
            final String listEmptyLabelTxt = androidOps.getString(R.string.lbl_no_data_accepted_interests);

            getView().onAcceptedInterestListEmpty(listEmptyLabelTxt);
            return;
        }

        acceptedPingDataList = acceptedPingsApiResponse.getData();
        getView().onSetAcceptedInterestList(acceptedPingDataList);

        // Without a payload, a just-accepted ping selects the first list entry; otherwise the
        // current selection is re-applied. The accept flag is then cleared.
        if (currentFcmDataPayload == null) {
            if (isFromAcceptingPing && currentSelectedPing != null) {
                getView().onSetWheelUserSelected(acceptedPingDataList.get(0).getPingId());
            } else if (isFromAcceptingPing) {
                getView().onSetWheelUserSelected(acceptedPingDataList.get(0).getPingId());
            } else if (currentSelectedPing != null) {
                getView().onSetWheelUserSelected(currentSelectedPing.getPingId());
            }

            isFromAcceptingPing = false;
            return;
        }

        // The payload's raw string id is kept for the notification case below, which parses it.
        String payloadPingId = currentFcmDataPayload.getPingId();

        // Entered only when nothing is selected and the payload does not match. Any existing
        // selection goes to the else branch and is re-applied.
        if (!currentFcmDataPayload.equalsPingId(currentSelectedPing) && currentSelectedPing == null) {
            // Jumps to the payload's ping only when the screen was opened from a notification and
            // the payload came straight from the push message. For example, "12" selects ping 12.
            if (currentFcmDataPayload.isDirectFromFcm() && isFromNotif && !TextUtils.isEmpty(payloadPingId)) {
                getView().onSetWheelUserSelected(Integer.parseInt(payloadPingId));
            } else if (isFromAcceptingPing) {
                getView().onSetWheelUserSelected(acceptedPingDataList.get(0).getPingId());
                isFromAcceptingPing = false;
            }
        } else {
            getView().onSetWheelUserSelected(currentSelectedPing.getPingId());
        }
    }

    /**
     * Shows empty list view or set a list of data to be displayed
     *
     * @param discoverUsersApiResponse data returned from server after a call for incoming interests
     */
    private void processIncomingInterestsList(final DiscoverUsersApiResponse discoverUsersApiResponse) {
        // Like the accepted-list handler, but an unsuccessful reply raises the generic error
        // rather than the empty label.
        if (isViewNull()) {
            Timber.e(androidOps.getString(R.string.error_unexpected_null_view,
                    getClass().getSimpleName()));
            return;
        }

        getView().onLoadingDialogHide();

        if (discoverUsersApiResponse != null && discoverUsersApiResponse.isSuccess()) {
            final List<UserData> incomingInterestsList =
                    discoverUsersApiResponse.getDiscoveredUserList();

            // A null or empty user list shows the empty label instead of the list.
            if (incomingInterestsList != null && !incomingInterestsList.isEmpty()) {
                getView().onSetIncomingInterestsList(incomingInterestsList);
            } else {
                final String listEmptyLabelTxt = androidOps.getString(
                        R.string.lbl_no_data_incoming_interests);

                getView().onIncomingInterestListEmpty(listEmptyLabelTxt);
            }
        } else {
            getView().onError(androidOps.getString(R.string.error_unknown_error));
        }
    }

    /**
     * False until an accepted-ping fetch succeeds with at least one entry.
     */
    @Override
    public boolean getOptionsMenuVisible() {
        return optionsMenuVisible;
    }

    /**
     * The lifecycle hooks do nothing; fields keep their values across pause, resume and stop.
     */
    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void stop() {
    }
}
