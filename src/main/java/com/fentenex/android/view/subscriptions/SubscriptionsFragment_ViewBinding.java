/*
 * Connects a SubscriptionsFragment to its layout. The constructor looks up four required views by
 * id, stores them in the fragment's fields, and routes clicks on the subscribe button to the
 * fragment's onItemClicked through a debouncing click listener. unbind reverses this by clearing
 * those fields and removing the listener. A binding can be unbound only once, because a second
 * call throws.
 */
package com.fentenex.android.view.subscriptions;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentenex.android.R;

public class SubscriptionsFragment_ViewBinding implements Unbinder {
    private SubscriptionsFragment target;

    /**
     * Holds the subscribe button only so that unbind can detach its listener later; it is null
     * after unbind.
     */
    private View view2131296369;

    @UiThread
    public SubscriptionsFragment_ViewBinding(final SubscriptionsFragment target, View source) {
        this.target = target;

        View view;
        target.rvSubscriptions = Utils.findRequiredViewAsType(source, R.id.rv_subscriptions, "field 'rvSubscriptions'", RecyclerView.class);
        target.tvSubscriptionDetails = Utils.findRequiredViewAsType(source, R.id.tv_subscription_details, "field 'tvSubscriptionDetails'", TextView.class);
        target.rlProductList = Utils.findRequiredViewAsType(source, R.id.rl_product_list, "field 'rlProductList'", RelativeLayout.class);
        target.rlSubscriptionDetails = Utils.findRequiredViewAsType(source, R.id.rl_subscription_details, "field 'rlSubscriptionDetails'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_subscribe, "method 'onItemClicked'");
        view2131296369 = view;
        // The debouncing listener ignores repeat clicks that arrive before it re-enables itself on
        // the main thread, so a quick double tap calls onItemClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SubscriptionsFragment target = this.target;
        // target doubles as the bound flag: null means unbind already ran, so a repeated call
        // fails at once instead of dereferencing cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvSubscriptions = null;
        target.tvSubscriptionDetails = null;
        target.rlProductList = null;
        target.rlSubscriptionDetails = null;

        view2131296369.setOnClickListener(null);
        view2131296369 = null;
    }
}
