/*
 * Shows a list of users as cards on the discover screen and turns taps on the cards into calls on
 * a callback. The owner gets the adapter by injection, then calls setList with the users, the
 * fragment and the callback. The fragment scopes the Glide image loads, and the callback receives
 * every card action. For each card, onBindViewHolder loads the photo and computes the age from the
 * date of birth. It then picks one of four button layouts from the ping status and from whether
 * the user returned by the repository sent or received the ping. Each ViewHolder keeps the user it
 * was last bound to, so its click handlers can pass that user on.
 */
package com.fentenex.android.view.discoverfragment;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fentenex.android.R;
import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.custom.GlideApp;
import com.fentenex.android.domain.helper.AndroidOps;
import com.fentenex.android.domain.helper.DateOps;
import com.fentenex.android.domain.helper.NumberOps;
import com.fentenex.android.domain.model.ImageData;
import com.fentenex.android.domain.model.PingData;
import com.fentenex.android.domain.model.UserData;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.joda.time.DateTime;
import org.joda.time.Years;

public class DiscoverProfileListAdapter extends RecyclerView.Adapter<DiscoverProfileListAdapter.ViewHolder> {

    /**
     * Application context, used here only to compute the default card elevation.
     */
    private final Context context;
    private final AndroidOps androidOps;
    /**
     * Starts empty, so getItemCount returns 0 before setList. setList replaces the reference, so
     * the adapter then reads the caller's list directly.
     */
    private List<UserData> userDataList;
    /**
     * Null until setList. onBindViewHolder passes it to GlideApp.with, so setList must run before
     * any card is bound.
     */
    private DiscoverFragmentNew fragment;
    /**
     * Receives every card action. It is also null until setList, and the holders read it only when
     * a tap happens.
     */
    private DiscoverProfileAdapterCallback callback;
    private Repository repository;

    @Inject
    public DiscoverProfileListAdapter(@Named("application_context") Context context, AndroidOps androidOps, Repository repository) {
        this.context = context;
        this.androidOps = androidOps;
        this.repository = repository;
        userDataList = new ArrayList<>();
    }

