/*
 * Reports a user through the repository. The report target, a numeric value and a flag are packed
 * into one string array that is unpacked by position.
 */
package com.fentenex.android.domain.usecase.usecasesimpl;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.model.BaseResponse;
import com.fentenex.android.domain.usecase.UseCase3;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Named;

public class ReportUser extends UseCase3<BaseResponse,  String> {
    private final Repository repository;

    @Inject
    public ReportUser(@Named("executor_thread") Scheduler executorScheduler,
                      @Named("ui_thread") Scheduler uiScheduler, Repository repository) {
        super(executorScheduler, uiScheduler);
        this.repository = repository;
    }

    @Override
    protected Observable<BaseResponse> buildObservableUseCase(String... data) {
        // data[1] must parse as an int ("3" works, "3.5" throws), and data[2] is true only for
        // "true" in any letter case, so "yes" or null gives false.
        return repository.reportAndBlockUser(data[0], Integer.parseInt(data[1]), Boolean.parseBoolean(data[2]));
    }
}
