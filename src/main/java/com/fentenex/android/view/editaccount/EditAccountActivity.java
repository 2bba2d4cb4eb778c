/*
 * Screen that shows the stored account name, phone and email, lets the user edit the phone and
 * email, and hands the save to the injected presenter. The presenter is attached in inject and
 * data is requested in init. The presenter answers through setDetails, onAccountUpdateSuccess, or
 * the base view's error and loading methods.
 */
package com.fentenex.android.view.editaccount;

import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.Toolbar;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fentenex.android.R;
import com.fentenex.android.domain.helper.DialogOps;
import com.fentenex.android.view.base.BaseActivity;
import com.fentenex.android.view.base.BasePresenter;

import javax.inject.Inject;

public class EditAccountActivity extends BaseActivity implements EditAccountContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.activity_edit_account_phone_et)
    TextInputEditText etPhone;

    @BindView(R.id.activity_edit_account_email_et)
    TextInputEditText etEmail;

    @BindView(R.id.activity_edit_account_name_tv)
    TextView tvName;

    @Inject
    EditAccountContract.Presenter presenter;

    @Override
    protected void inject() {
        // Injection must come first, because presenter stays null until the component fills it.
        // attachView has to follow so that later presenter callbacks reach this activity.
        getActivityComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void init() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_action_arrow_left_white);
        // Reformats the phone field as the user types, so processInputs receives the formatted
        // text rather than the raw digits.
        etPhone.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
        // The presenter must already be attached here, because getUserData calls setDetails back
        // on this view synchronously.
        presenter.getUserData();
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_account;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @OnClick(R.id.btn_save_profile)
    public void onSubmitProfileClicked() {
        presenter.processInputs(etPhone.getText().toString(), etEmail.getText().toString());
    }

    @Override
    public void setDetails(String name, String phone, String email) {
        tvName.setText(name);
        etPhone.setText(phone);
        etEmail.setText(email);
    }

    @Override
    public void onAccountUpdateSuccess() {
        DialogOps.showToast(this, getString(R.string.account_update_success_message));
        finish();
    }
}
