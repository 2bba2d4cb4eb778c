/*
 * Binds the profile screen's views into the activity's fields and routes clicks on three buttons
 * to the activity's handlers; unbind undoes both. Each required lookup throws at once if an id is
 * absent or has the wrong type, and the description string names the field, and method where there
 * is one. The three clicked views are also kept in this object, so unbind can still remove their
 * listeners after it has cleared the activity's fields.
 */
package com.fentenex.android.view.profiledetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentenex.android.R;

import me.relex.circleindicator.CircleIndicator;

/**
 * Looks up the profile screen's views, assigns them, and wires the ping, say hi and ignore buttons'
 * clicks; unbind reverses all of it.
 */
public class ProfileDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that is how a second unbind is caught.
   */
  private ProfileDetailsActivity target;

  /**
   * The button views are kept here, not read back from the activity, because unbind clears the
   * activity's fields before it detaches the listeners.
   */
  private View btnPingView;

  private View btnIgnoreView;

  private View btnSayHiView;

  @UiThread
  public ProfileDetailsActivity_ViewBinding(ProfileDetailsActivity target) {
    // Searching the decor view finds views in the whole window, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileDetailsActivity_ViewBinding(final ProfileDetailsActivity target, View source) {
    this.target = target;

    // Reused for each of the three clickable buttons in turn.
    View view;
    target.circularIndicator = Utils.findRequiredViewAsType(source, R.id.activity_profile_details_circular_indicator, "field 'circularIndicator'", CircleIndicator.class);
    target.tvOccupation = Utils.findRequiredViewAsType(source, R.id.activity_profile_details_tv_occupation, "field 'tvOccupation'", TextView.class);
    target.tvUserInfo = Utils.findRequiredViewAsType(source, R.id.activity_profile_details_tv_user_info, "field 'tvUserInfo'", TextView.class);
    target.llPingRequest = Utils.findRequiredViewAsType(source, R.id.activity_profile_ll_ping_request, "field 'llPingRequest'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.activity_profile_details_view_pager, "field 'viewPager'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.activity_profile_details_tv_education, "field 'tvEducation'", TextView.class);
    target.tvBio = Utils.findRequiredViewAsType(source, R.id.activity_profile_details_tv_bio, "field 'tvBio'", TextView.class);
    target.trEducation = Utils.findRequiredViewAsType(source, R.id.tr_education, "field 'trEducation'", TableRow.class);
    target.trBio = Utils.findRequiredViewAsType(source, R.id.tr_bio, "field 'trBio'", TableRow.class);
    target.tvCurrentHotspot = Utils.findRequiredViewAsType(source, R.id.activity_profile_details_tv_current_hotspot, "field 'tvCurrentHotspot'", TextView.class);
    target.trHotspot = Utils.findRequiredViewAsType(source, R.id.tr_current_hotspot, "field 'trHotspot'", TableRow.class);
    target.llPingSent = Utils.findRequiredViewAsType(source, R.id.activity_profile_details_ll_ping_sent, "field 'llPingSent'", LinearLayout.class);
    // The lookup and the cast are separate steps so one view can serve both the field and the
    // click handler.
    view = Utils.findRequiredView(source, R.id.activity_profile_details_btn_ping, "field 'btnPing' and method 'onPingButtonClicked'");
    target.btnPing = Utils.castView(view, R.id.activity_profile_details_btn_ping, "field 'btnPing'", Button.class);
    btnPingView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPingButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_profile_details_btn_ignore, "field 'btnIgnore' and method 'onIgnorePingButtonClicked'");
    target.btnIgnore = Utils.castView(view, R.id.activity_profile_details_btn_ignore, "field 'btnIgnore'", Button.class);
    btnIgnoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onIgnorePingButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_profile_details_btn_say_hi, "field 'btnSayHi' and method 'onSayHiButtonClicked'");
    target.btnSayHi = Utils.castView(view, R.id.activity_profile_details_btn_say_hi, "field 'btnSayHi'", Button.class);
    btnSayHiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSayHiButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileDetailsActivity target = this.target;
    // A second call fails here, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding no longer refers to the activity even if a later step throws.
    this.target = null;

    target.circularIndicator = null;
    target.tvOccupation = null;
    target.tvUserInfo = null;
    target.llPingRequest = null;
    target.viewPager = null;
    target.toolbar = null;
    target.tvEducation = null;
    target.tvBio = null;
    target.trEducation = null;
    target.trBio = null;
    target.tvCurrentHotspot = null;
    target.trHotspot = null;
    target.llPingSent = null;
    target.btnPing = null;
    target.btnIgnore = null;
    target.btnSayHi = null;

    // The anonymous listeners hold the activity, so each listener is removed from its button and
    // the view reference is dropped.
    btnPingView.setOnClickListener(null);
    btnPingView = null;
    btnIgnoreView.setOnClickListener(null);
    btnIgnoreView = null;
    btnSayHiView.setOnClickListener(null);
    btnSayHiView = null;
  }
}
