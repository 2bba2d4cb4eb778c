package com.fentenex.android.domain.usecase.usecasesimpl;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.model.HotSpotApiResponse;
import com.fentenex.android.domain.usecase.UseCase3;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Asks the repository for hotspots and heatmap points around a latitude and a longitude.
 */
public class FetchHotspots extends UseCase3<HotSpotApiResponse, Double> {
    private final Repository repository;

    @Inject
    public FetchHotspots(@Named("executor_thread") Scheduler executorThread,
                         @Named("ui_thread") Scheduler uiThread,
                         Repository repository) {
        super(executorThread, uiThread);
        this.repository = repository;
    }

    @Override
    protected Observable<HotSpotApiResponse> buildObservableUseCase(Double... params) {
        // Needs latitude then longitude; fewer params throw ArrayIndexOutOfBoundsException.
        return repository.fetchHotspots(params[0], params[1]);
    }
}