    @NonNull
    @Override
    public DiscoverProfileListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false, so the item gets layout params from the RecyclerView but the
        // RecyclerView attaches it itself.
        return new DiscoverProfileListAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_discover_profile, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DiscoverProfileListAdapter.ViewHolder holder, int position) {
        // A null entry is skipped, and the holder keeps whatever it showed before.
        UserData userData = userDataList.get(position);
        if (userData != null) {
            holder.setUser(userData);
            ImageData selectedProfileImage = userData.getSelectedProfileImage();
            // Without an image the earlier Glide load is cleared and the default picture is shown,
            // so a recycled card does not keep another user's picture.
            if (selectedProfileImage != null && selectedProfileImage.getMain() != null) {
                GlideApp.with(fragment).load(selectedProfileImage.getMain())
                        .placeholder(R.drawable.ic_user_default)
                        .into(holder.ivProfileImage);
            } else {
                GlideApp.with(fragment).clear(holder.ivProfileImage);
                holder.ivProfileImage.setImageResource(R.drawable.ic_user_default);
            }
            // Years.yearsBetween counts only whole years, so a user one day before their 30th
            // birthday is shown as 29.
            Years age = Years.yearsBetween(DateOps.parseDateWithFormat(userData.getDateOfBirth()), DateTime.now());
            holder.tvUserDetails.setText(androidOps.getString(R.string.format_discover_profile, userData.getFirstName(), age.getYears()));
            PingData pingData = userData.getPingData();
            // A missing ping and an "ignored" ping both fall through to the last branch, which
            // shows the Send Ping button.
            if (pingData != null && !pingData.getPingStatus().equals("ignored")) {
                // An accepted ping shows only the say-hi button, on a flat card with the
                // green-blue gradient.
                if (pingData.getPingStatus().equals("accepted")) {
                    holder.btnSayHi.setVisibility(View.VISIBLE);
                    holder.btnSayHi.setText(androidOps.getString(R.string.lbl_say_hi));
                    holder.btnIgnorePing.setVisibility(View.GONE);
                    holder.btnSendPing.setVisibility(View.GONE);
                    holder.fragmentDiscoverItemLlPingSent.setVisibility(View.GONE);
                    holder.rlProfileContainer.setBackgroundResource(R.drawable.bg_gradient_green_blue);
                    holder.cvProfileParent.setCardElevation(0);
                } else if (pingData.getPingStatus().equals("pending")) {
                    // This user's id is compared with the ping's sender and recipient ids. A null
                    // result is reported through onUnauthorizedUserError, and the card's views are
                    // left unchanged.
                    UserData oUser = repository.getUserData();
                    if (oUser != null) {
                        // The current user sent the ping and is waiting for a reply
                        if (pingData.getPingFromUserId() == oUser.getId()) {
                            holder.btnSayHi.setVisibility(View.GONE);
                            holder.btnIgnorePing.setVisibility(View.GONE);
                            holder.btnSendPing.setVisibility(View.GONE);
                            holder.fragmentDiscoverItemLlPingSent.setVisibility(View.VISIBLE);
                            holder.rlProfileContainer.setBackgroundResource(R.drawable.bg_gradient_green_blue_dotted);
                            holder.cvProfileParent.setCardElevation(0);
                        // The current user received the ping and can accept or ignore it
                        } else if (pingData.getPingToUserId() == oUser.getId()) {
                            holder.btnSayHi.setVisibility(View.VISIBLE);
                            // In this state btnSayHi is relabelled as accept but still calls
                            // onSayHi. The label is set in every branch that shows the button
                            // because recycled cards carry the old text.
                            holder.btnSayHi.setText(androidOps.getString(R.string.lbl_accept));
                            holder.btnIgnorePing.setVisibility(View.VISIBLE);
                            holder.btnSendPing.setVisibility(View.GONE);
                            holder.fragmentDiscoverItemLlPingSent.setVisibility(View.GONE);
                            holder.rlProfileContainer.setBackgroundResource(R.drawable.bg_gradient_red_orange);
                            holder.cvProfileParent.setCardElevation(0);
                        }
                    } else {
                        callback.onUnauthorizedUserError();
                    }
                }
            } else {
                // Every view touched by the other branches is reset here, because a recycled
                // holder may still show another user's ping layout.
                holder.btnSayHi.setVisibility(View.GONE);
                holder.btnIgnorePing.setVisibility(View.GONE);
                holder.btnSendPing.setVisibility(View.VISIBLE);
                holder.fragmentDiscoverItemLlPingSent.setVisibility(View.GONE);
                // Resource id 0 removes the gradient background that the ping states set.
                holder.rlProfileContainer.setBackgroundResource(0);
                // The ping states set the elevation to 0. This line restores the raised card using
                // NumberOps.dpToPx(1, context).
                holder.cvProfileParent.setCardElevation(NumberOps.dpToPx(1, context));
            }
        }
    }

    @Override
    public int getItemCount() {
        return userDataList.size();
    }

    /**
     * Replaces the list, fragment and callback in one step, then redraws every card with
     * notifyDataSetChanged, since no per-item change is computed.
     */
    public void setList(List<UserData> userDataList, DiscoverFragmentNew fragment, DiscoverProfileAdapterCallback callback) {
        this.userDataList = userDataList;
        this.fragment = fragment;
        this.callback = callback;
        notifyDataSetChanged();
    }

    /**
     * An inner class, so its handlers reach the adapter's callback field at tap time. A later
     * setList therefore redirects taps from cards that are already bound.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cv_profile_parent)
        CardView cvProfileParent;
        @BindView(R.id.iv_profile_image)
        RoundedImageView ivProfileImage;
        @BindView(R.id.tv_user_details)
        TextView tvUserDetails;
        @BindView(R.id.btn_send_ping)
        Button btnSendPing;
        @BindView(R.id.btn_say_hi)
        Button btnSayHi;
        @BindView(R.id.btn_ignore_ping)
        Button btnIgnorePing;
        @BindView(R.id.rl_profile_container)
        RelativeLayout rlProfileContainer;
        @BindView(R.id.fragment_discover_item_ll_ping_sent)
        LinearLayout fragmentDiscoverItemLlPingSent;
        /**
         * Set at the start of each bind. Every click handler passes it on, so a tap always refers
         * to the user last bound to this card.
         */
        private UserData user;

        ViewHolder(View view) {
            super(view);
            // Butter Knife fills the @BindView fields and connects the @OnClick methods through
            // the matching _ViewBinding class. It throws if any of these ids is missing from
            // item_discover_profile.
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.rl_profile_container)
        public void onItemClicked() {
            callback.onShowProfileDetailsScreen(user);
        }

        @OnClick(R.id.btn_send_ping)
        public void onBtnSendPingClicked() {
            callback.onSendPing(user);
        }

        @OnClick(R.id.btn_say_hi)
        public void onBtnSayHiClicked() {
            callback.onSayHi(user);
        }

        @OnClick(R.id.btn_ignore_ping)
        public void onBtnIgnorePingClicked() {
            callback.onIgnorePing(user);
        }

        public void setUser(UserData userData) {
            user = userData;
        }
    }

    /**
     * Implemented by the owner of the list. Every method except onUnauthorizedUserError receives
     * the user of the tapped card.
     */
    public interface DiscoverProfileAdapterCallback {
        void onSendPing(UserData toUser);

        void onSayHi(UserData toUser);

        void onIgnorePing(UserData toUser);

        void onUnauthorizedUserError();

        void onShowProfileDetailsScreen(UserData toUser);
    }
}
