package com.fentenex.android.domain.usecase.usecasesimpl;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.model.ChatMessagesResponse;
import com.fentenex.android.domain.usecase.UseCase2;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Fetches the messages of the ping with the given id.
 */
public class FetchChats extends UseCase2<ChatMessagesResponse, Integer> {
    private final Repository repository;

    @Inject
    public FetchChats(@Named("executor_thread") Scheduler executorScheduler, @Named("ui_thread") Scheduler uiScheduler, Repository repository) {
        super(executorScheduler, uiScheduler);
        this.repository = repository;
    }

    @Override
    protected Observable<ChatMessagesResponse> buildObservableUseCase(Integer pingId) {
        // fetchChats takes a primitive int, so a null id throws when the observable is built.
        return repository.fetchChats(pingId);
    }
}
