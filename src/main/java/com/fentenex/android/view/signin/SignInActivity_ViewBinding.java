/*
 * Connects SignInActivity's annotated fields and click handlers to views in its layout. The
 * constructor looks up each id under the root view, assigns the three fields and installs click
 * listeners that call the matching activity methods. The clicked views are kept so that unbind can
 * detach their listeners. unbind clears the fields and listeners once, and a second call throws.
 */
package com.fentenex.android.view.signin;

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

public class SignInActivity_ViewBinding implements Unbinder {
    private SignInActivity target;

    private View signUpView;
    private View signInView;
    private View changedMobileView;

    @UiThread
    public SignInActivity_ViewBinding(SignInActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be set on
        // the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SignInActivity_ViewBinding(final SignInActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // This view serves as both a field and a click target, so one lookup feeds both; a missing
        // id makes the lookup throw instead of leaving a null field.
        View view = Utils.findRequiredView(source, R.id.tv_dont_have_account, "field 'tvDontHaveAccount' and method 'onSignUpClicked'");
        target.tvDontHaveAccount = Utils.castView(view, R.id.tv_dont_have_account, "field 'tvDontHaveAccount'", TextView.class);
        signUpView = view;
        // The debouncing listener suppresses a rapid repeat click, so one tap does not start
        // sign-up twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSignUpClicked();
            }
        });

        target.edtSigninMobile = Utils.findRequiredViewAsType(source, R.id.edt_signin_mobile, "field 'edtSigninMobile'", TextInputEditText.class);

        view = Utils.findRequiredView(source, R.id.btn_sign_in, "method 'onSignInClicked'");
        signInView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSignInClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_changed_your_mobile, "method 'onChangedYourMobileClicked'");
        changedMobileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangedYourMobileClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SignInActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind hit the exception above.
        this.target = null;

        target.toolbar = null;
        target.tvDontHaveAccount = null;
        target.edtSigninMobile = null;

        signUpView.setOnClickListener(null);
        signUpView = null;
        signInView.setOnClickListener(null);
        signInView = null;
        changedMobileView.setOnClickListener(null);
        changedMobileView = null;
    }
}
