/*
 * Supplies EnableGps to Dagger from three Providers: the hosting activity, the location settings
 * request and the Integer bus. get reads all three anew and passes them in constructor order.
 * create is a static shorthand for the constructor.
 */
package com.fentenex.android.domain.usecase.usecasesimpl;

import com.fentenex.android.domain.helper.BusOps;
import com.fentenex.android.view.base.BaseActivity;
import com.google.android.gms.location.LocationSettingsRequest;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds EnableGps for the injector from the activity, the settings request and the Integer bus.
 */
public final class EnableGps_Factory implements Factory<EnableGps> {
  private final Provider<BaseActivity> activityProvider;

  private final Provider<LocationSettingsRequest> locationSettingsRequestProvider;

  private final Provider<BusOps<Integer>> busOpsProvider;

  public EnableGps_Factory(
      Provider<BaseActivity> activityProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider,
      Provider<BusOps<Integer>> busOpsProvider) {
    this.activityProvider = activityProvider;
    this.locationSettingsRequestProvider = locationSettingsRequestProvider;
    this.busOpsProvider = busOpsProvider;
  }

  @Override
  public EnableGps get() {
    // The instance keeps the activity that the provider yields at this moment. The activity is
    // used both to reach the settings client and to start the resolution dialog, so an EnableGps
    // should not outlive that activity. The BusOps it receives must be the one on which the
    // activity publishes the dialog's result.
    return new EnableGps(activityProvider.get(), locationSettingsRequestProvider.get(), busOpsProvider.get());
  }

  public static EnableGps_Factory create(
      Provider<BaseActivity> activityProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider,
      Provider<BusOps<Integer>> busOpsProvider) {
    return new EnableGps_Factory(activityProvider, locationSettingsRequestProvider, busOpsProvider);
  }
}
