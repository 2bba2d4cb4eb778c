/*
 * Screen where the user picks a gender interest and an age range, then submits both. The presenter
 * is injected and attached in inject(), and init() asks it for stored user data, which comes back
 * through the setInterest* and setAgeRange callbacks. The three toggles act as a single choice:
 * each click handler clears the other two. Submit passes all three checked states and the range
 * bar's pin values to the presenter.
 */
package com.fentenex.android.view.editinterests;

import android.support.v7.widget.Toolbar;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.appyvet.materialrangebar.RangeBar;
import com.fentenex.android.R;
import com.fentenex.android.domain.helper.DialogOps;
import com.fentenex.android.view.base.BaseActivity;
import com.fentenex.android.view.base.BasePresenter;

import javax.inject.Inject;

public class EditInterestsActivity extends BaseActivity implements EditInterestsContract.View {

    @Inject
    EditInterestsContract.Presenter presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_check_female)
    ToggleButton btnCheckFemale;
    @BindView(R.id.btn_check_male)
    ToggleButton btnCheckMale;
    @BindView(R.id.btn_check_both)
    ToggleButton btnCheckBoth;
    @BindView(R.id.range_bar_age)
    RangeBar rangeBarAge;

    @Override protected int getLayoutId() {
        return R.layout.activity_edit_interests;
    }

    @Override protected void inject() {
        getActivityComponent().inject(this);
        // Attaching must follow the component injection, because presenter stays null until
        // inject(this) fills it. init() later calls getUserData(), which depends on this attached
        // view.
        presenter.attachView(this);
    }

    @Override protected void init() {
        setSupportActionBar(toolbar);
        // Relies on the toolbar set just above being the support action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_action_arrow_left_white);
        presenter.getUserData();
    }

    @Override protected BasePresenter getPresenter() {
        return presenter;
    }

    //Toolbar Support
    @Override public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    /**
     * All three states are sent as they are. The presenter rejects the case where none is checked,
     * and if several are checked it prefers both, then female.
     */
    @OnClick(R.id.btn_submit_interests) public void onSubmitProfileClicked() {
        presenter.processSubmitInterestsClick(btnCheckBoth.isChecked(), btnCheckFemale.isChecked(), btnCheckMale.isChecked(),
                rangeBarAge.getLeftPinValue(), rangeBarAge.getRightPinValue());
    }

    @Override public void setInterestMale() {
        btnCheckMale.setChecked(true);
        btnCheckFemale.setChecked(false);
        btnCheckBoth.setChecked(false);
    }

    @Override public void setInterestFemale() {
        btnCheckMale.setChecked(false);
        btnCheckFemale.setChecked(true);
        btnCheckBoth.setChecked(false);
    }

    @Override public void setInterestBoth() {
        btnCheckMale.setChecked(false);
        btnCheckFemale.setChecked(false);
        btnCheckBoth.setChecked(true);
    }

    /**
     * Both strings must parse as integers, since Integer.valueOf throws NumberFormatException on
     * null or non-numeric text. For example, "18" and "35" put the pins at 18 and 35.
     */
    @Override public void setAgeRange(String minAge, String maxAge) {
        rangeBarAge.setRangePinsByValue(Integer.valueOf(minAge), Integer.valueOf(maxAge));
    }

    @Override public void onAccountUpdateSuccess() {
        DialogOps.showToast(this, "Profile updated successfully");
        finish();
    }

    /**
     * The toggle has already flipped its own state when this runs. Clicking the checked button
     * therefore unchecks it and leaves none selected, which submit reports as an error.
     */
    @OnClick(R.id.btn_check_female) public void onBtnCheckFemaleClicked() {
        btnCheckMale.setChecked(false);
        btnCheckBoth.setChecked(false);
    }

    @OnClick(R.id.btn_check_male) public void onBtnCheckMaleClicked() {
        btnCheckFemale.setChecked(false);
        btnCheckBoth.setChecked(false);
    }

    @OnClick(R.id.btn_check_both) public void onBtnCheckBothClicked() {
        btnCheckMale.setChecked(false);
        btnCheckFemale.setChecked(false);
    }
}
