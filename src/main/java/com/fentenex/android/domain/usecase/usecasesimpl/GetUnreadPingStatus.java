/*
 * Fetches the unread ping status from the Repository as an Observable that takes no input. The two
 * schedulers go unchanged to the UseCase base class.
 */
package com.fentenex.android.domain.usecase.usecasesimpl;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.model.UnreadPingStatusApiResponse;
import com.fentenex.android.domain.usecase.UseCase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Named;

public class GetUnreadPingStatus extends UseCase<UnreadPingStatusApiResponse> {

    private final Repository repository;

    @Inject
    public GetUnreadPingStatus(@Named("executor_thread") Scheduler executorThread,
                               @Named("ui_thread") Scheduler uiThread,
                               Repository repository) {
        super(executorThread, uiThread);
        this.repository = repository;
    }

    @Override
    protected Observable<UnreadPingStatusApiResponse> buildObservableUseCase() {
        // No parameters are passed, so the Repository alone decides what is requested.
        return repository.getUnreadPing();
    }
}
