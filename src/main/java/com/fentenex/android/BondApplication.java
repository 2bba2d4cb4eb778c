/*
 * Sets up app-wide services when the process starts: it builds the dependency graph, injects its
 * own Crashlytics and Calligraphy config from it, then starts crash reporting, logging, default
 * fonts and the Mapbox SDK. The component is kept in a field and handed out to the rest of the
 * app.
 */
package com.fentenex.android;

import android.support.multidex.MultiDexApplication;

import com.fentenex.android.data.di.component.ApplicationComponent;
import com.fentenex.android.data.di.component.DaggerApplicationComponent;
import com.fentenex.android.data.di.module.ApplicationModule;
import com.fentenex.android.domain.custom.CustomTrees;
import com.crashlytics.android.Crashlytics;
import com.mapbox.mapboxsdk.Mapbox;

import io.fabric.sdk.android.Fabric;

import javax.inject.Inject;

import timber.log.Timber;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class BondApplication extends MultiDexApplication {

    /**
     * Public because the members injector assigns it directly; it stays null until initDagger has
     * run.
     */
    @Inject public CalligraphyConfig calligraphyConfig;
    @Inject public Crashlytics crashlytics;

    private ApplicationComponent applicationComponent;

    public ApplicationComponent getApplicationComponent() {
        // Builds the component on first request, so callers never receive null.
        if (applicationComponent == null) {
            initDagger();
        }
        return applicationComponent;
    }

    private void initDagger() {
        applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();

        applicationComponent.inject(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Must run before the other init steps: initFabric and initCalligraphy read the fields
        // this injects, and they would still be null otherwise.
        initDagger();
        initLeakcanary();
        initFabric();
        initTimber();
        initCalligraphy();

        Mapbox.getInstance(this, getString(R.string.mapbox_access_token));
    }

    private void initLeakcanary() {
    }

    private void initFabric() {
        Fabric.with(this, crashlytics);
    }

    private void initTimber() {
        Timber.plant(new CustomTrees.CrashlyticsTree());
    }

    private void initCalligraphy() {
        CalligraphyConfig.initDefault(calligraphyConfig);
    }
}
