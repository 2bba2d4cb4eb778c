/*
 * Lets the user pick which gender they want to see and an age range, hands that choice to the
 * injected presenter, and moves on to IntroActivity once the presenter reports success. The
 * activity attaches itself to the presenter right after injection. The click handlers keep the
 * three toggle buttons mutually exclusive. The presenter answers through onShowHomeScreen or the
 * BaseView callbacks.
 */
package com.fentenex.android.view.addinterests;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.appyvet.materialrangebar.RangeBar;
import com.fentenex.android.R;
import com.fentenex.android.view.base.BaseActivity;
import com.fentenex.android.view.base.BasePresenter;
import com.fentenex.android.view.intro.IntroActivity;

import javax.inject.Inject;

public class AddInterestsActivity extends BaseActivity implements AddInterestsContract.View {

    @Inject
    AddInterestsContract.Presenter presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.range_bar_age)
    RangeBar rangeBarAge;
    @BindView(R.id.btn_check_female)
    ToggleButton btnCheckFemale;
    @BindView(R.id.btn_check_male)
    ToggleButton btnCheckMale;
    @BindView(R.id.btn_check_both)
    ToggleButton btnCheckBoth;

    @Override
    protected void inject() {
        // The component fills presenter here, so attachView must come after this line or it would
        // be called on null.
        getActivityComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void init() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_action_arrow_left_white);
        rangeBarAge.setRangePinsByValue(25, 71);
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_interests;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves the same as the system back button.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onShowHomeScreen() {
        startActivity(new Intent(this, IntroActivity.class));
        // RESULT_OK is set before finish, so an activity that started this one for a result
        // receives it.
        setResult(RESULT_OK);
        finish();
    }

    @OnClick(R.id.btn_submit_interests)
    public void onSubmitInterestsClicked() {
        // The pin values come back as strings, and the presenter stores them unchanged as the age
        // bounds.
        presenter.processSubmitInterestsClick(btnCheckBoth.isChecked(), btnCheckFemale.isChecked(),
                btnCheckMale.isChecked(), rangeBarAge.getLeftPinValue(), rangeBarAge.getRightPinValue());
    }


    @OnClick(R.id.btn_check_female)
    public void onBtnCheckFemaleClicked() {
        // Each toggle clears the other two, so at most one is checked. Tapping the checked one
        // again unchecks it and leaves none checked, which the presenter reports as an error.
        btnCheckMale.setChecked(false);
        btnCheckBoth.setChecked(false);
    }

    @OnClick(R.id.btn_check_male)
    public void onBtnCheckMaleClicked() {
        btnCheckFemale.setChecked(false);
        btnCheckBoth.setChecked(false);
    }

    @OnClick(R.id.btn_check_both)
    public void onBtnCheckBothClicked() {
        btnCheckMale.setChecked(false);
        btnCheckFemale.setChecked(false);
    }
}
