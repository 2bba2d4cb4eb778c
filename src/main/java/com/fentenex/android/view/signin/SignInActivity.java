/*
 * Drives the sign-in screen as a passive view: it forwards taps, activity results and the sign-up
 * label text to the injected presenter, which answers through the SignInContract.View callbacks.
 * Sign-up can open in two ways. A direct tap replaces this screen. A link span starts sign-up for
 * a result instead, and a successful sign-up then lets the presenter close this screen.
 */
package com.fentenex.android.view.signin;

import android.content.Intent;
import android.graphics.Color;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.Toolbar;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fentenex.android.R;
import com.fentenex.android.domain.helper.Constants;
import com.fentenex.android.view.base.BaseActivity;
import com.fentenex.android.view.base.BasePresenter;
import com.fentenex.android.view.resetaccountmobile.ResetAccountMobileActivity;
import com.fentenex.android.view.signup.SignUpActivity;
import com.fentenex.android.view.verifycode.VerifyCodeActivity;

import javax.inject.Inject;

public class SignInActivity extends BaseActivity implements SignInContract.View {
    @Inject
    SignInContract.Presenter presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_dont_have_account)
    TextView tvDontHaveAccount;

    @BindView(R.id.edt_signin_mobile)
    TextInputEditText edtSigninMobile;

    @Override
    protected void inject() {
        // Must come before attachView, because the presenter field stays null until the component
        // fills it.
        getActivityComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void init() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_action_arrow_left_white);
        presenter.applyPartTypeface(tvDontHaveAccount.getText().toString());
        // The watcher inserts formatting characters as the mobile is typed, so the text read on
        // sign-in is the formatted form.
        edtSigninMobile.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.processActivityResult(requestCode, resultCode);
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_in;
    }

    @OnClick(R.id.btn_sign_in)
    public void onSignInClicked() {
        presenter.processSignInInputs(edtSigninMobile.getText().toString());
    }

    @OnClick(R.id.tv_changed_your_mobile)
    public void onChangedYourMobileClicked() {
        startActivity(new Intent(this, ResetAccountMobileActivity.class));
    }

    @OnClick(R.id.tv_dont_have_account)
    public void onSignUpClicked() {
        startActivity(new Intent(this, SignUpActivity.class));
        // Finishing here means sign-up replaces this screen instead of reporting back to it, as
        // onShowSignUpScreen does.
        finish();
    }

    @Override
    public void onShowSignUpScreen() {
        startActivityForResult(new Intent(this, SignUpActivity.class), Constants.INTENT_REQUEST_CODE_SIGN_UP);
    }

    @Override
    public void onShowVerifyCodeScreen(String mobile) {
        Intent i = new Intent(this, VerifyCodeActivity.class);
        // Carries the input as typed, not the +1 form the presenter sent to the server.
        i.putExtra("phone", mobile);
        startActivity(i);
        // Reports success to any caller that started this screen for a result, before it closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onSetSpannableText(SpannableString spannableString) {
        tvDontHaveAccount.setText(spannableString);
        tvDontHaveAccount.setHighlightColor(Color.TRANSPARENT);
        // LinkMovementMethod lets the clickable spans in the label receive taps, and the
        // transparent highlight hides the colour drawn over a tapped link.
        tvDontHaveAccount.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onFinish() {
        finish();
    }
}
