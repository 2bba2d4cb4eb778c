package com.fentenex.android.domain.usecase.usecasesimpl;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.model.UserProfileApiResponse;
import com.fentenex.android.domain.usecase.UseCase2;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Sends account fields (form keys such as "user[email]") and stores the returned user locally
 * before the subscriber sees the response.
 */
public class EditAccount extends UseCase2<UserProfileApiResponse, Map<String, String>> {

    private final Repository repository;

    @Inject public EditAccount(@Named("executor_thread") Scheduler executorThread,
                        @Named("ui_thread") Scheduler uiThread,
                        Repository repository) {
        super(executorThread, uiThread);
        this.repository = repository;
    }

    @Override protected Observable<UserProfileApiResponse> buildObservableUseCase(Map<String, String> params) {
        // Storing here keeps the local user in step for callers that only read the repository
        // afterwards; a reply without a user leaves the stored one as it was.
        return repository.editAccount(params).doOnNext(response -> {
            if (response.getUser() != null) {
                repository.storeUserData(response.getUser());
            }
        });
    }
}
