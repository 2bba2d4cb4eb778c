package com.fentenex.android.view.accountinformation;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.Toolbar;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fentenex.android.R;
import com.fentenex.android.domain.custom.GlideApp;
import com.fentenex.android.domain.helper.DialogOps;
import com.fentenex.android.view.base.BaseActivity;
import com.fentenex.android.view.base.BasePresenter;
import com.fentenex.android.view.verifycode.VerifyCodeActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import javax.inject.Inject;

/**
 * Screen for changing the phone number and email; it is opened with a URI whose "code" and "email"
 * query parameters drive the presenter.
 */
public class AccountInformationActivity extends BaseActivity implements AccountInformationContract.View {

    @Inject
    AccountInformationContract.Presenter presenter;
    @BindView(R.id.activity_edit_account_email_et)
    TextInputEditText etEmail;
    @BindView(R.id.activity_edit_account_phone_et)
    TextInputEditText etPhone;
    @BindView(R.id.tv_user_profile_name)
    TextView tvUsername;
    @BindView(R.id.iv_user_profile_image)
    CircleImageView ivUserProfile;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * method implemented to perform dependency injection
     */
    @Override
    protected void inject() {
        getActivityComponent().inject(this);
        // The presenter is attached right after injection, so every later call such as
        // checkIntentData in init can reach this view through getView().
        presenter.attachView(this);
    }

    /**
     * implemented for instantiating objects
     */
    @Override
    protected void init() {
        setSupportActionBar(toolbar);
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_action_arrow_left_white);
        toolbar.setTitle(R.string.title_account_information);
        // Reformats the phone number as it is typed; the presenter receives this formatted text,
        // not raw digits.
        etPhone.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
        // Must run after the views are bound, because the presenter writes the email field and
        // profile views straight away.
        presenter.checkIntentData(getIntent().getData());
    }

    /**
     * Method is called to get the base presenter
     *
     * @return injected presenter
     */
    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    /**
     * Called when the up button of the toolbar is pressed; goes back
     *
     * @return result of the super implementation
     */
    @Override
    public boolean onSupportNavigateUp() {
        // Back navigation finishes the screen before the super result is returned.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @OnClick(R.id.btn_save_info)
    public void onSaveinfoClicked() {
        presenter.processVerifyNewMobileInputs(etPhone.getText().toString(), etEmail.getText().toString());
    }

    /**
     * method gets called onsuccess of api in presenter
     *
     * @param phone    phone number of the user
     * @param email    email of the user
     * @param resetKey token needed to verify new phone
     * @param message  message from server
     */
    @Override
    public void onShowVerifyCodeScreen(String phone, String email, String resetKey, String message) {
        DialogOps.showToast(this, message);
        Intent intent = new Intent(this, VerifyCodeActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("email", email);
        intent.putExtra("reset_key", resetKey);
        // The verify screen starts a fresh task that clears this one, so the back stack under it
        // is gone.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        // The result is set just before finishing; with the task cleared, any caller may no longer
        // be waiting for it.
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * method to set username
     *
     * @param userName name of the user
     */
    @Override
    public void setUserNameView(String userName) {
        tvUsername.setText(userName);
    }

    /**
     * method to set email in editText
     *
     * @param email  email of the user
     */
    @Override
    public void setEmailView(String email) {
        etEmail.setText(email);
    }

    /**
     * method to set userProfile image on CircleView
     *
     * @param imageUrl profileImage url
     */
    @Override
    public void setUserImageView(String imageUrl) {
        GlideApp.with(this)
                .load(imageUrl)
                .placeholder(R.drawable.ic_user_default)
                .into(ivUserProfile);
    }

    /**
     * @return the layout id , needed to be inflated
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_information;
    }

}
