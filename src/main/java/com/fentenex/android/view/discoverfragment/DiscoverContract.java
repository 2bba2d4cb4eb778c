/*
 * Defines the two sides of the discover screen's presenter/view split. The Presenter receives user
 * actions, lifecycle calls, the MapboxMap, FCM data payload Bundles and activity results. The View
 * exposes the display changes the presenter can order, such as map states, lists, the bottom
 * sheet, the badge, ping outcomes and navigation. Presenter lifecycle methods that take
 * isMapViewCreated have matching View map-view methods: resume, pause, start, stop, lowMemory,
 * destroy and saveInstanceState.
 */
package com.fentenex.android.view.discoverfragment;

import android.content.Intent;
import android.os.Bundle;

import com.fentenex.android.domain.custom.GlideRequests;
import com.fentenex.android.domain.model.HotSpotPlace;
import com.fentenex.android.domain.model.LocalPlacesData;
import com.fentenex.android.domain.model.NearbyPlacesData;
import com.fentenex.android.domain.model.UserData;
import com.fentenex.android.view.base.BasePresenter;
import com.fentenex.android.view.base.BaseView;
import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.maps.MapboxMap;

import java.util.ArrayList;
import java.util.List;

public interface DiscoverContract {

    /**
     * Typed to this contract's View through BasePresenter.
     */
    interface Presenter extends BasePresenter<View> {

        void processListUserClicked(UserData userData);

        void processChangeStatusChecked(boolean checked);

        /**
         * Each ping confirmation (ignore, send, accept) has a no-argument form and an overload
         * that takes the UserData to act on.
         */
        void confirmIgnorePing();

        void confirmIgnorePing(UserData userToIgnore);

        /**
         * Lifecycle calls carry a flag telling whether the map view has been created.
         */
        void pause(boolean isMapViewCreated);

        void start(boolean isMapViewCreated);

        void setFirstRun(boolean isFirstRun);

        String getCheckedInLocation();

        String getPlaceId();

        void confirmSendPing();

        void confirmSendPing(UserData userData);

        void confirmAcceptPing();

        void confirmAcceptPing(UserData userData);

        boolean isMapShowingNow();

        /**
         * hasCheckinDialog tells whether a check-in dialog was opened, so that it is dismissed
         * after the check-in.
         */
        void checkIn(NearbyPlacesData nearbyPlacesData, boolean hasCheckinDialog);

        /**
         * Check-out takes only a place id, while check-in takes the full NearbyPlacesData.
         */
        void checkOut(String placeId);

        void handleToggleButtonVisibility();

        void processSheetUserImageClicked();

        void processSheetCloseClicked(int bottomSheetState);

        void stop(boolean isMapViewCreated);

        void resume(boolean isMapViewCreated);

        void processBottomSheetStateChanged(int newState);

        /**
         * Takes the user of a tapped profile marker, typed as Object.
         */
        void processMarkerClicked(Object user);

        void lowMemory(boolean isMapViewCreated);

        void destroyView(boolean isMapViewCreated);

        void saveInstanceState(boolean isMapViewCreated, Bundle bundle);

        /**
         * Receives the MapboxMap from the caller.
         */
        void useVarMapBoxMap(MapboxMap mapBoxMap);

        void useBroadcastFcmDataPayload(Bundle extra);

        /**
         * Overloaded for the two place kinds, HotSpotPlace and LocalPlacesData, matching View's
         * onHotspotMarkerClicked and onLocalPlaceMarkerClicked.
         */
        void getPlaceDetails(HotSpotPlace place);

        void getPlaceDetails(LocalPlacesData localPlacesData);

        /**
         * These take only a count, leaving the list contents with the caller.
         */
        void checkDiscoveredProfilesSize(int size);

        void checkHotspotListSize(int size);

        void processToggleChecked(boolean checked);

        void checkUserOnlineStatus();

        /**
         * Takes the raw requestCode, resultCode and Intent of an activity result.
         */
        void checkResultData(int requestCode, int resultCode, Intent data);

        void processPrepareOptionsMenu();

        void showHotspotView(boolean validate);

        void showLocalView(boolean validate);

        void getNearbyPlaces();

    }


    /**
     * Extends BaseView with the discover screen's display and navigation methods.
     */
    interface View extends BaseView {

        void onShowBottomSheetImage(String imageUrl);

        void onShowProgressApi();

        void onHideProgressApi();

        void onFormatHotspotViewToggle();

        void onFormatLocalViewToggle();

        /**
         * One of only two View members that return a value, the other being
         * getCheckinDialogVisible; it gives the presenter a GlideRequests for image loading.
         */
        GlideRequests getGlideAppRequests();

        void onSetApiStatus(String apiStatus);

        void onShowBottomSheetInfo(String bottomSheetText);

        void onBottomSheetStateExpand();

        void onBottomSheetStateCollapse();

        void onShowDiscoverViewsOnline();

        void onShowDiscoverViewsOffline();

        void onKillApp();

        void onDiscoverToggleViewsHideAll();

        /**
         * Takes an ArrayList of users, while onPopulateProfileList takes any List.
         */
        void onDiscoverProfileListEmpty(ArrayList<UserData> nearbyUsers);

        void onMapStateDiscover();

        void onHotspotShowList();

        void onDiscoverShowMap();

        void onMapStateHeatmap();

        void onDismissCheckinDialogFragment();

        void onPublishShowNoInternetScreen();

        void onToggleHide();

        void onToggleShow();

        void selectedCheckIn(NearbyPlacesData nearbyPlacesData);

        void onPublishShowProfileDetailsScreen(UserData userData);

        void onPublishShowChatScreen();

        void onPublishShowChatScreen(UserData userData);

        void setHotSpotList(List<HotSpotPlace> hotSpots);

        void showEmptyHotspotsLabel();


        void onHotspotMarkerClicked(HotSpotPlace hotSpotMarkerClicked);

        void onLocalPlaceMarkerClicked(LocalPlacesData localPlacesMarkerClicked);

        void onPublishShowEnableLocationScreen();

        void onMapStateWandering();

        void onGetNearbyPlacesSuccess(List<NearbyPlacesData> nearbyPlacesData);

        void onDiscoverShowList();

        void showEmptyProfilesLabel();

        void setUserOnline();

        /**
         * Hands the Mapbox LocationComponent to the view.
         */
        void onActivateLocationComponent(LocationComponent locationComponent);

        void setUserOffline();

        void onCheckInSuccess(String serverDescription);

        void onCheckOutSuccess(String serverDescription);

        /**
         * Lets the presenter read back from the view whether the check-in dialog is visible.
         */
        boolean getCheckinDialogVisible();

        void onBadgeShow();

        void onBadgeHide();

        void onActivityBackPressed();

        void onPhoneAvailable(String phoneNumber);

        void onPhoneNotAvailable();

        /**
         * These map-view methods are the counterparts of the presenter's lifecycle methods that
         * take isMapViewCreated.
         */
        void onMapViewResume();

        void onMapViewPause();

        void onMapViewLowMemory();

        void onMapViewDestroy();

        void onMapViewStart();

        void onMapViewStop();

        void onMapViewSaveInstanceState(Bundle bundle);

        void onPopulateProfileList(List<UserData> nearbyUsers);

        void showPingButton();

        /**
         * Each ping outcome has its own View method rather than a status argument.
         */
        void onPingAccepted();

        void onPingAlreadySent();

        void onPingSentSuccess();

        void onPingSentFailure();

        void onPingYetToBeAccepted();

        void onMildError(String message);

        void onPingIgnored();

    }
}
