/*
 * Runs the chat screen as the view side of a presenter contract: taps, list callbacks and pushed
 * notification payloads go to the injected presenter, and the presenter calls the on... methods
 * back to fill or empty three lists and switch their labels and progress bar. A horizontal strip
 * shows incoming interests, a wheel shows accepted ones, and choosing a wheel entry scrolls it
 * toward the centre and loads that chat's messages into the list below. Notification payloads
 * arrive either as local broadcasts, received only between onStart and onStop, or through
 * onNewIntent. inject must attach the presenter before init builds the views and starts the first
 * fetches.
 */
package com.fentenex.android.view.chat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Handler;
import android.support.design.widget.TextInputEditText;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTouch;

import com.fentenex.android.R;
import com.fentenex.android.domain.custom.DeleteReadChatsIntentService;
import com.fentenex.android.domain.custom.WearableLinearLayoutManager;
import com.fentenex.android.domain.helper.AndroidOps;
import com.fentenex.android.domain.helper.CompatOps;
import com.fentenex.android.domain.helper.Constants;
import com.fentenex.android.domain.helper.DialogOps;
import com.fentenex.android.domain.model.ChatData;
import com.fentenex.android.domain.model.FcmDataPayload;
import com.fentenex.android.domain.model.PingData;
import com.fentenex.android.domain.model.UserData;
import com.fentenex.android.domain.widgets.InjectablePopupContainer;
import com.fentenex.android.domain.widgets.WearableRecyclerView;
import com.fentenex.android.view.base.BaseActivity;
import com.fentenex.android.view.base.BasePresenter;
import com.fentenex.android.view.home.HomeActivity;
import com.fentenex.android.view.profiledetails.ProfileDetailsActivity;
import com.fentenex.android.view.savephonenumber.SavePhoneActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ChatActivity extends BaseActivity implements ChatContract.View,
        IncomingInterestsRvAdapter.IncomingInterestAdapterCallback,
        ChatWheelRvAdapter.IncomingInterestAdapterCallback,
        InjectablePopupContainer.OnChildClickListener,
        ChatRvAdapter.ChatsAdapterCallback {

    /**
     * Set by the members injector, and inject attaches this activity to it right after, so the
     * callbacks below rely on it being present.
     */
    @Inject
    ChatContract.Presenter presenter;
    @BindView(R.id.activity_chat_recycler_view)
    RecyclerView rvIncomingInterests;
    @BindView(R.id.activity_chat_ll_incoming_interests)
    LinearLayout llIncomingInterests;
    @BindView(R.id.tv_label_no_accepted_interests)
    TextView tvLabelNoAcceptedInterests;
    @BindView(R.id.wrv_chat_wheel)
    WearableRecyclerView wrvChatWheel;
    @BindView(R.id.rv_messages)
    RecyclerView rvMessages;
    @BindView(R.id.edt_input_new_message)
    TextInputEditText edtInputNewMessage;
    @BindView(R.id.iv_send_new_message)
    ImageView ivSendNewMessage;
    @BindView(R.id.rl_chat_views_container)
    RelativeLayout rlChatViewsContainer;
    @BindView(R.id.pb_loading_chats)
    ProgressBar pbLoadingChats;
    @BindView(R.id.tv_label_chat_not_started)
    TextView tvLabelChatNotStarted;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_input_message_container)
    LinearLayout llInputMessageContainer;

    /**
     * setupRecyclerView attaches the incoming and wheel adapters once, while the message adapter
     * is attached again each time a message list arrives.
     */
    @Inject
    IncomingInterestsRvAdapter incomingInterestsRvAdapter;
    @Inject
    ChatWheelRvAdapter wheelRvAdapter;
    @Inject
    ChatRvAdapter chatRvAdapter;

    @Inject
    AndroidOps androidOps;

    /**
     * A new instance replaces this one each time a ping popup is shown, and it stays null until
     * the first popup, which onIncomingUserItemClicked checks for.
     */
    private InjectablePopupContainer popupIncomingInterest;
    /**
     * setupRecyclerView builds this manager and the scroller below, and onUserClicked uses both
     * for every centring scroll of the wheel.
     */
    private WearableLinearLayoutManager wearableLinearLayoutManager;
    private LinearSmoothScroller linearSmoothScroller;
    /**
     * Both menu callbacks reassign this, and only its visibility is ever changed.
     */
    private MenuItem menuItem;

    /**
     * Because registration happens in onStart and removal in onStop, payloads broadcast while the
     * screen is stopped do not reach this receiver.
     */
    private BroadcastReceiver fcmReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            presenter.useBroadcastFcmDataPayload(intent.getExtras());
        }
    };

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // This handles a payload that relaunches the activity rather than arriving as a broadcast,
        // and the extras go to the presenter as they are, null included.
        presenter.processNewFcmPayload(intent.getExtras());
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The presenter is asked to drop read chats that were not saved before the default up
        // navigation proceeds.
        presenter.deleteReadUnSavedChats();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onOverflowChatDialogShow() {
        // The item chosen in the dialog goes straight back to the presenter, which decides what it
        // does.
        DialogOps.showChatOptionsDialog(this, presenter.getSelectedUser(), true,
                item -> presenter.processChatOptionsItemSelected(item));
    }

    @Override
    public void onSetIncomingInterestsList(List<UserData> allInterestList) {
        // This method shows the strip and onIncomingInterestListEmpty hides it, so the strip is
        // visible only while there are users to list. The message argument of the empty case is
        // never displayed.
        llIncomingInterests.setVisibility(View.VISIBLE);
        incomingInterestsRvAdapter.setUserList(allInterestList);
    }

    @Override
    public void onIncomingInterestListEmpty(String message) {
        llIncomingInterests.setVisibility(View.GONE);
    }

    @Override
    public void onSetAcceptedInterestList(List<PingData> acceptedInterestList) {
        // The chat container and the no-interests label are switched as a pair, and
        // onAcceptedInterestListEmpty reverses them and also clears the wheel adapter.
        wheelRvAdapter.setPingDataList(acceptedInterestList);
        rlChatViewsContainer.setVisibility(View.VISIBLE);
        tvLabelNoAcceptedInterests.setVisibility(View.GONE);
    }

    @Override
    public void onSetWheelUserSelected(int pingId) {
        // The presenter selects a wheel entry by ping id here rather than by adapter position.
        wheelRvAdapter.performClickForPingId(pingId);
    }

    @Override
    public void onAcceptedInterestListEmpty(String message) {
        wheelRvAdapter.clear();
        rlChatViewsContainer.setVisibility(View.GONE);
        tvLabelNoAcceptedInterests.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSetChatMessagesList(List<ChatData> chatDataList, int scrollPosition) {
        // Any typed text is cleared whenever a new list is shown, and the adapter is set again so
        // the view rebinds every row.
        edtInputNewMessage.setText(null);
        chatRvAdapter.setChatDataList(chatDataList);
        rvMessages.setAdapter(chatRvAdapter);
        // The list scrolls to scrollPosition, so the presenter must pass a position within the new
        // list.
        rvMessages.smoothScrollToPosition(scrollPosition);
        rvMessages.setVisibility(View.VISIBLE);
        pbLoadingChats.setVisibility(View.INVISIBLE);
        tvLabelChatNotStarted.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onChatMessagesListEmpty(String message) {
        // In the empty case the list is hidden, the presenter's message goes in the label, and the
        // adapter is cleared so rows of the previously shown chat are dropped.
        rvMessages.setVisibility(View.INVISIBLE);
        pbLoadingChats.setVisibility(View.INVISIBLE);
        rvMessages.setVisibility(View.INVISIBLE);
        tvLabelChatNotStarted.setVisibility(View.VISIBLE);

        tvLabelChatNotStarted.setText(message);

        chatRvAdapter.clear();
    }

    @Override
    public void onIncomingPingPopupHide() {
        // The generic title returns here, replacing the sender's first name that
        // onIncomingPingPopupShow set.
        getSupportActionBar().setTitle(getString(R.string.title_chat));
        popupIncomingInterest.dismiss();
    }

    @Override
    public void onIncomingPingPopupShow(UserData userDataIncoming) {
        getSupportActionBar().setTitle(userDataIncoming.getFirstName());
        LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated without a parent, so its root's layout params are not applied
        // from a container, and a fresh popup is built on every call.
        View layout = mInflater.inflate(R.layout.layout_incoming_interest_popup, null);
        // Create popup window.
        popupIncomingInterest =
                new InjectablePopupContainer(getActivityComponent(), layout, userDataIncoming);
        // Set OnChildClickListener on popup.
        popupIncomingInterest.setOnChildClickListener(this);
        // Touches outside the popup are allowed. The popup is then anchored to the
        // incoming-interests list and given an overlay.
        popupIncomingInterest.setOutsideTouchable(true);

        CompatOps.showPopupForIncomingInterest(popupIncomingInterest, rvIncomingInterests);
        CompatOps.addOverlayToPopup(popupIncomingInterest, this);
    }

    @Override
    public void onMessagesProgressBarShow() {
        pbLoadingChats.setVisibility(View.VISIBLE);
    }

    @Override
    public void onMessagesProgressBarHide() {
        pbLoadingChats.setVisibility(View.GONE);
    }

    @Override
    public void onPingAccepted(UserData acceptedUser) {
        // Accepted users leave the incoming strip just as ignored ones do in onPingIgnored, and
        // the whole list is redrawn rather than a single row.
        incomingInterestsRvAdapter.remove(acceptedUser);
        incomingInterestsRvAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPingIgnored(UserData ignoredUser) {
        incomingInterestsRvAdapter.remove(ignoredUser);
        incomingInterestsRvAdapter.notifyDataSetChanged();
    }

    @Override
    public void onShowBlockDialog() {
        // Blocking on its own sends a null reason with the block flag set to true, and the
        // dialog's own result value is not used.
        DialogOps.showBlockUserDialog(this, presenter.getSelectedUser(),
                blocked -> presenter.reportAndBlockUser(null, true));
    }

    @Override
    public void onShowReportDialog() {
        // A report passes on the reason together with the user's choice of whether to block as
        // well.
        DialogOps.showReportUserDialog(this, presenter.getSelectedUser(),
                (shouldBlock, reason) -> presenter.reportAndBlockUser(reason, shouldBlock));
    }

    @Override
    public void onReportAndBlockSuccess(String message) {
        // After a report or block the accepted list is fetched again so the wheel reflects the
        // change, and the message list is emptied.
        presenter.fetchAcceptedInterests();
        chatRvAdapter.setChatDataList(new ArrayList<>());
        DialogOps.showToast(this, message);
    }

    @Override
    public void onSetToolBarTitle(String userName) {
        getSupportActionBar().setTitle(userName);
    }

    @Override
    public void onShowNotification(FcmDataPayload fcmDataPayload) {
        androidOps.showNotification(fcmDataPayload);
    }

    @Override
    public void onSetChatMessageSaveSuccess(ChatData chatData, int position, String message) {
        // Only the row at the given position is replaced with the saved copy, and the message
        // argument is not shown.
        chatRvAdapter.updateChatDataItem(chatData, position);
    }

    @Override
    public void onSetChatMessageSaveError(ChatData chatData) {
        // A generic failure toast is all that appears, and the row is left unchanged.
        DialogOps.showToast(this, getString(R.string.txt_message_save_chat_failed));
    }

    @Override
    public void onStartDeleteChatsService(String pingIds) {
        // The ping ids arrive as one string and go unchanged to the service's static starter.
        DeleteReadChatsIntentService.startActionDeleteChats(this, pingIds);
    }

    @Override
    public void onStartReadChatsService(int positionToSmoothScrollTo) {
    }

    @Override
    public void onShowHomeActivity() {
        // Calling finish removes the chat screen, so pressing back from home does not return here.
        startActivity(new Intent(ChatActivity.this, HomeActivity.class));
        finish();
    }

    @Override
    public void onNewMessageReceived(FcmDataPayload fcmDataPayload) {
        // New messages go to the wheel adapter, the same adapter whose unread counts onUserClicked
        // resets.
        wheelRvAdapter.onNewMessageReceived(fcmDataPayload);
    }

    @Override
    public void onViewProfile(UserData selectedUser) {
        Intent intent = new Intent(ChatActivity.this, ProfileDetailsActivity.class);
        // These are the same extras as in onPopupImageClicked, with the from-chat flag set to
        // true.
        intent.putExtra("user_data", selectedUser);
        intent.putExtra("bundle_extras_from_chat", true);
        startActivity(intent);
    }

    @Override
    public void setMenuOptionVisibility() {
        // Invalidating the menu makes onPrepareOptionsMenu run again, which reads the presenter's
        // visibility flag afresh.
        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.overflow_account, menu);
        // The item starts hidden, and its real visibility is set in onPrepareOptionsMenu, which
        // runs after creation and after each invalidateOptionsMenu.
        menuItem = menu.findItem(R.id.overflow_extra_options);
        menuItem.setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menuItem = menu.findItem(R.id.overflow_extra_options);
        menuItem.setVisible(presenter.getOptionsMenuVisible());

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        presenter.processOptionsClicked(item.getItemId());
        return super.onOptionsItemSelected(item);
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        // Enabling home-as-up is what sends taps on the navigation icon to onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.title_chat);
        toolbar.setNavigationIcon(R.drawable.ic_action_arrow_left_white);
    }

    private void setupRecyclerView() {
        linearSmoothScroller = new LinearSmoothScroller(this) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Milliseconds per pixel fall as density rises, so at 480 dpi each pixel takes a
                // third of the time it takes at 160 dpi, which keeps the physical scroll speed
                // about the same.
                return Constants.CHAT_WHEEL_SMOOTH_SCROLL_FACTOR / displayMetrics.densityDpi;
            }
        };

        rvIncomingInterests.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false));
        rvIncomingInterests.setAdapter(incomingInterestsRvAdapter);
        incomingInterestsRvAdapter.setCallback(this);

        wearableLinearLayoutManager = new WearableLinearLayoutManager(this);
        // Messages use a vertical linear layout, and their adapter is attached later in
        // onSetChatMessagesList.
        rvMessages.setLayoutManager(new LinearLayoutManager(this));
        chatRvAdapter.setCallback(this);

        wrvChatWheel.setLayoutManager(wearableLinearLayoutManager);
        wrvChatWheel.setEdgeItemsCenteringEnabled(true);
        wrvChatWheel.setNestedScrollingEnabled(false);
        wrvChatWheel.setCircularScrollingGestureEnabled(false);
        wrvChatWheel.setOnFlingListener(new RecyclerView.OnFlingListener() {
            @Override
            public boolean onFling(int velocityX, int velocityY) {
                // A vertical fling faster than 1 px/s is replaced by one whose vertical speed is
                // only its sign, so -2400 becomes -1, and the fling is consumed. Speeds of -1, 0
                // or 1 return false, which lets the default RecyclerView fling run.
                if (Math.abs(velocityY) > 1) {
                    int velY = (int) Math.signum(velocityY);
                    wrvChatWheel.fling(velocityX, velY);
                    return true;
                }
                return false;
            }
        });
        // Taps on wheel entries come back through onUserClicked.
        wheelRvAdapter.setCallback(this);

        wrvChatWheel.setAdapter(wheelRvAdapter);

    }

    @Override
    public void onIncomingUserItemClicked(UserData selectedUser) {
        // The second argument is false until a popup has been created, so the popup is never
        // queried while the field is null.
        presenter.processIncomingUserItemClicked(selectedUser,
                popupIncomingInterest != null && popupIncomingInterest.isShowing());
    }

    @OnTouch(R.id.edt_input_new_message)
    protected boolean onEditMessageTouched(View view, MotionEvent event) {
        // The parent is stopped from intercepting the rest of this gesture, and returning false
        // still lets the input box handle the touch itself.
        view.getParent().requestDisallowInterceptTouchEvent(true);
        onMotionEvent(view.getParent(), event);
        return false;
    }

    @OnClick(R.id.iv_send_new_message)
    public void onIvSendNewMessageClicked() {
        // The text is passed on exactly as typed, even when it is empty.
        presenter.processNewMessageInput(edtInputNewMessage.getText().toString());
    }

    @OnEditorAction(R.id.edt_input_new_message)
    public boolean onEdtMessageSendAction(TextView view, int actionId, KeyEvent event) {
        // The keyboard's send key reuses the click path of the send icon, and returning true
        // consumes every editor action, including those other than send.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            ivSendNewMessage.performClick();
        }
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On every touch-down while a TextInputEditText has focus, a tap outside the message input
        // row clears focus and hides the keyboard. For example, tapping the message list closes
        // the keyboard, while tapping the input box itself keeps it open.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (view instanceof TextInputEditText) {
                Rect outRect = new Rect();
                llInputMessageContainer.getGlobalVisibleRect(outRect);
                // Raw coordinates are screen-based, which matches the global visible rect they are
                // tested against.
                if (!outRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                    view.clearFocus();
                    InputMethodManager imm =
                            (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null)
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchChatTouchEvent(event);
    }

    @Override
    public void onUserClicked(PingData pingData, int absoluteAdapterPosition) {
        // The work runs 100 ms later on the Handler of the calling thread. The wheel scrolls the
        // clicked entry toward the centre, the presenter loads that ping's chat, the message
        // adapter learns the selected user, and that entry's unread count is reset.
        final long MILLIS_SECONDS = 100L;

        new Handler().postDelayed(() -> {
            linearSmoothScroller.setTargetPosition(absoluteAdapterPosition);
            wearableLinearLayoutManager.startSmoothScroll(linearSmoothScroller);
            presenter.processCenterItemClicked(pingData, true);
            chatRvAdapter.setSelectedUser(pingData);
            wheelRvAdapter.resetUnreadCount(absoluteAdapterPosition);
        }, MILLIS_SECONDS);
    }

    @Override
    public void onPopupBtnSayHiClicked(UserData userData) {
        presenter.processAcceptPingRequested(userData);
    }

    @Override
    public void onPopupBtnIgnoreClicked(UserData userData) {
        presenter.processIgnorePingRequested(userData);
    }

    /**
     * This opens the same profile screen with the same extras as onViewProfile, but for the user
     * shown in the popup.
     */
    @Override
    public void onPopupImageClicked(UserData userData) {
        Intent intent = new Intent(ChatActivity.this, ProfileDetailsActivity.class);
        intent.putExtra("user_data", userData);
        intent.putExtra("bundle_extras_from_chat", true);
        startActivity(intent);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The action string has to match the one used by whatever broadcasts the FCM payloads, or
        // nothing arrives.
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(fcmReceiver, new IntentFilter("intent_filter_fcm_data"));
    }

    @Override
    public void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(fcmReceiver);
    }

    @Override
    protected void inject() {
        // Injection must come first because attachView is called on the injected presenter.
        getActivityComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void init() {
        // Views and adapters are set up before any fetch so that presenter callbacks find them
        // ready, and the launch extras reach the presenter before the accepted interests are
        // requested.
        setupToolbar();
        setupRecyclerView();
        presenter.fetchIncomingInterests();
        presenter.nullCheckExtras(getIntent().getExtras());
        presenter.fetchAcceptedInterests();
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onChatClicked(ChatData chatData, int itemPosition) {
        // The row position travels with the request so that a later success can replace that row
        // in place.
        presenter.processChatSaveRequested(chatData, itemPosition);
    }

    @Override
    public void onRequestSavePhoneClicked(ChatData data) {
        Intent intent = new Intent(ChatActivity.this, SavePhoneActivity.class);
        // The intent carries the tapped chat together with the user currently selected in the
        // presenter.
        intent.putExtra("bundle_extras_chat_data", data);
        intent.putExtra("user_data", presenter.getSelectedUser());
        startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }
}
