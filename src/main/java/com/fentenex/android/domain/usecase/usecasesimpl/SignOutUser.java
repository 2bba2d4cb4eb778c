/*
 * Signs the user out through the repository. Only when a response reports success does it delete
 * the Firebase instance id and clear stored preferences.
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

public class SignOutUser extends UseCase<BaseResponse> {
    private final Repository repository;

    @Inject
    public SignOutUser(@Named("executor_thread") Scheduler executorScheduler, @Named("ui_thread") Scheduler uiScheduler, Repository repository) {
        super(executorScheduler, uiScheduler);
        this.repository = repository;
    }

    @Override
    protected Observable<BaseResponse> buildObservableUseCase() {
        return repository.signOut().doOnNext(baseResponse -> {
            // A failed response leaves the instance id and the preferences as they were.
            if(baseResponse.isSuccess()) {
                // This runs before clearPref, so any exception it throws skips clearPref and
                // reaches subscribers as an error.
                FirebaseInstanceId.getInstance().deleteInstanceId();
                repository.clearPref();
            }
        });
    }
}
