/*
 * Shows the intro slideshow, a ViewPager filled by IntroPagerAdapter with a circle indicator under
 * it. Scroll callbacks report to the presenter whether the pager has come to rest on the last
 * page. The presenter answers by calling onShowDiscoverScreen, which opens the home screen and
 * closes this one.
 */
package com.fentenex.android.view.intro;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.fentenex.android.R;
import com.fentenex.android.view.base.BaseActivity;
import com.fentenex.android.view.base.BasePresenter;
import com.fentenex.android.view.home.HomeActivity;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

public class IntroActivity extends BaseActivity implements IntroContract.View {

    @Inject
    IntroContract.Presenter presenter;

    @BindView(R.id.vp_intro)
    ViewPager vpIntro;

    @BindView(R.id.ci_intro)
    CircleIndicator circleIndicator;

    IntroPagerAdapter adapter;

    @Override
    protected void inject() {
        // The presenter field is filled by this injection, so the injection must run before
        // attachView.
        getActivityComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_intro;
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void init() {
        setupPager();
    }

    //region View Pager
    public void setupPager() {
        adapter = new IntroPagerAdapter();
        vpIntro.setAdapter(adapter);
        circleIndicator.setViewPager(vpIntro);
        vpIntro.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // This is true only when the pager rests exactly on index 5, the last of the
                // adapter's six images, with no offset. The check fires on every scroll event, so
                // the presenter filters out repeats.
                boolean isLastPage = (positionOffset == 0) && (positionOffsetPixels == 0) && (position == 5);
                presenter.checkIfLastScreenSelected(isLastPage);
            }

            @Override
            public void onPageSelected(int position) {
                presenter.setCurrentPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        adapter.notifyDataSetChanged();
    }
    //endregion

    @Override
    public void onShowDiscoverScreen() {
        startActivity(new Intent(this, HomeActivity.class));
        // finish removes the intro from the back stack, so pressing back from the home screen does
        // not return here.
        finish();
    }
}
