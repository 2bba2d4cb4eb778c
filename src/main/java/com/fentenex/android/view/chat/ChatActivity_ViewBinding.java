/*
 * Binds the chat screen's views to fields on a ChatActivity and sends input events from those
 * views back to the activity's handler methods. The constructor looks up each view by id under a
 * root view and assigns it to the matching field. It also attaches an editor-action listener and a
 * touch listener to the message field, and a debounced click listener to the send icon. Those two
 * views are kept in this object so unbind can detach their listeners. unbind clears every field
 * and listener, and it throws if it is called again.
 */
package com.fentenex.android.view.chat;

import android.annotation.SuppressLint;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentenex.android.R;
import com.fentenex.android.domain.widgets.WearableRecyclerView;

public class ChatActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs; null means the bindings were already cleared.
   */
  private ChatActivity target;

  /**
   * Kept here as well as on the activity, because unbind nulls the activity field before it
   * removes this view's listeners.
   */
  private View edtInputNewMessageView;
  private View ivSendNewMessageView;

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The touch listener set below would otherwise trigger the accessibility lint check.
   */
  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;

    // Toolbar
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'",
        Toolbar.class);

    // Incoming interests container
    target.llIncomingInterests = Utils.findRequiredViewAsType(source,
        R.id.activity_chat_ll_incoming_interests, "field 'llIncomingInterests'",
        LinearLayout.class);

    // Incoming interests RecyclerView
    target.rvIncomingInterests = Utils.findRequiredViewAsType(source,
        R.id.activity_chat_recycler_view, "field 'rvIncomingInterests'",
        RecyclerView.class);

    // Chat not started label
    target.tvLabelChatNotStarted = Utils.findRequiredViewAsType(source,
        R.id.tv_label_chat_not_started,"field 'tvLabelChatNotStarted'", TextView.class);

    // Accepted interests label
    target.tvLabelNoAcceptedInterests = Utils.findRequiredViewAsType(source,
        R.id.tv_label_no_accepted_interests, "field 'tvLabelNoAcceptedInterests'",
        TextView.class);

    // Wheel view
    target.wrvChatWheel = Utils.findRequiredViewAsType(source,
        R.id.wrv_chat_wheel, "field 'wrvChatWheel'", WearableRecyclerView.class);

    // Chat messages RecyclerView
    target.rvMessages = Utils.findRequiredViewAsType(source, R.id.rv_messages,
        "field 'rvMessages'", RecyclerView.class);

    // Progress bar
    target.pbLoadingChats = Utils.findRequiredViewAsType(source, R.id.pb_loading_chats,
        "field 'pbLoadingChats'", ProgressBar.class);

    // Send message EditText
    view = Utils.findRequiredView(source, R.id.edt_input_new_message,
        "field 'edtInputNewMessage', method 'onEdtMessageSendAction', " +
            "and method 'onEditMessageTouched'");
    // castView fails with the given field name if the view found for this id is not a
    // TextInputEditText.
    target.edtInputNewMessage = Utils.castView(view, R.id.edt_input_new_message,
        "field 'edtInputNewMessage'", TextInputEditText.class);
    // Saved so unbind can remove both listeners from this exact view.
    edtInputNewMessageView = view;
    ((TextView) view).setOnEditorActionListener(
        new TextView.OnEditorActionListener() {
          @Override
          public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
            // The activity's return value decides whether the keyboard action counts as handled.
            return target.onEdtMessageSendAction(textView, i, keyEvent);
          }
        });

    view.setOnTouchListener(
        new View.OnTouchListener() {
          @Override
          public boolean onTouch(View view, MotionEvent motionEvent) {
            // Returning true consumes the touch, so the field does not get its normal touch
            // handling for that event.
            return target.onEditMessageTouched(view, motionEvent);
          }
        });

    // Send new message ImageView
    view = Utils.findRequiredView(source, R.id.iv_send_new_message,
        "field 'ivSendNewMessage' and method 'onIvSendNewMessageClicked'");
    target.ivSendNewMessage = Utils.castView(view, R.id.iv_send_new_message,
        "field 'ivSendNewMessage'", ImageView.class);
    ivSendNewMessageView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps sends the message
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onIvSendNewMessageClicked();
      }
    });

    // Input message container
    target.llInputMessageContainer = Utils.findRequiredViewAsType(source,
        R.id.ll_input_message_container,"field 'llInputMessageContainer'", LinearLayout.class);

    // Relative layout containing chat views
    target.rlChatViewsContainer = Utils.findRequiredViewAsType(source,
        R.id.rl_chat_views_container, "field 'rlChatViewsContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatActivity target = this.target;
    // Reading and checking target first makes a second unbind fail with a clear message instead of
    // a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call to unbind hits the check above.
    this.target = null;

    target.toolbar = null;
    target.llIncomingInterests = null;
    target.rvIncomingInterests = null;
    target.tvLabelChatNotStarted = null;
    target.tvLabelNoAcceptedInterests = null;
    target.wrvChatWheel = null;
    target.rvMessages = null;
    target.pbLoadingChats = null;
    target.edtInputNewMessage = null;
    target.ivSendNewMessage = null;
    target.llInputMessageContainer = null;
    target.rlChatViewsContainer = null;

    ((TextView) edtInputNewMessageView).setOnEditorActionListener(null);
    edtInputNewMessageView.setOnTouchListener(null);
    edtInputNewMessageView = null;
    ivSendNewMessageView.setOnClickListener(null);
    ivSendNewMessageView = null;
  }
}
