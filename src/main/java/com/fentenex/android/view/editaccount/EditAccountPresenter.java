/*
 * Presenter that reads the cached user record into the view and validates the edited phone and
 * email before sending them through the EditAccount use case. attachView sets the view reference
 * and detachView clears it. The asynchronous success callback checks the view again because the
 * screen may be gone by then. On success, the returned user replaces the stored one and the view
 * is told to close.
 */
package com.fentenex.android.view.editaccount;

import android.text.TextUtils;

import com.fentenex.android.R;
import com.fentenex.android.data.remote.errorhandler.CallbackWrapper;
import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.helper.AndroidOps;
import com.fentenex.android.domain.helper.TextOps;
import com.fentenex.android.domain.model.UserData;
import com.fentenex.android.domain.model.UserProfileApiResponse;
import com.fentenex.android.domain.usecase.usecasesimpl.EditAccount;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class EditAccountPresenter implements EditAccountContract.Presenter {

    private final Repository repository;
    private final EditAccount editAccount;
    private final AndroidOps androidOps;
    private final TextOps textOps;

    /**
     * Null before attachView and after detachView. getUserData and processInputs call getView()
     * without a check, so they must run only while a view is attached.
     */
    private EditAccountContract.View view;

    @Inject
    EditAccountPresenter(Repository repository, AndroidOps androidOps, TextOps textOps,
                         EditAccount editAccount) {
        this.repository = repository;
        this.androidOps = androidOps;
        this.textOps = textOps;
        this.editAccount = editAccount;
    }

    protected boolean isViewNull() {
        return view == null;
    }

    protected EditAccountContract.View getView() {
        return view;
    }

    @Override
    public void attachView(EditAccountContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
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
    public void getUserData() {
        UserData userData = repository.getUserData();
        getView().setDetails(userData.getFirstName(), userData.getPhoneNumber(), userData.getEmailAddress());
    }

    @Override
    public void processInputs(String phone, String email) {
        // Checks stop at the first failure and report one message. For phone "" and email "x",
        // only error_null_mobile is shown and the email is never inspected.
        if (TextUtils.isEmpty(phone)) {
            getView().onError(androidOps.getString(R.string.error_null_mobile));
            return;
        }
        if (!androidOps.isPhoneNoValid(phone)) {
            getView().onError(androidOps.getString(R.string.error_invalid_mobile));
            return;
        }
        if (TextUtils.isEmpty(email)) {
            getView().onError(androidOps.getString(R.string.error_null_email));
            return;
        }
        if (!textOps.isValidEmail(email)) {
            getView().onError(androidOps.getString(R.string.error_invalid_email));
            return;
        }
        // The loading dialog is shown only after every check passes, so a failed validation never
        // leaves it open.
        getView().onLoadingDialogShow();
        final Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("request_type", "account");
        paramsMap.put("user[email]", email);
        // The phone is passed through getDeserializedPhoneNo with the "+1" prefix before sending,
        // while the email goes as typed.
        paramsMap.put("user[phone]", androidOps.getDeserializedPhoneNo("+1", phone));
        // The view captured here is handed to CallbackWrapper. Only onSuccess is overridden, so
        // any other outcome is left to that wrapper.
        editAccount.execute(paramsMap, new CallbackWrapper<UserProfileApiResponse>(view) {
            @Override
            protected void onSuccess(UserProfileApiResponse userProfileApiResponse) {
                if (!EditAccountPresenter.this.isViewNull()) {
                    EditAccountPresenter.this.getView().onLoadingDialogHide();
                }
                // The stored user is replaced whether or not a view is still attached, so the
                // cache stays current even if the screen closed.
                repository.storeUserData(userProfileApiResponse.getUser());
                paramsMap.clear();
                // getView is read again at callback time; the view may have been detached meanwhile.
                if (!EditAccountPresenter.this.isViewNull()) {
                    EditAccountPresenter.this.getView().onAccountUpdateSuccess();
                }
            }
        });
    }
}
