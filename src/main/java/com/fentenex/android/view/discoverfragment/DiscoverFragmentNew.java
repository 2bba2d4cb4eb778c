package com.fentenex.android.view.discoverfragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.fentenex.android.R;
import com.fentenex.android.domain.callbacks.FragmentCallback;
import com.fentenex.android.domain.callbacks.HotspotDetailsCallback;
import com.fentenex.android.domain.callbacks.LocalPlaceDetailsCallback;
import com.fentenex.android.domain.custom.GlideApp;
import com.fentenex.android.domain.custom.GlideRequests;
import com.fentenex.android.domain.helper.Constants;
import com.fentenex.android.domain.helper.DialogOps;
import com.fentenex.android.domain.model.HotSpotPlace;
import com.fentenex.android.domain.model.LocalPlacesData;
import com.fentenex.android.domain.model.NearbyPlacesData;
import com.fentenex.android.domain.model.UserData;
import com.fentenex.android.domain.widgets.SwitchButton;
import com.fentenex.android.view.base.BaseActivity;
import com.fentenex.android.view.base.BaseFragment;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.location.modes.CameraMode;
import com.mapbox.mapboxsdk.location.modes.RenderMode;
import com.mapbox.mapboxsdk.maps.MapView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Discover screen view that follows the presenter: a map, a profile list and a hotspot list share
 * one container, with a user snapshot bottom sheet and an online/offline switch. The layout and
 * state choices belong to the presenter; this class only applies them to widgets and forwards
 * clicks and lifecycle events.
 */
