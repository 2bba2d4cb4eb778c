/*
 * Asks the repository to delete the account. Only when the response reports success does it wipe
 * local state, and it does so before the response reaches the subscriber.
 */
package com.fentenex.android.domain.usecase.usecasesimpl;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.model.BaseResponse;
import com.fentenex.android.domain.usecase.UseCase;
import com.google.firebase.iid.FirebaseInstanceId;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Named;

public class DeleteAccount extends UseCase<BaseResponse> {

    private final Repository repository;

    @Inject public DeleteAccount(@Named("executor_thread") Scheduler executorThread,
                          @Named("ui_thread") Scheduler uiThread,
                          Repository repository) {
        super(executorThread, uiThread);
        this.repository = repository;
    }

    @Override protected Observable<BaseResponse> buildObservableUseCase() {
        return repository.deleteAccount().doOnNext(response -> {
            // On failure the response passes through untouched. Order matters: the user and API
            // token are cleared first, so if the blocking deleteInstanceId call throws, the
            // subscriber gets onError with those already gone but preferences still kept.
            if (response.isSuccess()) {
                repository.clearUser();
                repository.clearApiToken();
                FirebaseInstanceId.getInstance().deleteInstanceId();
                repository.clearPref();
            }
        });
    }
}
