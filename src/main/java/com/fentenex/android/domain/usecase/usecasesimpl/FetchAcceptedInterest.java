/*
 * Use case without arguments. When run through the base class's execute, it subscribes to the
 * repository's accepted-interest request on the executor scheduler and delivers each
 * AcceptedPingsApiResponse on the UI scheduler. Nothing is stored locally, so the reply only
 * reaches the subscriber.
 */
package com.fentenex.android.domain.usecase.usecasesimpl;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.model.AcceptedPingsApiResponse;
import com.fentenex.android.domain.usecase.UseCase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Fetches the accepted pings, the ones the user can chat on.
 */
public class FetchAcceptedInterest extends UseCase<AcceptedPingsApiResponse> {

    private final Repository repository;

    @Inject
    public FetchAcceptedInterest(@Named("executor_thread") Scheduler executorThread,
                                 @Named("ui_thread") Scheduler uiThread,
                                 Repository repository) {
        super(executorThread, uiThread);
        this.repository = repository;
    }

    @Override
    protected Observable<AcceptedPingsApiResponse> buildObservableUseCase() {
        // execute calls this method every time it runs, so each run gets a new Observable from the
        // repository rather than one shared stream.
        return repository.fetchAcceptedInterests();
    }
}
