/*
 * Sends a four-string account reset verification through the repository and returns the
 * BaseResponse stream without changes. The work runs on the two named Schedulers passed to
 * UseCase3.
 */
package com.fentenex.android.domain.usecase.usecasesimpl;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.model.BaseResponse;
import com.fentenex.android.domain.usecase.UseCase3;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Named;

public class VerifyResetAccount extends UseCase3<BaseResponse, String> {

    private final Repository repository;

    @Inject
    public VerifyResetAccount(@Named("executor_thread") Scheduler executorThread, @Named("ui_thread") Scheduler uiThread, Repository repository) {
        super(executorThread, uiThread);
        this.repository = repository;
    }

    @Override protected Observable<BaseResponse> buildObservableUseCase(String... params) {
        // Needs at least four strings, forwarded in order. With fewer, this throws
        // ArrayIndexOutOfBoundsException, and any beyond the fourth are ignored.
        return repository.verifyResetAccount(params[0], params[1], params[2], params[3]);
    }
}
