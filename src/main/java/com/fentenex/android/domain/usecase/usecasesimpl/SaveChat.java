/*
 * Asks the repository to save the chat with the given id and returns the resulting chat messages
 * stream, without touching local storage itself.
 */
package com.fentenex.android.domain.usecase.usecasesimpl;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.model.ChatMessagesResponse;
import com.fentenex.android.domain.usecase.UseCase2;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Named;

public class SaveChat extends UseCase2<ChatMessagesResponse, Integer> {
    private Repository repository;

    @Inject
    public SaveChat(@Named("executor_thread") Scheduler executorScheduler, @Named("ui_thread") Scheduler uiScheduler, Repository repository) {
        super(executorScheduler, uiScheduler);
        this.repository = repository;
    }

    @Override
    protected Observable<ChatMessagesResponse> buildObservableUseCase(Integer chatId) {
        // chatId is passed through as an Integer with no null or range check here.
        return repository.saveChat(chatId);
    }
}
