/*
 * Reports Google Play services availability as an Integer status by converting the AndroidOps
 * result into an Observable with toObservable, so it fits the UseCase base class. The executor and
 * UI schedulers pass unchanged to the base class.
 */
package com.fentenex.android.domain.usecase.usecasesimpl;

import com.fentenex.android.domain.helper.AndroidOps;
import com.fentenex.android.domain.usecase.UseCase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Named;

public class GetPlayServicesStatus extends UseCase<Integer> {

    private final AndroidOps androidOps;

    @Inject
    public GetPlayServicesStatus(@Named("executor_thread") Scheduler executorThread,
                                 @Named("ui_thread") Scheduler uiThread,
                                 AndroidOps androidOps) {
        super(executorThread, uiThread);
        this.androidOps = androidOps;
    }

    @Override
    protected Observable<Integer> buildObservableUseCase() {
        return androidOps.getGooglePlayServicesAvailable().toObservable();
    }
}
