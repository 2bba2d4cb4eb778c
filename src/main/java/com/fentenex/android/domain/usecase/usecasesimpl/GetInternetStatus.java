/*
 * Exposes AndroidOps' connectivity check as a use case. The constructor passes the named executor
 * and UI schedulers to the base class, and buildObservableUseCase returns the check as an
 * Observable.
 */
package com.fentenex.android.domain.usecase.usecasesimpl;

import com.fentenex.android.domain.helper.AndroidOps;
import com.fentenex.android.domain.usecase.UseCase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Emits once whether an active network exists, as the rest of Discover checks it through AndroidOps.
 */
public class GetInternetStatus extends UseCase<Boolean> {

    private final AndroidOps androidOps;

    @Inject
    public GetInternetStatus(@Named("executor_thread") Scheduler executorThread,
                             @Named("ui_thread") Scheduler uiThread,
                             AndroidOps androidOps) {
        super(executorThread, uiThread);
        this.androidOps = androidOps;
    }

    @Override
    protected Observable<Boolean> buildObservableUseCase() {
        // toObservable turns the check's reactive result into the Observable type the base class
        // builds on.
        return androidOps.checkInternetConnectivityWithContext().toObservable();
    }
}
