package com.fentenex.android.domain.usecase.usecasesimpl;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.model.UserProfileApiResponse;
import com.fentenex.android.domain.usecase.UseCase2;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.RequestBody;

/**
 * Submits an edited profile as a multipart body and emits the updated user; storing it is left to
 * the caller.
 */
public class EditProfile extends UseCase2<UserProfileApiResponse, RequestBody> {

    private final Repository repository;

    @Inject public EditProfile(@Named("executor_thread") Scheduler executorThread,
                        @Named("ui_thread") Scheduler uiThread,
                        Repository repository) {
        super(executorThread, uiThread);
        this.repository = repository;
    }

    @Override protected Observable<UserProfileApiResponse> buildObservableUseCase(RequestBody requestBody) {
        return repository.editProfile(requestBody);
    }
}
