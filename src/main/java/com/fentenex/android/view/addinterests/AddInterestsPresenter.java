/*
 * Checks the gender and age choices from the add-interests screen, stores them as profile
 * parameters, sends the profile to be created, and then tells the view to go home. The view is
 * held from attachView until detachView. The resume, pause and stop hooks do nothing.
 */
package com.fentenex.android.view.addinterests;

import com.fentenex.android.R;
import com.fentenex.android.data.remote.errorhandler.CallbackWrapper;
import com.fentenex.android.domain.helper.AndroidOps;
import com.fentenex.android.domain.model.UserProfileApiResponse;
import com.fentenex.android.domain.usecase.usecasesimpl.CreateProfile;
import com.fentenex.android.domain.usecase.usecasesimpl.ManageProfileCreation;

import javax.inject.Inject;

public class AddInterestsPresenter implements AddInterestsContract.Presenter {

    private final ManageProfileCreation manageProfileCreation;
    private final CreateProfile createProfile;

    private AddInterestsContract.View view;

    private AndroidOps androidOps;

    @Inject
    AddInterestsPresenter(ManageProfileCreation manageProfileCreation, CreateProfile createProfile,
                          AndroidOps androidOps) {
        this.manageProfileCreation = manageProfileCreation;
        this.createProfile = createProfile;
        this.androidOps = androidOps;
    }

    protected boolean isViewNull() {
        return view == null;
    }

    @Override
    public void attachView(AddInterestsContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    protected AddInterestsContract.View getView() {
        return view;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void processSubmitInterestsClick(boolean isBoth, boolean isFemale, boolean isMale, String minAge, String maxAge) {
        // When no toggle is checked, only an error is shown, and nothing is stored or sent.
        if (!isBoth && !isFemale && !isMale)
            getView().onError(androidOps.getString(R.string.error_null_interests_gender));
        else {
            getView().onLoadingDialogShow();
            // The checks run in the order both, female, male. If several flags were true, such as
            // isBoth and isFemale, "both" is stored. The final else is reached only when isMale is
            // true.
            if (isBoth) manageProfileCreation.persistParameters("user[gender_interests]", "both");
            else if (isFemale) manageProfileCreation.persistParameters("user[gender_interests]", "female");
            else manageProfileCreation.persistParameters("user[gender_interests]", "male");
            manageProfileCreation.persistParameters("user[age_interest_max]", maxAge);
            manageProfileCreation.persistParameters("user[age_interest_min]", minAge);
            // manageProfileCreation.execute() is evaluated after the three persistParameters
            // calls, so the values just stored are in place when it runs. Its result is what
            // createProfile receives.
            createProfile.execute(manageProfileCreation.execute(), new CallbackWrapper<UserProfileApiResponse>(view) {
                @Override
                protected void onSuccess(UserProfileApiResponse userProfileApiResponse) {
                    // Only success is overridden here: the loading dialog shown above is hidden
                    // before navigating. Other outcomes go to CallbackWrapper, which was given the
                    // view.
                    if (AddInterestsPresenter.this.isViewNull()) return;
                    AddInterestsPresenter.this.getView().onLoadingDialogHide();
                    AddInterestsPresenter.this.getView().onShowHomeScreen();
                }
            });
        }
    }
}
