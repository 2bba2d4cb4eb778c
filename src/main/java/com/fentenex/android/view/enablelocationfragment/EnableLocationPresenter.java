/*
 * Decides what happens when the enable-location button is pressed. It checks location permission
 * and requests it if needed, then makes sure GPS is on before telling the view to show the
 * discover screen. The view is held in a field that attachView sets and detachView clears, and the
 * asynchronous callbacks read it again through isViewNull and getView. stop disposes the EnableGps
 * use case.
 */
package com.fentenex.android.view.enablelocationfragment;

import android.app.Activity;

import com.fentenex.android.R;
import com.fentenex.android.data.remote.errorhandler.CallbackWrapper;
import com.fentenex.android.domain.helper.AndroidOps;
import com.fentenex.android.domain.helper.PermissionOps;
import com.fentenex.android.domain.usecase.usecasesimpl.EnableGps;
import com.fentenex.android.domain.usecase.usecasesimpl.GetGpsStatus;
import com.fentenex.android.domain.usecase.usecasesimpl.GetPermissionStatus;
import com.fentenex.android.domain.usecase.usecasesimpl.RequestPermissions;

import javax.inject.Inject;

public class EnableLocationPresenter implements EnableLocationContract.Presenter {


    private final GetPermissionStatus getPermissionStatus;
    private final RequestPermissions requestPermissions;
    private final GetGpsStatus getGpsStatus;
    private final EnableGps enableGps;
    private final AndroidOps androidOps;
    /**
     * Null until attachView runs and again after detachView.
     */
    private EnableLocationContract.View view;

    @Inject
    EnableLocationPresenter(GetPermissionStatus getPermissionStatus, GetGpsStatus getGpsStatus, RequestPermissions requestPermissions, EnableGps enableGps, AndroidOps androidOps) {
        this.getPermissionStatus = getPermissionStatus;
        this.requestPermissions = requestPermissions;
        this.getGpsStatus = getGpsStatus;
        this.enableGps = enableGps;
        this.androidOps = androidOps;
    }


    /**
     * resume and pause do nothing; this presenter's only lifecycle work is in stop.
     */
    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void detachView() {
        this.view = null;
    }

    protected boolean isViewNull() {
        return view == null;
    }

    @Override
    public void attachView(EnableLocationContract.View view) {
        this.view = view;
    }

    protected EnableLocationContract.View getView() {
        return this.view;
    }

    @Override
    public void processChangeGpsStatusClicked() {
        // There are three paths. Without permission, it is requested, and a grant leads to the GPS
        // prompt. With permission and GPS off, it goes straight to the prompt. With permission and
        // GPS on, discover is shown at once.
        if (!getPermissionStatus.execute(PermissionOps.PERM_LOCATION)) {
            // The view is captured when the click happens. If detachView runs before the callback,
            // getView() returns null and the calls inside are skipped.
            requestPermissions.execute(2, new CallbackWrapper<Boolean>(view) {
                @Override
                protected void onSuccess(Boolean isGranted) {
                    if (isGranted) {
                        enableGps.buildUseCase(result -> {
                            // Only RESULT_OK from the GPS prompt moves on; any other result leaves
                            // the user on this screen with no message.
                            if (result == Activity.RESULT_OK && !isViewNull()) {
                                getView().onPublishShowDiscoverScreen();
                            }
                        });
                    } else {
                        // A denied permission shows a warning string through the view's onError
                        // instead of moving on.
                        if (!isViewNull()) getView().onError(androidOps.getString(R.string.warning_location_permissions_denied));
                    }
                }
            });
        } else {
            if (!getGpsStatus.execute()) {
                enableGps.buildUseCase(result -> {
                    if (result == Activity.RESULT_OK && !isViewNull()) {
                        getView().onPublishShowDiscoverScreen();
                    }
                });
            } else {
                getView().onPublishShowDiscoverScreen();
            }
        }
    }


    @Override
    public void stop() {
        // Only the EnableGps use case is disposed here; the permission request is left alone.
        enableGps.dispose();
    }
}
