/*
 * Connects SignUpActivity's annotated fields and click methods to views in its layout using
 * ButterKnife helpers. The constructor looks up each view by id and casts it to the field's type.
 * For the three clickable views it installs a debouncing listener that calls the matching activity
 * method. unbind reverses all of this and can run only once, and the three stored view references
 * let it clear listeners without looking the views up again.
 */
package com.fentenex.android.view.signup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentenex.android.R;

public class SignUpActivity_ViewBinding implements Unbinder {
  private SignUpActivity target;

  private View tvAlreadyHaveAccountView;

  private View edtSignupDobView;

  private View btnSignUpView;

  @UiThread
  public SignUpActivity_ViewBinding(SignUpActivity target) {
    // With no root given, views are searched from the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the error raised when the id is missing or the view has
    // another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // This view is both a field and a click target, so it is found once and then cast rather than
    // looked up twice.
    view = Utils.findRequiredView(source, R.id.tv_already_have_account, "field 'tvAlreadyHaveAccount' and method 'onSignInClicked'");
    target.tvAlreadyHaveAccount = Utils.castView(view, R.id.tv_already_have_account, "field 'tvAlreadyHaveAccount'", TextView.class);
    tvAlreadyHaveAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSignInClicked();
      }
    });
    target.edtSignupMobile = Utils.findRequiredViewAsType(source, R.id.edt_signup_mobile, "field 'edtSignupMobile'", TextInputEditText.class);
    target.edtSignupEmail = Utils.findRequiredViewAsType(source, R.id.edt_signup_email, "field 'edtSignupEmail'", TextInputEditText.class);
    target.tvAcknowledgeTermsPolicy = Utils.findRequiredViewAsType(source, R.id.tv_acknowledge_terms_policy, "field 'tvAcknowledgeTermsPolicy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edt_signup_dob, "field 'edtSignupDob' and method 'onEdtDobClicked'");
    target.edtSignupDob = Utils.castView(view, R.id.edt_signup_dob, "field 'edtSignupDob'", TextInputEditText.class);
    edtSignupDobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onEdtDobClicked();
      }
    });
    // The sign-up button has no field, so only its listener is attached and kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_sign_up, "method 'onSignUpClicked'");
    btnSignUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSignUpClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignUpActivity target = this.target;
    // A second unbind fails here instead of reaching the view references that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvAlreadyHaveAccount = null;
    target.edtSignupMobile = null;
    target.edtSignupEmail = null;
    target.tvAcknowledgeTermsPolicy = null;
    target.edtSignupDob = null;

    // Clearing the listeners removes their references to the activity from views that may outlive
    // it.
    tvAlreadyHaveAccountView.setOnClickListener(null);
    tvAlreadyHaveAccountView = null;
    edtSignupDobView.setOnClickListener(null);
    edtSignupDobView = null;
    btnSignUpView.setOnClickListener(null);
    btnSignUpView = null;
  }
}
