/*
 * Connects the views of one discover-profile card to its ViewHolder and sends taps to the holder's
 * handler methods. The constructor finds each view by id in the inflated item and stores it in the
 * holder's fields. It also attaches click listeners to the three buttons and to the profile
 * container, and unbind undoes all of this. The four View fields keep the clickable views so their
 * listeners can still be removed after the holder's own fields are nulled. unbind may run only
 * once for each binding.
 */
package com.fentenex.android.view.discoverfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentenex.android.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class DiscoverProfileListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. unbind sets it to null, and that is how a second unbind call
   * is detected.
   */
  private DiscoverProfileListAdapter.ViewHolder target;

  /**
   * Kept apart from target.btnSendPing because unbind nulls the holder's field before it clears
   * this view's listener.
   */
  private View btnSendPingView;

  private View btnSayHiView;

  private View btnIgnorePingView;

  private View rlProfileContainerView;

  @UiThread
  public DiscoverProfileListAdapter$ViewHolder_ViewBinding(final DiscoverProfileListAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException that names the quoted field if the id
    // is absent from the layout or the view has another type. A layout change therefore fails
    // here, when the card is created, rather than later.
    target.cvProfileParent = Utils.findRequiredViewAsType(source, R.id.cv_profile_parent, "field 'cvProfileParent'", CardView.class);
    target.ivProfileImage = Utils.findRequiredViewAsType(source, R.id.iv_profile_image, "field 'ivProfileImage'", RoundedImageView.class);
    target.tvUserDetails = Utils.findRequiredViewAsType(source, R.id.tv_user_details, "field 'tvUserDetails'", TextView.class);
    // The button is fetched once as a plain View, so the same object both fills the typed field
    // and receives the click listener.
    view = Utils.findRequiredView(source, R.id.btn_send_ping, "field 'btnSendPing' and method 'onBtnSendPingClicked'");
    target.btnSendPing = Utils.castView(view, R.id.btn_send_ping, "field 'btnSendPing'", Button.class);
    btnSendPingView = view;
    // DebouncingOnClickListener drops clicks on any debouncing listener until the main thread has
    // run a posted reset, so a quick double tap produces one onBtnSendPingClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSendPingClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_say_hi, "field 'btnSayHi' and method 'onBtnSayHiClicked'");
    target.btnSayHi = Utils.castView(view, R.id.btn_say_hi, "field 'btnSayHi'", Button.class);
    btnSayHiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSayHiClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ignore_ping, "field 'btnIgnorePing' and method 'onBtnIgnorePingClicked'");
    target.btnIgnorePing = Utils.castView(view, R.id.btn_ignore_ping, "field 'btnIgnorePing'", Button.class);
    btnIgnorePingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnIgnorePingClicked();
      }
    });
    // The whole container is clickable and opens profile details. The buttons inside it keep their
    // own listeners.
    view = Utils.findRequiredView(source, R.id.rl_profile_container, "field 'rlProfileContainer' and method 'onItemClicked'");
    target.rlProfileContainer = Utils.castView(view, R.id.rl_profile_container, "field 'rlProfileContainer'", RelativeLayout.class);
    rlProfileContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked();
      }
    });
    // The ping-sent row has no click handler, so only the field is set and no View is kept for
    // unbind.
    target.fragmentDiscoverItemLlPingSent = Utils.findRequiredViewAsType(source, R.id.fragment_discover_item_ll_ping_sent, "field 'fragmentDiscoverItemLlPingSent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverProfileListAdapter.ViewHolder target = this.target;
    // Reading and then nulling target first makes a repeated unbind throw instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvProfileParent = null;
    target.ivProfileImage = null;
    target.tvUserDetails = null;
    target.btnSendPing = null;
    target.btnSayHi = null;
    target.btnIgnorePing = null;
    target.rlProfileContainer = null;
    target.fragmentDiscoverItemLlPingSent = null;

    // Removing the listeners drops the anonymous classes' reference to the holder, so these views
    // no longer call into it.
    btnSendPingView.setOnClickListener(null);
    btnSendPingView = null;
    btnSayHiView.setOnClickListener(null);
    btnSayHiView = null;
    btnIgnorePingView.setOnClickListener(null);
    btnIgnorePingView = null;
    rlProfileContainerView.setOnClickListener(null);
    rlProfileContainerView = null;
  }
}
