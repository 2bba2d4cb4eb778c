/*
 * Builds EnableLocationPresenter instances for Dagger from five providers, one for each
 * constructor parameter. get() asks every provider for a value and calls the package-private
 * constructor, so each call returns a new presenter. The static create method wraps the providers
 * in a factory, and newEnableLocationPresenter builds a presenter straight from values that are
 * already resolved, without any providers.
 */
package com.fentenex.android.view.enablelocationfragment;

import com.fentenex.android.domain.helper.AndroidOps;
import com.fentenex.android.domain.usecase.usecasesimpl.EnableGps;
import com.fentenex.android.domain.usecase.usecasesimpl.GetGpsStatus;
import com.fentenex.android.domain.usecase.usecasesimpl.GetPermissionStatus;
import com.fentenex.android.domain.usecase.usecasesimpl.RequestPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnableLocationPresenter_Factory implements Factory<EnableLocationPresenter> {
    private final Provider<GetPermissionStatus> getPermissionStatusProvider;

    private final Provider<GetGpsStatus> getGpsStatusProvider;

    private final Provider<RequestPermissions> requestPermissionsProvider;

    private final Provider<EnableGps> enableGpsProvider;

    private final Provider<AndroidOps> androidOpsProvider;

    /**
     * The providers are only stored here; nothing is fetched from them until get() runs.
     */
    public EnableLocationPresenter_Factory(Provider<GetPermissionStatus> getPermissionStatusProvider,
                                           Provider<GetGpsStatus> getGpsStatusProvider,
                                           Provider<RequestPermissions> requestPermissionsProvider,
                                           Provider<EnableGps> enableGpsProvider,
                                           Provider<AndroidOps> androidOpsProvider) {
        this.getPermissionStatusProvider = getPermissionStatusProvider;
        this.getGpsStatusProvider = getGpsStatusProvider;
        this.requestPermissionsProvider = requestPermissionsProvider;
        this.enableGpsProvider = enableGpsProvider;
        this.androidOpsProvider = androidOpsProvider;
    }

    @Override
    public EnableLocationPresenter get() {
        // Arguments follow the presenter constructor's order: permission status, GPS status,
        // permission request, EnableGps, AndroidOps. This differs from the order in which the
        // presenter assigns its fields. Because each type is distinct, passing them in the wrong
        // order fails to compile.
        return new EnableLocationPresenter(
                getPermissionStatusProvider.get(),
                getGpsStatusProvider.get(),
                requestPermissionsProvider.get(),
                enableGpsProvider.get(),
                androidOpsProvider.get());
    }

    /**
     * Same as the constructor, offered as a static entry point that returns the concrete factory
     * type.
     */
    public static EnableLocationPresenter_Factory create(Provider<GetPermissionStatus> getPermissionStatusProvider,
                                                         Provider<GetGpsStatus> getGpsStatusProvider,
                                                         Provider<RequestPermissions> requestPermissionsProvider,
                                                         Provider<EnableGps> enableGpsProvider,
                                                         Provider<AndroidOps> androidOpsProvider) {
        return new EnableLocationPresenter_Factory(
                getPermissionStatusProvider,
                getGpsStatusProvider,
                requestPermissionsProvider,
                enableGpsProvider,
                androidOpsProvider);
    }

    /**
     * Builds one presenter from dependencies the caller already holds, with no providers involved.
     */
    public static EnableLocationPresenter newEnableLocationPresenter(GetPermissionStatus getPermissionStatus,
                                                                     GetGpsStatus getGpsStatus,
                                                                     RequestPermissions requestPermissions,
                                                                     EnableGps enableGps,
                                                                     AndroidOps androidOps) {
        return new EnableLocationPresenter(
                getPermissionStatus,
                getGpsStatus,
                requestPermissions,
                enableGps,
                androidOps);
    }
}
