/*
 * Waits three seconds, then emits a single Boolean telling whether the repository has both a
 * stored user and a completed profile.
 */
package com.fentenex.android.domain.usecase.usecasesimpl;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.usecase.UseCase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

public class DelayAndNext extends UseCase<Boolean> {

    private final Repository repository;

    @Inject public DelayAndNext(@Named("executor_thread") Scheduler executorThread,
                         @Named("ui_thread") Scheduler uiThread,
                         Repository repository) {
        super(executorThread, uiThread);
        this.repository = repository;
    }

    @Override protected Observable<Boolean> buildObservableUseCase() {
        // timer without a scheduler ticks on RxJava's computation scheduler, so the checks run
        // there after the delay and not at subscribe time. The && skips the profile check when no
        // user is stored.
        return Observable.timer(3000, TimeUnit.MILLISECONDS).flatMap(aLong -> Observable.just(repository.isUserStored() && repository.isUserProfileCompleted()));
    }
}
