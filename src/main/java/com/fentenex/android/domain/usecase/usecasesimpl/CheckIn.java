/*
 * Calls the repository's checkIn with one string. For each response it stores the returned user
 * and that user's API token before the response reaches the subscriber on the UI scheduler.
 */
package com.fentenex.android.domain.usecase.usecasesimpl;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.model.UserProfileApiResponse;
import com.fentenex.android.domain.usecase.UseCase2;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Named;

public class CheckIn extends UseCase2<UserProfileApiResponse, String> {

    private final Repository repository;

    @Inject public CheckIn(@Named("executor_thread") Scheduler executorThread,
                    @Named("ui_thread") Scheduler uiThread,
                    Repository repository) {
        super(executorThread, uiThread);
        this.repository = repository;
    }

    @Override protected Observable<UserProfileApiResponse> buildObservableUseCase(String s) {
        // doOnNext sits upstream of observeOn, so storage finishes first. An exception thrown
        // here, such as from a response with no user, reaches the subscriber as onError.
        return repository.checkIn(s).doOnNext(response -> {
            repository.storeUserData(response.getUser());
            repository.storeApiKey(response.getUser().getApiToken());
        });
    }
}
