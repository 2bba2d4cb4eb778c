/*
 * Drives the second profile-edit screen. loadUserData copies profession, education and bio from
 * the repository's stored UserData into the attached view. onSaveClicked stages the three edited
 * values in ManageProfileCreation, runs EditProfile with the result of its execute() and, on
 * success, stores the returned user and notifies the view. attachView must be called before either
 * method, because both use the view without a null check.
 */
package com.fentenex.android.view.editprofilefragment2;

import com.fentenex.android.data.remote.errorhandler.CallbackWrapper;
import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.helper.AndroidOps;
import com.fentenex.android.domain.model.UserData;
import com.fentenex.android.domain.model.UserProfileApiResponse;
import com.fentenex.android.domain.usecase.usecasesimpl.EditProfile;
import com.fentenex.android.domain.usecase.usecasesimpl.ManageProfileCreation;

import javax.inject.Inject;

public class EditProfile2Presenter implements EditProfile2Contract.Presenter {

    /**
     * Set by attachView and cleared by detachView, so it is null outside that window.
     */
    private EditProfile2Contract.View view;
    private final Repository repository;
    private final AndroidOps androidOps;
    private final ManageProfileCreation manageProfileCreation;
    private final EditProfile editProfile;

    @Inject
    EditProfile2Presenter(Repository repository,
                       AndroidOps androidOps,
                       ManageProfileCreation manageProfileCreation,
                       EditProfile editProfile) {
        this.repository = repository;
        this.androidOps = androidOps;
        this.manageProfileCreation = manageProfileCreation;
        this.editProfile = editProfile;
    }

    @Override
    public void onSaveClicked(String job, String education, String bio) {
        // The loading dialog is hidden only in onSuccess below. Failure handling is left to
        // CallbackWrapper, which is given the view.
        view.onLoadingDialogShow();
        // All three values are persisted before manageProfileCreation.execute() is called, and its
        // result is what EditProfile receives.
        manageProfileCreation.persistParameters("user[job]", job);
        manageProfileCreation.persistParameters("user[education]", education);
        manageProfileCreation.persistParameters("user[bio]", bio);
        editProfile.execute(manageProfileCreation.execute(), new CallbackWrapper<UserProfileApiResponse>(view) {
            @Override
            protected void onSuccess(UserProfileApiResponse userProfileApiResponse) {
                // The dialog is hidden and the returned user stored before onEditProfileSuccess,
                // so the repository already holds the new data when the screen exits.
                EditProfile2Presenter.this.getView().onLoadingDialogHide();
                repository.storeUserData(userProfileApiResponse.getUser());
                EditProfile2Presenter.this.getView().onEditProfileSuccess();
            }
        });
    }

    /**
     * Returns the field as it is now, which is null after detachView.
     */
    protected EditProfile2Contract.View getView() {
        return view;
    }


    @Override
    public void loadUserData() {
        // getUserData's result is used without a null check, so user data must already be stored
        // before this screen loads.
        UserData userData = repository.getUserData();
        getView().setDetailsViews(userData.getProfession(), userData.getEducation(), userData.getBio());
    }

    @Override
    public void attachView(EditProfile2Contract.View view) {this.view = view;}

    @Override
    public void detachView() {
        view = null;
    }

    /**
     * resume, pause and stop are required by BasePresenter, and this presenter does no work in
     * them.
     */
    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }
}
