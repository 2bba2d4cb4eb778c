/*
 * Declares the application-wide Dagger component whose bindings come from ApplicationModule and,
 * under the Singleton scope, are created once per component instance. Its provision methods are
 * the surface that dependent components such as ActivityComponent can draw on. Its inject methods
 * fill the fields of the application object and two services.
 */
package com.fentenex.android.data.di.component;

import android.content.Context;
import android.location.LocationManager;

import com.fentenex.android.BondApplication;
import com.fentenex.android.data.di.module.ApplicationModule;
import com.fentenex.android.data.local.LocalApi;
import com.fentenex.android.data.remote.RemoteApi;
import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.custom.FenteNexFirebaseMessagingService;
import com.fentenex.android.domain.custom.DeleteReadChatsIntentService;
import com.fentenex.android.domain.usecase.usecasesimpl.ManageProfileCreation;
import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;

import dagger.Component;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.reactivex.Scheduler;

import javax.inject.Named;
import javax.inject.Singleton;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {
    @Named("application_context")
    Context context();

    /**
     * The two Scheduler accessors return the same type, so the Named qualifiers are what tell the
     * executor and UI bindings apart; the same holds for the two LocationRequest accessors below.
     */
    @Named("executor_thread")
    Scheduler scheduler();

    @Named("ui_thread")
    Scheduler scheduler2();

    Repository repository();

    CrashlyticsCore crashlyticsCore();

    Crashlytics crashlytics();

    CalligraphyConfig calligraphyConfig();

    @Named("standard_location")
    LocationRequest locationRequest();

    @Named("single_location")
    LocationRequest locationRequest2();

    LocationManager locationManager();

    LocationSettingsRequest locationSettingsRequest();

    RemoteApi remoteApi();

    LocalApi localApi();

    PhoneNumberUtil phoneNumberUtil();

    ManageProfileCreation manageProfileCreation();

    /**
     * Members injection for the application object itself, which must run before the application
     * reads its injected fields.
     */
    void inject(BondApplication application);

    void inject(DeleteReadChatsIntentService service);

    void inject(FenteNexFirebaseMessagingService service);
}
