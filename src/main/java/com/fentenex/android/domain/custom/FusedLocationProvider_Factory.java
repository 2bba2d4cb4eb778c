/*
 * Dagger factory for FusedLocationProvider. It holds one Provider per constructor parameter, and
 * get() resolves all seven of them in the constructor's order to build the object.
 */
package com.fentenex.android.domain.custom;

import android.content.Context;

import com.fentenex.android.domain.helper.BusOps;
import com.fentenex.android.domain.helper.PermissionOps;
import com.fentenex.android.view.base.BaseActivity;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FusedLocationProvider_Factory implements Factory<FusedLocationProvider> {
  private final Provider<Context> appContextProvider;

  /**
   * Both LocationRequest providers share a type and differ only by position. The continuous one is
   * the second constructor argument and the single one the third, so swapping them would swap the
   * two request configurations.
   */
  private final Provider<LocationRequest> mContinuousLocationRequestProvider;

  private final Provider<LocationRequest> mSingleLocationRequestProvider;

  private final Provider<BaseActivity> baseActivityProvider;

  /**
   * Supplies the BusOps instance that FusedLocationProvider uses for the settings-resolution
   * subscription.
   */
  private final Provider<BusOps<Integer>> busOpsProvider;

  private final Provider<LocationSettingsRequest> locationSettingsRequestProvider;

  private final Provider<PermissionOps> permissionOpsProvider;

  public FusedLocationProvider_Factory(
      Provider<Context> appContextProvider,
      Provider<LocationRequest> mContinuousLocationRequestProvider,
      Provider<LocationRequest> mSingleLocationRequestProvider,
      Provider<BaseActivity> baseActivityProvider,
      Provider<BusOps<Integer>> busOpsProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider,
      Provider<PermissionOps> permissionOpsProvider) {
    this.appContextProvider = appContextProvider;
    this.mContinuousLocationRequestProvider = mContinuousLocationRequestProvider;
    this.mSingleLocationRequestProvider = mSingleLocationRequestProvider;
    this.baseActivityProvider = baseActivityProvider;
    this.busOpsProvider = busOpsProvider;
    this.locationSettingsRequestProvider = locationSettingsRequestProvider;
    this.permissionOpsProvider = permissionOpsProvider;
  }

  @Override
  public FusedLocationProvider get() {
    // Each call pulls a value from every provider and builds a new FusedLocationProvider; nothing
    // is cached in this factory.
    return new FusedLocationProvider(
        appContextProvider.get(),
        mContinuousLocationRequestProvider.get(),
        mSingleLocationRequestProvider.get(),
        baseActivityProvider.get(),
        busOpsProvider.get(),
        locationSettingsRequestProvider.get(),
        permissionOpsProvider.get());
  }

  /**
   * Only wraps the providers; none of them is called until get() runs.
   */
  public static FusedLocationProvider_Factory create(
      Provider<Context> appContextProvider,
      Provider<LocationRequest> mContinuousLocationRequestProvider,
      Provider<LocationRequest> mSingleLocationRequestProvider,
      Provider<BaseActivity> baseActivityProvider,
      Provider<BusOps<Integer>> busOpsProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider,
      Provider<PermissionOps> permissionOpsProvider) {
    return new FusedLocationProvider_Factory(
        appContextProvider,
        mContinuousLocationRequestProvider,
        mSingleLocationRequestProvider,
        baseActivityProvider,
        busOpsProvider,
        locationSettingsRequestProvider,
        permissionOpsProvider);
  }
}
