/*
 * Calls the repository's checkOut with one string. For each response it saves the returned user
 * and API token, and only then is the response delivered to the subscriber on the UI scheduler.
 */
package com.fentenex.android.domain.usecase.usecasesimpl;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.model.UserProfileApiResponse;
import com.fentenex.android.domain.usecase.UseCase2;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Named;

public class CheckOut extends UseCase2<UserProfileApiResponse, String> {

    private final Repository repository;

    @Inject public CheckOut(@Named("executor_thread") Scheduler executorThread,
                     @Named("ui_thread") Scheduler uiThread,
                     Repository repository) {
        super(executorThread, uiThread);
        this.repository = repository;
    }

    @Override protected Observable<UserProfileApiResponse> buildObservableUseCase(String s) {
        // Storage runs before observeOn hands the response over. A missing user, or a throw from
        // either store call, turns the response into onError for the subscriber.
        return repository.checkOut(s).doOnNext(response -> {
            repository.storeUserData(response.getUser());
            repository.storeApiKey(response.getUser().getApiToken());
        });
    }
}
