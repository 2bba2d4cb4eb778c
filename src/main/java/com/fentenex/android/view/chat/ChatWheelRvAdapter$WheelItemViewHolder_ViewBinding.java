/*
 * Binds ChatWheelRvAdapter.WheelItemViewHolder to its layout through ButterKnife. The profile
 * image and the profile container are both required, so a layout missing either one throws at bind
 * time. A debounced click on the container calls onLlItemContainerClicked. unbind clears both
 * fields and the listener, and a second unbind throws IllegalStateException.
 */
package com.fentenex.android.view.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentenex.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatWheelRvAdapter$WheelItemViewHolder_ViewBinding implements Unbinder {
  private ChatWheelRvAdapter.WheelItemViewHolder target;

  private View view2131296525;

  @UiThread
  public ChatWheelRvAdapter$WheelItemViewHolder_ViewBinding(
      final ChatWheelRvAdapter.WheelItemViewHolder target, View source) {
    this.target = target;

    View view;
    target.civMessageUserProfile = Utils.findRequiredViewAsType(source, R.id.civ_message_user_profile, "field 'civMessageUserProfile'", CircleImageView.class);
    // The container is both a field and the click target, so it is found once as a plain View and
    // then cast; castView fails if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_item_message_profile_container, "field 'llItemMessageProfileContainer' and method 'onLlItemContainerClicked'");
    target.llItemMessageProfileContainer = Utils.castView(view, R.id.ll_item_message_profile_container, "field 'llItemMessageProfileContainer'", LinearLayout.class);
    view2131296525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlItemContainerClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatWheelRvAdapter.WheelItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civMessageUserProfile = null;
    target.llItemMessageProfileContainer = null;

    // No null check is needed here, because the constructor's required lookup either set this view
    // or threw.
    view2131296525.setOnClickListener(null);
    view2131296525 = null;
  }
}
