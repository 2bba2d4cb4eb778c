/*
 * Forwards two string arguments to the repository's acceptOrIgnorePing call and runs the result
 * through UseCase3's executor and UI schedulers.
 */
package com.fentenex.android.domain.usecase.usecasesimpl;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.model.PingApiResponse;
import com.fentenex.android.domain.usecase.UseCase3;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Named;

public class AcceptOrIgnorePing extends UseCase3<PingApiResponse, String> {

    private Repository repository;

    @Inject public AcceptOrIgnorePing(@Named("executor_thread") Scheduler executorThread,
                               @Named("ui_thread") Scheduler uiThread,
                               Repository repository) {
        super(executorThread, uiThread);
        this.repository = repository;
    }

    @Override
    protected Observable<PingApiResponse> buildObservableUseCase(String... objects) {
        // Expects at least two arguments, the first a decimal integer: execute(cb, "42", "x")
        // calls acceptOrIgnorePing(42, "x"). A non-numeric first argument throws
        // NumberFormatException from execute itself instead of reaching the subscriber.
        return repository.acceptOrIgnorePing(Integer.valueOf(objects[0]), objects[1]);
    }
}
