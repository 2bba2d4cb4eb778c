/*
 * Use case without arguments. When run through the base class's execute, it subscribes to the
 * repository's incoming-interest request on the executor scheduler and delivers each
 * DiscoverUsersApiResponse on the UI scheduler. The reply is only passed on and is not stored
 * locally.
 */
package com.fentenex.android.domain.usecase.usecasesimpl;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.model.DiscoverUsersApiResponse;
import com.fentenex.android.domain.usecase.UseCase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Fetches the users whose pings to this user are still pending.
 */
public class FetchIncomingInterest extends UseCase<DiscoverUsersApiResponse> {

    private final Repository repository;

    @Inject
    public FetchIncomingInterest(@Named("executor_thread") Scheduler executorThread,
                                 @Named("ui_thread") Scheduler uiThread,
                                 Repository repository) {
        super(executorThread, uiThread);
        this.repository = repository;
    }

    @Override
    protected Observable<DiscoverUsersApiResponse> buildObservableUseCase() {
        // execute calls this method every time it runs, so every execution gets a new Observable
        // from the repository.
        return repository.fetchIncomingInterests();
    }
}
