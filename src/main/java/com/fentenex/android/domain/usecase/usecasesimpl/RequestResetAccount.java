/*
 * Forwards an email string to the repository's reset-account request and returns its response
 * stream as is, with no local side effects.
 */
package com.fentenex.android.domain.usecase.usecasesimpl;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.model.BaseResponse;
import com.fentenex.android.domain.usecase.UseCase2;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Named;

public class RequestResetAccount extends UseCase2<BaseResponse, String> {
    private final Repository repository;

    @Inject
    public RequestResetAccount(@Named("executor_thread") Scheduler executorScheduler, @Named("ui_thread") Scheduler uiScheduler, Repository repository) {
        super(executorScheduler, uiScheduler);
        this.repository = repository;
    }

    @Override
    protected Observable<BaseResponse> buildObservableUseCase(String email) {
        // The email is passed without trimming or checks, so an empty or malformed value reaches
        // the repository unchanged.
        return repository.requestResetAccount(email);
    }
}
