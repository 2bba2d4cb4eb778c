/*
 * Fetches a user profile as an Observable from the Repository. The executor and UI schedulers go
 * to the UseCase3 base class, and the repository is kept for building the stream.
 */
package com.fentenex.android.domain.usecase.usecasesimpl;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.model.UserProfileApiResponse;
import com.fentenex.android.domain.usecase.UseCase3;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Named;

public class GetProfile extends UseCase3<UserProfileApiResponse, String> {
    private final Repository repository;

    @Inject
    public GetProfile(@Named("executor_thread") Scheduler executorThread,
                      @Named("ui_thread") Scheduler uiThread,
                      Repository repository) {
        super(executorThread, uiThread);
        this.repository = repository;
    }

    @Override
    protected Observable<UserProfileApiResponse> buildObservableUseCase(String... params) {
        // Only the first two strings are read, so callers must pass at least two, and extra ones
        // are ignored; with fewer, this line throws ArrayIndexOutOfBoundsException.
        return repository.getProfile(params[0], params[1]);
    }
}
