/*
 * Wires ChatRvAdapter.MessageViewHolder to its item layout through ButterKnife. The constructor
 * fills the holder's message text, optional save-phone container and saved-at text fields. It also
 * attaches debounced click listeners to the save-phone and dismiss buttons, but only when the
 * inflated layout contains them. unbind reverses all of this by clearing the holder's fields and
 * listeners, and it may run only once per binding.
 */
package com.fentenex.android.view.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentenex.android.R;

public class ChatRvAdapter$MessageViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected and rejected.
   */
  private ChatRvAdapter.MessageViewHolder target;

  private View view2131296350;

  private View view2131296335;

  @UiThread
  public ChatRvAdapter$MessageViewHolder_ViewBinding(ChatRvAdapter.MessageViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.llRequestSavePhoneContainer = Utils.findOptionalViewAsType(source, R.id.ll_request_save_phone_container, "field 'llRequestSavePhoneContainer'", LinearLayout.class);
    target.tvSavedAt = Utils.findRequiredViewAsType(source, R.id.tv_saved_at, "field 'tvSavedAt'", TextView.class);
    // A plain findViewById is used instead of a required lookup because a layout may lack these
    // buttons; a missing button gets no listener and its field stays null.
    view = source.findViewById(R.id.btn_request_save_phone);
    if (view != null) {
      view2131296350 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onRequestSavePhoneBtnClicked();
        }
      });
    }
    view = source.findViewById(R.id.btn_dismiss);
    if (view != null) {
      view2131296335 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onDismissBtnClicked();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatRvAdapter.MessageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
    target.llRequestSavePhoneContainer = null;
    target.tvSavedAt = null;

    // These null checks mirror the optional lookups in the constructor, since only buttons that
    // were found had a listener attached.
    if (view2131296350 != null) {
      view2131296350.setOnClickListener(null);
      view2131296350 = null;
    }
    if (view2131296335 != null) {
      view2131296335.setOnClickListener(null);
      view2131296335 = null;
    }
  }
}
