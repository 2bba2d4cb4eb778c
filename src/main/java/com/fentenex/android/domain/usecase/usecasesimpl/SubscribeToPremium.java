/*
 * Sends a premium subscription request for one string argument through the repository. Before each
 * response moves on, the user data it carries is saved. The work runs on the two named Schedulers
 * that UseCase2 receives.
 */
package com.fentenex.android.domain.usecase.usecasesimpl;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.model.SubscribeToPremiumApiResponse;
import com.fentenex.android.domain.usecase.UseCase2;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Named;

public class SubscribeToPremium extends UseCase2<SubscribeToPremiumApiResponse, String> {

    private Repository repository;

    @Inject
    public SubscribeToPremium(@Named("executor_thread") Scheduler executorThread, @Named("ui_thread") Scheduler uiThread, Repository repository) {
        super(executorThread, uiThread);
        this.repository = repository;
    }

    @Override
    protected Observable<SubscribeToPremiumApiResponse> buildObservableUseCase(String s) {
        // doOnNext runs storeUserData for each emitted response before downstream subscribers see
        // it. If storing throws, the stream ends with that error and the response is not
        // delivered.
        return repository.subscribeToPremium(s).doOnNext(subscribeToPremiumApiResponse -> repository.storeUserData(subscribeToPremiumApiResponse.getUserData()));
    }
}
