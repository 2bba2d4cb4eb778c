/*
 * Hosts a two-page profile editor in a ViewPager whose swiping is turned off, so pages change only
 * through code. onNextScreen and onPreviousScreen jump to pages 1 and 0. Back and up presses go to
 * the presenter, which either returns from page 1 to page 0 or falls through to the normal back
 * behaviour via onSuperBackPressed. The presenter and pager adapter arrive by injection, and the
 * toolbar and pager arrive by view binding.
 */
package com.fentenex.android.view.editprofile;

import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.fentenex.android.R;
import com.fentenex.android.domain.callbacks.PagerFragmentCallback;
import com.fentenex.android.domain.model.UserData;
import com.fentenex.android.domain.widgets.NonSwipableViewPager;
import com.fentenex.android.view.base.BaseActivity;
import com.fentenex.android.view.base.BasePresenter;
import com.fentenex.android.view.editprofilefragment2.EditProfileFragment2;

import javax.inject.Inject;

public class EditProfileActivity extends BaseActivity implements
        EditProfileContract.View, PagerFragmentCallback, EditProfileCallback {

    @Inject
    EditProfileContract.Presenter presenter;
    @Inject
    EditProfilePagerAdapter adapter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.vp_edit_profile)
    NonSwipableViewPager vpEditProfile;

    @Override
    protected void inject() {

        getActivityComponent().inject(this);
        // Runs after injection, so presenter is already set; attaching here lets
        // processBackPressed call back into this activity.
        presenter.attachView(this);
    }

    @Override
    protected void init() {

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_action_arrow_left_white);

        // With paging off, only setCurrentItem calls move the pager, never a user swipe.
        vpEditProfile.setPagingEnabled(false);
        vpEditProfile.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_profile;
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onSetCurrentPagerItem(int item, boolean smoothScroll) {

        vpEditProfile.setCurrentItem(item, smoothScroll);
    }

    @Override
    public void onSuperBackPressed() {

        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {

        // The presenter needs the current page: on page 1 it moves to page 0, and on any other
        // page it calls onSuperBackPressed.
        presenter.processBackPressed(vpEditProfile.getCurrentItem());
    }

    @Override
    public boolean onSupportNavigateUp() {

        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onNextScreen() {

        vpEditProfile.setCurrentItem(1, true);
    }

    @Override
    public void onPreviousScreen() {

        vpEditProfile.setCurrentItem(0, true);
    }

    @Override
    public void onExitScreen() {

        finish();
    }

    @Override
    public void setActivityResult(int resultCode) {

        setResult(resultCode);
        finish();
    }

    /**
     * Relies on adapter.getItem(1) returning an EditProfileFragment2; any other fragment type
     * makes the cast throw ClassCastException.
     */
    public void setUser(UserData user) {

        ((EditProfileFragment2) adapter.getItem(1)).setUserData(user);
    }
}
