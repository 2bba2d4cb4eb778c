/*
 * Decides where the app goes after launch. delayThenGoAhead first asks GetPlayServicesStatus for a
 * result code. On success it runs DelayAndNext, whose Boolean result picks the home screen or the
 * next screen; on any other code it has AndroidOps show a Play Services dialog instead. The view
 * must be attached before delayThenGoAhead, because both callbacks are constructed with the view
 * held at that moment.
 */
package com.fentenex.android.view.splash;

import com.fentenex.android.data.remote.errorhandler.CallbackWrapper;
import com.fentenex.android.domain.helper.AndroidOps;
import com.fentenex.android.domain.usecase.usecasesimpl.DelayAndNext;
import com.fentenex.android.domain.usecase.usecasesimpl.GetPlayServicesStatus;
import com.google.android.gms.common.ConnectionResult;

import javax.inject.Inject;

public class SplashPresenter implements SplashContract.Presenter {

    private SplashContract.View view;

    private final DelayAndNext delayAndNext;
    private final GetPlayServicesStatus getPlayServicesStatus;
    private final AndroidOps androidOps;

    @Inject
    SplashPresenter(DelayAndNext delayAndNext, GetPlayServicesStatus getPlayServicesStatus, AndroidOps androidOps) {
        this.delayAndNext = delayAndNext;
        this.androidOps = androidOps;
        this.getPlayServicesStatus = getPlayServicesStatus;
    }

    @Override
    public void attachView(SplashContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {
        // Only the delay use case is disposed on stop; the Play Services status use case is not.
        delayAndNext.dispose();
    }

    protected boolean isViewNull() {
        return view == null;
    }

    protected SplashContract.View getView() {
        // Yields null once detachView has cleared the view.
        return isViewNull() ? null : view;
    }

    @Override
    public void delayThenGoAhead() {

        getPlayServicesStatus.execute(new CallbackWrapper<Integer>(view) {
            @Override
            protected void onSuccess(Integer playServicesResultCode) {

                // The boxed Integer is unboxed for the comparison. Only ConnectionResult.SUCCESS
                // continues to the delay; every other code stops the flow here and is passed
                // unchanged to the dialog.
                if (playServicesResultCode == ConnectionResult.SUCCESS) {
                    delayAndNext.execute(new CallbackWrapper<Boolean>(view) {
                        @Override
                        protected void onSuccess(Boolean loggedIn) {

                            // true leads to onToHomeScreen and false to onToNextScreen, which
                            // SplashActivity maps to the home and sign-up screens. The view is
                            // read through getView when the delay finishes, not when it started.
                            if (loggedIn) getView().onToHomeScreen();
                            else getView().onToNextScreen();
                        }
                    });

                } else {
                    androidOps.showPlayServicesDialog(playServicesResultCode);
                }
            }
        });
    }
}
