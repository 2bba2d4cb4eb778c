/*
 * Shows a form for saving a chat's phone number as a device contact and leaves the decisions to
 * the presenter. After injection attaches the view, init lets the presenter prefill the fields
 * from the launch extras. The save button sends the typed values to the presenter, which either
 * reports an error or asks this activity to open the system contact-insert screen. That screen's
 * result comes back through onActivityResult to the presenter, which answers with
 * onSaveContactSuccess or onSaveContactError.
 */
package com.fentenex.android.view.savephonenumber;

import android.content.Intent;
import android.provider.ContactsContract;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.Toolbar;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.fentenex.android.R;
import com.fentenex.android.domain.custom.DeleteReadChatsIntentService;
import com.fentenex.android.domain.helper.Constants;
import com.fentenex.android.domain.helper.DialogOps;
import com.fentenex.android.view.base.BaseActivity;
import com.fentenex.android.view.base.BasePresenter;

import javax.inject.Inject;

public class SavePhoneActivity extends BaseActivity implements SavePhoneContract.View {

    @BindView(R.id.toolbar) Toolbar        toolbar;
    @BindView(R.id.edt_save_phone_first_name) TextInputEditText edtSavePhoneFirstName;
    @BindView(R.id.edt_save_phone_last_name) TextInputEditText edtSavePhoneLastName;
    @BindView(R.id.edt_save_phone) TextInputEditText edtSavePhone;
    @BindView(R.id.btn_save_phone) Button         btnSavePhone;

    @Inject SavePhoneContract.Presenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_save_phone;
    }

    @Override
    protected void inject() {
        // Order matters here: the component must fill the presenter field before attachView is
        // called on it.
        getActivityComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void init() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_action_arrow_left_white);
        // checkIntentExtras calls back into this view without a null check, so the view must
        // already be attached before init runs.
        presenter.checkIntentExtras(getIntent().getExtras());
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation behaves like the back key and closes this screen.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @OnClick(R.id.btn_save_phone)
    public void onViewClicked() {
        // Values are passed as typed, without trimming; every check for empty input happens in the
        // presenter.
        String phoneStr = edtSavePhone.getText()
                                      .toString();
        String firstNmStr = edtSavePhoneFirstName.getText()
                                                 .toString();
        String lastNmStr = edtSavePhoneLastName.getText()
                                               .toString();
        presenter.processConfirmSavePhone(phoneStr, firstNmStr, lastNmStr);
    }

    @Override
    public void setToolbarTitle(String title) {
        toolbar.setTitle(title);
    }

    @Override
    public void onPublishSaveIntent(String mobileStr, String names) {
        // Opens the contacts insert screen with name and number prefilled; names holds a single
        // name, the first name or, when that is empty, the last name.
        Intent intent = new Intent(ContactsContract.Intents.Insert.ACTION);
        intent.setType(ContactsContract.Contacts.CONTENT_TYPE);
        intent.putExtra(com.fentenex.android.domain.helper.Constants.FINISH_ACTIVITY_ON_SAVE_COMPLETED, true);
        intent.putExtra(ContactsContract.Intents.Insert.NAME, names);
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, mobileStr);
        // request code checked again in the presenter's processActivityResult
        startActivityForResult(intent, Constants.INTENT_REQUEST_CODE_SAVE_CONTACT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded, and the presenter ignores request codes other than the
        // save-contact one.
        presenter.processActivityResult(requestCode, resultCode);
    }

    @Override
    public void onSetContactDetails(String mobileStr, String firstNm, String lastNm) {
        edtSavePhone.setText(mobileStr);
        edtSavePhoneFirstName.setText(firstNm);
        edtSavePhoneLastName.setText(lastNm);
    }

    @Override
    public void onSaveContactSuccess(String message, int chatId) {
        // chatId is the id read from the launch extras, or 0 if they were absent; finish then
        // closes this screen after the service is started.
        DialogOps.showToast(this, message);
        DeleteReadChatsIntentService.startActionReadSingleChat(this, chatId);
        finish();
    }

    @Override
    public void onSaveContactError(String message) {
        // The screen stays open, so the user can try saving again.
        DialogOps.showToast(this, message);
    }


}
