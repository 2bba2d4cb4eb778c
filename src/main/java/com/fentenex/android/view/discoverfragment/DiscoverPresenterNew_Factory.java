/*
 * Builds DiscoverPresenterNew objects for Dagger from twenty providers. These cover permissions,
 * location, Android, image and bus helpers, the repository, and use cases for pings, hotspots,
 * places, user status and check-in or check-out. The constructor or create stores the providers,
 * and each get() pulls one value from every provider and passes them to the presenter constructor
 * in a fixed order. newDiscoverPresenterNew builds a presenter from values supplied directly, with
 * no providers involved.
 */
package com.fentenex.android.view.discoverfragment;

import android.location.LocationManager;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.custom.FusedLocationProvider;
import com.fentenex.android.domain.helper.AndroidOps;
import com.fentenex.android.domain.helper.BusOps;
import com.fentenex.android.domain.helper.ImageOps;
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
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger's Factory extends Provider, so this factory can be passed wherever a Provider of the
 * presenter is expected.
 */
public final class DiscoverPresenterNew_Factory implements Factory<DiscoverPresenterNew> {
  /**
   * Every field holds a provider rather than a value, so the dependencies are resolved on each
   * get(), not when the factory is built.
   */
  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<GetPlayServicesStatus> getPlayServicesStatusProvider;

  private final Provider<UpdateLocationToServer> updateLocationToServerProvider;

  private final Provider<AndroidOps> androidOpsProvider;

  private final Provider<SendPingRequest> sendPingRequestProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<GetInternetStatus> getInternetStatusProvider;

  private final Provider<ImageOps> imageOpsProvider;

  /**
   * Uses BusOps<Integer>, a different binding key from the BusOps<SparseArray<Object>> injected
   * into the fragment, because the type argument is part of the key Dagger looks up.
   */
  private final Provider<BusOps<Integer>> busOpsProvider;

  private final Provider<AcceptOrIgnorePing> acceptOrIgnorePingProvider;

  private final Provider<FetchHotspots> fetchHotspotProvider;

  private final Provider<SetUserStatus> setUserStatusProvider;

  private final Provider<GetUnreadPingStatus> getUnreadPingStatusProvider;

  private final Provider<NearbyPlaces> nearbyPlacesProvider;

  private final Provider<CheckIn> checkInProvider;

  private final Provider<CheckOut> checkOutProvider;

  private final Provider<LocalPlaces> localPlacesProvider;

  /**
   * Holds a Provider<FusedLocationProvider>, not the location provider itself; get() unwraps it
   * like the other fields.
   */
  private final Provider<FusedLocationProvider> fusedLocationProvider;

  private final Provider<PlaceDetails> placeDetailsProvider;

  /**
   * Parameter order here is the order in which get() and newDiscoverPresenterNew forward values.
   * Adding or moving a dependency means changing the constructor, create, get() and
   * newDiscoverPresenterNew together.
   */
  public DiscoverPresenterNew_Factory(Provider<RxPermissions> rxPermissionsProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<GetPlayServicesStatus> getPlayServicesStatusProvider,
      Provider<UpdateLocationToServer> updateLocationToServerProvider,
      Provider<AndroidOps> androidOpsProvider, Provider<SendPingRequest> sendPingRequestProvider,
      Provider<Repository> repositoryProvider, Provider<GetInternetStatus> getInternetStatusProvider,
      Provider<ImageOps> imageOpsProvider, Provider<BusOps<Integer>> busOpsProvider,
      Provider<AcceptOrIgnorePing> acceptOrIgnorePingProvider,
      Provider<FetchHotspots> fetchHotspotProvider, Provider<SetUserStatus> setUserStatusProvider,
      Provider<GetUnreadPingStatus> getUnreadPingStatusProvider,
      Provider<NearbyPlaces> nearbyPlacesProvider, Provider<CheckIn> checkInProvider,
      Provider<CheckOut> checkOutProvider, Provider<LocalPlaces> localPlacesProvider,
      Provider<FusedLocationProvider> fusedLocationProvider,
      Provider<PlaceDetails> placeDetailsProvider) {
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.getPlayServicesStatusProvider = getPlayServicesStatusProvider;
    this.updateLocationToServerProvider = updateLocationToServerProvider;
    this.androidOpsProvider = androidOpsProvider;
    this.sendPingRequestProvider = sendPingRequestProvider;
    this.repositoryProvider = repositoryProvider;
    this.getInternetStatusProvider = getInternetStatusProvider;
    this.imageOpsProvider = imageOpsProvider;
    this.busOpsProvider = busOpsProvider;
    this.acceptOrIgnorePingProvider = acceptOrIgnorePingProvider;
    this.fetchHotspotProvider = fetchHotspotProvider;
    this.setUserStatusProvider = setUserStatusProvider;
    this.getUnreadPingStatusProvider = getUnreadPingStatusProvider;
    this.nearbyPlacesProvider = nearbyPlacesProvider;
    this.checkInProvider = checkInProvider;
    this.checkOutProvider = checkOutProvider;
    this.localPlacesProvider = localPlacesProvider;
    this.fusedLocationProvider = fusedLocationProvider;
    this.placeDetailsProvider = placeDetailsProvider;
  }

