/*
 * RecyclerView adapter that lists subscription plans and keeps a single row selected.
 * setSubscriptionsList replaces the list and sets, in the same call, the callback that row clicks
 * report to. onBindViewHolder fills the duration, price and optional details of each row and
 * installs its click handler. The list is kept by reference rather than copied, so
 * setSubscriptionsListEmpty clears the caller's own list in place.
 */
package com.fentenex.android.view.subscriptions;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentenex.android.R;
import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.helper.AndroidOps;
import com.fentenex.android.domain.model.SubscriptionData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class SubscriptionsAdapter extends RecyclerView.Adapter<SubscriptionsAdapter.ViewHolder> {

    private final Context context;
    private final AndroidOps androidOps;
    private Repository repository;

    private List<SubscriptionData> subscriptionsList;
    private SubscriptionsAdapterCallback callback;
    /**
     * Last clicked row container; kept so its selected state can be cleared when a different row
     * is clicked.
     */
    private View selectedView;


    @Inject
    public SubscriptionsAdapter(@Named("application_context") Context context, AndroidOps androidOps, Repository repository) {
        this.context = context;
        this.androidOps = androidOps;
        this.repository = repository;
        // Starts empty, so getItemCount is 0 until a list is supplied.
        subscriptionsList = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subscriptions, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        SubscriptionData item = subscriptionsList.get(position);

        // A null entry still counts as a row but leaves the reused holder unchanged, showing
        // whatever it was last bound to.
        if (item != null) {

            // A value of exactly 1 uses the singular format and any other value uses the plural
            // one. For example, 1 fills the month string, while 3 or 0 fill the months string; the
            // number is inserted either way.
            if (item.getValue() == 1)
                holder.tvDuration.setText(String.format(context.getString(R.string.format_subscription_duration_month), item.getValue()));
            else
                holder.tvDuration.setText(String.format(context.getString(R.string.format_subscription_duration_months), item.getValue()));

            // The price is converted with String.valueOf, so the format receives its text form
            // rather than a number.
            holder.tvPrice.setText(String.format(context.getString(R.string.format_price), String.valueOf(item.getPrice())));

            // Details are hidden when the description is null or empty. The else branch sets them
            // visible again because holders are reused across rows.
            if (TextUtils.isEmpty(item.getDescription()))
                holder.tvDetails.setVisibility(View.GONE);
            else {
                holder.tvDetails.setVisibility(View.VISIBLE);
                holder.tvDetails.setText(item.getDescription());
            }

            holder.rl_container.setOnClickListener(
                    view -> {

                        // Every item's flag is cleared first, so at most the clicked item ends up
                        // selected in the data.
                        for (SubscriptionData subs : subscriptionsList) {
                            subs.setSelected(false);
                        }

                        // Row views are recycled, so the previous selection is tracked by view.
                        // Clearing it only when a different view is clicked keeps a repeat click
                        // on the same row selected.
                        if (selectedView != null && selectedView != view) {
                            selectedView.setSelected(false);
                        }

                        selectedView = view;
                        holder.rl_container.setSelected(true);
                        item.setSelected(true);
                        // Reports the bound item itself, not its position.
                        callback.onSubscriptionSelected(item);
                    });
        }
    }

    @Override
    public int getItemCount() {
        return subscriptionsList.size();

    }

    public void setSubscriptionsList(List<SubscriptionData> subscriptionsList, SubscriptionsAdapterCallback adapterCallback) {
        this.subscriptionsList = subscriptionsList;
        this.callback = adapterCallback;
        notifyDataSetChanged();
    }

    public void setSubscriptionsListEmpty() {
        subscriptionsList.clear();
        notifyDataSetChanged();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_duration)
        TextView tvDuration;
        @BindView(R.id.tv_details)
        TextView tvDetails;
        @BindView(R.id.rl_subscriptions_container)
        RelativeLayout rl_container;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface SubscriptionsAdapterCallback {
        void onSubscriptionSelected(SubscriptionData subscriptionData);
    }
}
