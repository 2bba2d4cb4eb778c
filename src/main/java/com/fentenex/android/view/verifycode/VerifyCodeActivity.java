/*
 * Shows the screen where the user types the code sent to a phone number, and passes each entered
 * pin and each resend tap to an injected presenter. The presenter reports back through the View
 * callbacks, which update the phone label, show toasts or error dialogs, or open the next screen.
 * The presenter starts calling back from init's nullCheckExtras call, so the view must already be
 * attached by inject. Each navigation callback starts the next activity and then finishes this
 * one, so the back key does not return to the code screen.
 */
package com.fentenex.android.view.verifycode;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fentenex.android.R;
import com.fentenex.android.domain.helper.DialogOps;
import com.fentenex.android.view.base.BaseActivity;
import com.fentenex.android.view.base.BasePresenter;
import com.fentenex.android.view.createprofile.CreateProfileActivity;
import com.fentenex.android.view.home.HomeActivity;
import com.fentenex.android.view.signin.SignInActivity;

import javax.inject.Inject;

import me.philio.pinentry.PinEntryView;

public class VerifyCodeActivity extends BaseActivity implements VerifyCodeContract.View {

    /**
     * Bound views are assigned by VerifyCodeActivity_ViewBinding and set back to null when the
     * binding is released.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_enter_code_sent)
    TextView tvEnterCodeSent;
    @BindView(R.id.pin_view_verfiy)
    PinEntryView pinViewVerfiy;

    /**
     * The field is set through VerifyCodeActivity_MembersInjector, and getPresenter hands it to
     * the base activity.
     */
    @Inject
    VerifyCodeContract.Presenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify_code;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Tapping the toolbar's Up arrow acts like the back key before the default handling runs.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @OnClick(R.id.activity_verify_code_resend_tv)
    public void onResendClicked() {
        presenter.resendVerificationCode();
    }

    @Override
    public void onUpdatePhoneOnScreen(String phone) {
        tvEnterCodeSent.setText(phone);
    }

    @Override
    public void onShowNextScreen() {
        startActivity(new Intent(VerifyCodeActivity.this, CreateProfileActivity.class));
        // Finishing removes the code screen from the back stack, so back from profile setup does
        // not land here.
        finish();
    }

    @Override
    public void onShowHomeScreen() {
        startActivity(new Intent(VerifyCodeActivity.this, HomeActivity.class));
        finish();
    }

    @Override
    public void onResendVerificationCodeSuccess() {
        DialogOps.showToast(VerifyCodeActivity.this, getString(R.string.verification_code_resend_success_message));
    }

    @Override
    public void onShowSigninScreen(String message) {
        DialogOps.showToast(VerifyCodeActivity.this, message);
        startActivity(new Intent(VerifyCodeActivity.this, SignInActivity.class));
        finish();
    }

    @Override
    protected void inject() {
        getActivityComponent().inject(this);
        // The presenter gets its view here and calls getView() on it in every path without a null
        // check.
        presenter.attachView(this);
    }

    @Override
    protected void init() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_action_arrow_left_white);

        // The listener receives the full pin from the entry view, and the keyboard is hidden
        // before the presenter shows its loading dialog or an error.
        pinViewVerfiy.setOnPinEnteredListener(pin -> {
            hideKeyboard();
            presenter.processEnteredPinInputs(pin);
        });

        // Reads the "phone", "email" and "reset_key" extras from the launch intent. With no
        // extras, the label stays unchanged and the presenter has no phone number.
        presenter.nullCheckExtras(getIntent().getExtras());
    }

    @Override
    public void onError(String errorMessage) {
        onLoadingDialogHide();
        // The pin view is cleared so the user can type a fresh code after a failed check or an
        // empty entry.
        pinViewVerfiy.clearText();
        DialogOps.showAlertDialog(this, getString(R.string.app_name), errorMessage);
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }
}