  /**
   * Builds a new presenter on every call, evaluating each provider's get() left to right. If one
   * provider throws, no presenter is built and the providers after it are not called.
   */
  @Override
  public DiscoverPresenterNew get() {
    // Arguments must line up by position with the DiscoverPresenterNew constructor parameters.
    return new DiscoverPresenterNew(rxPermissionsProvider.get(), locationManagerProvider.get(), getPlayServicesStatusProvider.get(), updateLocationToServerProvider.get(), androidOpsProvider.get(), sendPingRequestProvider.get(), repositoryProvider.get(), getInternetStatusProvider.get(), imageOpsProvider.get(), busOpsProvider.get(), acceptOrIgnorePingProvider.get(), fetchHotspotProvider.get(), setUserStatusProvider.get(), getUnreadPingStatusProvider.get(), nearbyPlacesProvider.get(), checkInProvider.get(), checkOutProvider.get(), localPlacesProvider.get(), fusedLocationProvider.get(), placeDetailsProvider.get());
  }

  /**
   * Only wraps the constructor; no provider is called until get() runs.
   */
  public static DiscoverPresenterNew_Factory create(
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<GetPlayServicesStatus> getPlayServicesStatusProvider,
      Provider<UpdateLocationToServer> updateLocationToServerProvider,
      Provider<AndroidOps> androidOpsProvider, Provider<SendPingRequest> sendPingRequestProvider,
      Provider<Repository> repositoryProvider, Provider<GetInternetStatus> getInternetStatusProvider,
      Provider<ImageOps> imageOpsProvider, Provider<BusOps<Integer>> busOpsProvider,
      Provider<AcceptOrIgnorePing> acceptOrIgnorePingProvider,
      Provider<FetchHotspots> fetchHotspotProvider, Provider<SetUserStatus> setUserStatusProvider,
      Provider<GetUnreadPingStatus> getUnreadPingStatusProvider,
      Provider<NearbyPlaces> nearbyPlacesProvider, Provider<CheckIn> checkInProvider,
      Provider<CheckOut> checkOutProvider, Provider<LocalPlaces> localPlacesProvider,
      Provider<FusedLocationProvider> fusedLocationProvider,
      Provider<PlaceDetails> placeDetailsProvider) {
    return new DiscoverPresenterNew_Factory(rxPermissionsProvider, locationManagerProvider, getPlayServicesStatusProvider, updateLocationToServerProvider, androidOpsProvider, sendPingRequestProvider, repositoryProvider, getInternetStatusProvider, imageOpsProvider, busOpsProvider, acceptOrIgnorePingProvider, fetchHotspotProvider, setUserStatusProvider, getUnreadPingStatusProvider, nearbyPlacesProvider, checkInProvider, checkOutProvider, localPlacesProvider, fusedLocationProvider, placeDetailsProvider);
  }

  /**
   * Creates a presenter from values the caller already holds, bypassing the providers. It passes
   * each argument through unchecked, so a null reaches the presenter constructor as is.
   */
  public static DiscoverPresenterNew newDiscoverPresenterNew(RxPermissions rxPermissions,
      LocationManager locationManager, GetPlayServicesStatus getPlayServicesStatus,
      UpdateLocationToServer updateLocationToServer, AndroidOps androidOps,
      SendPingRequest sendPingRequest, Repository repository,
      GetInternetStatus getInternetStatus, ImageOps imageOps, BusOps<Integer> busOps,
      AcceptOrIgnorePing acceptOrIgnorePing, FetchHotspots fetchHotspots,
      SetUserStatus setUserStatus, GetUnreadPingStatus getUnreadPingStatus,
      NearbyPlaces nearbyPlaces, CheckIn checkIn, CheckOut checkOut, LocalPlaces localPlaces,
      FusedLocationProvider fusedLocationProvider, PlaceDetails placeDetails) {
    return new DiscoverPresenterNew(rxPermissions, locationManager, getPlayServicesStatus, updateLocationToServer, androidOps, sendPingRequest, repository, getInternetStatus, imageOps, busOps, acceptOrIgnorePing, fetchHotspots, setUserStatus, getUnreadPingStatus, nearbyPlaces, checkIn, checkOut, localPlaces, fusedLocationProvider, placeDetails);
  }
}
