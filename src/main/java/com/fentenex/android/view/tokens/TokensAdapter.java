/*
 * Shows purchasable token packs as a RecyclerView list and tracks which one the user tapped. The
 * fragment passes the list in through setTokensList, which redraws every row. onBindViewHolder
 * then writes each pack's count and price into its row and installs a click handler. Selection is
 * kept in two places that the handler keeps in step: the selected flag on each TokenData, and the
 * highlighted row view held in selectedView.
 */
package com.fentenex.android.view.tokens;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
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
import com.fentenex.android.domain.model.TokenData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class TokensAdapter extends RecyclerView.Adapter<TokensAdapter.ViewHolder> {

    private final Context context;
    private final AndroidOps androidOps;
    private Repository repository;

    private SubscriptionsAdapterCallback callback;

    /**
     * The row view tapped last, or null before the first tap; it lets a new tap un-highlight the
     * previous row without rebinding.
     */
    private View selectedView;

    private List<TokenData> tokensList;

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_price)
        TextView tvPrice;

        @BindView(R.id.tv_duration)
        TextView tvTokens;

        @BindView(R.id.rl_subscriptions_container)
        RelativeLayout rl_container;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface SubscriptionsAdapterCallback {

    }

    @Inject
    public TokensAdapter(@Named("application_context") Context context, AndroidOps androidOps,
                         Repository repository) {
        this.context = context;
        this.androidOps = androidOps;
        this.repository = repository;

        // Starts with an empty list, so getItemCount returns 0 until data arrives.
        tokensList = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subscriptions, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final TokenData currentToken = tokensList.get(position);

        // A null entry is skipped, so that holder keeps its earlier text and click handler.
        if(currentToken != null) {
            // A count of exactly 1 uses the singular format string; a count of 5, for example,
            // goes through format_tokens.
            if(currentToken.getValue() == 1) {
                holder.tvTokens.setText(String.format(context.getString(R.string.format_token), String.valueOf(currentToken.getValue())));
            }
            else {
                holder.tvTokens.setText(String.format(context.getString(R.string.format_tokens), String.valueOf(currentToken.getValue())));
            }

            holder.tvPrice.setText(String.format(context.getString(R.string.format_price), String.valueOf(currentToken.getPrice())));

            // A tap clears the flag on every token, un-highlights the previous row if it is a
            // different view, then highlights this row and flags its token, so at most one token
            // stays flagged. Example: tap A and then B; A's view and flag are cleared and B's are
            // set.
            holder.rl_container.setOnClickListener(view -> {
                for (TokenData token: tokensList) {
                    token.setSelected(false);
                }

                if(selectedView != null) {
                    if(selectedView != view) {
                        selectedView.setSelected(false);
                    }
                }

                selectedView = view;
                holder.rl_container.setSelected(true);
                currentToken.setSelected(true);
            });
        }
    }

    @Override
    public int getItemCount() {
        return tokensList.size();
    }

    /**
     * Keeps the given list itself rather than a copy, so selection flags are written onto the
     * caller's TokenData objects.
     */
    public void setTokensList(List<TokenData> tokensList) {
        this.tokensList = tokensList;
        notifyDataSetChanged();
    }
}
