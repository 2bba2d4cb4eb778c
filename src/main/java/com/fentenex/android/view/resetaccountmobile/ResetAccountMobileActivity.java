/*
 * Screen where the user types a registered email to reset the account. The confirm button hands
 * the raw field text to the injected presenter, which checks it and requests the reset. On success
 * the presenter calls back onHideInputViews, which turns the form into a message-only screen. The
 * overridden hooks give BaseActivity the layout, the presenter and the setup steps.
 */
package com.fentenex.android.view.resetaccountmobile;

import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fentenex.android.R;
import com.fentenex.android.view.base.BaseActivity;
import com.fentenex.android.view.base.BasePresenter;

import javax.inject.Inject;

public class ResetAccountMobileActivity extends BaseActivity implements ResetAccountMobileContract.View {

    @BindView(R.id.btn_confirm_reset)
    Button btnConfirmReset;

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;

    @BindView(R.id.tv_enter_the_email_used)
    TextView tvEnterTheEmailUsed;

    @BindView(R.id.edt_registered_email)
    TextInputEditText edtRegisteredEmail;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Inject
    ResetAccountMobileContract.Presenter presenter;

    @Override
    protected void inject() {
        // The presenter field is null until the component has injected this activity, so
        // attachView has to come after this call.
        getActivityComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void init() {
        // getSupportActionBar only returns this toolbar once it has been set as the action bar,
        // which is why the next line is safe to call.
        setSupportActionBar(toolbar);
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_action_arrow_left_white);
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_account_mobile;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @OnClick(R.id.btn_confirm_reset)
    public void onSubmitProfileClicked() {
        // The text goes through untrimmed. An empty field arrives as "" and the presenter reports
        // it as a missing email.
        presenter.processConfirmResetMobileClicked(edtRegisteredEmail.getText().toString());
    }

    /**
     * This is the success state. Once the field and button are GONE, nothing on this screen can
     * submit again.
     */
    @Override
    public void onHideInputViews(String title, String message) {
        tvToolbarTitle.setText(title);
        edtRegisteredEmail.setVisibility(View.GONE);
        btnConfirmReset.setVisibility(View.GONE);
        tvEnterTheEmailUsed.setText(message);
    }

    @Override
    public void onFinish() {
        finish();
    }

}
