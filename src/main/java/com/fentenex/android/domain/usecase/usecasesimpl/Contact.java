/*
 * Passes the first two string arguments to the repository's contactApi and runs the resulting
 * Observable on UseCase3's schedulers.
 */
package com.fentenex.android.domain.usecase.usecasesimpl;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.model.ContactApiResponse;
import com.fentenex.android.domain.usecase.UseCase3;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Named;

public class Contact extends UseCase3<ContactApiResponse, String> {

    private final Repository repository;

    @Inject public Contact(@Named("executor_thread") Scheduler executorThread,
                    @Named("ui_thread") Scheduler uiThread,
                    Repository repository) {
        super(executorThread, uiThread);
        this.repository = repository;
    }

    @Override protected Observable<ContactApiResponse> buildObservableUseCase(String... args) {
        // Needs at least two arguments; with fewer, the indexing throws inside execute before
        // anything is subscribed. Any extra arguments are ignored.
        return repository.contactApi(args[0], args[1]);
    }
}
