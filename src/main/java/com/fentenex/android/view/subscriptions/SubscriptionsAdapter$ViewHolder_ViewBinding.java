/*
 * Butter Knife binding for the subscription row holder. The constructor looks up four required
 * views in the row layout and stores them in the holder's fields, and unbind sets those fields
 * back to null. Each lookup throws if the id is missing or the view has another type, and the
 * quoted field name appears in the message.
 */
package com.fentenex.android.view.subscriptions;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentenex.android.R;

public class SubscriptionsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SubscriptionsAdapter.ViewHolder target;

    @UiThread
    public SubscriptionsAdapter$ViewHolder_ViewBinding(SubscriptionsAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'tvDetails'", TextView.class);
        target.rl_container = Utils.findRequiredViewAsType(source, R.id.rl_subscriptions_container, "field 'rl_container'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SubscriptionsAdapter.ViewHolder target = this.target;
        // A second unbind throws, because the first one clears target. Copying target to a local
        // first lets the holder's fields still be cleared after the reference is dropped.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDuration = null;
        target.tvPrice = null;
        target.tvDetails = null;
        target.rl_container = null;
    }
}
