/*
 * Passes the first two Double arguments to the repository's discoverUsers and runs the result on
 * UseCase3's executor and UI schedulers.
 */
package com.fentenex.android.domain.usecase.usecasesimpl;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.model.DiscoverUsersApiResponse;
import com.fentenex.android.domain.usecase.UseCase3;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Named;

public class DiscoverUsers extends UseCase3<DiscoverUsersApiResponse, Double> {
    private final Repository repository;

    @Inject public DiscoverUsers(@Named("executor_thread") Scheduler executorThread,
                          @Named("ui_thread") Scheduler uiThread,
                          Repository repository) {
        super(executorThread, uiThread);
        this.repository = repository;
    }

    @Override protected Observable<DiscoverUsersApiResponse> buildObservableUseCase(Double... args) {
        // Requires at least two arguments: execute(cb, 12.5, 7.25) calls discoverUsers(12.5,
        // 7.25), while a single argument makes the indexing throw from execute itself.
        return repository.discoverUsers(args[0], args[1]);
    }
}
