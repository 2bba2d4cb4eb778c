/*
 * Screen that holds the enable-location button, passes its clicks to an injected presenter and
 * relays the presenter's go-ahead to the host activity. onAttach must run first: it stores the
 * activity as the callback and injects the presenter, and only then can init attach this view to
 * the presenter. When the presenter later calls onPublishShowDiscoverScreen, the call is forwarded
 * to the activity. onStop has the presenter dispose its GPS use case.
 */
package com.fentenex.android.view.enablelocationfragment;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.fentenex.android.R;
import com.fentenex.android.domain.callbacks.FragmentCallback;
import com.fentenex.android.view.base.BaseActivity;
import com.fentenex.android.view.base.BaseFragment;

import javax.inject.Inject;

public class EnableLocationFragment extends BaseFragment implements EnableLocationContract.View {

    @Inject
    public EnableLocationContract.Presenter presenter;
    @BindView(R.id.btn_enable_location_services)
    Button btnEnableLocationServices;
    private FragmentCallback callback;


    public static EnableLocationFragment newInstance() {
        return new EnableLocationFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_enable_location;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        presenter.attachView(this);
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        try {
            // The host activity serves both as the callback and as the source of the injection
            // component, so it must be a FragmentCallback and a BaseActivity.
            callback = (FragmentCallback) activity;
            ((BaseActivity) activity).getActivityComponent().inject(this);
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement FragmentCallback");
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.stop();
    }


    @OnClick(R.id.btn_enable_location_services)
    public void onEnableLocationClicked() {
        presenter.processChangeGpsStatusClicked();
    }

    @Override
    public void onPublishShowDiscoverScreen() {
        callback.onShowDiscoverScreen();
    }
}
