/*
 * Sends a location update to the server through the repository and returns the repository's
 * DiscoverUsersApiResponse stream unchanged. The work runs on the two named Schedulers passed up
 * to UseCase3.
 */
package com.fentenex.android.domain.usecase.usecasesimpl;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.model.DiscoverUsersApiResponse;
import com.fentenex.android.domain.usecase.UseCase3;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Named;

public class UpdateLocationToServer extends UseCase3<DiscoverUsersApiResponse, Double> {

  private final Repository repository;

  @Inject
  public UpdateLocationToServer(@Named("executor_thread") Scheduler executorThread, @Named("ui_thread") Scheduler uiThread, Repository repository) {
    super(executorThread, uiThread);
    this.repository = repository;
  }

  @Override protected Observable<DiscoverUsersApiResponse> buildObservableUseCase(Double... params) {
    // Needs at least two values, passed to updateLocation in the order given. With fewer, this
    // throws ArrayIndexOutOfBoundsException, and any extra values are ignored.
    return repository.updateLocation(params[0], params[1]);
  }
}