public class DiscoverFragmentNew extends BaseFragment implements DiscoverContract.View, DiscoverProfileListAdapter.DiscoverProfileAdapterCallback, HotspotDetailsCallback, LocalPlaceDetailsCallback {
    @BindView(R.id.fragment_discover_fl_user_snapshot)
    FrameLayout flUserSnapshot;                     // User snapshot bottom sheet layout
    @BindView(R.id.fragment_discover_riv_user_image)
    RoundedImageView ivUserImage;                   // Bottom sheet currently showing user's image
    @BindView(R.id.fragment_discover_tv_user_info)
    TextView tvUserInfo;                            // Bottom sheet user info label
    @BindView(R.id.fragment_discover_btn_ping)
    Button btnSendPing;                             // Bottom sheet send ping button
    @BindView(R.id.fragment_discover_btn_say_hi)
    Button btnSayHi;                                // Bottom sheet say hi button
    @BindView(R.id.fragment_discover_btn_ignore)
    Button btnIgnore;                               // Bottom sheet ignore button
    @BindView(R.id.fragment_discover_ll_ping_sent)
    LinearLayout llPingSent;                        // Bottom sheet indicating that a ping request has been already sent
    @BindView(R.id.tv_empty_response_label)
    TextView tvEmptyResponseLabel;                  // A label that is shown when no discoverable profiles are present
    @BindView(R.id.rv_discover_profiles)
    RecyclerView rvDiscoverProfiles;                // A recycler view that is populated with discoverable users
    @BindView(R.id.fl_map_container)
    FrameLayout flMapContainer;                     // Map view container that hosts the map
    @BindView(R.id.mapView)
    MapView mapView;                                // Map location view
    @BindView(R.id.btn_show_local_view)
    ImageButton btnShowLocalView;                   // A button that allows users to show local view
    @BindView(R.id.btn_show_map_view)
    ImageButton btnShowMapView;                     // A button that allows users to show map view
    @BindView(R.id.btn_check_in)
    Button btnCheckIn;                              // A button to start check in process
    @BindView(R.id.btn_check_out)
    Button btnCheckOut;                             // A button that is shown when user checked in at a venue
    @BindView(R.id.switch_btn_toggle_status)
    SwitchButton switchBtnToggleStatus;             // User toggle button to go online or offline
    @BindView(R.id.ll_status_selector)
    RelativeLayout llStatusSelector;                // User toggle layout container
    @BindView(R.id.tv_discover_status)
    TextView tvDiscoverStatus;                      // A text view label showing current user status
    @BindView(R.id.ll_home_status)
    LinearLayout llHomeStatus;                      // A linear layout that hosts the label showing user status
    @BindView(R.id.rl_offline_view_container)
    RelativeLayout rlOfflineViewContainer;          // A layout that hosts UI elements shown when users are offline
    @BindView(R.id.tv_api_status)
    TextView tvApiStatus;                           // A text view showing current API status
    @BindView(R.id.pb_api_status)
    ProgressBar pbApiStatus;                        // A progress bar indicating an API hit
    @BindView(R.id.rv_hotspots)
    RecyclerView rvHotspots;                        // A recycler view showing hotspots
    @BindView(R.id.tv_empty_hotspots_label)
    TextView tvEmptyHotspots;                       // A text view showing a message when no hotspots are found
    @Inject
    public DiscoverProfileListAdapter adapter;      // An adapter that is used to populate discoverable users on the recycler view
    @Inject
    public HotspotsAdapter hotspotsAdapter;         // An adapter that is used to populate hotspots on the recycler view
    @Inject
    public DiscoverContract.Presenter presenter;    // Injectable presenter instance of DiscoverContract
    private FragmentCallback callback;              // An instance of {@link FragmentCallback} for communication between fragment and activity
    private BottomSheetBehavior bottomSheetBehavior;// Bottom sheet behavior instance for interacting with bottom sheet in user snapshot layout
    private MenuItem toggleItem;                    // A toggle item that is shown in the overflow menu
    private ImageView chatBadgeImageView;           // A chat badge that is shown when unseen messages from chat are present
    private CheckInOutDialogFragment checkInOutDialogFragment;
    /**
     * Registered in onStart and unregistered in onStop, so FCM payloads reach the presenter only
     * while the fragment is started. Moving either call to another lifecycle pair leaks the
     * receiver or drops messages.
     */
    private BroadcastReceiver fcmReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // An FCM notification has been received
            presenter.useBroadcastFcmDataPayload(intent.getExtras());
        }
    };
    /**
     * Every state change goes to the presenter, including the ones this fragment triggers itself
     * through setState, so the presenter must tolerate echoes of its own requests.
     */
    private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        // A callback that listens to changes of the current state of the bottom sheet
        @Override
        public void onStateChanged(@NonNull View view, int newState) {
            // Report back to presenter that state has been changed
            presenter.processBottomSheetStateChanged(newState);
        }

        @Override
        public void onSlide(@NonNull View view, float slideOffset) {
            // Do nothing here
        }
    };

    public static DiscoverFragmentNew newInstance() {
        return new DiscoverFragmentNew();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_discover;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // All three steps share one catch, so a host that is not a FragmentCallback fails before
        // injection. A host that is not a BaseActivity also raises ClassCastException here and
        // gets the same FragmentCallback message.
        try {
            // Instantiate our callback instance reference
            callback = (FragmentCallback) context;
            // Grab hold of our activity component instance and embed our pre-injected objects
            ((BaseActivity) context).getActivityComponent().inject(this);
            // Set this instance of the fragment has a menu handler
            setHasOptionsMenu(true);
        } catch (ClassCastException ex) {
            // The hosting activity has not implemented our callback interface and will generate a ClassCastException
            throw new ClassCastException(context.toString() + " must implement FragmentCallback");
        }
    }

    /**
     * The boolean tells the presenter whether a map view exists to forward lifecycle calls to; the
     * presenter calls back through the onMapView* methods.
     */
    @Override
    public void onStart() {
        super.onStart();
        // Let the presenter start, including the map view when present
        presenter.start(mapView != null);
        // Set up broadcast receiver for handling FCM notifications
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(fcmReceiver,
                new IntentFilter("intent_filter_fcm_data"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fragment has resumed from a paused state
        presenter.resume(mapView != null);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The map state goes into the same bundle that init later passes to mapView.onCreate, so
        // the key space is shared with the fragment's own saved state.
        super.onSaveInstanceState(outState);
        // Save the instance state of map view
        presenter.saveInstanceState(mapView != null, outState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Fragment paused
        presenter.pause(mapView != null);
    }

    /**
     * The receiver is unregistered after stopping the presenter; any FCM broadcast in between
     * still reaches the presenter in its stopped state.
     */
    @Override
    public void onStop() {
        super.onStop();
        // Let the presenter stop, including the map view when present
        presenter.stop(mapView != null);
        // Remove FCM callback registration when fragment is no longer on screen
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(fcmReceiver);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // System is going to low in memory
        presenter.lowMemory(mapView != null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Fragment view has been destroyed
        presenter.destroyView(mapView != null);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Inflate the overflow menu in this fragment
        inflater.inflate(R.menu.overflow_discover, menu);
        // Grab hold of our chat badge view
        MenuItem chatItem = menu.findItem(R.id.overflow_chat_badge);
        // This assumes the menu item declares a FrameLayout action view; without one this cast or
        // the findViewById call fails.
        FrameLayout badgeFrameLayout = (FrameLayout) chatItem.getActionView();
        // Keep a copy of chat badge image view
        chatBadgeImageView = badgeFrameLayout.findViewById(R.id.iv_discover_chat_badge);
        // Configure a click listener for this layout for showing chat screen
        badgeFrameLayout.setOnClickListener(view -> onPublishShowChatScreen());
        // Grab hold of our toggle item
        toggleItem = menu.findItem(R.id.overflow_toggle_map_list);
        // Use delegation and implement an action view for this item and avoid using its onMenuItemClickListener() method
        ToggleButton toggleButton = (ToggleButton) toggleItem.getActionView();
        // The listener is attached before setChecked, so restoring the map/list state here also
        // fires processToggleChecked once with the current value.
        toggleButton.setOnCheckedChangeListener((buttonView, isChecked) -> presenter.processToggleChecked(isChecked));
        toggleButton.setChecked(presenter.isMapShowingNow());
        // Initialize visibility of our toggle button
        presenter.handleToggleButtonVisibility();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Let the presenter prepare the menu items
        presenter.processPrepareOptionsMenu();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.checkResultData(requestCode, resultCode, data);
    }

    /**
     * The order matters here. The view is attached before any presenter call that could call back
     * into it, and mapView.onCreate must run before getMapAsync and before the presenter forwards
     * onStart to the map.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        // Attach our view to provide functionality to the presenter
        presenter.attachView(this);
        // Create the map view
        mapView.onCreate(savedInstanceState);
        // The map arrives asynchronously; the presenter cannot touch the map object until
        // useVarMapBoxMap runs.
        mapView.getMapAsync(presenter::useVarMapBoxMap);
        // Setup our initial views
        setupInitialViews();
        presenter.checkUserOnlineStatus();
    }

    private void setupInitialViews() {
        // Change toolbar title text
        callback.onChangeToolbarTitle(getString(R.string.lbl_discover));
        setupBottomSheetViews();
        setupRecyclerViews();
        // The listener is installed last. checkUserOnlineStatus in init only shows the stored
        // status on the switch; the presenter starts that status's flow once the map is ready.
        switchBtnToggleStatus.setOnCheckedChangeListener((buttonView, isChecked) -> presenter.processChangeStatusChecked(isChecked));
    }

    private void setupRecyclerViews() {
        // Set layout manager for recycler views
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Each list gets its own LinearLayoutManager; a layout manager cannot be shared between
        // two RecyclerViews.
        rvDiscoverProfiles.setLayoutManager(layoutManager);
        // Attach adapter
        rvDiscoverProfiles.setAdapter(adapter);
        // Set layout manager for hotspots recycler view
        LinearLayoutManager hotSpotsLayoutManager = new LinearLayoutManager(getContext());
        rvHotspots.setLayoutManager(hotSpotsLayoutManager);
        // Attach callback and adapter
        hotspotsAdapter.setCallback(this);
        rvHotspots.setAdapter(hotspotsAdapter);
    }

    private void setupBottomSheetViews() {
        // Set up the bottom sheet behavior for user snapshot layout
        bottomSheetBehavior = BottomSheetBehavior.from(flUserSnapshot);
        // Add callback for observing changes in state of bottom sheet
        bottomSheetBehavior.setBottomSheetCallback(bottomSheetCallback);
    }

    @Override
    public void onMapViewStart() {
        Timber.i("onMapViewStart");
        mapView.onStart();
    }

    @Override
    public void onMapViewResume() {
        Timber.i("onMapViewResume");
        mapView.onResume();
    }

    @Override
    public void onMapViewSaveInstanceState(Bundle outState) {
        Timber.i("onMapViewSaveInstanceState");
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onMapViewLowMemory() {
        Timber.i("onMapViewLowMemory");
        mapView.onLowMemory();
    }

    @Override
    public void onMapViewPause() {
        Timber.i("onMapViewPause");
        mapView.onPause();
    }

    @Override
    public void onMapViewStop() {
        Timber.i("onMapViewStop");
        mapView.onStop();
    }

    @Override
    public void onMapViewDestroy() {
        Timber.i("onMapViewDestroy");
        mapView.onDestroy();
    }

    @Override
    public void onKillApp() {
        // Reuses the shared onError path with code 402, as onUnauthorizedUserError does with 401;
        // the meaning of the code depends on the base class.
        onError(getString(R.string.common_google_play_services_unsupported_text), Constants.UNRESOLVABLE_ERROR_CODE);
    }

    @Override
    public void setUserOnline() {
        // Display only, like onShowDiscoverViews*: notifying here would start the status flow
        // from init, before the options menu (onToggleShow) and the map exist.
        switchBtnToggleStatus.setChecked(true, false);
    }

    @Override
    public void setUserOffline() {
        switchBtnToggleStatus.setChecked(false, false);
    }

    @Override
    public void onPublishShowEnableLocationScreen() {
        // Report back to activity that the user should be shown enable location screen
        callback.onShowEnableLocationScreen();
    }

    @Override
    public void onPublishShowNoInternetScreen() {
        // Report back to hosting activity that the user should be shown no internet connection screen
        callback.onShowNoInternetScreen();
    }

    @Override
    public void onPublishShowChatScreen() {
        // Report back to hosting activity that the user should be shown chat screen
        callback.onShowChatScreen();
    }

    @Override
    public void onPublishShowChatScreen(UserData userData) {
        // Report to fragment callback that the user should be navigated to chat screen
        callback.onShowChatScreen(userData);
    }

    @Override
    public void onPublishShowProfileDetailsScreen(UserData userData) {
        // Report back to fragment callback that the user should be shown profile details screen
        callback.onShowProfileDetailsScreen(userData);
    }

    @Override
    public void onDiscoverShowMap() {
        flMapContainer.setVisibility(View.VISIBLE);
        rvDiscoverProfiles.setVisibility(View.GONE);
        // Hide hotspots list view
        rvHotspots.setVisibility(View.GONE);
        tvEmptyResponseLabel.setVisibility(View.GONE);
        tvEmptyHotspots.setVisibility(View.GONE);
    }

    @Override
    public void onDiscoverShowList() {
        tvEmptyResponseLabel.setVisibility(View.GONE);
        flMapContainer.setVisibility(View.GONE);
        rvDiscoverProfiles.setVisibility(View.VISIBLE);
        // Hide hotspots list view
        rvHotspots.setVisibility(View.GONE);
        // The empty label is hidden first, then shown again by the presenter through
        // showEmptyProfilesLabel when the adapter count is 0.
        presenter.checkDiscoveredProfilesSize(adapter.getItemCount());
    }

    @Override
    public void onDiscoverToggleViewsHideAll() {
        flMapContainer.setVisibility(View.GONE);
        rvDiscoverProfiles.setVisibility(View.GONE);
        // Hide hotspot list view
        rvHotspots.setVisibility(View.GONE);
        tvEmptyResponseLabel.setVisibility(View.GONE);
        tvEmptyHotspots.setVisibility(View.GONE);
    }

    @Override
    public void onShowDiscoverViewsOnline() {
        llHomeStatus.setVisibility(View.GONE);
        tvDiscoverStatus.setText(R.string.lbl_online);
        switchBtnToggleStatus.setChecked(true, false);
        rlOfflineViewContainer.setVisibility(View.GONE);
    }

    @Override
    public void onShowDiscoverViewsOffline() {
        llHomeStatus.setVisibility(View.VISIBLE);
        tvDiscoverStatus.setText(R.string.lbl_offline);
        switchBtnToggleStatus.setChecked(false, false);
        rlOfflineViewContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPingSentSuccess() {
        btnSendPing.setVisibility(View.GONE);
        llPingSent.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPingSentFailure() {
        btnSendPing.setVisibility(View.VISIBLE);
        llPingSent.setVisibility(View.GONE);
    }

    @Override
    public void onPopulateProfileList(List<UserData> usersList) {
        // Call our adapter delegation method to add items to our list
        adapter.setList(usersList, this, this);
    }

    @Override
    public void onDiscoverProfileListEmpty(ArrayList<UserData> items) {
        // An empty result still goes through setList, so the adapter's previous rows are replaced,
        // not kept.
        adapter.setList(items, this, this);
    }

    @Override
    public void onBottomSheetStateExpand() {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void onBottomSheetStateCollapse() {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    @Override
    public void onShowBottomSheetImage(String imageUrl) {
        // Load user image in bottom sheet
        GlideApp.with(this)
                .load(imageUrl)
                .placeholder(R.drawable.ic_user_default)
                .into(ivUserImage);
    }

    @Override
    public void onShowBottomSheetInfo(String info) {
        // Bind view data
        tvUserInfo.setText(info);
    }

    @Override
    public void onSetApiStatus(String apiStatus) {
        tvApiStatus.setText(apiStatus);
    }

    @Override
    public void showPingButton() {
        // Set default visibility status for all bottom sheet views
        btnSendPing.setVisibility(View.VISIBLE);
        btnSayHi.setVisibility(View.GONE);
        btnIgnore.setVisibility(View.GONE);
        llPingSent.setVisibility(View.GONE);
    }

    @Override
    public void onPingAccepted() {
        btnSendPing.setVisibility(View.GONE);
        btnSayHi.setVisibility(View.VISIBLE);
        // btnSayHi serves two roles: "say hi" after acceptance, or "accept" for an incoming ping,
        // set in onPingYetToBeAccepted. The text must be set on every transition, because the
        // button keeps whichever label it had last.
        btnSayHi.setText(getString(R.string.lbl_say_hi));
        btnIgnore.setVisibility(View.GONE);
        llPingSent.setVisibility(View.GONE);
    }

    @Override
    public void onPingIgnored() {
        btnSendPing.setVisibility(View.VISIBLE);
        btnSayHi.setVisibility(View.GONE);
        btnIgnore.setVisibility(View.GONE);
        llPingSent.setVisibility(View.GONE);
    }

    @Override
    public void onPingAlreadySent() {
        btnSendPing.setVisibility(View.GONE);
        btnSayHi.setVisibility(View.GONE);
        btnIgnore.setVisibility(View.GONE);
        llPingSent.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPingYetToBeAccepted() {
        btnSendPing.setVisibility(View.GONE);
        btnSayHi.setVisibility(View.VISIBLE);
        btnSayHi.setText(getString(R.string.lbl_accept));
        btnIgnore.setVisibility(View.VISIBLE);
        llPingSent.setVisibility(View.GONE);
    }

    @Override
    public void onBadgeShow() {
        // The badge exists only after onCreateOptionsMenu has run, and the presenter may report
        // unseen chats before that, so a missing badge is skipped.
        if (chatBadgeImageView != null) {
            chatBadgeImageView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBadgeHide() {
        if (chatBadgeImageView != null) {
            chatBadgeImageView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFormatLocalViewToggle() {
        btnShowLocalView.setImageResource(R.drawable.ic_my_location_blue);
    }

    @Override
    public void onFormatHotspotViewToggle() {
        btnShowMapView.setImageResource(R.drawable.ic_flame_blue);
    }

    @Override
    public void onToggleShow() {
        // toggleItem is set in onCreateOptionsMenu; calling this before the menu is created would
        // throw.
        toggleItem.setVisible(true);
    }

    @Override
    public void onToggleHide() {
        toggleItem.setVisible(false);
    }

    @Override
    public void onGetNearbyPlacesSuccess(List<NearbyPlacesData> nearbyPlaces) {
        onOpenCheckInDialogFragemnt(nearbyPlaces);
    }

    @Override
    public boolean getCheckinDialogVisible() {
        // Becomes true only after show() has attached the dialog; between creation and attachment
        // it still reads false.
        return checkInOutDialogFragment != null && checkInOutDialogFragment.isVisible();
    }

    @Override
    public void onCheckInSuccess(String message) {
        btnCheckIn.setVisibility(View.GONE);
        // The label uses the presenter's stored location, not message, so the presenter must
        // update that value before reporting success.
        btnCheckOut.setText(String.format(getString(R.string.format_checked_in_at), presenter.getCheckedInLocation()));
        btnCheckOut.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDismissCheckinDialogFragment() {
        // This assumes the check-in dialog has been created at least once; otherwise the field is
        // null.
        checkInOutDialogFragment.dismiss();
    }

    @Override
    public void selectedCheckIn(NearbyPlacesData nearbyPlacesData) {
        // The second argument reports whether a check-in dialog was ever opened from this
        // fragment.
        presenter.checkIn(nearbyPlacesData, checkInOutDialogFragment != null);
    }

    @Override
    public void onCheckOutSuccess(String message) {
        btnCheckOut.setVisibility(View.GONE);
        btnCheckIn.setVisibility(View.VISIBLE);
    }

    @Override
    public GlideRequests getGlideAppRequests() {
        return GlideApp.with(this);
    }

    @Override
    public void setHotSpotList(List<HotSpotPlace> hotSpotPlaces) {
        hotspotsAdapter.setList(hotSpotPlaces);
    }

    @Override
    public void onHotspotShowList() {
        tvEmptyHotspots.setVisibility(View.GONE);
        flMapContainer.setVisibility(View.GONE);
        rvDiscoverProfiles.setVisibility(View.GONE);
        rvHotspots.setVisibility(View.VISIBLE);
        // Same pattern as the profile list: the presenter decides whether to show
        // showEmptyHotspotsLabel from the adapter count.
        presenter.checkHotspotListSize(hotspotsAdapter.getItemCount());
    }

    @Override
    public void showEmptyHotspotsLabel() {
        tvEmptyHotspots.setVisibility(View.VISIBLE);
        tvEmptyResponseLabel.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyProfilesLabel() {
        tvEmptyResponseLabel.setVisibility(View.VISIBLE);
        tvEmptyHotspots.setVisibility(View.GONE);
    }

    @Override
    public void onHotspotMarkerClicked(HotSpotPlace hotSpotPlace) {
        DialogOps.showHotspotDetailsDialog(getContext(), hotSpotPlace, this);
    }

    @Override
    public void onLocalPlaceMarkerClicked(LocalPlacesData localPlace) {
        DialogOps.showLocalPlaceDetailsDialog(getContext(), localPlace, this);
    }

    @Override
    public void onShowProgressApi() {
        pbApiStatus.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHideProgressApi() {
        pbApiStatus.setVisibility(View.GONE);
    }

    @Override
    public void onMapStateDiscover() {
        btnShowLocalView.setImageResource(R.drawable.ic_my_location_blue);
        btnShowMapView.setImageResource(R.drawable.ic_flame_gray);
    }

    @Override
    public void onMapStateWandering() {
        btnShowLocalView.setImageResource(R.drawable.ic_my_location_gray);
        btnShowMapView.setImageResource(R.drawable.ic_flame_gray);
    }

    @Override
    public void onMapStateHeatmap() {
        btnShowLocalView.setImageResource(R.drawable.ic_my_location_gray);
        btnShowMapView.setImageResource(R.drawable.ic_flame_blue);
    }

    @Override
    public void onPhoneAvailable(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed.
        intent.setData(Uri.parse("tel:" + phoneNumber));
        startActivity(intent);
    }

    @Override
    public void onPhoneNotAvailable() {
        DialogOps.showToast(getContext(), getString(R.string.contact_details_not_available));
    }

    /**
     * The lint check is suppressed here; the location permission must already be granted by
     * whoever calls this, or activation fails at runtime.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onActivateLocationComponent(LocationComponent locationComponent) {
        // The component must be activated before it can be enabled or given camera and render
        // modes.
        locationComponent.activateLocationComponent(requireContext());
        // Enable the location component
        locationComponent.setLocationComponentEnabled(true);
        // Set user to default camera tracking mode and normal rendering
        locationComponent.setCameraMode(CameraMode.TRACKING);
        locationComponent.setRenderMode(RenderMode.NORMAL);
    }

    @Override
    public void onActivityBackPressed() {
        requireActivity().finish();
    }

    @Override
    public void onMildError(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    // Show check-in dialog fragment with the nearby places
    private void onOpenCheckInDialogFragemnt(List<NearbyPlacesData> nearbyPlacesDataList) {
        checkInOutDialogFragment = new CheckInOutDialogFragment();
        Bundle args = new Bundle();
        // The cast only works if the presenter passes an ArrayList; any other List implementation
        // throws ClassCastException here.
        args.putParcelableArrayList("bundle_extras_nearby_list", (ArrayList<NearbyPlacesData>) nearbyPlacesDataList);
        checkInOutDialogFragment.setArguments(args);
        // The target fragment and request code 112 let the dialog report back, and selectedCheckIn
        // receives the chosen place.
        checkInOutDialogFragment.setTargetFragment(this, Constants.INTENT_REQUEST_CODE_CHECK_IN_DIALOG_FRAGMENT);
        checkInOutDialogFragment.show(requireFragmentManager(), CheckInOutDialogFragment.class.getSimpleName());
    }

    @OnClick(R.id.fragment_discover_btn_close_sheet)
    public void onCloseButtonClicked() {
        presenter.processSheetCloseClicked(bottomSheetBehavior.getState());
    }

    @OnClick(R.id.fragment_discover_riv_user_image)
    public void onUserImageClicked() {
        presenter.processSheetUserImageClicked();
    }

    @OnClick(R.id.fragment_discover_btn_ping)
    public void onPingButtonClicked() {
        presenter.confirmSendPing();
    }

    @OnClick(R.id.fragment_discover_btn_say_hi)
    public void onSayHiButtonClicked() {
        presenter.confirmAcceptPing();
    }

    @OnClick(R.id.fragment_discover_btn_ignore)
    public void onPingIgnoreButtonClicked() {
        presenter.confirmIgnorePing();
    }

    @OnClick(R.id.fragment_discover_fl_user_snapshot)
    public void onBottomSheetContainerClicked() {
        // A tap on the sheet body is reported as a collapse, whatever the sheet's real state is.
        presenter.processBottomSheetStateChanged(BottomSheetBehavior.STATE_COLLAPSED);
    }

    @OnClick(R.id.btn_show_local_view)
    public void onShowLocalViewClicked() {
        // The icons change right away, before the presenter acts, matching onMapStateDiscover; the
        // presenter may restyle them afterwards.
        btnShowLocalView.setImageResource(R.drawable.ic_my_location_blue);
        btnShowMapView.setImageResource(R.drawable.ic_flame_gray);
        presenter.showLocalView(true);
    }

    @OnClick(R.id.btn_show_map_view)
    public void onShowMapViewClicked() {
        btnShowLocalView.setImageResource(R.drawable.ic_my_location_gray);
        btnShowMapView.setImageResource(R.drawable.ic_flame_blue);
        presenter.showHotspotView(true);
    }

    @OnClick(R.id.btn_check_in)
    public void onCheckInClicked() {
        presenter.getNearbyPlaces();
    }

    @OnClick(R.id.btn_check_out)
    public void onCheckOutClicked() {
        // The dialog hands back the place id unchanged, and the presenter decides from it whether
        // to call the server.
        DialogOps.showCheckOutDialog(getContext(), presenter.getCheckedInLocation(), presenter.getPlaceId(),
                placeId -> presenter.checkOut(placeId));
    }

    /**
     * Same as the close button click, for callers outside the view binding.
     */
    public void onPublishSheetCloseClicked() {
        // Report to presenter that bottom screen should be hidden from view
        presenter.processSheetCloseClicked(bottomSheetBehavior.getState());
    }

    @Override
    public void onShowProfileDetailsScreen(UserData item) {
        // Let our presenter handle the user's selection
        presenter.processListUserClicked(item);
    }

    @Override
    public void onSendPing(UserData item) {
        presenter.confirmSendPing(item);
    }

    @Override
    public void onSayHi(UserData item) {
        presenter.confirmAcceptPing(item);
    }

    @Override
    public void onIgnorePing(UserData item) {
        presenter.confirmIgnorePing(item);
    }

    @Override
    public void onUnauthorizedUserError() {
        onError(getString(R.string.error_unauthorized_access), Constants.UNAUTHORIZED_ERROR_CODE);
    }

    @Override
    public void onClickAddress(HotSpotPlace place) {
        callback.onOpenLocationOnMap(place);
    }

    @Override
    public void onClickContact(HotSpotPlace place) {
        presenter.getPlaceDetails(place);
    }

    @Override
    public void onClickAddress(LocalPlacesData place) {
        callback.onOpenLocationOnMap(place);
    }

    @Override
    public void onClickContact(LocalPlacesData place) {
        presenter.getPlaceDetails(place);
    }
}
