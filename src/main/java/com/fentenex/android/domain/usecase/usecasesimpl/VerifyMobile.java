/*
 * Verifies a mobile number with two strings through the repository. For each response, it saves
 * the user data, API token, app preferences and premium data before passing the response
 * downstream. The work runs on the two named Schedulers given to UseCase3.
 */
package com.fentenex.android.domain.usecase.usecasesimpl;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.model.VerifyMobileApiResponse;
import com.fentenex.android.domain.usecase.UseCase3;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Named;

public class VerifyMobile extends UseCase3<VerifyMobileApiResponse, String> {

  private final Repository repository;

  @Inject
  public VerifyMobile(@Named("executor_thread") Scheduler executorThread, @Named("ui_thread") Scheduler uiThread, Repository repository) {
    super(executorThread, uiThread);
    this.repository = repository;
  }

  @Override protected Observable<VerifyMobileApiResponse> buildObservableUseCase(String... params) {
    // Only params[0] and params[1] are used. Passing fewer than two throws
    // ArrayIndexOutOfBoundsException.
    return repository.verify(params[0], params[1])
        .doOnNext(verifyMobileApiResponse -> {
          // The four saves happen in order. If getData() is null, this line throws before anything
          // is stored. If the user data is null, it still reaches storeUserData, and the next line
          // then fails. Either error ends the stream, and the later saves are skipped.
          repository.storeUserData(verifyMobileApiResponse.getData().getUserData());
          repository.storeApiKey(verifyMobileApiResponse.getData().getUserData().getApiToken());
          repository.storeAppPreferenceData(verifyMobileApiResponse.getData().getPreferenceData());
          repository.storePremiumData(verifyMobileApiResponse.getData().getPremiumData());
        });
  }
}
