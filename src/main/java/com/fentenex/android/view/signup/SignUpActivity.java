/*
 * Runs the sign-up form: it binds the mobile, email and date-of-birth fields, sends each user
 * action to the injected presenter, and turns the presenter's callbacks into screen changes.
 * inject() attaches this screen to the presenter, and init() hands the presenter the raw texts
 * that come back as clickable spans. The sign-in screen can be reached in two ways. A plain click
 * on the prompt replaces this screen. A tap on the span starts sign-in for a result, and this
 * screen then closes itself through onFinish when that result is RESULT_OK.
 */
package com.fentenex.android.view.signup;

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
import com.fentenex.android.domain.helper.DialogOps;
import com.fentenex.android.view.base.BaseActivity;
import com.fentenex.android.view.base.BasePresenter;
import com.fentenex.android.view.signin.SignInActivity;
import com.fentenex.android.view.verifycode.VerifyCodeActivity;
import com.fentenex.android.view.webview.WebViewActivity;

import javax.inject.Inject;

public class SignUpActivity extends BaseActivity implements SignUpContract.View {

    @Inject
    SignUpContract.Presenter presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_already_have_account)
    TextView tvAlreadyHaveAccount;
    @BindView(R.id.edt_signup_mobile)
    TextInputEditText edtSignupMobile;
    @BindView(R.id.edt_signup_email)
    TextInputEditText edtSignupEmail;
    @BindView(R.id.tv_acknowledge_terms_policy)
    TextView tvAcknowledgeTermsPolicy;
    @BindView(R.id.edt_signup_dob)
    TextInputEditText edtSignupDob;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_up;
    }

    @Override
    protected void inject() {
        getActivityComponent().inject(this);
        // Attaching right after injection lets later presenter calls reach this view, because the
        // presenter's getView() holds nothing until attachView runs.
        presenter.attachView(this);
    }

    @Override
    protected void init() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_action_arrow_left_white);
        // Formats the number while it is typed, so the text that reaches processSignUpInputs
        // includes the added separators.
        edtSignupMobile.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
        // The presenter answers through onSetSpannableText for the first text and
        // onSetSpannableTextForAcknowledgement for the second, so the argument order matters.
        presenter.applyPartTypeface(tvAlreadyHaveAccount.getText()
                .toString(), tvAcknowledgeTermsPolicy.getText()
                .toString());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The presenter decides whether a returning sign-in result closes this screen; other
        // request codes are ignored there.
        presenter.processActivityResult(requestCode, resultCode);
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @OnClick(R.id.tv_already_have_account)
    public void onSignInClicked() {
        // Replaces this screen with sign-in, so unlike onShowSignInScreen no result comes back
        // here.
        startActivity(new Intent(SignUpActivity.this, SignInActivity.class));
        finish();
    }

    @Override
    public void onShowSignInScreen() {
        // The presenter's processActivityResult matches this request code, and a RESULT_OK reply
        // leads to onFinish.
        startActivityForResult(new Intent(SignUpActivity.this, SignInActivity.class), Constants.INTENT_REQUEST_CODE_SIGN_IN);
    }

    @Override
    public void onShowTermsScreen(String title, String url) {
        Intent intent = new Intent(this, WebViewActivity.class);
        // onShowPolicyScreen uses the same two extra keys, so renaming one means changing both
        // methods.
        intent.putExtra("webview_title_key", title);
        intent.putExtra("webview_url_key", url);
        startActivity(intent);
    }

    @Override
    public void onShowPolicyScreen(String title, String url) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("webview_title_key", title);
        intent.putExtra("webview_url_key", url);
        startActivity(intent);
    }

    @Override
    public void onShowVerifyCodeScreen(String mobile) {
        Intent intent = new Intent(this, VerifyCodeActivity.class);
        // The verify screen gets the mobile exactly as typed, not the converted number that was
        // sent with the sign-up request.
        intent.putExtra("phone", mobile);
        startActivity(intent);
        // Tells any caller that started this screen for a result that sign-up went through, before
        // this screen closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onSetSpannableText(SpannableString displayString) {
        tvAlreadyHaveAccount.setText(displayString);
        // A transparent highlight hides the tap background a clickable span would otherwise show,
        // and the LinkMovementMethod on the next line is what makes the spans respond to taps.
        tvAlreadyHaveAccount.setHighlightColor(Color.TRANSPARENT);
        tvAlreadyHaveAccount.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onSetSpannableTextForAcknowledgement(SpannableString displayString) {
        tvAcknowledgeTermsPolicy.setText(displayString);
        tvAcknowledgeTermsPolicy.setHighlightColor(Color.TRANSPARENT);
        tvAcknowledgeTermsPolicy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onFinish() {
        finish();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @OnClick(R.id.btn_sign_up)
    public void onSignUpClicked() {
        presenter.processSignUpInputs(edtSignupMobile.getText()
                .toString(), edtSignupEmail.getText()
                .toString(), edtSignupDob.getText()
                .toString());
    }

    @OnClick(R.id.edt_signup_dob)
    public void onEdtDobClicked() {
        // The picker reports a zero-based month, and the presenter adds one before it formats the
        // date.
        DialogOps.showDatePickerDialog(this, (datePicker, year, monthOfYear, dayOfMonth) -> presenter.processSelectDob(year, monthOfYear, dayOfMonth));
    }

    @Override
    public void onSetNewDate(String displayDate) {
        edtSignupDob.setText(displayDate);
    }
}
