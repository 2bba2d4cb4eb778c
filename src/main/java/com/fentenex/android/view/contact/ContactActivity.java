/*
 * Contact screen where the user enters an email address and a message and sends them. inject
 * attaches this view to the presenter, and init then asks the presenter for stored user data,
 * which comes back through setEmailView to prefill the email field. Because getUserData writes
 * through the presenter's view, attaching must happen before init runs. Send hands both field
 * texts to the presenter, which calls onContactApiSuccess on a successful reply to show a toast
 * and close the screen.
 */
package com.fentenex.android.view.contact;

import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.fentenex.android.R;
import com.fentenex.android.domain.helper.DialogOps;
import com.fentenex.android.view.base.BaseActivity;
import com.fentenex.android.view.base.BasePresenter;

import javax.inject.Inject;

public class ContactActivity extends BaseActivity implements ContactContract.View {

    @Inject
    ContactContract.Presenter presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.activity_contact_email_et)
    TextInputEditText etEmail;
    @BindView(R.id.activity_contact_message_et)
    TextInputEditText etMessage;

    @Override
    protected void inject() {
        // Component injection fills the presenter field, so it must come before attachView or the
        // presenter would still be null here.
        getActivityComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact;
    }

    @Override
    protected void init() {
        setSupportActionBar(toolbar);
        // getSupportActionBar refers to the toolbar installed on the previous line.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationIcon(R.drawable.ic_action_arrow_left_white);

        presenter.getUserData();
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

    @OnTouch(R.id.activity_contact_message_et)
    @SuppressWarnings("unused")
    protected boolean onEditMessageTouched(View view, MotionEvent event) {
        // Let the message field scroll inside its scrolling parent until the finger is lifted
        view.getParent().requestDisallowInterceptTouchEvent(true);
        // Masking with ACTION_MASK strips the pointer index bits, so an ACTION_UP still matches
        // during multi-touch and the parent gets interception back.
        if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
            view.getParent().requestDisallowInterceptTouchEvent(false);
        }
        // Returning false leaves the event unconsumed, so the text field still handles it for
        // cursor placement and scrolling.
        return false;
    }

    @OnClick(R.id.activity_contact_send_button)
    @SuppressWarnings("unused")
    public void onSendClicked() {
        // Raw texts are passed as typed; the emptiness and email format checks live in the
        // presenter.
        presenter.processInputs(etEmail.getText().toString(),
                etMessage.getText().toString());
    }

    @Override
    public void onContactApiSuccess() {
        DialogOps.showToast(this, getString(R.string.contact_api_success_message));
        // The screen closes only after the toast has been queued, so the message outlives the
        // activity.
        finish();
    }

    @Override
    public void setEmailView(String email) {
        etEmail.setText(email);
    }
}
