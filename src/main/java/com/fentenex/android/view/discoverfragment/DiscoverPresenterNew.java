/*
 * Presenter for a map-based discover screen. It connects a Mapbox map, fused location updates and
 * backend use cases to a passive view. Each location fix is stored and drives two things: a dashed
 * circle drawn around the user, and a chain that posts the position to the server, turns every
 * discovered user and hotspot into a bitmap-backed GeoJSON symbol feature, and loads heatmap
 * points. When the camera goes idle, one of three interaction states is chosen from the zoom and
 * the distance to the user; that state sets which layers are visible and which layer a map tap is
 * matched against. The id-keyed data and bitmap maps, the selected user and the flags below are
 * shared across these steps. `attachView` and `useVarMapBoxMap` must run before location callbacks
 * can draw anything, and `stop` disposes pending work.
 */
package com.fentenex.android.view.discoverfragment;

import static com.mapbox.mapboxsdk.style.expressions.Expression.color;
import static com.mapbox.mapboxsdk.style.expressions.Expression.get;
import static com.mapbox.mapboxsdk.style.expressions.Expression.heatmapDensity;
import static com.mapbox.mapboxsdk.style.expressions.Expression.interpolate;
import static com.mapbox.mapboxsdk.style.expressions.Expression.linear;
import static com.mapbox.mapboxsdk.style.expressions.Expression.stop;
import static com.mapbox.mapboxsdk.style.expressions.Expression.zoom;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.heatmapColor;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.heatmapIntensity;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.heatmapOpacity;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.heatmapRadius;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.heatmapWeight;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;

import com.fentenex.android.R;
import com.fentenex.android.data.remote.errorhandler.CallbackWrapper;
import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.custom.CircleCropBorder;
import com.fentenex.android.domain.custom.FusedLocationProvider;
import com.fentenex.android.domain.custom.GlideRequests;
import com.fentenex.android.domain.custom.MarkerDataObj;
import com.fentenex.android.domain.helper.AndroidOps;
import com.fentenex.android.domain.helper.BusOps;
import com.fentenex.android.domain.helper.Constants;
import com.fentenex.android.domain.helper.DateOps;
import com.fentenex.android.domain.helper.ImageOps;
import com.fentenex.android.domain.helper.NumberOps;
import com.fentenex.android.domain.helper.TextOps;
import com.fentenex.android.domain.model.FcmDataPayload;
import com.fentenex.android.domain.model.HotSpotPlace;
import com.fentenex.android.domain.model.HotspotApiData;
import com.fentenex.android.domain.model.ImageData;
import com.fentenex.android.domain.model.LocalPlacesData;
import com.fentenex.android.domain.model.NearbyPlacesApiResponse;
import com.fentenex.android.domain.model.NearbyPlacesData;
import com.fentenex.android.domain.model.PingApiResponse;
import com.fentenex.android.domain.model.PingData;
import com.fentenex.android.domain.model.PlaceDetailsApiResponse;
import com.fentenex.android.domain.model.UnreadPingStatusApiResponse;
import com.fentenex.android.domain.model.UserData;
import com.fentenex.android.domain.model.UserProfileApiResponse;
import com.fentenex.android.domain.usecase.usecasesimpl.AcceptOrIgnorePing;
import com.fentenex.android.domain.usecase.usecasesimpl.CheckIn;
import com.fentenex.android.domain.usecase.usecasesimpl.CheckOut;
import com.fentenex.android.domain.usecase.usecasesimpl.FetchHotspots;
import com.fentenex.android.domain.usecase.usecasesimpl.GetInternetStatus;
import com.fentenex.android.domain.usecase.usecasesimpl.GetPlayServicesStatus;
import com.fentenex.android.domain.usecase.usecasesimpl.GetUnreadPingStatus;
import com.fentenex.android.domain.usecase.usecasesimpl.LocalPlaces;
import com.fentenex.android.domain.usecase.usecasesimpl.NearbyPlaces;
import com.fentenex.android.domain.usecase.usecasesimpl.PlaceDetails;
import com.fentenex.android.domain.usecase.usecasesimpl.SendPingRequest;
import com.fentenex.android.domain.usecase.usecasesimpl.SetUserStatus;
import com.fentenex.android.domain.usecase.usecasesimpl.UpdateLocationToServer;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.common.ConnectionResult;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.LineString;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.UiSettings;
import com.mapbox.mapboxsdk.style.expressions.Expression;
import com.mapbox.mapboxsdk.style.layers.HeatmapLayer;
import com.mapbox.mapboxsdk.style.layers.LineLayer;
import com.mapbox.mapboxsdk.style.layers.Property;
import com.mapbox.mapboxsdk.style.layers.PropertyFactory;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.Years;

import timber.log.Timber;

/**
 * One instance receives map clicks, camera-idle events and location callbacks, and it also runs Rx
 * steps on io threads. The maps and lists below are therefore written from io-scheduler steps and
 * read from main-thread callbacks.
 */
