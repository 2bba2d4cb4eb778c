package com.fentenex.android.domain.usecase.usecasesimpl;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.model.VerifyData;
import com.fentenex.android.domain.model.VerifyMobileApiResponse;
import com.fentenex.android.domain.usecase.UseCase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Fetches the premium offers and the user's premium state, and stores both locally before the
 * subscriber sees the response.
 */
public class FetchPremiumData extends UseCase<VerifyMobileApiResponse> {

    private final Repository repository;

    @Inject
    public FetchPremiumData(@Named("executor_thread") Scheduler executorThread,
                            @Named("ui_thread") Scheduler uiThread,
                            Repository repository) {
        super(executorThread, uiThread);
        this.repository = repository;
    }

    @Override
    protected Observable<VerifyMobileApiResponse> buildObservableUseCase() {
        // Parts missing from the reply leave the stored values as they were.
        return repository.fetchPremiumData().doOnNext(response -> {
            VerifyData data = response.getData();
            if (data != null) {
                if (data.getUserData() != null) {
                    repository.storeUserData(data.getUserData());
                }
                if (data.getPremiumData() != null) {
                    repository.storePremiumData(data.getPremiumData());
                }
            }
        });
    }
}
