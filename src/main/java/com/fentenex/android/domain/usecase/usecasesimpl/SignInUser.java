/*
 * Passes a single sign-in string to the repository and returns the BaseResponse stream; nothing is
 * stored locally here.
 */
package com.fentenex.android.domain.usecase.usecasesimpl;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.model.BaseResponse;
import com.fentenex.android.domain.usecase.UseCase2;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Named;

public class SignInUser extends UseCase2<BaseResponse, String> {
    private final Repository repository;

    @Inject
    public SignInUser(@Named("executor_thread") Scheduler executorScheduler, @Named("ui_thread") Scheduler uiScheduler, Repository repository) {
        super(executorScheduler, uiScheduler);
        this.repository = repository;
    }

    @Override
    protected Observable<BaseResponse> buildObservableUseCase(String input) {
        // The whole sign-in payload travels as one string, so its format is set by the
        // repository's signIn, not by this class.
        return repository.signIn(input);
    }
}
