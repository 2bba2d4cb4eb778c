/*
 * Validates the save-contact form and steers the screen through prefill, save request and result.
 * checkIntentExtras stores the chat id and fills the form from launch extras.
 * processConfirmSavePhone checks the typed values before asking the view to open the contact
 * editor, and processActivityResult reports the outcome with the stored chat id. attachView sets
 * the view reference and detachView clears it; the other methods call getView() unchecked, so they
 * must run only while a view is attached.
 */
package com.fentenex.android.view.savephonenumber;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.fentenex.android.R;
import com.fentenex.android.domain.helper.AndroidOps;
import com.fentenex.android.domain.helper.Constants;
import com.fentenex.android.domain.model.ChatData;
import com.fentenex.android.domain.model.UserData;

import javax.inject.Inject;

public class SavePhonePresenter implements SavePhoneContract.Presenter {

    private SavePhoneContract.View view;
    private AndroidOps             androidOps;
    /**
     * Stays 0 unless checkIntentExtras finds both parcelables, and is handed back in
     * onSaveContactSuccess.
     */
    private int             chatId;

    @Inject
    SavePhonePresenter(AndroidOps androidOps) {
        this.androidOps = androidOps;
    }

    protected boolean isViewNull() {
        return view == null;
    }

    @Override
    public void attachView(SavePhoneContract.View view) {
        this.view = view;
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void stop() {
    }

    protected SavePhoneContract.View getView() {
        return view;
    }

    @Override
    public void checkIntentExtras(Bundle extras) {
        getView().setToolbarTitle(androidOps.getString(R.string.title_save_to_contact_book));
        if (extras != null) {
            // Both extras must be present and non-null; otherwise the fields stay empty and chatId
            // keeps its previous value.
            if (extras.containsKey("bundle_extras_chat_data")) {
                if (extras.containsKey("user_data")) {
                    ChatData chatData = extras.getParcelable("bundle_extras_chat_data");
                    UserData userData = extras.getParcelable("user_data");
                    if (chatData != null && userData != null) {
                        chatId = chatData.getId();
                        String phoneNumber = chatData.getPhoneNo();
                        String firstName = userData.getFirstName();
                        String lastName = userData.getLastName();
                        getView().onSetContactDetails(phoneNumber, firstName, lastName);
                    }
                }
            }
        }
    }

    // The contact is saved under the first name, or the last name when no first name is given.
    @Override
    public void processConfirmSavePhone(String phoneStr, String firstNmStr, String lastNmStr) {
        // TextUtils.isEmpty treats null and "" alike. Example: ("555", "", "Doe") publishes with
        // "Doe"; ("555", "", "") raises the missing-names error; ("", "Ann", "Lee") raises the
        // missing-mobile error.
        if (TextUtils.isEmpty(phoneStr)) {
            getView().onError(androidOps.getString(R.string.error_null_mobile));
        } else {
            if (TextUtils.isEmpty(firstNmStr)) {
                if (TextUtils.isEmpty(lastNmStr)) {
                    getView().onError(androidOps.getString(R.string.error_null_names));
                } else {
                    getView().onPublishSaveIntent(phoneStr, lastNmStr);
                }
            } else {
                getView().onPublishSaveIntent(phoneStr, firstNmStr);
            }
        }
    }

    @Override
    public void processActivityResult(int requestCode, int resultCode) {
        // Results from other requests are ignored.
        if (requestCode == Constants.INTENT_REQUEST_CODE_SAVE_CONTACT) {
            // Any other result code, such as RESULT_CANCELED when the user leaves the editor
            // without saving, counts as a failure.
            if (resultCode == Activity.RESULT_OK) {
                getView().onSaveContactSuccess(androidOps.getString(R.string.txt_message_store_contact_success), chatId);
            } else {
                getView().onSaveContactError(androidOps.getString(R.string.txt_message_store_contact_failed));
            }
        }
    }
}
