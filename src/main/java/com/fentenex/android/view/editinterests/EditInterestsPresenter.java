/*
 * Loads the user's stored gender and age interests into the view and sends edited values to the
 * server. getUserData() reads the repository and maps its values onto view callbacks.
 * processSubmitInterestsClick() validates the toggles, builds form parameters and runs the
 * EditAccount use case. Both paths share the view reference set by attachView(), and the success
 * callback reads it again.
 */
package com.fentenex.android.view.editinterests;

import com.fentenex.android.R;
import com.fentenex.android.data.remote.errorhandler.CallbackWrapper;
import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.helper.AndroidOps;
import com.fentenex.android.domain.model.UserData;
import com.fentenex.android.domain.model.UserProfileApiResponse;
import com.fentenex.android.domain.usecase.usecasesimpl.EditAccount;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class EditInterestsPresenter implements EditInterestsContract.Presenter {

    private final Repository repository;
    private final AndroidOps androidOps;
    private final EditAccount editAccount;

    private EditInterestsContract.View view;

    @Inject EditInterestsPresenter(Repository repository, AndroidOps androidOps, EditAccount editAccount) {
        this.repository = repository;
        this.androidOps = androidOps;
        this.editAccount = editAccount;
    }

    @Override public void pause() {

    }

    @Override public void stop() {

    }

    @Override public void resume() {

    }

    @Override public void attachView(EditInterestsContract.View view) {
        this.view = view;
    }

    @Override public void detachView() {
        view = null;
    }

    protected boolean isViewNull() {
        return view == null;
    }

    protected EditInterestsContract.View getView() {
        return view;
    }

    @Override public void getUserData() {
        UserData userData = repository.getUserData();
        // Only the exact strings "male" and "female" select a single gender. Null or any other
        // value, such as "both", falls through to setInterestBoth().
        if (userData.getGenderInterests() != null && userData.getGenderInterests().equals("male"))
            getView().setInterestMale();
        else if (userData.getGenderInterests() != null && userData.getGenderInterests().equals("female"))
            getView().setInterestFemale();
        else
            getView().setInterestBoth();
        // The stored min and max are passed on as strings, and the view parses them as integers.
        getView().setAgeRange(userData.getAgeInterestsMin(), userData.getAgeInterestsMax());
    }

    @Override public void processSubmitInterestsClick(boolean isBothButtonChecked, boolean isFemaleButtonChecked,
            boolean isMaleButtonChecked, String pinMinValue, String PinMaxValue) {

        // This runs before the loading dialog is shown, so an empty choice reports an error and
        // sends nothing.
        if (!isBothButtonChecked && !isFemaleButtonChecked && !isMaleButtonChecked) {
            getView().onError(androidOps.getString(R.string.error_null_interests_gender));
            return;
        }

        getView().onLoadingDialogShow();

        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("request_type", "account");
        // Precedence is both, then female, then male. For example, both and female checked sends
        // "both", and only male checked reaches the final branch.
        if (isBothButtonChecked)
            paramsMap.put("user[gender_interests]", "both");
        else if (isFemaleButtonChecked)
            paramsMap.put("user[gender_interests]", "female");
        else
            paramsMap.put("user[gender_interests]", "male");
        paramsMap.put("user[age_interest_max]", PinMaxValue);
        paramsMap.put("user[age_interest_min]", pinMinValue);

        // The callback captures paramsMap, which must therefore stay effectively final.
        // CallbackWrapper receives the view attached at submit time, while onSuccess reads the
        // presenter's current view when it runs.
        editAccount.execute(paramsMap, new CallbackWrapper<UserProfileApiResponse>(view) {
            @Override protected void onSuccess(UserProfileApiResponse userProfileApiResponse) {
                if (EditInterestsPresenter.this.isViewNull()) return;
                EditInterestsPresenter.this.getView().onLoadingDialogHide();
                paramsMap.clear();
                EditInterestsPresenter.this.getView().onAccountUpdateSuccess();
            }
        });
    }
}
