/*
 * Sends an OkHttp RequestBody to the repository's createProfile. For each response it saves the
 * returned user and API token before the response is passed to the subscriber on the UI scheduler.
 */
package com.fentenex.android.domain.usecase.usecasesimpl;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.model.UserProfileApiResponse;
import com.fentenex.android.domain.usecase.UseCase2;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.RequestBody;

public class CreateProfile extends UseCase2<UserProfileApiResponse, RequestBody> {

    private final Repository repository;

    @Inject public CreateProfile(@Named("executor_thread") Scheduler executorThread,
                          @Named("ui_thread") Scheduler uiThread,
                          Repository repository) {
        super(executorThread, uiThread);
        this.repository = repository;
    }

    @Override protected Observable<UserProfileApiResponse> buildObservableUseCase(RequestBody requestBody) {
        // Saving happens upstream of observeOn, so the subscriber sees the response only after
        // storage. A throw from getUser or from either store call becomes onError.
        return repository.createProfile(requestBody).doOnNext(response -> {
            repository.storeUserData(response.getUser());
            repository.storeApiKey(response.getUser().getApiToken());
        });
    }
}
