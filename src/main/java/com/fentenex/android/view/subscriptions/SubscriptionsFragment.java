/*
 * Premium subscriptions screen that shows plans in a RecyclerView and hands every user action to
 * its presenter. onAttach injects the presenter and adapter and keeps the host as a
 * FragmentCallback. init then attaches the view, sets the toolbar title, installs the adapter and
 * asks the presenter to run its checks. Row clicks reach the presenter through the adapter
 * callback, and while the fragment is started a local broadcast receiver forwards FCM data
 * bundles. A successful subscription shows a toast and swaps the product list for the details
 * panel.
 */
package com.fentenex.android.view.subscriptions;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fentenex.android.R;
import com.fentenex.android.domain.callbacks.FragmentCallback;
import com.fentenex.android.domain.helper.DialogOps;
import com.fentenex.android.domain.model.SubscribeToPremiumApiResponse;
import com.fentenex.android.domain.model.SubscriptionData;
import com.fentenex.android.view.base.BaseActivity;
import com.fentenex.android.view.base.BaseFragment;

import java.util.List;

import javax.inject.Inject;

public class SubscriptionsFragment extends BaseFragment implements SubscriptionsContract.View, SubscriptionsAdapter.SubscriptionsAdapterCallback {

    private Context context;

    @Inject SubscriptionsContract.Presenter presenter;
    @Inject SubscriptionsAdapter adapter;

    @BindView(R.id.rv_subscriptions) RecyclerView rvSubscriptions;
    @BindView(R.id.rl_subscription_details) RelativeLayout rlSubscriptionDetails;
    @BindView(R.id.tv_subscription_details) TextView tvSubscriptionDetails;
    @BindView(R.id.rl_product_list) RelativeLayout rlProductList;
    private FragmentCallback callback;

    /**
     * Registered only between onStart and onStop, so payloads broadcast while the fragment is
     * stopped are never seen.
     */
    private BroadcastReceiver fcmReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Received an FCM data broadcast

            presenter.useBroadcastFcmDataPayload(intent.getExtras());

        }
    };

    public static SubscriptionsFragment newInstance() { return new SubscriptionsFragment(); }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;

        // The host must both implement FragmentCallback and extend BaseActivity. A failure of
        // either cast becomes a ClassCastException that names the context.
        try
        {
            callback = (FragmentCallback) context;
            ((BaseActivity)context).getActivityComponent().inject(this);
        }
        catch (ClassCastException e)
        {
            throw new ClassCastException(context.toString() + " must implement PagerFragmentCallback");
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Listens for the local broadcast action "intent_filter_fcm_data"; a sender using any
        // other action string is not received.
        LocalBroadcastManager.getInstance(context).registerReceiver(fcmReceiver,new IntentFilter("intent_filter_fcm_data"));

    }

    @Override
    public void onStop() {
        super.onStop();

        LocalBroadcastManager.getInstance(context).unregisterReceiver(fcmReceiver);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_subscriptions;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The view is attached before the presenter's checks run, so any results those checks
        // produce can call back into this fragment.
        presenter.attachView(this);

        callback.onChangeToolbarTitle(getString(R.string.lbl_premium));

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);

        rvSubscriptions.setLayoutManager(layoutManager);

        // The adapter is installed before the checks, so a list that checkSubscriptionsData
        // delivers is shown right away.
        rvSubscriptions.setAdapter(adapter);

        presenter.nullCheckExtras();

        presenter.checkSubscriptionsData();
    }

    @Override
    public void setSubscriptionsList(List<SubscriptionData> list) {
        // Passing this as the adapter callback routes row selections back through
        // onSubscriptionSelected.
        adapter.setSubscriptionsList(list, this);
    }

    @Override
    public void setSubscriptionsListEmpty() {
        adapter.setSubscriptionsListEmpty();
    }

    @OnClick(R.id.btn_subscribe)
    public void onItemClicked() {
        presenter.onSubscribeClicked();
    }

    @Override
    public void onSubscriptionSelected(SubscriptionData subscriptionData) {
        presenter.setCurrentSelectedSubscription(subscriptionData);
    }

    @Override
    public void onSubscribeToPremiumSuccess(SubscribeToPremiumApiResponse response, String subscriptionName) {

        // Shows the response's message, then switches to the details panel for the subscribed
        // plan.
        DialogOps.showToast(context, response.getMessage());

        showSubscriptionDetails(subscriptionName);
    }


    @Override
    public void showProductList() {
        // The two panels never show together: this method and showSubscriptionDetails each make
        // one visible and hide the other.
        rlSubscriptionDetails.setVisibility(View.GONE);
        rlProductList.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSubscriptionDetails(String subscriptionName) {
        rlSubscriptionDetails.setVisibility(View.VISIBLE);
        rlProductList.setVisibility(View.GONE);
        tvSubscriptionDetails.setText(subscriptionName);
    }


}
