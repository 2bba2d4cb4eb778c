/*
 * Fetches the details of one place from the Repository as an Observable from a single String. The
 * executor and UI schedulers go to the UseCase2 base class, and the repository is kept for
 * building the stream.
 */
package com.fentenex.android.domain.usecase.usecasesimpl;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.model.PlaceDetailsApiResponse;
import com.fentenex.android.domain.usecase.UseCase2;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Named;

public class PlaceDetails extends UseCase2<PlaceDetailsApiResponse, String> {
    private final Repository repository;

    @Inject
    public PlaceDetails(@Named("executor_thread") Scheduler executorThread,
                        @Named("ui_thread") Scheduler uiThread,
                        Repository repository) {
        super(executorThread, uiThread);
        this.repository = repository;
    }

    @Override
    protected Observable<PlaceDetailsApiResponse> buildObservableUseCase(String param) {
        // The single parameter is passed to the Repository as given, with no checks here.
        return repository.getPlaceDetails(param);
    }
}