@SuppressLint("CheckResult")
public class DiscoverPresenterNew
        implements DiscoverContract.Presenter, MapboxMap.OnCameraIdleListener, FusedLocationProvider.AppLocationCallback, MapboxMap.OnMapClickListener {

    /**
     * The heatmap layer id. The layer is created once in `setUpHeatmapLayer` and placed beneath
     * the discover symbol layer.
     */
    public static final String HEATMAP_LAYER_ID = "heatmap.layer.id";
    /**
     * Passed to `setSourceLayer` as the heatmap layer's source-layer name; it is not a source
     * registered on the map.
     */
    public static final String HEATMAP_SOURCE_ID = "heatmap.source";
    /**
     * The GeoJSON source that holds the heatmap points. It is added on the first hotspot response
     * and updated in place afterwards.
     */
    public static final String HEATMAP_GEOJSON_SOURCE_ID = "heatmap.geojson.source";

    /**
     * The discover symbol source is created empty in `setupMapboxSources`, and its features are
     * replaced as a whole on every discover refresh.
     */
    public static final String DISCOVER_SYMBOL_SOURCE_ID = "discover.symbol.source";
    public static final String DISCOVER_SYMBOL_LAYER_ID = "discover.marker.symbol.layer";
    public static final String DISCOVER_MARKER_IMAGE_ID = "discover.marker.image";
    /**
     * The braces make the symbol layer read each feature's property named
     * `DISCOVER_MARKER_IMAGE_ID`. `buildFeatureWithData` sets that property to the marker id, and
     * the bitmap is registered under the same id with `addImages`, so every feature shows its own
     * avatar.
     */
    public static final String DISCOVER_MARKER_IMAGE_ID_TOKEN = "{discover.marker.image}";

    public static final String HOTSPOT_SYMBOL_SOURCE_ID = "hotspot.symbol.source";
    public static final String HOTSPOT_SYMBOL_LAYER_ID = "hotspot.symbol.layer";
    public static final String HOTSPOT_MARKER_IMAGE_ID = "hotspot.marker.image";
    /**
     * Same token scheme as the discover layer, resolved per hotspot id.
     */
    public static final String HOTSPOT_MARKER_IMAGE_ID_TOKEN = "{hotspot.marker.image}";

    public static final String LOCAL_PLACE_SYMBOL_SOURCE_ID = "local.place.symbol.source";
    public static final String LOCAL_PLACE_SYMBOL_LAYER_ID = "local.place.symbol.layer";
    public static final String LOCAL_PLACE_MARKER_IMAGE_ID = "local.place.marker.image";
    /**
     * Same token scheme, resolved per local place id.
     */
    public static final String LOCAL_PLACE_MARKER_IMAGE_ID_TOKEN = "{local.place.marker.image}";

    /**
     * The circle source is created up front. The line layer with this layer id is added lazily by
     * `changeDiscoverCircleWidth` on the first circle draw.
     */
    public static final String DISCOVER_CIRCLE_SOURCE_ID = "discover.circle.source";
    public static final String DISCOVER_CIRCLE_LAYER_ID = "discover.circle.layer";

    /**
     * The hotspot circle source and its red line layer follow the same lazy pattern, in
     * `changeHeatmapCircleWidth`.
     */
    public static final String HOTSPOT_CIRCLE_SOURCE_ID = "hotspot.source";
    public static final String HOTSPOT_CIRCLE_LAYER_ID = "hotspot.circle";

    public static final String GLOBE_CIRCLE_SOURCE_ID = "globe.source";
    public static final String GLOBE_CIRCLE_LAYER_ID = "globe.circle";

    private static final String TAG = "DiscoverPresenterNew";
    private final RxPermissions rxPermissions;
    private final PlaceDetails placeDetails;
    private final GetUnreadPingStatus getUnreadPingStatus;
    private final AndroidOps androidOps;
    private final SendPingRequest sendPingRequest;
    private final AcceptOrIgnorePing acceptOrIgnorePing;
    private final Repository repository;
    private final GetInternetStatus getInternetStatus;
    private final NearbyPlaces nearbyPlaces;
    private final CheckIn checkIn;
    private final CheckOut checkOut;
    private final LocationManager locationManager;
    /**
     * Read once from the repository in the constructor. The value is used in meters: it is the
     * circle radius in `getObservablePointsAroundLocation`, and `NumberOps.getZoomLevel` turns it
     * into a camera zoom.
     */
    private final double discoverCircleRadius;
    /**
     * Also in meters. It is compared with `Location.distanceTo` in `isWithinHeatmapRegion` and
     * converted to a zoom for the hotspot and heatmap camera moves.
     */
    private final double heatmapCircleRadius;
    private DiscoverContract.View view;
    private final CompositeDisposable compositeDisposable;
    private boolean isShownNoInternetScreen = false;
    /**
     * Set from bus topic 9. A value of 0 hides the badge and cancels the pending notification; 1
     * shows the badge only once for a stored payload; any other value hides it.
     */
    private int chatBadgeStatus;
    /**
     * Holds the last push payload until `processPrepareOptionsMenu` consumes it. The value-1
     * branch clears it after showing the badge.
     */
    private FcmDataPayload currentFcmDataPayload;
    private MapboxMap mapboxMap;
    /**
     * Stays null until the first location fix. `getNearbyPlaces`, `manageOverlaysMarkerVisibility`
     * and the ping and bottom-sheet redraws all depend on it.
     */
    private Location myCurrentLocation;
    private LatLng myCurrentLatLng;
    /**
     * Set to false by every Rx error and by going offline, and set to the new online status after
     * a successful status update. It gates `showHideViews`, the restart of location updates in
     * `start`, and the local-view move when going online.
     */
    private boolean isAllowToToggle = true;
    /**
     * While true, the next discover response moves the camera once. The `doOnNext` in
     * `drawDiscoverMarkers` then clears it, so later refreshes leave the camera where the user put
     * it.
     */
    private boolean isFirstRun = true;
    private GlideRequests glideRequests;
    /**
     * The latest marker built for each id by the three marker observables is kept here.
     */
    private Set<MarkerDataObj> markerDataSet;
    /**
     * Keyed by the user id as a string. Filled while profile markers load and read by
     * `proceedWithProfileClick` through the feature's `user_id` property.
     */
    private HashMap<String, UserData> discoverUserDataMap;
    private HashMap<String, HotSpotPlace> hotSpotPlaceHashMap;
    private HashMap<String, LocalPlacesData> localPlacesDataHashMap;
    /**
     * Maps a marker id to its bitmap. The whole map is passed to `addImages` on each discover
     * update, so images from earlier refreshes stay registered.
     */
    private HashMap<String, Bitmap> discoverMarkerIdBitmapSet;
    private HashMap<String, Bitmap> hotspotMarkerIdBitmapSet;
    private HashMap<String, Bitmap> localMarkerIdBitmapSet;
    /**
     * Set only by tapping a profile marker. The no-argument ping and sheet actions act on it, so
     * it is null until a profile has been tapped.
     */
    private UserData selectedUser;
    /**
     * Holds the Glide bitmap requests the marker observables are still waiting on, so that `stop`
     * can cancel them.
     */
    private Set<FutureTarget<Bitmap>> futureTargetSet;
    /**
     * Updated on every location fix and every camera idle. `isWithinCustomDistance`,
     * `isWithinHeatmapRegion` and `drawLocalPlacesMarkers` read it, so it is null before either
     * event.
     */
    private LatLng mapCenterLocation;
    /**
     * The initial camera target, at zoom 8, set in `useVarMapBoxMap` before any location fix is
     * known.
     */
    private LatLng latLngMaState = new LatLng(Constants.LAT_MA, Constants.LNG_MA);
    /**
     * `showLocalView` writes 777 and `showHotspotView` writes 888.
     */
    private int mapToggleVisibility = Constants.MAP_TOGGLE_LOCAL;
    /**
     * Written by `manageOverlaysMarkerVisibility`: 1111 when zoomed past 16 near the user, 2222
     * when zoomed past 16 away from the user, 3333 below zoom 16. `onMapClick` uses it to choose
     * which symbol layer's hits count.
     */
    private int mapInteractionState = Constants.MAP_STATE_DISCOVER;
    /**
     * Non-null only after the heatmap layer has been built. Until then, the recentering in
     * `manageOverlaysMarkerVisibility` is skipped.
     */
    private HeatmapLayer heatmapLayer;
    private GeoJsonSource heatmapGeoJsonSource = null;
    private String heatmapSourceJsonString;
    /**
     * Each `buildFeatureWithData` call appends here, per type. The symbol sources are fed from the
     * per-chain `toList` results, not from these lists.
     */
    private List<Feature> discoverFeaturesList;
    private List<Feature> hotspotFeaturesList;
    private List<Feature> localPlaceFeaturesList;
    private FusedLocationProvider fusedLocationProvider;
    /**
     * Loaded from the repository. When false, `drawCirclePolygon` emits nothing, and any circle
     * layer that already exists is set to "none" visibility.
     */
    private boolean circleVisibilty = true;

    /**
     * Constructed by injection. It stores the use cases, registers itself as the location
     * callback, allocates empty state and subscribes to two integer bus topics for its lifetime.
     */
    @Inject
    @SuppressLint("UseSparseArrays")
    DiscoverPresenterNew(RxPermissions rxPermissions,
                         LocationManager locationManager,
                         GetPlayServicesStatus getPlayServicesStatus,
                         UpdateLocationToServer updateLocationToServer,
                         AndroidOps androidOps,
                         SendPingRequest sendPingRequest,
                         Repository repository,
                         GetInternetStatus getInternetStatus,
                         ImageOps imageOps,
                         BusOps<Integer> integerBusOps,
                         AcceptOrIgnorePing acceptOrIgnorePing,
                         FetchHotspots fetchHotspots,
                         SetUserStatus setUserStatus,
                         GetUnreadPingStatus getUnreadPingStatus,
                         NearbyPlaces nearbyPlaces,
                         CheckIn checkIn,
                         CheckOut checkOut,
                         LocalPlaces localPlaces,
                         FusedLocationProvider fusedLocationProvider,
                         PlaceDetails placeDetails) {

        this.rxPermissions = rxPermissions;
        this.placeDetails = placeDetails;
        this.locationManager = locationManager;
        this.getUnreadPingStatus = getUnreadPingStatus;
        this.androidOps = androidOps;
        this.sendPingRequest = sendPingRequest;
        this.acceptOrIgnorePing = acceptOrIgnorePing;
        this.repository = repository;
        this.getInternetStatus = getInternetStatus;
        this.nearbyPlaces = nearbyPlaces;
        this.checkIn = checkIn;
        this.checkOut = checkOut;

        this.fusedLocationProvider = fusedLocationProvider;
        // Routes `onLocationChanged` and `onLocationAvailability` to this presenter. Every later
        // `startLocationUpdates` call relies on this registration.
        this.fusedLocationProvider.setCallback(this);

        // The radii are read once, so a changed radius in the repository only takes effect in a
        // new presenter.
        this.discoverCircleRadius = this.repository.getDiscoverCircleRadius();
        this.heatmapCircleRadius = this.repository.getHeatmapCircleRadius();

        //noinspection UseSparseArrays
        this.discoverMarkerIdBitmapSet = new HashMap<>();
        this.hotspotMarkerIdBitmapSet = new HashMap<>();
        this.localMarkerIdBitmapSet = new HashMap<>();

        this.futureTargetSet = Collections.synchronizedSet(new HashSet<>());
        this.markerDataSet = Collections.synchronizedSet(new HashSet<>());

        this.discoverUserDataMap = new HashMap<>();
        this.hotSpotPlaceHashMap = new HashMap<>();
        this.localPlacesDataHashMap = new HashMap<>();

        this.discoverFeaturesList = new ArrayList<>();
        this.hotspotFeaturesList = new ArrayList<>();
        this.localPlaceFeaturesList = new ArrayList<>();

        // instantiate disposables
        this.compositeDisposable = new CompositeDisposable();

        // Read once. The same flag drives both the `takeWhile` gate and the line layer visibility.
        circleVisibilty = repository.getDiscoverCircleVisibility();

        //noinspection ConstantConditions
        integerBusOps.subscribe(Constants.SUBJECT_SHOW_DISCOVER_DATA_REFRESH, this, integer -> {
            // Any integer on bus topic 4 restarts location updates, which in turn triggers a full
            // discover refresh on the next fix. Errors on either topic go to the view's `onError`.
            fusedLocationProvider.startLocationUpdates();
        }, throwable -> getView().onError(throwable.getMessage()));

        //noinspection ConstantConditions
        integerBusOps.subscribe(Constants.SUBJECT_HIDE_CHAT_BADGE, this, i -> {
            // Topic 9 carries the chat badge state, and the badge is re-evaluated right away.
            chatBadgeStatus = i;
            processPrepareOptionsMenu();
        }, throwable -> getView().onError(throwable.getMessage()));
    }

    @SuppressWarnings("ConstantConditions")
    protected DiscoverContract.View getView() {
        // Returns the attached view. It is null before `attachView` and after `detachView`, and
        // only some callers check `isViewNull` first.
        return view;
    }

    @Override
    public void attachView(DiscoverContract.View screen) {
        this.view = screen;
        // The `GlideRequests` come from the view. The marker observables use them, so `attachView`
        // must run before the first marker draw.
        glideRequests = view.getGlideAppRequests();
    }

    @Override
    public void detachView() {
        // Only the view reference is dropped. `glideRequests` and all map state stay, so a later
        // `attachView` replaces them.
        this.view = null;
    }

    /**
     * Asks for the unread ping status only when the connectivity check reports `true`; offline
     * does nothing. A response with a non-zero ping id shows the badge and zero hides it. A null
     * response or a missing view is ignored.
     */
    private void processInternetStatusResponse(Boolean hasInternet) {
        if (hasInternet) {
            getUnreadPingStatus.execute(new CallbackWrapper<UnreadPingStatusApiResponse>(view) {
                @Override
                protected void onSuccess(UnreadPingStatusApiResponse response) {
                    if (isViewNull() || response == null) {
                        return;
                    }

                    if (response.getPingId() != 0) {
                        getView().onBadgeShow();
                    }
                    else {
                        getView().onBadgeHide();
                    }
                }
            });
        }
    }

    @Override
    public void start(boolean isMapViewCreated) {
        if (isMapViewCreated) {
            getView().onMapViewStart();
        }

        if (fusedLocationProvider != null && repository.getUserOnlineStatus() && isAllowToToggle) {
            fusedLocationProvider.startLocationUpdates();
        }

        getInternetStatus.execute(new CallbackWrapper<Boolean>(view) {
            @Override
            protected void onSuccess(Boolean hasInternet) {
                processInternetStatusResponse(hasInternet);
            }
        });
    }

    @Override
    public void resume(boolean isMapViewCreated) {
        if (isMapViewCreated) {
            getView().onMapViewResume();
        }
    }

    @Override
    public void saveInstanceState(boolean isMapViewCreated, Bundle outState) {
        if (isMapViewCreated) {
            getView().onMapViewSaveInstanceState(outState);
        }
    }

    @Override
    public void pause(boolean isMapViewCreated) {
        if (isMapViewCreated) {
            getView().onMapViewPause();
        }
    }

    @Override
    public void lowMemory(boolean isMapViewCreated) {
        if (isMapViewCreated) {
            getView().onMapViewLowMemory();
        }
    }

    @Override
    public void stop(boolean isMapViewCreated) {
        if (isMapViewCreated) {
            getView().onMapViewStop();
        }
        fusedLocationProvider.stopLocationUpdates(this);
        compositeDisposable.clear();
        sendPingRequest.dispose();
        acceptOrIgnorePing.dispose();
        getUnreadPingStatus.dispose();
        getInternetStatus.dispose();
        nearbyPlaces.dispose();
        checkIn.dispose();
        checkOut.dispose();
        // Cancels and clears every Glide request still pending from the marker observables. The
        // log line records whether each cancel succeeded.
        synchronized (futureTargetSet) {
            for (FutureTarget<Bitmap> target : futureTargetSet) {
                if (target != null && target.getRequest() != null) {
                    Timber.tag(TAG).i("onPause: " + target.cancel(true));
                    target.getRequest().clear();
                }
            }
        }
    }

    @Override
    public void destroyView(boolean isMapViewCreated) {
        if (isMapViewCreated) {
            getView().onMapViewDestroy();
        }
    }

    @Override
    public boolean isMapShowingNow() {
        return repository.isMapShowingNow();
    }

    @Override
    public void checkUserOnlineStatus() {
        // Resetting `isFirstRun` lets the next discover result move the camera again. A current
        // hotspot on the stored user shows the checked-in state; otherwise the checked-out state
        // is shown, both with a null message.
        isFirstRun = true;
        if (repository.getUserOnlineStatus()) {
            getView().setUserOnline();
            if (repository.getUserData().getCurrentHotspot() != null) {
                getView().onCheckInSuccess(null);
            }
            else {
                getView().onCheckOutSuccess(null);
            }
        }
        else {
            getView().setUserOffline();
        }
    }

    @Override
    public void processPrepareOptionsMenu() {
        if (isViewNull()) {
            return;
        }

        // The notification id is stored as a string in the payload and parsed here, so a
        // non-numeric id throws `NumberFormatException`.
        if (chatBadgeStatus == 0) {
            getView().onBadgeHide();
            if (currentFcmDataPayload != null) {
                androidOps.cancelNotification(Integer.parseInt(currentFcmDataPayload.getNotificationId()));
            }
        }
        else if (chatBadgeStatus == 1) {
            // The badge is shown only when a payload is pending, and the payload is consumed, so a
            // second call with status 1 hides the badge.
            if (currentFcmDataPayload != null) {
                getView().onBadgeShow();
                currentFcmDataPayload = null;
                return;
            }
            getView().onBadgeHide();
        }
        else {
            getView().onBadgeHide();
        }
    }

    @Override
    public void processBottomSheetStateChanged(int newState) {
        // Collapsing or hiding the sheet redraws markers from the last fix and re-enables the
        // scrolling that `proceedWithProfileClick` turned off.
        if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN) {
            drawDiscoverMarkers(myCurrentLocation);
            mapboxMap.getUiSettings().setScrollGesturesEnabled(true);
            getView().onBottomSheetStateCollapse();
        }
    }

    @Override
    public void useBroadcastFcmDataPayload(Bundle bundle) {
        // The payload is read from the `fcm_data` parcelable extra, and a bundle without it is
        // ignored. A new chat only notifies and shows the badge. Otherwise an online user, or a
        // new bond, restarts location updates and marks the user online on the server if
        // connected.
        FcmDataPayload fcmDataPayload = bundle.getParcelable("fcm_data");
        if (fcmDataPayload != null) {
            currentFcmDataPayload = fcmDataPayload;
            if (fcmDataPayload.isNewChat()) {
                androidOps.showNotification(fcmDataPayload);
                getView().onBadgeShow();
            }
            else if (repository.getUserOnlineStatus() || fcmDataPayload.isNewBond()) {
                fusedLocationProvider.startLocationUpdates();
                // The status update runs in `doOnNext` on the io thread before the result reaches
                // the main thread. There, a `false` result is turned into a no-connectivity error,
                // so the no-internet screen shows.
                Disposable disposable = androidOps.checkInternetConnectivityWithContext().toObservable()
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .doOnNext(hasInternet -> {
                            if (hasInternet) {
                                updateUserStatus(true);
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                internet -> {
                                    if (!internet) {
                                        processRxError(new Throwable("no_connectivity"));
                                    }
                                },
                                this::processRxError
                        );
                compositeDisposable.add(disposable);
            }
        }
    }

    @Override
    public void processChangeStatusChecked(boolean isChecked) {
        isFirstRun = true;
        // Going online with a map and toggling allowed animates to the user's location, which is a
        // no-op before the first fix. Every other case, including going offline, puts the view in
        // the wandering state first.
        if (isChecked && mapboxMap != null && isAllowToToggle) {
            showLocalView(false);
        }
        else {
            getView().onMapStateWandering();
        }
        if (!isChecked) {
            // Offline branch. When connected, it marks the user offline on the server, stops
            // updates and switches the UI to the offline views. Without connectivity it shows the
            // no-internet screen. The `return` keeps the online chain below from starting.
            Disposable disposable =
                    androidOps.checkInternetConnectivityWithContext().toObservable()
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .doOnNext(hasInternet -> {
                                if (hasInternet) {
                                    updateUserStatus(false);
                                }
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    internet -> {
                                        if (internet) {
                                            isAllowToToggle = false;
                                            fusedLocationProvider.stopLocationUpdates(this);
                                            getView().onCheckOutSuccess(null);
                                            getView().onSetApiStatus(androidOps.getString(R.string.lbl_discovering_profiles_completed));
                                            getView().onHideProgressApi();
                                            //noinspection ConstantConditions
                                            getView().onShowDiscoverViewsOffline();
                                            //noinspection ConstantConditions
                                            getView().onDiscoverToggleViewsHideAll();
                                        }
                                        else {
                                            processRxError(new Throwable("no_connectivity"));
                                        }
                                    },
                                    this::processRxError
                            );
            compositeDisposable.add(disposable);
            return;
        }

        // Online chain: Play services, then connectivity, then the fine-location permission, then
        // the GPS provider flag, then the location-settings check, and finally starting updates
        // and marking the user online. Each failing stage errors with a message key that
        // `processRxError` maps to a screen or message.
        Disposable disposable =
                androidOps.getGooglePlayServicesAvailable().toObservable()
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(disposable1 -> {
                            //noinspection ConstantConditions
                            getView().onSetApiStatus(androidOps.getString(R.string.lbl_getting_location));
                            getView().onShowProgressApi();
                        })
                        .observeOn(Schedulers.io())
                        .switchMap(result -> {
                            // `SUCCESS` moves on to the connectivity check. A resolvable error
                            // shows the Play services dialog and still ends the chain, with
                            // `no_play_services`, which `processRxError` reports as a mild error.
                            if (result == ConnectionResult.SUCCESS) {
                                return androidOps.checkInternetConnectivityWithContext().toObservable();
                            }
                            if (androidOps.isUserResolvablePlayServicesError(result)) {
                                androidOps.showPlayServicesDialog(result);
                                return Observable.error(new Throwable("no_play_services"));
                            }
                            return Observable.error(new Throwable("no_resolvable_play_services"));
                        })
                        .switchMap(internet -> {
                            if (internet) {
                                // RxPermissions emits `true` only if the permission is granted,
                                // prompting when needed.
                                return rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION);
                            }
                            return Observable.error(new Throwable("no_connectivity"));
                        })
                        .switchMap(locationPermission -> {
                            if (locationPermission) {
                                // The provider flag is passed on, but the next stage decides from
                                // the fused provider's settings check instead.
                                return Observable.just(locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER));
                            }
                            return Observable.error(new Throwable("no_location_permission"));
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .switchMap(locationSettingAvailability -> {
                            // Bridges the callback-based settings check into the chain on the main
                            // thread. `RESULT_OK` emits `true`; any other status errors with
                            // `no_gps_enabled`. A failure of the check stops updates before the
                            // error is passed on.
                            return Observable.<Boolean>create(emitter -> {
                                fusedLocationProvider.checkLocationSettings(
                                        emitter,
                                        this,
                                        status -> {
                                            if (status == Activity.RESULT_OK) {
                                                emitter.onNext(true);
                                                return;
                                            }
                                            emitter.onError(new Throwable("no_gps_enabled"));
                                        },
                                        throwable -> {
                                            fusedLocationProvider.stopLocationUpdates(this);
                                            emitter.onError(throwable);
                                        });
                            });
                        })
                        .doOnNext(ignored -> showLocalView(false))
                        .observeOn(Schedulers.io())
                        .switchMap(locationSettingsEnabled -> {
                            // Only `true` reaches here. Starting updates leads to
                            // `onLocationChanged`, and `updateUserStatus(true)` re-enables
                            // toggling once the server confirms.
                            if (locationSettingsEnabled) {
                                fusedLocationProvider.startLocationUpdates();

                                updateUserStatus(true);
                                return Observable.just(true);
                            }

                            fusedLocationProvider.stopLocationUpdates(this);
                            return Observable.error(new Throwable("no_gps_enabled"));
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                this::processRxNext,
                                this::processRxError,
                                this::processRxComplete
                        );

        compositeDisposable.add(disposable);
    }

    @Override
    public void processToggleChecked(boolean isChecked) {
        // The map/list choice is persisted, so `showHideViews` reads it back through
        // `repository.isMapShowingNow`.
        repository.setMapToggleSelection(isChecked);
        showHideViews();
    }

    /**
     * Posts "online" or "offline", then stores the returned user and its api token locally before
     * updating the UI. This ordering lets `getCheckedInLocation` and `getPlaceId` read the new
     * user afterwards.
     */
    private void updateUserStatus(boolean isOnline) {
        Disposable disposable = repository.setUserStatus(isOnline ? "online" : "offline")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            repository.storeUserData(response.getUser());
                            repository.storeApiKey(response.getUser().getApiToken());
                            repository.setUserOnlineStatus(isOnline);

                            isAllowToToggle = isOnline;
                            if (isOnline) {
                                //noinspection ConstantConditions
                                if (response.getUser().getCurrentHotspot() != null || response.getUser().getCurrentCheckin() != null) {
                                    getView().onCheckInSuccess(null);
                                }
                                else {
                                    getView().onCheckOutSuccess(null);
                                }
                                getView().onToggleShow();
                                //noinspection ConstantConditions
                                getView().onShowDiscoverViewsOnline();
                                showHideViews();
                            }
                            else {
                                // Going offline clears every pending presenter stream, so any
                                // discover or marker chain still running stops as well.
                                compositeDisposable.clear();
                                getView().onToggleHide();
                                //noinspection ConstantConditions
                                getView().onShowDiscoverViewsOffline();
                                //noinspection ConstantConditions
                                getView().onDiscoverToggleViewsHideAll();
                            }
                        }
                        , this::processRxError
                );
        compositeDisposable.add(disposable);
    }

    private void drawDiscoverMarkers(Location location) {
        // One chain per fix. It posts the location, shows the discovered users, builds their
        // markers, then fetches hotspots and heatmap points and builds hotspot markers. Marker
        // loads run one after another on io, and a user whose thumbnail is missing or fails to
        // load is skipped. An error in any other step ends the whole chain and goes to
        // `processRxError`, so later steps do not run for that fix.
        Disposable disposable =
                Observable.just(location)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .switchMap(currentLocation -> {
                            // Shows the progress status on the main thread before the network
                            // call. If the stream was disposed in between, nothing is emitted.
                            return Observable.create(e -> {
                                //noinspection Duplicates
                                try {
                                    if (e.isDisposed()) {
                                        return;
                                    }
                                    //noinspection ConstantConditions
                                    getView().onShowProgressApi();
                                    //noinspection ConstantConditions
                                    getView().onSetApiStatus(androidOps.getString(R.string.lbl_discovering_profiles));

                                    e.onNext(currentLocation);
                                    e.onComplete();
                                }
                                catch (Exception ex) {
                                    if (!e.isDisposed()) {
                                        e.onError(ex);
                                    }
                                }
                            });
                        })
                        .observeOn(Schedulers.io())
                        .switchMap(currentLocationObj -> {
                            // Uses the method's `location` argument, which is the same object that
                            // was emitted. The response carries the discovered user list.
                            return repository.updateLocation(location.getLatitude(), location.getLongitude());
                        })
                        .flatMapMaybe(userProfileApiResponse -> {
                            return Maybe.just(userProfileApiResponse.getDiscoveredUserList() != null
                                    ? userProfileApiResponse.getDiscoveredUserList()
                                    : new ArrayList<UserData>());
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(discoverUserDataList -> {
                            getView().onHideProgressApi();
                            getView().onSetApiStatus(androidOps.getString(R.string.lbl_discovering_profiles_completed));
                            // The overlay state is re-evaluated with `isCameraIdle` false, so this
                            // refresh never fetches local places.
                            manageOverlaysMarkerVisibility(false);
                            // `true` when the list is null or empty. On a first run an empty
                            // result switches to the hotspot view and zooms out to the heatmap
                            // radius; otherwise the camera zooms to the discover radius.
                            // `myCurrentLatLng` is already set by `onLocationChanged`.
                            boolean result = discoverUserDataList == null || discoverUserDataList.size() < 1;
                            if (isFirstRun) {
                                if (result) {
                                    //noinspection ConstantConditions
                                    showHotspotView(false);
                                    getView().onDiscoverProfileListEmpty(new ArrayList<>());
                                    mapboxMap.moveCamera(CameraUpdateFactory
                                            .newLatLngZoom(myCurrentLatLng, NumberOps.getZoomLevel(heatmapCircleRadius)));
                                }
                                else {
                                    mapboxMap.moveCamera(CameraUpdateFactory
                                            .newLatLngZoom(myCurrentLatLng, NumberOps.getZoomLevel(discoverCircleRadius)));
                                }
                            }
                            getView().onPopulateProfileList(discoverUserDataList);
                            // Cleared here so that only the first result after a reset moves the
                            // camera.
                            isFirstRun = false;
                        })
                        .observeOn(Schedulers.io())
                        .flatMapIterable(discoverUserDataList -> discoverUserDataList)
                        .switchMap(this::getMarkerDataObservable)
                        .map(markerDataObj -> buildFeatureWithData("feature_obj_type_profile", markerDataObj))
                        .toList()
                        .toObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(this::updateDiscoverSymbolLayerSource)
                        .observeOn(Schedulers.io())
                        .switchMap(profileFeatureList -> repository.fetchHotspots(location.getLatitude(), location.getLongitude()))
                        .flatMapMaybe(hotSpotApiResponse -> {
                            return Maybe.just(hotSpotApiResponse.getData());
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(hotspotApiData -> {
                            // The heatmap JSON is cached in `heatmapSourceJsonString`, so
                            // `setUpHeatmapLayer` can rebuild the source if it is missing.
                            List<HotSpotPlace> hotspotList = hotspotApiData.getHotspots();
                            heatmapSourceJsonString = hotspotApiData.getHeatmapPoints();
                            setupHeatMap(heatmapSourceJsonString);
                            getView().setHotSpotList(hotspotList);
                        })
                        .observeOn(Schedulers.io())
                        .flatMapIterable(HotspotApiData::getHotspots)
                        .switchMap(this::getHotspotMarkerDataObservable)
                        .map(markerDataObj -> buildFeatureWithData("feature_obj_type_hotspot", markerDataObj))
                        .toList()
                        .toObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(this::updateHotspotSymbolLayerSource)
                        .subscribe(results -> {
                        }, this::processRxError);
        compositeDisposable.add(disposable);
    }

    /**
     * Centred on the camera centre rather than the user. It is only reached from the wandering
     * state when the camera goes idle, and it feeds the local place source in the same
     * bitmap-then-feature way.
     */
    private void drawLocalPlacesMarkers() {
        Disposable disposable =
                repository.getLocalPlaces(mapCenterLocation.getLatitude(), mapCenterLocation.getLongitude())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable1 -> {
                            getView().onShowProgressApi();
                            getView().onSetApiStatus(androidOps.getString(R.string.lbl_getting_local_places));
                        })
                        .observeOn(Schedulers.io())
                        .flatMapMaybe(localPlacesApiResponse -> Maybe.just(localPlacesApiResponse.getData()))
                        .flatMapIterable(localPlacesDataList -> localPlacesDataList)
                        .switchMap(this::getLocalMarkerDataObservable)
                        .map(markerDataObj -> buildFeatureWithData("feature_obj_type_local_place", markerDataObj))
                        .toList()
                        .toObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(this::updateLocalSymbolLayerSource)
                        .subscribe(results -> {
                        }, this::processRxError);
        compositeDisposable.add(disposable);
    }

    @NonNull
    private Feature buildFeatureWithData(String featureObjType, MarkerDataObj markerDataObj) {
        Feature featureProfile = null;
        switch (featureObjType) {
            case "feature_obj_type_profile":
                featureProfile = TextOps.buildFeatureFromObject(featureObjType,
                        DISCOVER_MARKER_IMAGE_ID, markerDataObj);
                featureProfile.addStringProperty(DISCOVER_MARKER_IMAGE_ID, String.valueOf(markerDataObj.getId()));
                discoverFeaturesList.add(featureProfile);
                break;
            case "feature_obj_type_hotspot":
                featureProfile = TextOps.buildFeatureFromObject(featureObjType,
                        HOTSPOT_MARKER_IMAGE_ID, markerDataObj);
                featureProfile.addStringProperty(HOTSPOT_MARKER_IMAGE_ID, hotspotImageId(markerDataObj.getId()));
                hotspotFeaturesList.add(featureProfile);
                break;
            case "feature_obj_type_local_place":
                featureProfile = TextOps.buildFeatureFromObject(featureObjType,
                        LOCAL_PLACE_MARKER_IMAGE_ID, markerDataObj);
                featureProfile.addStringProperty(LOCAL_PLACE_MARKER_IMAGE_ID, String.valueOf(markerDataObj.getId()));
                localPlaceFeaturesList.add(featureProfile);
                break;
        }
        return featureProfile;
    }

    /**
     * Replaces the whole discover source with the new list, so an empty list removes every profile
     * marker. It then registers all accumulated bitmaps. Exceptions are logged rather than
     * rethrown, so the chain still goes on to fetch hotspots.
     */
    private void updateDiscoverSymbolLayerSource(List<Feature> profileFeatureList) {
        try {
            //noinspection ConstantConditions
            GeoJsonSource source = mapboxMap.getSourceAs(DISCOVER_SYMBOL_SOURCE_ID);
            if (source != null) {
                source.setGeoJson(FeatureCollection.fromFeatures(profileFeatureList));
            }
            synchronized (discoverMarkerIdBitmapSet) {
                mapboxMap.addImages(discoverMarkerIdBitmapSet);
            }
            Timber.tag(TAG).i("getAnnotations " + mapboxMap.getAnnotations().size());
            Timber.tag(TAG).i("getLayers " + mapboxMap.getLayers().size());
            Timber.tag(TAG).i("getSources " + mapboxMap.getSources().size());
            //noinspection ConstantConditions
            getView().onHideProgressApi();
            getView().onSetApiStatus(androidOps.getString(R.string.lbl_discovering_profiles_completed));
        }
        catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Same replace-then-register sequence for hotspot markers. This is the last step of the
     * discover chain.
     */
    private void updateHotspotSymbolLayerSource(List<Feature> hotspotFeatureList) {
        try {
            //noinspection ConstantConditions
            GeoJsonSource source = mapboxMap.getSourceAs(HOTSPOT_SYMBOL_SOURCE_ID);
            if (source != null) {
                source.setGeoJson(FeatureCollection.fromFeatures(hotspotFeatureList));
            }
            synchronized (hotspotMarkerIdBitmapSet) {
                mapboxMap.addImages(hotspotMarkerIdBitmapSet);
            }
            Timber.tag(TAG).i("getAnnotations " + mapboxMap.getAnnotations().size());
            Timber.tag(TAG).i("getLayers " + mapboxMap.getLayers().size());
            Timber.tag(TAG).i("getSources " + mapboxMap.getSources().size());
            //noinspection ConstantConditions
            getView().onHideProgressApi();
            getView().onSetApiStatus(androidOps.getString(R.string.lbl_discovering_profiles_completed));
        }
        catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Same replace-then-register sequence for local place markers.
     */
    private void updateLocalSymbolLayerSource(List<Feature> localPlacesFeatureList) {
        try {
            //noinspection ConstantConditions
            GeoJsonSource source = mapboxMap.getSourceAs(LOCAL_PLACE_SYMBOL_SOURCE_ID);
            if (source != null) {
                source.setGeoJson(FeatureCollection.fromFeatures(localPlacesFeatureList));
            }
            synchronized (localMarkerIdBitmapSet) {
                mapboxMap.addImages(localMarkerIdBitmapSet);
            }
            Timber.tag(TAG).i("getAnnotations " + mapboxMap.getAnnotations().size());
            Timber.tag(TAG).i("getLayers " + mapboxMap.getLayers().size());
            Timber.tag(TAG).i("getSources " + mapboxMap.getSources().size());
            //noinspection ConstantConditions
            getView().onHideProgressApi();
            getView().onSetApiStatus(androidOps.getString(R.string.lbl_discovering_profiles_completed));
        }
        catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Blocks the subscribing io thread on the Glide future until the avatar is ready. Disk and
     * memory caching are skipped, so the border transform, which receives the user's ping data and
     * the signed-in user's id, runs fresh each time. An interrupt is reported as an error only
     * while still subscribed; a missing thumbnail or a failed load completes without a marker, so
     * that user is skipped.
     */
    private Observable<MarkerDataObj> getMarkerDataObservable(UserData discoverUserData) {
        return Observable.create(e -> {
            try {
                if (e.isDisposed()) {
                    return;
                }
                FutureTarget<Bitmap> futureTarget;
                Bitmap cachedBitmap;
                @SuppressWarnings("ConstantConditions")
                ImageData selectedProfileImage = discoverUserData.getSelectedProfileImage();
                if (selectedProfileImage == null || selectedProfileImage.getThumb() == null) {
                    e.onComplete();
                    return;
                }
                String iconUrl = selectedProfileImage.getThumb();
                futureTarget = glideRequests.asBitmap()
                        .load(iconUrl)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.ic_user_default)
                                .transform(new CircleCropBorder(androidOps, discoverUserData.getPingData(), repository.getUserData().getId()))
                        )
                        .submit();
                futureTargetSet.add(futureTarget);
                cachedBitmap = awaitBitmap(futureTarget);
                MarkerDataObj markerDataObj = new MarkerDataObj(String.valueOf(discoverUserData.getId()), cachedBitmap, discoverUserData.getLatLng());
                // Registers the bitmap, the marker and the user under the same string id that
                // `buildFeatureWithData` writes into the feature. A repeated id overwrites the
                // earlier entry.
                synchronized (discoverMarkerIdBitmapSet) {
                    discoverMarkerIdBitmapSet.put(String.valueOf(markerDataObj.getId()), markerDataObj.getBitmap());
                }
                replaceMarkerData(markerDataObj);
                synchronized (discoverUserDataMap) {
                    discoverUserDataMap.put(String.valueOf(discoverUserData.getId()), discoverUserData);
                }
                e.onNext(markerDataObj);
                e.onComplete();
            }
            catch (InterruptedException ex) {
                if (!e.isDisposed()) {
                    e.onError(ex);
                }
            }
            catch (ExecutionException ex) {
                e.onComplete();
            }
        });
    }

    /**
     * Like the profile loader, but with Glide's default caching and the hotspot icon URL. It is
     * keyed by the hotspot id, and a missing icon fails with `no_image_data`.
     */
    private Observable<MarkerDataObj> getHotspotMarkerDataObservable(HotSpotPlace hotSpotPlace) {
        return Observable.create(e -> {
            try {
                if (e.isDisposed()) {
                    return;
                }
                FutureTarget<Bitmap> futureTarget;
                Bitmap cachedBitmap;
                LatLng latLng = new LatLng(hotSpotPlace.getLat(), hotSpotPlace.getLng());
                String iconImage = hotSpotPlace.getIcon();
                if (iconImage == null) {
                    e.onError(new Throwable("no_image_data"));
                    return;
                }
                futureTarget = glideRequests.asBitmap()
                        .load(iconImage)
                        .submit();
                futureTargetSet.add(futureTarget);
                cachedBitmap = awaitBitmap(futureTarget);
                MarkerDataObj markerDataObj = new MarkerDataObj(String.valueOf(hotSpotPlace.getId()), cachedBitmap, latLng);
                synchronized (hotspotMarkerIdBitmapSet) {
                    hotspotMarkerIdBitmapSet.put(hotspotImageId(markerDataObj.getId()), markerDataObj.getBitmap());
                }
                replaceMarkerData(markerDataObj);
                synchronized (hotSpotPlaceHashMap) {
                    hotSpotPlaceHashMap.put(String.valueOf(hotSpotPlace.getId()), hotSpotPlace);
                }
                e.onNext(markerDataObj);
                e.onComplete();
            }
            catch (InterruptedException ex) {
                if (!e.isDisposed()) {
                    e.onError(ex);
                }
            }
        });
    }

    /**
     * The local place loader is keyed by the place id string, which `proceedWithLocalPlaceClick`
     * later looks up.
     */
    private Observable<MarkerDataObj> getLocalMarkerDataObservable(LocalPlacesData localPlacesData) {
        return Observable.create(e -> {
            try {
                if (e.isDisposed()) {
                    return;
                }
                Bitmap bitmap;
                LatLng latLng = new LatLng(localPlacesData.getLat(), localPlacesData.getLng());
                String iconImage = localPlacesData.getIcon();
                if (iconImage == null) {
                    e.onError(new Throwable("no_image_data"));
                    return;
                }
                FutureTarget<Bitmap> futureTarget = glideRequests.asBitmap()
                        .load(iconImage)
                        .submit();
                futureTargetSet.add(futureTarget);
                bitmap = awaitBitmap(futureTarget);
                MarkerDataObj markerDataObj = new MarkerDataObj(localPlacesData.getPlaceId(), bitmap, latLng);
                synchronized (localMarkerIdBitmapSet) {
                    localMarkerIdBitmapSet.put(String.valueOf(markerDataObj.getId()), markerDataObj.getBitmap());
                }
                replaceMarkerData(markerDataObj);
                synchronized (localPlacesDataHashMap) {
                    localPlacesDataHashMap.put(String.valueOf(localPlacesData.getPlaceId()), localPlacesData);
                }
                e.onNext(markerDataObj);
                e.onComplete();
            }
            catch (InterruptedException ex) {
                if (!e.isDisposed()) {
                    e.onError(ex);
                }
            }
        });
    }

    /**
     * Waits for a marker bitmap, then drops its request from the set that `stop` cancels.
     */
    private Bitmap awaitBitmap(FutureTarget<Bitmap> futureTarget) throws ExecutionException, InterruptedException {
        try {
            return futureTarget.get();
        }
        finally {
            futureTargetSet.remove(futureTarget);
        }
    }

    /**
     * Hotspot images are registered under their own prefix, so a hotspot never shares an image
     * name with a user of the same id.
     */
    private static String hotspotImageId(String id) {
        return HOTSPOT_MARKER_IMAGE_ID + "." + id;
    }

    private void replaceMarkerData(MarkerDataObj markerDataObj) {
        synchronized (markerDataSet) {
            Iterator<MarkerDataObj> iterator = markerDataSet.iterator();
            while (iterator.hasNext()) {
                if (String.valueOf(iterator.next().getId()).equals(String.valueOf(markerDataObj.getId()))) {
                    iterator.remove();
                }
            }
            markerDataSet.add(markerDataObj);
        }
    }

    /**
     * Called for the single `true` emitted by the online chain.
     */
    private void processRxNext(Boolean result) {
        getView().onHideProgressApi();
        Timber.tag(TAG).i("next");
    }

    /**
     * Every error first stops location updates, blocks toggling and shows the offline views. Only
     * then is the message key matched. A null message stops after that shared part.
     */
    private void processRxError(Throwable throwable) {
        fusedLocationProvider.stopLocationUpdates(this);
        isAllowToToggle = false;
        //noinspection ConstantConditions
        getView().onSetApiStatus(androidOps.getString(R.string.lbl_discovering_profiles_completed));
        getView().onHideProgressApi();
        //noinspection ConstantConditions
        getView().onShowDiscoverViewsOffline();
        //noinspection ConstantConditions
        getView().onDiscoverToggleViewsHideAll();
        String message = throwable.getMessage();
        if (message == null) {
            return;
        }
        Timber.e("RxError: %s", message);
        switch (message) {
            case "no_gps_enabled":
                getView().onPublishShowEnableLocationScreen();
                break;

            case "no_location":
                //noinspection ConstantConditions
                getView().onError(androidOps.getString(R.string.error_location_unavailable));
                break;

            case "no_location_permission":
                getView().onError(androidOps.getString(R.string.warning_location_permissions_denied));
                break;

            case "no_connectivity":
                getView().onPublishShowNoInternetScreen();
                break;

            case "no_resolvable_play_services":
                getView().onKillApp();
                break;

            // `no_play_services` falls through to the default case with any unknown key: the raw
            // message becomes a mild error and the stack trace is printed.
            case "no_play_services":
            default:
                getView().onMildError(message);
                throwable.printStackTrace();
                break;
        }
    }

    private void processRxComplete() {
        getView().onHideProgressApi();
        Timber.tag(TAG).i("done");
    }

    /**
     * Wires the map once it is ready: zoom floor 6, click and camera-idle listeners, an initial
     * camera, and fixed tilt and rotation. The sources must exist before the symbol layers that
     * reference them. The last call starts the online or offline flow from the stored status.
     */
    @Override
    public void useVarMapBoxMap(MapboxMap obj) {
        this.mapboxMap = obj;
        this.mapboxMap.setMinZoomPreference(Constants.MIN_ZOOM);
        this.mapboxMap.addOnMapClickListener(this);
        this.mapboxMap.addOnCameraIdleListener(this);
        this.mapboxMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLngMaState, 8));

        UiSettings uiSettings = this.mapboxMap.getUiSettings();
        uiSettings.setCompassEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setZoomGesturesEnabled(true);

        // The location puck is activated only if the permission was granted before; the permission
        // request happens later in the online chain.
        if (rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            LocationComponent locationComponent = this.mapboxMap.getLocationComponent();
            //noinspection ConstantConditions
            getView().onActivateLocationComponent(locationComponent);
        }

        setupMapboxSources();
        setupSymbolLayer(DISCOVER_SYMBOL_LAYER_ID, DISCOVER_SYMBOL_SOURCE_ID, DISCOVER_MARKER_IMAGE_ID_TOKEN);
        setupSymbolLayer(HOTSPOT_SYMBOL_LAYER_ID, HOTSPOT_SYMBOL_SOURCE_ID, HOTSPOT_MARKER_IMAGE_ID_TOKEN);
        setupSymbolLayer(LOCAL_PLACE_SYMBOL_LAYER_ID, LOCAL_PLACE_SYMBOL_SOURCE_ID, LOCAL_PLACE_MARKER_IMAGE_ID_TOKEN);
        processChangeStatusChecked(repository.getUserOnlineStatus());
    }

    /**
     * Adds empty symbol and circle sources. The heatmap source is added only on the first hotspot
     * response.
     */
    private void setupMapboxSources() {
        mapboxMap.addSource(new GeoJsonSource(DISCOVER_SYMBOL_SOURCE_ID));
        mapboxMap.addSource(new GeoJsonSource(HOTSPOT_SYMBOL_SOURCE_ID));
        mapboxMap.addSource(new GeoJsonSource(LOCAL_PLACE_SYMBOL_SOURCE_ID));
        mapboxMap.addSource(new GeoJsonSource(DISCOVER_CIRCLE_SOURCE_ID));
        mapboxMap.addSource(new GeoJsonSource(HOTSPOT_CIRCLE_SOURCE_ID));
    }

    private void setupSymbolLayer(String layerId, String sourceId, String token) {
        // Allowing icon overlap keeps nearby markers from hiding each other at any zoom.
        SymbolLayer discoverLayer = new SymbolLayer(layerId, sourceId);
        discoverLayer.withProperties(
                PropertyFactory.iconImage(token),
                PropertyFactory.iconAllowOverlap(true)
        );
        mapboxMap.addLayer(discoverLayer);
    }

    private void drawCirclePolygon(Location location) {
        // Computes the circle points on io and updates the line layer on the main thread. The
        // `takeWhile` gate completes at once when `circleVisibilty` is false, so nothing is drawn
        // or updated.
        Disposable disposable = Observable.just(location)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .takeWhile(ignored -> circleVisibilty)
                .switchMap(userCurrentLocation -> getObservablePointsAroundLocation(userCurrentLocation, discoverCircleRadius))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::changeDiscoverCircleWidth)
                .subscribe(
                        results -> {
                        },
                        this::processRxError
                );
        compositeDisposable.add(disposable);
    }

    // points of a circle with the given radius (in meters) around the location
    private Observable<ArrayList<Point>> getObservablePointsAroundLocation(Location userLocation, double radius) {
        return Observable.create(emitter -> {
            if (emitter.isDisposed()) {
                return;
            }
            // The point math runs on a new single-thread executor, and disposing the subscription
            // cancels that future with interruption.
            Future<ArrayList<Point>> future = Executors.newSingleThreadExecutor().submit(() -> {
                try {
                    // Draws 180 points, one every 2 degrees from 0 to 358, so the line stops just
                    // short of its start point.
                    final int n = 180;
                    double maxAngly = Math.floor(n);


                    double mEarthR = 6371000;
                    // This is the angular distance in radians. For example, 1000 m / 6371000 m ≈
                    // 0.000157 rad, so the point at angle 0 lies about 0.009 degrees of latitude
                    // north of the user.
                    double dByR = radius / mEarthR;


                    double lat = (userLocation.getLatitude() * Math.PI) / 180;
                    double lng = (userLocation.getLongitude() * Math.PI) / 180;

                    ArrayList<Point> pointsList = new ArrayList<>();

                    for (int x = 0; x < (int) maxAngly; x++) {
                        double angly = (x * 2 * Math.PI) / n;

                        // Applies the spherical destination-point formula: the new latitude from
                        // the start latitude, the angular distance and the bearing.
                        double latl = Math.asin(Math.sin(lat) * Math.cos(dByR) +
                                Math.cos(lat) * Math.sin(dByR) * Math.cos(angly));

                        // The new longitude is the start longitude plus the `atan2` offset. It is
                        // not wrapped to ±180, and the coordinates are converted back to degrees
                        // below.
                        double lngl = lng + Math.atan2(Math.sin(angly) * Math.sin(dByR) * Math.cos(lat),
                                Math.cos(dByR) - Math.sin(lat) * Math.sin(latl));

                        pointsList.add(
                                Point.fromLngLat(
                                        (lngl * 180 / Math.PI),//lng
                                        (latl * 180 / Math.PI)//lat
                                ));
                    }

                    emitter.onNext(pointsList);
                    emitter.onComplete();
                    return null;
                }
                catch (Exception ex) {
                    Timber.tag(TAG).e(ex, "getObservablePointsAroundLocation: ");
                    emitter.onError(ex);
                }
                return null;
            });
            emitter.setCancellable(() -> future.cancel(true));
        });
    }

    private void changeDiscoverCircleWidth(ArrayList<Point> pointsList) {
        if (mapboxMap == null) {
            return;
        }

        // The whole ring is one `LineString` feature, so each update replaces the previous circle.
        FeatureCollection featureCollection = FeatureCollection.fromFeatures(new Feature[]{
                Feature.fromGeometry(LineString.fromLngLats(pointsList))
        });

        GeoJsonSource source = mapboxMap.getSourceAs(DISCOVER_CIRCLE_SOURCE_ID);
        LineLayer layer = (LineLayer) mapboxMap.getLayer(DISCOVER_CIRCLE_LAYER_ID);

        if (source != null) {
            //noinspection ConstantConditions
            source.setGeoJson(featureCollection);
        }
        else {
            source = new GeoJsonSource(DISCOVER_CIRCLE_SOURCE_ID, featureCollection);
            mapboxMap.addSource(source);
        }

        // The styled layer is created once. Later calls only sync its visibility to
        // `circleVisibilty`, not its width or colour.
        if (layer == null) {
            LineLayer lineLayer = new LineLayer(DISCOVER_CIRCLE_LAYER_ID, DISCOVER_CIRCLE_SOURCE_ID);
            lineLayer.setProperties(
                    PropertyFactory.visibility(circleVisibilty ? "visible" : "none"),
                    PropertyFactory.lineDasharray(new Float[]{0.5f, 3f}),
                    PropertyFactory.lineCap(Property.LINE_CAP_ROUND),
                    PropertyFactory.lineJoin(Property.LINE_JOIN_ROUND),
                    PropertyFactory.lineWidth(5f),
                    PropertyFactory.lineColor(Color.DKGRAY)
            );
            mapboxMap.addLayer(lineLayer);
        }
        else {
            //noinspection ConstantConditions
            layer.withProperties(
                    PropertyFactory.visibility(circleVisibilty ? "visible" : "none")
            );
        }
    }

    /**
     * Mirrors `changeDiscoverCircleWidth` for the hotspot circle source, with a red line.
     */
    private void changeHeatmapCircleWidth(ArrayList<Point> pointsList) {
        if (mapboxMap == null) {
            return;
        }

        FeatureCollection featureCollection = FeatureCollection.fromFeatures(new Feature[]{
                Feature.fromGeometry(LineString.fromLngLats(pointsList))
        });

        GeoJsonSource source = mapboxMap.getSourceAs(HOTSPOT_CIRCLE_SOURCE_ID);
        LineLayer layer = (LineLayer) mapboxMap.getLayer(HOTSPOT_CIRCLE_LAYER_ID);

        if (source != null) {
            //noinspection ConstantConditions
            source.setGeoJson(featureCollection);
        }
        else {
            source = new GeoJsonSource(HOTSPOT_CIRCLE_SOURCE_ID, featureCollection);
            mapboxMap.addSource(source);
        }

        if (layer == null) {
            LineLayer lineLayer = new LineLayer(HOTSPOT_CIRCLE_LAYER_ID, HOTSPOT_CIRCLE_SOURCE_ID);
            lineLayer.setProperties(
                    PropertyFactory.visibility(circleVisibilty ? "visible" : "none"),
                    PropertyFactory.lineDasharray(new Float[]{0.5f, 3f}),
                    PropertyFactory.lineCap(Property.LINE_CAP_ROUND),
                    PropertyFactory.lineJoin(Property.LINE_JOIN_ROUND),
                    PropertyFactory.lineWidth(5f),
                    PropertyFactory.lineColor(Color.RED)
            );
            mapboxMap.addLayer(lineLayer);
        }
        else {
            //noinspection ConstantConditions
            layer.withProperties(
                    PropertyFactory.visibility(circleVisibilty ? "visible" : "none")
            );
        }
    }

    protected boolean isViewNull() {
        if (view == null) {
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public void processMarkerClicked(Object obj) {
        UserData userData = (UserData) obj;
        if (userData == null) {
            return;
        }
        ImageData selectedProfileImage = userData.getSelectedProfileImage();
        if (selectedProfileImage != null) {
            getView().onShowBottomSheetImage(selectedProfileImage.getOriginal());
        }
        DateTime dobDateTime = DateOps.parseDateWithFormat(userData.getDateOfBirth());
        DateTime dateTime = DateTime.now();
        // Counts whole years only; a birth date 29 years and 11 months ago gives 29.
        Years years = Years.yearsBetween(dobDateTime, dateTime);
        @SuppressWarnings("ConstantConditions") String infoText = androidOps.getString(R.string.format_discover_profile, userData.getFirstName(),
                years.getYears());
        getView().onShowBottomSheetInfo(infoText);
        PingData pingData = userData.getPingData();
        // A missing or ignored ping shows the ping button. "accepted" shows the accepted state.
        // For "pending", the signed-in user's id decides between "already sent" and "yet to be
        // accepted". Any other status leaves the controls unchanged.
        if (pingData != null && !pingData.getPingStatus().equals("ignored")) {
            String pingStatus = pingData.getPingStatus();
            if (pingStatus.equals("accepted")) {
                getView().onPingAccepted();
            }
            else if (pingStatus.equals("pending")) {
                UserData myUser = repository.getUserData();
                if (myUser != null) {
                    if (pingData.getPingFromUserId() == myUser.getId()) {
                        getView().onPingAlreadySent();
                    }
                    else if (pingData.getPingToUserId() == myUser.getId()) {
                        getView().onPingYetToBeAccepted();
                    }
                }
            }
        }
        else {
            getView().showPingButton();
        }
    }

    @Override
    public void processListUserClicked(UserData userData) {
        getView().onBottomSheetStateCollapse();
        mapboxMap.getUiSettings().setScrollGesturesEnabled(true);
        getView().onPublishShowProfileDetailsScreen(userData);
    }

    @Override
    public void processSheetUserImageClicked() {
        getView().onBottomSheetStateCollapse();
        mapboxMap.getUiSettings().setScrollGesturesEnabled(true);
        // `selectedUser` is null if no profile marker has been tapped yet.
        getView().onPublishShowProfileDetailsScreen(selectedUser);
    }

    @Override
    public void processSheetCloseClicked(int currentBottomSheetState) {
        // When the sheet is already collapsed, close acts as back; otherwise it only collapses the
        // sheet and restores scrolling.
        if (currentBottomSheetState == BottomSheetBehavior.STATE_COLLAPSED) {
            //noinspection ConstantConditions
            getView().onActivityBackPressed();
            return;
        }

        //noinspection ConstantConditions
        getView().onBottomSheetStateCollapse();
        if (mapboxMap != null) {
            mapboxMap.getUiSettings().setScrollGesturesEnabled(true);
        }
    }

    @Override
    public void confirmSendPing() {
        executeSendPingApiRequest(selectedUser);
    }

    @Override
    public void confirmSendPing(UserData discoverUserData) {
        executeSendPingApiRequest(discoverUserData);
    }

    @Override
    public void confirmAcceptPing(UserData discoverUserData) {
        if (discoverUserData.getPingData().getPingStatus().equals("accepted")) {
            getView().onPublishShowChatScreen(discoverUserData);
        }
        else {
            executeAcceptPingApiRequest(discoverUserData);
        }
    }

    @Override
    public void confirmAcceptPing() {
        if (selectedUser.getPingData().getPingStatus().equals("accepted")) {
            getView().onPublishShowChatScreen(selectedUser);
        }
        else {
            executeAcceptPingApiRequest(selectedUser);
        }
    }

    @Override
    public void confirmIgnorePing(UserData discoverUserData) {
        executeIgnorePingApiRequest(discoverUserData);
    }

    @Override
    public void confirmIgnorePing() {
        executeIgnorePingApiRequest(selectedUser);

    }

    @Override
    public void setFirstRun(boolean isFirstRun) {
        this.isFirstRun = isFirstRun;
    }

    @Override
    public void showLocalView(boolean validate) {
        mapToggleVisibility = Constants.MAP_TOGGLE_LOCAL;
        if (myCurrentLatLng != null) {
            //noinspection ConstantConditions
            getView().onFormatLocalViewToggle();
            mapboxMap.animateCamera(CameraUpdateFactory
                    .newLatLngZoom(myCurrentLatLng, NumberOps.getZoomLevel(discoverCircleRadius)));
        }
        else if (validate) {
            getView().onMildError(androidOps.getString(R.string.error_my_location_not_set));
        }
    }

    @Override
    public void showHotspotView(boolean validate) {
        mapToggleVisibility = Constants.MAP_TOGGLE_HOTSPOT;
        //noinspection ConstantConditions
        getView().onFormatHotspotViewToggle();
        if (myCurrentLatLng != null) {
            mapboxMap.animateCamera(CameraUpdateFactory
                    .newLatLngZoom(myCurrentLatLng, NumberOps.getZoomLevel(heatmapCircleRadius)));
        }
        else if (validate) {
            getView().onMildError(androidOps.getString(R.string.error_my_location_not_set));
        }
    }

    @Override
    public void getNearbyPlaces() {
        // Skipped while the check-in dialog is showing or before the first fix, because the
        // request needs the current coordinates.
        if (getView().getCheckinDialogVisible() || myCurrentLocation == null) {
            return;
        }

        getView().onLoadingDialogShow();
        nearbyPlaces.execute(
                new CallbackWrapper<NearbyPlacesApiResponse>(view) {
                    @Override
                    protected void onSuccess(NearbyPlacesApiResponse nearbyPlacesApiResponse) {
                        //noinspection ConstantConditions
                        getView().onLoadingDialogHide();
                        getView().onGetNearbyPlacesSuccess(nearbyPlacesApiResponse.getData());
                    }
                }
                , myCurrentLocation.getLatitude(), myCurrentLocation.getLongitude());
    }

    @Override
    public void checkIn(NearbyPlacesData selectedPlace, boolean hasCheckinDialog) {
        getView().onLoadingDialogShow();
        checkIn.execute(
                selectedPlace.getPlaceId(),
                new CallbackWrapper<UserProfileApiResponse>(view) {
                    @Override
                    protected void onSuccess(UserProfileApiResponse apiResponse) {
                        getView().onLoadingDialogHide();
                        getView().onCheckInSuccess(apiResponse.getMessage());
                        if (hasCheckinDialog) {
                            //noinspection ConstantConditions
                            getView().onDismissCheckinDialogFragment();
                        }
                    }
                }
        );
    }

    @Override
    public void checkResultData(int requestCode, int resultCode, Intent data) {
        if (data == null) {
            return;
        }
        // Only request code 112 with `RESULT_OK` is handled. The place is read from the
        // `key_nearby_place` parcelable extra.
        if (requestCode == Constants.INTENT_REQUEST_CODE_CHECK_IN_DIALOG_FRAGMENT && resultCode == Activity.RESULT_OK) {
            NearbyPlacesData selectedPlace = data.getParcelableExtra("key_nearby_place");
            getView().selectedCheckIn(selectedPlace);
        }
    }

    @Override
    public String getCheckedInLocation() {
        if (repository.getUserData().getCurrentHotspot() != null) {
            return repository.getUserData().getCurrentHotspot().getName();
        }
        return null;
    }

    @Override
    public String getPlaceId() {
        if (repository.getUserData().getCurrentHotspot() != null) {
            return repository.getUserData().getCurrentHotspot().getGooglePlaceId();
        }
        return null;
    }

    @Override
    public void checkOut(String placeId) {
        // A null or empty place id updates the UI as checked out without calling the server.
        if (placeId == null || placeId.isEmpty()) {
            getView().onCheckOutSuccess(null);
            return;
        }
        getView().onLoadingDialogShow();
        checkOut.execute(
                placeId,
                new CallbackWrapper<UserProfileApiResponse>(view) {
                    @Override
                    protected void onSuccess(UserProfileApiResponse apiResponse) {
                        getView().onLoadingDialogHide();
                        getView().onCheckOutSuccess(apiResponse.getMessage());
                    }
                }
        );
    }

    @Override
    public void checkHotspotListSize(int listSize) {
        if (listSize == 0) {
            //noinspection ConstantConditions
            getView().showEmptyHotspotsLabel();
        }
    }

    @Override
    public void checkDiscoveredProfilesSize(int listSize) {
        if (listSize == 0) {
            //noinspection ConstantConditions
            getView().showEmptyProfilesLabel();
        }
    }

    @Override
    public void getPlaceDetails(HotSpotPlace hotSpotPlace) {
        placeDetails.execute(
                hotSpotPlace.getGooglePlaceId(),
                new CallbackWrapper<PlaceDetailsApiResponse>(view) {
                    @Override
                    protected void onSuccess(PlaceDetailsApiResponse response) {
                        consumePlaceDetailsApiResponse(response);
                    }
                }
        );
    }

    @Override
    public void getPlaceDetails(LocalPlacesData localPlacesData) {
        placeDetails.execute(
                localPlacesData.getPlaceId(),
                new CallbackWrapper<PlaceDetailsApiResponse>(view) {
                    @Override
                    protected void onSuccess(PlaceDetailsApiResponse response) {
                        consumePlaceDetailsApiResponse(response);
                    }
                }
        );
    }

    @Override
    public void handleToggleButtonVisibility() {
        if (repository.getUserOnlineStatus()) {
            getView().onToggleShow();
        }
        else {
            getView().onToggleHide();
        }
    }

    private void consumePlaceDetailsApiResponse(PlaceDetailsApiResponse response) {
        if (response.getData().getPhone() != null && !response.getData().getPhone().isEmpty()) {
            getView().onPhoneAvailable(response.getData().getPhone());
        }
        else {
            //noinspection ConstantConditions
            getView().onPhoneNotAvailable();
        }
    }

    private void executeIgnorePingApiRequest(UserData discoverUserData) {
        // After the server answers, markers are redrawn from the last fix so that the avatar
        // borders are rebuilt from refreshed ping data.
        getView().onLoadingDialogShow();
        acceptOrIgnorePing.execute(
                new CallbackWrapper<PingApiResponse>(view) {
                    @Override
                    protected void onSuccess(PingApiResponse response) {
                        getView().onLoadingDialogHide();
                        consumeIgnorePingApiResponse(response);
                        drawDiscoverMarkers(myCurrentLocation);
                    }
                },
                String.valueOf(discoverUserData.getPingData().getPingId()),
                "ignored"
        );
    }

    private void consumeIgnorePingApiResponse(PingApiResponse response) {
        if (response == null) {
            return;
        }
        // On success the new ping data is copied onto `selectedUser` when one is set, and location
        // updates restart. A rejection is shown as "yet to be accepted".
        if (response.isSuccess()) {
            if (selectedUser != null) {
                selectedUser.setPingData(response.getPingData());
            }
            fusedLocationProvider.startLocationUpdates();
            getView().onPingIgnored();
        }
        else {
            //noinspection ConstantConditions
            getView().onPingYetToBeAccepted();
        }
    }

    private void executeAcceptPingApiRequest(UserData discoverUserData) {
        //noinspection ConstantConditions
        getView().onLoadingDialogShow();
        acceptOrIgnorePing.execute(
                new CallbackWrapper<PingApiResponse>(view) {
                    @Override
                    protected void onSuccess(PingApiResponse response) {
                        getView().onLoadingDialogHide();
                        consumeAcceptPingApiResponse(response);
                    }
                },
                String.valueOf(discoverUserData.getPingData().getPingId()),
                "accepted"
        );
    }

    private void consumeAcceptPingApiResponse(PingApiResponse response) {
        if (response == null) {
            return;
        }
        if (response.isSuccess()) {
            if (selectedUser != null) {
                selectedUser.setPingData(response.getPingData());
            }
            fusedLocationProvider.startLocationUpdates();
            getView().onPingAccepted();
        }
        else {
            getView().onPingYetToBeAccepted();
        }
    }

    private void executeSendPingApiRequest(UserData discoverUserData) {
        getView().onLoadingDialogShow();
        // A null user sends -1 as the target id.
        int userToSentPingId = -1;
        if (discoverUserData != null) {
            userToSentPingId = discoverUserData.getId();
        }
        sendPingRequest.execute(
                userToSentPingId,
                new CallbackWrapper<PingApiResponse>(view) {
                    @Override
                    protected void onSuccess(PingApiResponse response) {
                        getView().onLoadingDialogHide();
                        consumeSendPingApiResponse(response);
                        drawDiscoverMarkers(myCurrentLocation);
                    }
                }
        );
    }

    private void consumeSendPingApiResponse(PingApiResponse response) {
        if (response == null) {
            return;
        }
        if (response.isSuccess()) {
            if (selectedUser != null) {
                selectedUser.setPingData(response.getPingData());
            }
            fusedLocationProvider.startLocationUpdates();
            getView().onPingSentSuccess();
        }
        else {
            getView().onPingSentFailure();
        }
    }

    @Override
    public void onMapClick(@NonNull LatLng point) {
        PointF screenPoint = mapboxMap.getProjection().toScreenLocation(point);

        List<Feature> discoverFeatureList = mapboxMap.queryRenderedFeatures(screenPoint, DISCOVER_SYMBOL_LAYER_ID);
        List<Feature> hotspotFeatureList = mapboxMap.queryRenderedFeatures(screenPoint, HOTSPOT_SYMBOL_LAYER_ID);
        List<Feature> localPlaceFeatureList = mapboxMap.queryRenderedFeatures(screenPoint, LOCAL_PLACE_SYMBOL_LAYER_ID);

        Feature selectedFeature = null;
        switch (mapInteractionState) {
            case Constants.MAP_STATE_DISCOVER:
                if (!discoverFeatureList.isEmpty()) {
                    selectedFeature = discoverFeatureList.get(0);
                }
                break;
            case Constants.MAP_STATE_WANDERING:
                if (!localPlaceFeatureList.isEmpty()) {
                    selectedFeature = localPlaceFeatureList.get(0);
                }
                break;
            case Constants.MAP_STATE_HEATMAP:
                if (!hotspotFeatureList.isEmpty()) {
                    selectedFeature = hotspotFeatureList.get(0);
                }
                break;
            default:
                Timber.e("unknown map state: " + mapInteractionState);
                break;
        }

        if (selectedFeature == null || selectedFeature.getStringProperty("object_type") == null) {
            return;
        }

        switch (selectedFeature.getStringProperty("object_type")) {
            case "feature_obj_type_profile":
                proceedWithProfileClick(selectedFeature);
                break;
            case "feature_obj_type_hotspot":
                proceedWithHotspotClick(selectedFeature);
                break;
            case "feature_obj_type_local_place":
                proceedWithLocalPlaceClick(selectedFeature);
                break;
            default:
                Timber.e("unknown object type");
        }
    }

    private void proceedWithLocalPlaceClick(Feature selectedFeature) {
        //noinspection ConstantConditions
        LocalPlacesData localPlacesData;
        synchronized (localPlacesDataHashMap) {
            localPlacesData = localPlacesDataHashMap.get(selectedFeature.getStringProperty("user_id"));
        }
        if (localPlacesData != null) {
            getView().onLocalPlaceMarkerClicked(localPlacesData);
        }
    }

    private void proceedWithHotspotClick(Feature selectedFeature) {
        //noinspection ConstantConditions
        HotSpotPlace hotSpotPlace;
        synchronized (hotSpotPlaceHashMap) {
            hotSpotPlace = hotSpotPlaceHashMap.get(selectedFeature.getStringProperty("user_id"));
        }
        if (hotSpotPlace != null) {
            getView().onHotspotMarkerClicked(hotSpotPlace);
        }
    }

    private void proceedWithProfileClick(Feature selectedFeature) {
        //noinspection ConstantConditions
        synchronized (discoverUserDataMap) {
            selectedUser = discoverUserDataMap.get(selectedFeature.getStringProperty("user_id"));
        }
        mapboxMap.getUiSettings().setScrollGesturesEnabled(false);
        if (selectedUser != null) {

            getView().onBottomSheetStateExpand();
            //noinspection ConstantConditions
            processMarkerClicked(selectedUser);
        }
    }

    /**
     * The source must exist before the layer, because the layer is built on
     * `HEATMAP_GEOJSON_SOURCE_ID`.
     */
    private void setupHeatMap(String sourceJsonString) {
        addHeatmapSource(sourceJsonString);
        setUpHeatmapLayer();
    }

    /**
     * The first call parses the JSON into a new source and adds it. Later calls push the raw JSON
     * into the kept source object. A parse failure is only logged.
     */
    private void addHeatmapSource(String data) {
        try {
            //noinspection ConstantConditions
            if (mapboxMap.getSource(HEATMAP_GEOJSON_SOURCE_ID) == null) {
                heatmapGeoJsonSource = new GeoJsonSource(HEATMAP_GEOJSON_SOURCE_ID, FeatureCollection.fromJson(data));
                mapboxMap.addSource(heatmapGeoJsonSource);
                return;
            }
            if (heatmapGeoJsonSource != null) {
                heatmapGeoJsonSource.setGeoJson(data);
            }
        }
        catch (Exception ex) {
            Timber.e(ex);
        }
    }

    /**
     * Builds the layer only once. If the source is missing but JSON was cached, it rebuilds the
     * source through `addHeatmapSource` and builds the layer only once the source exists.
     */
    private void setUpHeatmapLayer() {
        try {
            //noinspection ConstantConditions
            if (mapboxMap.getLayer(HEATMAP_LAYER_ID) == null) {
                if (heatmapSourceJsonString != null && mapboxMap.getSource(HEATMAP_GEOJSON_SOURCE_ID) == null) {
                    addHeatmapSource(heatmapSourceJsonString);
                    if (mapboxMap.getSource(HEATMAP_GEOJSON_SOURCE_ID) == null) {
                        return;
                    }
                }
                heatmapLayer = new HeatmapLayer(HEATMAP_LAYER_ID, HEATMAP_GEOJSON_SOURCE_ID);
                heatmapLayer.setSourceLayer(HEATMAP_SOURCE_ID);

                // Colour follows density: transparent at 0, then yellow, orange and red at 0.2
                // steps, and brown from 0.8 to 1. A point's weight maps its `mag` from 0 to 6 onto
                // 0 to 1, so mag 3 weighs 0.5. Intensity rises from 1 at zoom 0 to 3 at zoom 9, so
                // zoom 4.5 gives 2.
                heatmapLayer.setProperties(
                        heatmapColor(
                                interpolate(linear(), heatmapDensity(),
                                        Expression.literal(Constants.HOTSPOT_START_POINT1), color(androidOps.getColor(android.R.color.transparent)),
                                        Expression.literal(Constants.HOTSPOT_START_POINT2), color(androidOps.getColor(R.color.colorHeatmapYellow)),
                                        Expression.literal(Constants.HOTSPOT_START_POINT3), color(androidOps.getColor(R.color.colorHeatmapOrange)),
                                        Expression.literal(Constants.HOTSPOT_START_POINT4), color(androidOps.getColor(R.color.colorHeatmapRed)),
                                        Expression.literal(Constants.HOTSPOT_START_POINT5), color(androidOps.getColor(R.color.colorHeatmapBrown)),
                                        Expression.literal(Constants.HOTSPOT_START_POINT6), color(androidOps.getColor(R.color.colorHeatmapBrown)))
                        ),
                        heatmapWeight(interpolate(
                                linear(),
                                get("mag"),
                                Expression.stop(0, 0),
                                Expression.stop(6, 1)
                        )),
                        heatmapIntensity(Expression.interpolate(
                                linear(),
                                zoom(),
                                Expression.stop(0, 1),
                                Expression.stop(9, 3)
                        )),
                        heatmapRadius(Constants.HOTSPOT_RADIUS),
                        heatmapOpacity(Constants.HOTSPOT_OPACITY)
                );
                // Keeps profile markers above the heat colouring. It relies on the discover symbol
                // layer added in `useVarMapBoxMap`.
                mapboxMap.addLayerBelow(heatmapLayer, DISCOVER_SYMBOL_LAYER_ID);
            }

        }
        catch (Exception ex) {
            Timber.e(ex);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        if (location == null) {
            return;
        }
        if (isViewNull() || mapboxMap == null || repository == null) {
            return;
        }
        //noinspection ConstantConditions
        getView().onShowProgressApi();
        //noinspection ConstantConditions
        getView().onSetApiStatus(androidOps.getString(R.string.lbl_getting_location));
        myCurrentLocation = location;
        myCurrentLatLng = new LatLng(myCurrentLocation.getLatitude(), myCurrentLocation.getLongitude());
        mapCenterLocation = mapboxMap.getProjection().getVisibleRegion().latLngBounds.getCenter();
        drawCirclePolygon(location);
        drawDiscoverMarkers(location);
    }

    @Override
    public void onLocationAvailability(boolean isAvailable) {
        if (!isAvailable) {
            Timber.e(androidOps.getString(R.string.error_location_unavailable));
        }
    }

    @Override
    public void onCameraIdle() {
        if (mapboxMap != null) {
            mapCenterLocation = mapboxMap.getProjection().getVisibleRegion().latLngBounds.getCenter();
        }
        manageOverlaysMarkerVisibility(true);
    }

    private void manageOverlaysMarkerVisibility(boolean isCameraIdle) {
        // Without a fix nothing is hidden or switched. When there is a fix, all four overlays are
        // hidden first and only the ones for the new state are shown again.
        if (myCurrentLocation != null) {
            setLocalPlacesMarkersVisibility(false);
            setHotspotMarkersVisibility(false);
            setDiscoverMarkersVisibility(false);
            setHeatmapVisibility(false);

            // Zoom 17 with the centre within 0.001 degrees of the user gives 1111 and profiles.
            // Zoom 17 farther away gives 2222, with local places and heatmap. Below 16 gives 3333,
            // with hotspots and heatmap. At exactly 16.0 no branch matches, so everything stays
            // hidden and the state is unchanged.
            if (isWithinCustomDistance() && mapboxMap.getCameraPosition().zoom > 16.0f) {
                mapInteractionState = Constants.MAP_STATE_DISCOVER;
                setDiscoverMarkersVisibility(true);
                getView().onMapStateDiscover();
            }

            else if (!isWithinCustomDistance() && mapboxMap.getCameraPosition().zoom > 16.0f) {
                mapInteractionState = Constants.MAP_STATE_WANDERING;
                getView().onMapStateWandering();
                setLocalPlacesMarkersVisibility(true);
                setHeatmapVisibility(true);
                if (isCameraIdle) {
                    drawLocalPlacesMarkers();
                }
            }

            else if (mapboxMap.getCameraPosition().zoom < 16.0f) {
                mapInteractionState = Constants.MAP_STATE_HEATMAP;
                getView().onMapStateHeatmap();
                setHotspotMarkersVisibility(true);
                setHeatmapVisibility(true);
            }
        }

        // In the hotspot state, once the heatmap exists, panning farther than the heatmap radius
        // from the user animates back. The resulting camera idle re-runs this check.
        if (heatmapLayer != null && mapInteractionState == Constants.MAP_STATE_HEATMAP) {
            //noinspection ConstantConditions
            if (mapboxMap != null && !isWithinHeatmapRegion() && myCurrentLatLng != null) {
                mapboxMap.animateCamera(CameraUpdateFactory
                        .newLatLngZoom(myCurrentLatLng, NumberOps.getZoomLevel(heatmapCircleRadius)));
            }
        }
    }

    //map interaction sensitive region for distance between userLocation and MapCenterSpot
    private boolean isWithinCustomDistance() {
        double currentLat = myCurrentLocation.getLatitude();
        double currentLng = myCurrentLocation.getLongitude();
        double mapCenterLat = mapCenterLocation.getLatitude();
        double mapCenterLng = mapCenterLocation.getLongitude();

        double latDiff = Math.abs(currentLat - mapCenterLat);
        double lngDiff = Math.abs(currentLng - mapCenterLng);
        // The check is a square, not a circle. 0.001 degrees is about 111 m of latitude and less
        // of longitude away from the equator, and both axes must pass.
        boolean latDiffResult = latDiff < 0.001;
        boolean lngDiffResult = lngDiff < 0.001;

        return latDiffResult && lngDiffResult;
    }

    //map interaction sensitive region for distance between userLocation and MapCenterSpot
    private boolean isWithinHeatmapRegion() {
        Location endPoint = new Location("");
        endPoint.setLatitude(mapCenterLocation.getLatitude());
        endPoint.setLongitude(mapCenterLocation.getLongitude());

        // The result is in meters and is compared directly with the radius, matching the units of
        // the circle math.
        double distanceInMeters = myCurrentLocation.distanceTo(endPoint);

        Timber.i("distance = " + distanceInMeters + "m");
        return distanceInMeters <= heatmapCircleRadius;
    }

    private void setDiscoverMarkersVisibility(boolean visible) {
        // Each visibility setter does nothing until its layer has been added; the heatmap layer,
        // for example, is only added after the first hotspot response.
        if (mapboxMap.getLayer(DISCOVER_SYMBOL_LAYER_ID) != null) {
            SymbolLayer discoverSymbolLayer = mapboxMap.getLayerAs(DISCOVER_SYMBOL_LAYER_ID);
            //noinspection ConstantConditions
            if (discoverSymbolLayer != null) {
                discoverSymbolLayer.setProperties(
                        PropertyFactory.visibility(visible ? "visible" : "none")
                );
            }
        }
    }

    private void setHotspotMarkersVisibility(boolean visible) {
        if (mapboxMap.getLayer(HOTSPOT_SYMBOL_LAYER_ID) != null) {
            SymbolLayer hotspotSymbolLayer = mapboxMap.getLayerAs(HOTSPOT_SYMBOL_LAYER_ID);
            //noinspection ConstantConditions
            if (hotspotSymbolLayer != null) {
                hotspotSymbolLayer.setProperties(
                        PropertyFactory.visibility(visible ? "visible" : "none")
                );
            }
        }
    }

    private void setHeatmapVisibility(boolean visible) {
        if (mapboxMap.getLayer(HEATMAP_LAYER_ID) != null) {
            HeatmapLayer heatMapLayer = mapboxMap.getLayerAs(HEATMAP_LAYER_ID);
            //noinspection ConstantConditions
            if (heatMapLayer != null) {
                heatMapLayer.setProperties(
                        PropertyFactory.visibility(visible ? "visible" : "none"));
            }
        }
    }

    private void setLocalPlacesMarkersVisibility(boolean visible) {
        if (mapboxMap.getLayer(LOCAL_PLACE_SYMBOL_LAYER_ID) != null) {
            SymbolLayer localPlaceSymbolLayer = mapboxMap.getLayerAs(LOCAL_PLACE_SYMBOL_LAYER_ID);
            //noinspection ConstantConditions
            if (localPlaceSymbolLayer != null) {
                localPlaceSymbolLayer.setProperties(
                        PropertyFactory.visibility(visible ? "visible" : "none")
                );
            }
        }
    }

    private void showHideViews() {
        // Does nothing while toggling is blocked. In map mode the list offered depends on the
        // zoom, with below 16 meaning hotspots; otherwise the map is shown.
        if (!isAllowToToggle) {
            return;
        }
        if (repository.isMapShowingNow() && mapboxMap != null) {
            if (mapboxMap.getCameraPosition().zoom < 16f) {
                //noinspection ConstantConditions
                getView().onHotspotShowList();
            }
            else {
                getView().onDiscoverShowList();
            }
        }
        else {
            getView().onDiscoverShowMap();
        }
    }

    /**
     * The argument-free lifecycle methods do nothing; lifecycle work happens in the overloads that
     * take the map-view flag.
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
