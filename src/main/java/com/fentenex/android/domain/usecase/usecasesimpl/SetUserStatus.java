/*
 * Updates the user's status through the repository. For each response, it saves the returned user
 * and that user's API token before the response reaches subscribers.
 */
package com.fentenex.android.domain.usecase.usecasesimpl;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.model.UserProfileApiResponse;
import com.fentenex.android.domain.usecase.UseCase2;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Named;

public class SetUserStatus extends UseCase2<UserProfileApiResponse, String> {
    private final Repository repository;

    @Inject
    public SetUserStatus(@Named("executor_thread") Scheduler executorScheduler, @Named("ui_thread") Scheduler uiScheduler, Repository repository) {
        super(executorScheduler, uiScheduler);
        this.repository = repository;
    }

    @Override
    protected Observable<UserProfileApiResponse> buildObservableUseCase(String status) {
        // The status string is sent unchanged; the local saves happen only for responses the
        // repository emits, so an error signal stores nothing.
        return repository.setUserStatus(status).doOnNext(userProfileApiResponse -> {
            // The user is stored first and the token second. A null getUser() throws inside
            // doOnNext and is delivered as an error.
            repository.storeUserData(userProfileApiResponse.getUser());
            repository.storeApiKey(userProfileApiResponse.getUser().getApiToken());
        });
    }
}
