/*
 * Fetches nearby places from the Repository as an Observable from two Double values. The executor
 * and UI schedulers pass unchanged to the UseCase3 base class.
 */
package com.fentenex.android.domain.usecase.usecasesimpl;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.model.NearbyPlacesApiResponse;
import com.fentenex.android.domain.usecase.UseCase3;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Named;

public class NearbyPlaces extends UseCase3<NearbyPlacesApiResponse, Double> {
    private final Repository repository;

    @Inject
    public NearbyPlaces(@Named("executor_thread") Scheduler executorScheduler, @Named("ui_thread") Scheduler uiScheduler, Repository repository) {
        super(executorScheduler, uiScheduler);
        this.repository = repository;
    }

    @Override
    protected Observable<NearbyPlacesApiResponse> buildObservableUseCase(Double... params) {
        // Only the first two values are read, in order; with fewer, this line throws
        // ArrayIndexOutOfBoundsException, and extra values are ignored.
        return repository.getNearbyPlaces(params[0], params[1]);
    }
}
