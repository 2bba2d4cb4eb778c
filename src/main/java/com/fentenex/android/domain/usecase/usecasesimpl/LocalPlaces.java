/*
 * Fetches local places from the Repository as an Observable from two Double values. The executor
 * and UI schedulers go to the UseCase3 base class.
 */
package com.fentenex.android.domain.usecase.usecasesimpl;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.model.LocalPlacesApiResponse;
import com.fentenex.android.domain.usecase.UseCase3;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Named;

public class LocalPlaces extends UseCase3<LocalPlacesApiResponse, Double> {
    private final Repository repository;

    @Inject
    public LocalPlaces(@Named("executor_thread") Scheduler executorThread,
                       @Named("ui_thread") Scheduler uiThread,
                       Repository repository) {
        super(executorThread, uiThread);
        this.repository = repository;
    }

    @Override
    protected Observable<LocalPlacesApiResponse> buildObservableUseCase(Double... params) {
        // Only params[0] and params[1] are read, in that order; fewer than two values throws
        // ArrayIndexOutOfBoundsException, and any extra values are ignored.
        return repository.getLocalPlaces(params[0], params[1]);
    }
}
