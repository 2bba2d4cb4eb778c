/*
 * Sends a request to delete the profile image or set it as default through the repository. For
 * each response, it saves the returned user and that user's API token locally before subscribers
 * see the response. The input is a string array of at least two elements, and the first must parse
 * as an integer.
 */
package com.fentenex.android.domain.usecase.usecasesimpl;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.model.UserProfileApiResponse;
import com.fentenex.android.domain.usecase.UseCase3;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Named;

public class RemoveOrSetDefaultProfileImage extends UseCase3<UserProfileApiResponse, String> {
    private Repository repository;

    @Inject
    public RemoveOrSetDefaultProfileImage(@Named("executor_thread") Scheduler executorScheduler,
                                          @Named("ui_thread") Scheduler uiScheduler, Repository repository) {
        super(executorScheduler, uiScheduler);
        // Kept for both the request and the two storage calls made for each response.
        this.repository = repository;
    }

    @Override
    protected Observable<UserProfileApiResponse> buildObservableUseCase(String... value) {
        // value[0] goes through Integer.valueOf, so "15" becomes 15 while "abc" throws
        // NumberFormatException; with fewer than two elements, value[1] throws
        // ArrayIndexOutOfBoundsException before any request is made.
        return repository.deleteSetDefaultProfileImage(Integer.valueOf(value[0]), value[1])
                .doOnNext(userProfileApiResponse -> {
                            // The user is stored before the token. If getUser() returns null, the
                            // lambda throws, and doOnNext delivers that as an error to
                            // subscribers.
                            repository.storeUserData(userProfileApiResponse.getUser());
                            repository.storeApiKey(userProfileApiResponse.getUser().getApiToken());
                        }
                );
    }
}
