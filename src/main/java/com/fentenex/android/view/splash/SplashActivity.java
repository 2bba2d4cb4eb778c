/*
 * Launch screen that hands the choice of where to go next to its presenter. inject must run before
 * init, because init calls the presenter that inject fills in and attaches to this view. The
 * presenter's check then ends in one of the two navigation callbacks below.
 */
package com.fentenex.android.view.splash;

import android.content.Intent;

import com.fentenex.android.R;
import com.fentenex.android.view.base.BaseActivity;
import com.fentenex.android.view.base.BasePresenter;
import com.fentenex.android.view.home.HomeActivity;
import com.fentenex.android.view.signup.SignUpActivity;

import javax.inject.Inject;

/**
 * Main launch screen Activity
 */
public class SplashActivity extends BaseActivity implements SplashContract.View {

    @Inject SplashContract.Presenter presenter;

    @Override
    protected void inject() {
        getActivityComponent().inject(this);

        presenter.attachView(this);
    }

    @Override
    protected void init() {
        presenter.delayThenGoAhead();
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void onToNextScreen() {
        // Finishing right after starting the next screen takes the splash off the back stack, so
        // Back never returns to it.
        startActivity(new Intent(this, SignUpActivity.class));
        finish();
    }

    @Override
    public void onToHomeScreen() {
        // Same pattern as onToNextScreen: the home screen replaces the splash rather than stacking
        // on top of it.
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }
}
