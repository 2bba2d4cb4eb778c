/*
 * Registers a new user by passing three positional string values to the repository's signUp and
 * returning its response stream, storing nothing locally.
 */
package com.fentenex.android.domain.usecase.usecasesimpl;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.model.BaseResponse;
import com.fentenex.android.domain.usecase.UseCase3;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Named;

public class SignUpUser extends UseCase3<BaseResponse, String> {
    private final Repository repository;

    @Inject
    public SignUpUser(@Named("executor_thread") Scheduler executorScheduler, @Named("ui_thread") Scheduler uiScheduler, Repository repository) {
        super(executorScheduler, uiScheduler);
        this.repository = repository;
    }

    @Override
    protected Observable<BaseResponse> buildObservableUseCase(String...value) {
        // The array needs at least three elements; with fewer, value[2] throws
        // ArrayIndexOutOfBoundsException before any request is made.
        return repository.signUp(value[0], value[1], value[2]);
    }
}
