/*
 * Wraps an injected RxPermissions to check and request Android runtime permissions. Check methods
 * read the grant state directly, while request methods return Observables that log each emitted
 * result through Timber before passing it on. The static arrays group permissions for location,
 * SMS, camera with storage writing, and storage reading, and each of the four getter methods at
 * the end requests exactly one group.
 */
package com.fentenex.android.domain.helper;

import android.annotation.SuppressLint;
import android.content.Context;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

/**
 * Helper class for runtime permissions, backed by {@link RxPermissions}.
 * Use the predefined permission groups to check or request permissions.
 */
@SuppressLint("InlinedApi")
public class PermissionOps {

    private final Context context;
    private final RxPermissions rxPermissions;

    /**
     * Single-name form of the permission in PERM_LOCATION, for methods that take one permission
     * name.
     */
    public static final String PERM_FINE_LOCATION = android.Manifest.permission.ACCESS_FINE_LOCATION;

    /** Define permission mode for Location Access. */
    public static final String[] PERM_LOCATION = new String[] {
            android.Manifest.permission.ACCESS_FINE_LOCATION};

    /** Define permission mode for Read and Receive SMS. */
    public static final String[] PERM_READ_RECEIVE_SMS = new String[] {
            android.Manifest.permission.READ_SMS,
            android.Manifest.permission.RECEIVE_SMS};

    /** Define permission mode for Camera and Write External Storage. */
    public static final String[] PERM_CAMERA_WRITE_EXTERNAL_STORAGE = new String[] {
            android.Manifest.permission.CAMERA,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** Define permission mode for Read External Storage. */
    public static final String[] PERM_READ_EXTERNAL_STORAGE = new String[] {
            android.Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Receives the context qualified by the name "application_context".
     */
    @Inject
    PermissionOps(@Named("application_context") Context context,
                  RxPermissions rxPermissions) {
        this.context = context;
        this.rxPermissions = rxPermissions;
    }

    public boolean isPermissionGranted(String permission) {
        return rxPermissions.isGranted(permission);
    }

    /**
     * Stops at the first permission not granted; for example CAMERA granted then READ_SMS denied
     * gives false after two checks. With no arguments the loop never runs and the result is true.
     */
    public boolean arePermissionsGranted(String... permissions) {
        boolean allPermissionsGranted = true;
        for (String permission : permissions) {
            if (!rxPermissions.isGranted(permission)) {
                allPermissionsGranted = false;
                break;
            }
        }
        return allPermissionsGranted;
    }

    /**
     * requestEachCombined emits one Permission that merges the results for all the given names,
     * rather than one per name.
     */
    public Observable<Permission> requestPermissions(String... permissions) {
        return rxPermissions.requestEachCombined(permissions)
                .doOnNext(permission -> Timber.d("permission:   " + permission.toString()));
    }

    /**
     * Same as requestPermissions, but for a single name.
     */
    public Observable<Permission> requestPermission(String permission) {
        return rxPermissions.requestEachCombined(permission)
                .doOnNext(permission1 -> Timber.d("permission:   " + permission1.toString()));
    }

    /**
     * request emits one Boolean, true only when every permission in the group is granted.
     */
    public Observable<Boolean> getLocationPermissionObservable() {
        return rxPermissions
                .request(PERM_LOCATION)
                .doOnNext(havePermission -> Timber.d("havePermission:   " + havePermission));
    }

    /**
     * Requests CAMERA together with WRITE_EXTERNAL_STORAGE, so a denial of either one yields
     * false.
     */
    public Observable<Boolean> getCameraPermissionObservable() {
        return rxPermissions
                .request(PERM_CAMERA_WRITE_EXTERNAL_STORAGE)
                .doOnNext(havePermission -> Timber.d("havePermission:   " + havePermission));
    }

    public Observable<Boolean> getGalleryPermissionObservable() {
        return rxPermissions
                .request(PERM_READ_EXTERNAL_STORAGE)
                .doOnNext(havePermission -> Timber.d("havePermission:   " + havePermission));
    }

    public Observable<Boolean> getSmsPermissionObservable() {
        return rxPermissions
                .request(PERM_READ_RECEIVE_SMS)
                .doOnNext(havePermission -> Timber.d("havePermission:   " + havePermission));
    }
}
