/*
 * Hosts the premium screen's tabs. onAttach keeps the host as a FragmentCallback and injects
 * dependencies through the host's activity component. init then attaches the fragment to the
 * presenter, sets the toolbar title and requests premium data. The pager gets its two-tab adapter
 * only after the presenter reports success, so until then it has no adapter.
 */
package com.fentenex.android.view.premium;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.fentenex.android.R;
import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.callbacks.FragmentCallback;
import com.fentenex.android.view.base.BaseActivity;
import com.fentenex.android.view.base.BaseFragment;

import javax.inject.Inject;

public class PremiumFragment extends BaseFragment implements PremiumContract.View {

    private FragmentCallback callback;
    @Inject
    PremiumContract.Presenter presenter;
    @Inject
    Repository repository;
    @BindView(R.id.tl_premium)
    TabLayout tabLayout;
    @BindView(R.id.vp_premium)
    ViewPager viewPager;

    public static PremiumFragment newInstance() {
        return new PremiumFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_premium;
    }

    @Override
    protected void init(final Bundle savedInstanceState) {
        // The view must be attached first, because the presenter dereferences it as soon as
        // fetchPremiumData starts.
        presenter.attachView(this);
        callback.onChangeToolbarTitle(getString(R.string.lbl_premium));
        presenter.fetchPremiumData();
    }

    @Override
    public void onFetchPremiumDataSuccess() {
        // The child fragment manager is used because the tab pages are nested inside this
        // fragment.
        viewPager.setAdapter(new PremiumViewPagerAdapter(getChildFragmentManager(), getContext()));
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        try {
            // The cast and the component injection both run here, before init, which relies on
            // callback and presenter already being set.
            callback = (FragmentCallback) context;
            ((BaseActivity) context).getActivityComponent().inject(this);
        } catch (final ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement FragmentCallback");
        }
    }
}
