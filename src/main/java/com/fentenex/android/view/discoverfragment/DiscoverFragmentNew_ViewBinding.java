/*
 * Connects a DiscoverFragmentNew to the views of its inflated layout through ButterKnife and wires
 * ten click handlers. The constructor looks up each view under source by resource ID and casts it
 * into the matching fragment field. For clickable views it attaches a DebouncingOnClickListener
 * that forwards to a no-argument method on the fragment, and keeps those ten views in its own
 * fields. unbind may run only once after construction: it clears the fragment's view fields,
 * detaches each stored listener and drops all references.
 */
package com.fentenex.android.view.discoverfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentenex.android.R;
import com.fentenex.android.domain.widgets.SwitchButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mapbox.mapboxsdk.maps.MapView;

public class DiscoverFragmentNew_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private DiscoverFragmentNew target;

  /**
   * Each view that got a click listener is kept in one of these fields so unbind can remove that
   * listener later.
   */
  private View view7f0b00d9;

  private View view7f0b00cf;

  private View view7f0b00c8;

  private View view7f0b00c2;

  private View view7f0b00c7;

  private View view7f0b00cd;

  private View view7f0b00cc;

  private View view7f0b00bf;

  private View view7f0b00c5;

  private View view7f0b00cb;

  /**
   * Touches views, so it has to run on the main thread.
   */
  @UiThread
  public DiscoverFragmentNew_ViewBinding(final DiscoverFragmentNew target, View source) {
    this.target = target;

    // Temporary holder for each view that needs a click listener, whether or not it also fills a
    // fragment field, before it is copied into its own view field.
    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field, if the ID is absent
    // from source or the view has another type. A layout change that drops or retypes one of these
    // views therefore fails here, not later with a null.
    target.llHomeStatus = Utils.findRequiredViewAsType(source, R.id.ll_home_status, "field 'llHomeStatus'", LinearLayout.class);
    target.switchBtnToggleStatus = Utils.findRequiredViewAsType(source, R.id.switch_btn_toggle_status, "field 'switchBtnToggleStatus'", SwitchButton.class);
    target.tvEmptyResponseLabel = Utils.findRequiredViewAsType(source, R.id.tv_empty_response_label, "field 'tvEmptyResponseLabel'", TextView.class);
    target.tvApiStatus = Utils.findRequiredViewAsType(source, R.id.tv_api_status, "field 'tvApiStatus'", TextView.class);
    target.pbApiStatus = Utils.findRequiredViewAsType(source, R.id.pb_api_status, "field 'pbApiStatus'", ProgressBar.class);
    target.tvDiscoverStatus = Utils.findRequiredViewAsType(source, R.id.tv_discover_status, "field 'tvDiscoverStatus'", TextView.class);
    target.rvDiscoverProfiles = Utils.findRequiredViewAsType(source, R.id.rv_discover_profiles, "field 'rvDiscoverProfiles'", RecyclerView.class);
    target.flMapContainer = Utils.findRequiredViewAsType(source, R.id.fl_map_container, "field 'flMapContainer'", FrameLayout.class);
    // The description names both the field and the handler, so an error for a missing view reports
    // both uses of it.
    view = Utils.findRequiredView(source, R.id.fragment_discover_fl_user_snapshot, "field 'flUserSnapshot' and method 'onBottomSheetContainerClicked'");
    // castView works on the view already found, so one lookup serves both the field and the
    // listener.
    target.flUserSnapshot = Utils.castView(view, R.id.fragment_discover_fl_user_snapshot, "field 'flUserSnapshot'", FrameLayout.class);
    view7f0b00d9 = view;
    // The debouncing listener ignores clicks on any view bound this way until a re-enable it posts
    // to the main thread has run. A quick double tap therefore calls onBottomSheetContainerClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target here is the final constructor parameter, not the field. The listener would still
        // reach the fragment after unbind nulls this.target, which is why unbind removes the
        // listener.
        target.onBottomSheetContainerClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_discover_riv_user_image, "field 'ivUserImage' and method 'onUserImageClicked'");
    target.ivUserImage = Utils.castView(view, R.id.fragment_discover_riv_user_image, "field 'ivUserImage'", RoundedImageView.class);
    view7f0b00cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserImageClicked();
      }
    });
    target.tvUserInfo = Utils.findRequiredViewAsType(source, R.id.fragment_discover_tv_user_info, "field 'tvUserInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_discover_btn_ping, "field 'btnSendPing' and method 'onPingButtonClicked'");
    target.btnSendPing = Utils.castView(view, R.id.fragment_discover_btn_ping, "field 'btnSendPing'", Button.class);
    view7f0b00c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPingButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_discover_btn_say_hi, "field 'btnSayHi' and method 'onSayHiButtonClicked'");
    target.btnSayHi = Utils.castView(view, R.id.fragment_discover_btn_say_hi, "field 'btnSayHi'", Button.class);
    view7f0b00c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSayHiButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_discover_btn_ignore, "field 'btnIgnore' and method 'onPingIgnoreButtonClicked'");
    target.btnIgnore = Utils.castView(view, R.id.fragment_discover_btn_ignore, "field 'btnIgnore'", Button.class);
    view7f0b00c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPingIgnoreButtonClicked();
      }
    });
    target.llPingSent = Utils.findRequiredViewAsType(source, R.id.fragment_discover_ll_ping_sent, "field 'llPingSent'", LinearLayout.class);
    target.rlOfflineViewContainer = Utils.findRequiredViewAsType(source, R.id.rl_offline_view_container, "field 'rlOfflineViewContainer'", RelativeLayout.class);
    // Bound as a RelativeLayout; the view with this ID must be a RelativeLayout or a subclass, or
    // castView throws.
    target.llStatusSelector = Utils.findRequiredViewAsType(source, R.id.ll_status_selector, "field 'llStatusSelector'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_show_local_view, "field 'btnShowLocalView' and method 'onShowLocalViewClicked'");
    target.btnShowLocalView = Utils.castView(view, R.id.btn_show_local_view, "field 'btnShowLocalView'", ImageButton.class);
    view7f0b00cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowLocalViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_show_map_view, "field 'btnShowMapView' and method 'onShowMapViewClicked'");
    target.btnShowMapView = Utils.castView(view, R.id.btn_show_map_view, "field 'btnShowMapView'", ImageButton.class);
    view7f0b00cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowMapViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_check_in, "field 'btnCheckIn' and method 'onCheckInClicked'");
    target.btnCheckIn = Utils.castView(view, R.id.btn_check_in, "field 'btnCheckIn'", Button.class);
    view7f0b00bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckInClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_check_out, "field 'btnCheckOut' and method 'onCheckOutClicked'");
    target.btnCheckOut = Utils.castView(view, R.id.btn_check_out, "field 'btnCheckOut'", Button.class);
    view7f0b00c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckOutClicked();
      }
    });
    target.rvHotspots = Utils.findRequiredViewAsType(source, R.id.rv_hotspots, "field 'rvHotspots'", RecyclerView.class);
    target.tvEmptyHotspots = Utils.findRequiredViewAsType(source, R.id.tv_empty_hotspots_label, "field 'tvEmptyHotspots'", TextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    // This close button fills no fragment field and only gets a handler. unbind still has to clear
    // its listener through the stored view.
    view = Utils.findRequiredView(source, R.id.fragment_discover_ib_close_user_snapshot, "method 'onCloseButtonClicked'");
    view7f0b00cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseButtonClicked();
      }
    });
  }

  /**
   * A subclass overriding unbind must call this one so the fragment fields and listeners are still
   * cleared.
   */
  @CallSuper
  @Override
  public void unbind() {
    DiscoverFragmentNew target = this.target;
    // Clearing target first makes a second unbind throw here instead of failing on the
    // already-null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the views be collected while the fragment object
    // itself stays alive, as it can across a view teardown and rebuild.
    target.llHomeStatus = null;
    target.switchBtnToggleStatus = null;
    target.tvEmptyResponseLabel = null;
    target.tvApiStatus = null;
    target.pbApiStatus = null;
    target.tvDiscoverStatus = null;
    target.rvDiscoverProfiles = null;
    target.flMapContainer = null;
    target.flUserSnapshot = null;
    target.ivUserImage = null;
    target.tvUserInfo = null;
    target.btnSendPing = null;
    target.btnSayHi = null;
    target.btnIgnore = null;
    target.llPingSent = null;
    target.rlOfflineViewContainer = null;
    target.llStatusSelector = null;
    target.btnShowLocalView = null;
    target.btnShowMapView = null;
    target.btnCheckIn = null;
    target.btnCheckOut = null;
    target.rvHotspots = null;
    target.tvEmptyHotspots = null;
    target.mapView = null;

    // Each listener is removed before its view reference is dropped. Otherwise the view would keep
    // the listener, and through it the fragment.
    view7f0b00d9.setOnClickListener(null);
    view7f0b00d9 = null;
    view7f0b00cf.setOnClickListener(null);
    view7f0b00cf = null;
    view7f0b00c8.setOnClickListener(null);
    view7f0b00c8 = null;
    view7f0b00c2.setOnClickListener(null);
    view7f0b00c2 = null;
    view7f0b00c7.setOnClickListener(null);
    view7f0b00c7 = null;
    view7f0b00cd.setOnClickListener(null);
    view7f0b00cd = null;
    view7f0b00cc.setOnClickListener(null);
    view7f0b00cc = null;
    view7f0b00bf.setOnClickListener(null);
    view7f0b00bf = null;
    view7f0b00c5.setOnClickListener(null);
    view7f0b00c5 = null;
    view7f0b00cb.setOnClickListener(null);
    view7f0b00cb = null;
  }
}
