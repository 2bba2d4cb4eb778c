/*
 * Presenter for the contact screen. It keeps the attached view and checks the message and then the
 * email before running the Contact use case with both strings. Errors, loading state and success
 * are reported through the view. getUserData reads stored user data from the repository to prefill
 * the email field. Every method that uses getView needs attachView to have been called first, and
 * after detachView the view is null.
 */
package com.fentenex.android.view.contact;

import android.text.TextUtils;

import com.fentenex.android.R;
import com.fentenex.android.data.remote.errorhandler.CallbackWrapper;
import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.helper.AndroidOps;
import com.fentenex.android.domain.helper.TextOps;
import com.fentenex.android.domain.model.ContactApiResponse;
import com.fentenex.android.domain.model.UserData;
import com.fentenex.android.domain.usecase.usecasesimpl.Contact;

import javax.inject.Inject;

public class ContactPresenter implements ContactContract.Presenter {

    private final AndroidOps androidOps;
    private final TextOps textOps;
    private final Contact contact;
    private final Repository repository;

    private ContactContract.View view;

    @Inject
    ContactPresenter(AndroidOps androidOps, TextOps textOps,
                     Contact contact, Repository repository) {
        this.androidOps = androidOps;
        this.textOps = textOps;
        this.contact = contact;
        this.repository = repository;
    }

    @Override
    public void attachView(ContactContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    protected ContactContract.View getView() {
        return view;
    }

    @Override
    public void processInputs(String email, String message) {
        // Checks run in the order empty message, empty email, email format, and the first failure
        // reports its error and returns. For example, an empty message together with a bad email
        // reports only the missing message.
        if (TextUtils.isEmpty(message)) {
            getView().onError(androidOps.getString(R.string.error_null_message));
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

        getView().onLoadingDialogShow();
        // The wrapper gets the view as it is at call time, while onSuccess reads getView again
        // when the reply arrives.
        contact.execute(new CallbackWrapper<ContactApiResponse>(view) {
            @Override
            protected void onSuccess(ContactApiResponse response) {
                // A reply without success shows no message here, but the loading dialog is hidden
                // in both cases.
                if (response.isSuccess()) {
                    ContactPresenter.this.getView().onContactApiSuccess();
                }
                ContactPresenter.this.getView().onLoadingDialogHide();
            }
        }, email, message);
    }

    @Override
    public void getUserData() {
        UserData userData = repository.getUserData();
        // Only a null address is skipped; an empty string would still be written into the field.
        if (userData.getEmailAddress() != null) {
            this.getView().setEmailView(userData.getEmailAddress());
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void stop() {

    }
}
