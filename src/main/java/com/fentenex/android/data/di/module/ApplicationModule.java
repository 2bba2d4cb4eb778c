/*
 * Declares the app-wide singleton bindings: the application itself and as the named context, the
 * preferences file, networking from RetrofitFactory, named RxJava schedulers, Crashlytics, fonts,
 * location services and requests, and interface bindings for LocalApi and Repository. Every method
 * is @Singleton, so each value is built once per component and reused. The application passed to
 * the constructor is the root for the context, preferences, phone-number util and LocationManager.
 */
package com.fentenex.android.data.di.module;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;

import com.fentenex.android.BondApplication;
import com.fentenex.android.R;
import com.fentenex.android.data.local.LocalApi;
import com.fentenex.android.data.local.LocalApiImpl;
import com.fentenex.android.data.remote.RemoteApi;
import com.fentenex.android.data.remote.RetrofitFactory;
import com.fentenex.android.data.repository.MainRepository;
import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.helper.FileOps;
import com.fentenex.android.domain.helper.ImageOps;
import com.fentenex.android.domain.usecase.usecasesimpl.ManageProfileCreation;
import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;

import dagger.Provides;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

@dagger.Module
public class ApplicationModule {
    /**
     * Backs both the BondApplication binding and the named Context binding, so those two resolve
     * to the same object.
     */
    private BondApplication applicationInstance;

    public ApplicationModule(BondApplication application) {
        this.applicationInstance = application;
    }

    @Provides
    @Singleton
    BondApplication provideApplication() {
        return applicationInstance;
    }

    @Provides
    @Singleton
    @Named("application_context")
    Context provideApplicationContext() {
        return applicationInstance;
    }

    /**
     * All injected SharedPreferences share the "fentenex_pref_file" file. Renaming it would leave
     * values saved under the old name unread.
     */
    @Provides
    @Singleton
    SharedPreferences provideSharedPreferences(@Named("application_context") Context context) {
        return context.getSharedPreferences("fentenex_pref_file", Context.MODE_PRIVATE);
    }

    @Provides
    @Singleton
    PhoneNumberUtil providePhoneNumberUtil() {
        // Built from the application rather than an activity, which fits a singleton that outlives
        // individual screens.
        return PhoneNumberUtil.createInstance(applicationInstance);
    }

    @Provides
    @Singleton
    OkHttpClient provideOkhttpClient() {
        return RetrofitFactory.getOkHttpClient();
    }

    @Provides
    @Singleton
    ObjectMapper provideObjectMapper() {
        return RetrofitFactory.getObjectMapper();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(OkHttpClient okHttpClient, ObjectMapper objectMapper) {
        // Retrofit takes the two singletons above, so the client and mapper used here are the same
        // ones injected elsewhere.
        return RetrofitFactory.getRetrofit(okHttpClient, objectMapper);
    }

    @Provides
    @Singleton
    RemoteApi provideRemoteApi(Retrofit retrofit) {
        // Retrofit builds the RemoteApi implementation, so its calls go through the shared client
        // and mapper.
        return retrofit.create(RemoteApi.class);
    }

    @Provides
    @Singleton
    @Named("executor_thread")
    Scheduler provideExecutorThread() {
        return Schedulers.io();
    }

    @Provides
    @Singleton
    @Named("ui_thread")
    Scheduler provideUiThread() {
        return AndroidSchedulers.mainThread();
    }

    @Provides
    @Singleton
    Crashlytics provideCrashlyticsInstance(CrashlyticsCore crashlyticsCore) {
        // Takes the CrashlyticsCore binding below, so the kit wraps the same core that is injected
        // elsewhere.
        return new Crashlytics.Builder().core(crashlyticsCore).build();
    }

    @Provides
    @Singleton
    CrashlyticsCore provideCrashlyticsCoreInstance() {
        return new CrashlyticsCore.Builder().build();
    }

    @Provides
    @Singleton
    CalligraphyConfig provideCalligraphyConfigInstance() {
        // Font paths resolve under the app's assets, and fontPath is the attribute that views use
        // to override the default font.
        return new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/SanFranciscoText-Regular.otf")
                .setFontAttrId(R.attr.fontPath)
                .build();
    }

    @Provides
    @Singleton
    LocationManager provideLocationManagerInstance() {
        return (LocationManager) applicationInstance.getSystemService(Context.LOCATION_SERVICE);
    }

    @Provides
    @Singleton
    @Named("single_location")
    LocationRequest provideStandardLocationRequestInstance() {
        // Under the "single_location" name: high accuracy with setNumUpdates(1), so a request made
        // with it stops after the first fix.
        return LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setNumUpdates(1);
    }

    @Provides
    @Singleton
    @Named("standard_location")
    LocationRequest provideSingleLocationRequestInstance() {
        // Under the "standard_location" name: high accuracy with a 10000 ms (10 s) interval and
        // the same fastest interval, so updates should not arrive more often than every 10
        // seconds.
        return LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(10000)
                .setFastestInterval(10000);
    }

    @Provides
    @Singleton
    LocationSettingsRequest provideLocationSettingsRequestInstance(@Named("standard_location") LocationRequest locationRequest) {
        // The settings check is built from the "standard_location" request, so it asks whether the
        // device can serve repeated high-accuracy updates.
        return new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
                .build();
    }

    @Provides
    @Singleton
    ManageProfileCreation provideManageProfileCreationInstance(ImageOps imageOps, FileOps fileOps) {
        return new ManageProfileCreation(imageOps, fileOps);
    }

    /**
     * LocalApi and Repository are bound to the injected LocalApiImpl and MainRepository, so
     * consumers depend on the interfaces while the component builds the concrete classes.
     */
    @Provides
    @Singleton
    LocalApi provideLocalApi(LocalApiImpl localApi) {
        return localApi;
    }

    @Provides
    @Singleton
    Repository provideRepository(MainRepository mainRepository) {
        return mainRepository;
    }
}
