package com.fentenex.android.view.chat;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fentenex.android.R;
import com.fentenex.android.domain.custom.CircleCropBorder;
import com.fentenex.android.domain.custom.GlideApp;
import com.fentenex.android.domain.helper.AndroidOps;
import com.fentenex.android.domain.model.FcmDataPayload;
import com.fentenex.android.domain.model.ImageData;
import com.fentenex.android.domain.model.PingData;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**RecyclerView adapter class for the chat wheel of pinged users*/
public class ChatWheelRvAdapter extends RecyclerView.Adapter<ChatWheelRvAdapter.WheelItemViewHolder> {

    /**
     * Context used for Glide requests bound to this adapter's images.
     */
    private Context context;
    private List<PingData> pingDataList;
    private IncomingInterestAdapterCallback callback;
    private AndroidOps androidOps;

    @Inject
    public ChatWheelRvAdapter(@Named("activity_context") Context context, AndroidOps androidOps) {
        this.context = context;
        this.androidOps = androidOps;
        this.pingDataList = new ArrayList<>();
    }

    /**
     * Keeps the passed list itself, so clear empties the caller's list as well.
     */
    public void setPingDataList(List<PingData> list) {
        this.pingDataList = list;
        notifyDataSetChanged();
    }

    public void clear() {
        pingDataList.clear();
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public WheelItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WheelItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_wheel, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull WheelItemViewHolder holder, int position) {

        if (pingDataList != null && pingDataList.size() > 0) {
            PingData pingData = pingDataList.get(position);

            if (pingData != null) {
                holder.setPingData(pingData);

                // Assumes every entry has other-user data; a null there throws.
                ImageData image = pingData.getOtherUserData().getSelectedProfileImage();

                // Cancels any earlier load on a recycled view so an old image does not land on the
                // new row.
                GlideApp.with(context).clear(holder.civMessageUserProfile);

                // With no image the view stays cleared, showing no placeholder.
                if (image == null) {
                    return;
                }

                // Entries with unread chats get the extra CircleCropBorder transform built from
                // this ping.
                if (pingData.getUnreadChatsCount() > 0) {
                    GlideApp.with(context)
                            .load(image.getThumb())
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(false)
                            .placeholder(R.drawable.ic_user_default)
                            .transforms(new CircleCropBorder(androidOps, pingData))
                            .into(holder.civMessageUserProfile);
                } else {
                    GlideApp.with(context)
                            .load(image.getThumb())
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(false)
                            .placeholder(R.drawable.ic_user_default)
                            .into(holder.civMessageUserProfile);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return pingDataList.size();
    }

    public void setCallback(IncomingInterestAdapterCallback callback) {
        this.callback = callback;
    }

    public class WheelItemViewHolder extends RecyclerView.ViewHolder {

        private PingData pingData;

        @BindView(R.id.civ_message_user_profile) CircleImageView civMessageUserProfile;
        @BindView(R.id.ll_item_message_profile_container) LinearLayout llItemMessageProfileContainer;

        WheelItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public PingData getPingData() {
            return pingData;
        }

        void setPingData(PingData pingData) {
            this.pingData = pingData;
            itemView.setTag(pingData);
            setScaleAnimation(pingData);
        }

        /**
         * Only the entry flagged as scaled animates: it grows to 116% from its top-left corner
         * over 100 ms and stays enlarged.
         */
        private void setScaleAnimation(PingData pingData) {
            if (!pingData.isScaled()) {
                return;
            }

            Animation anim = new ScaleAnimation(
                    1f, 1.16f, // Start and end values for the X axis scaling
                    1f, 1.16f, // Start and end values for the Y axis scaling
                    Animation.RELATIVE_TO_SELF, 0f, // Pivot point of X scaling
                    Animation.RELATIVE_TO_SELF, 0f); // Pivot point of Y scaling
            anim.setFillAfter(true); // Needed to keep the result of the animation
            anim.setDuration(100);
            itemView.startAnimation(anim);
        }

        /**
         * The callback runs before the scaled flags change, and nothing here notifies the adapter,
         * so the new highlight appears only on the next rebind.
         */
        @OnClick(R.id.ll_item_message_profile_container)
        public void onLlItemContainerClicked() {
            callback.onUserClicked(pingData, getAdapterPosition());

            for (PingData data : pingDataList) {
                data.setScaled(false);
            }
            pingData.setScaled(true);
        }
    }

    /**
     * Selects the first entry whose ping id matches; with no match nothing happens and the
     * callback is not called.
     */
    public void performClickForPingId(int pingId) {

        for (int index = 0; index < pingDataList.size(); index++) {
            PingData data = pingDataList.get(index);

            if (pingId == data.getPingId()) {
                callback.onUserClicked(data, index);
                for (PingData pingData : pingDataList) {
                    pingData.setScaled(false);
                }
                data.setScaled(true);
                break;
            }
        }
    }

    /**
     * Sets the matching entry's unread count to 1, not incremented, and redraws only when a match
     * was found.
     */
    public void onNewMessageReceived(FcmDataPayload payload) {
        PingData pingData = null;

        for (PingData data : pingDataList) {
            if (payload.equalsPingId(data)) {
                pingData = data;
                data.setUnreadChatsCount(1);
                break;
            }
        }

        if (pingData != null) {
            notifyDataSetChanged();
        }
    }

    /**
     * Throws if position is outside the list.
     */
    public void resetUnreadCount(int position) {
        pingDataList.get(position).setUnreadChatsCount(0);
        notifyDataSetChanged();
    }

    /**Interface class for communication between this adapter and calling Fragment/Activity*/
    public interface IncomingInterestAdapterCallback {
        void onUserClicked(PingData pingData, int position);
    }
}
