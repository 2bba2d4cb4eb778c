/*
 * Maps a numeric permission kind to one of four permission observables held by PermissionOps and
 * returns that observable unchanged. The schedulers are only handed to the base class.
 */
package com.fentenex.android.domain.usecase.usecasesimpl;

import com.fentenex.android.domain.helper.PermissionOps;
import com.fentenex.android.domain.usecase.UseCase2;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Named;

public class RequestPermissions extends UseCase2<Boolean, Integer> {
    /**
     * Owns every permission observable this use case can return.
     */
    private final PermissionOps permissionOps;

    @Inject
    public RequestPermissions(@Named("executor_thread") Scheduler executorScheduler,
                              @Named("ui_thread") Scheduler uiScheduler, PermissionOps permissionOps) {
        super(executorScheduler, uiScheduler);
        this.permissionOps = permissionOps;
    }

    // 0 = camera, 1 = gallery, 2 = SMS, any other value = location
    @Override
    protected Observable<Boolean> buildObservableUseCase(Integer type) {
        // type is an Integer, so comparing it with == 0 unboxes it, and a null type throws
        // NullPointerException here instead of reaching the location branch.
        if (type == 0)
            return permissionOps.getCameraPermissionObservable();
        else if (type == 1)
            return permissionOps.getGalleryPermissionObservable();
        else if (type == 2)
            return permissionOps.getSmsPermissionObservable();
        else
            return permissionOps.getLocationPermissionObservable();
    }
}
