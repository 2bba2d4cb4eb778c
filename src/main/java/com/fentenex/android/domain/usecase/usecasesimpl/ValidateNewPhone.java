/*
 * Asks the repository to validate a new phone using three strings and returns the resulting
 * BaseResponse stream as is. Unlike VerifyMobile, it saves nothing locally.
 */
package com.fentenex.android.domain.usecase.usecasesimpl;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.model.BaseResponse;
import com.fentenex.android.domain.usecase.UseCase3;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Named;

public class ValidateNewPhone extends UseCase3<BaseResponse, String> {

  private final Repository repository;

  @Inject
  public ValidateNewPhone(@Named("executor_thread") Scheduler executorThread, @Named("ui_thread") Scheduler uiThread, Repository repository) {
    super(executorThread, uiThread);
    this.repository = repository;
  }

  @Override protected Observable<BaseResponse> buildObservableUseCase(String... params) {
    // Needs at least three strings, forwarded by position. With fewer, this throws
    // ArrayIndexOutOfBoundsException, and any extras are ignored.
    return repository.validateNewPhone(params[0],params[1], params[2]);
  }


}
