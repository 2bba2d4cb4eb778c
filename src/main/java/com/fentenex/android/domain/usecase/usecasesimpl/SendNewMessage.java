/*
 * Sends a chat message through the repository, taking two numeric ids and the message text from a
 * three-element string array.
 */
package com.fentenex.android.domain.usecase.usecasesimpl;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.model.ChatMessagesResponse;
import com.fentenex.android.domain.usecase.UseCase3;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Named;

public class SendNewMessage extends UseCase3<ChatMessagesResponse,  String> {
    private final Repository repository;

    @Inject
    public SendNewMessage(@Named("executor_thread") Scheduler executorScheduler,
                          @Named("ui_thread") Scheduler uiScheduler, Repository repository) {
        super(executorScheduler, uiScheduler);
        this.repository = repository;
    }

    @Override
    protected Observable<ChatMessagesResponse> buildObservableUseCase(String... data) {
        // Both ids go through Integer.parseInt, so ["4","9","hi"] sends "hi" with 4 and 9, while a
        // blank id throws NumberFormatException; the text in data[2] is passed as is.
        return repository.sendMessage(Integer.parseInt(data[0]), Integer.parseInt(data[1]), data[2]);
    }
}
