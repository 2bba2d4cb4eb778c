/*
 * Sends a ping for the given integer id through the repository and hands back its PingApiResponse
 * stream unchanged.
 */
package com.fentenex.android.domain.usecase.usecasesimpl;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.model.PingApiResponse;
import com.fentenex.android.domain.usecase.UseCase2;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Named;

public class SendPingRequest extends UseCase2<PingApiResponse, Integer> {
    private Repository repository;

    @Inject
    public SendPingRequest(@Named("executor_thread") Scheduler executorScheduler, @Named("ui_thread") Scheduler uiScheduler, Repository repository) {
        super(executorScheduler, uiScheduler);
        this.repository = repository;
    }

    @Override
    protected Observable<PingApiResponse> buildObservableUseCase(Integer id) {
        // The id is passed straight through, and nothing from the reply is cached or stored here.
        return repository.sendPing(id);
    }
}
