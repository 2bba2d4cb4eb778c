/*
 * Shows users with incoming interests as profile thumbnails, loading each user's selected profile
 * image thumb into its holder with Glide. Tapping a row clears the selected flag on every user,
 * sets it on the tapped user and passes that user to the IncomingInterestAdapterCallback. Without
 * a callback a tap does nothing. The list passed to setUserList is kept as given, so remove and
 * selection changes act on the caller's list.
 */
package com.fentenex.android.view.chat;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentenex.android.R;
import com.fentenex.android.domain.custom.GlideApp;
import com.fentenex.android.domain.model.ImageData;
import com.fentenex.android.domain.model.UserData;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

/**RecyclerView adapter class for users with incoming interests*/
public class IncomingInterestsRvAdapter extends RecyclerView.Adapter<IncomingInterestsRvAdapter.IncomingInterestViewHolder> {

    private Context context;
    private List<UserData> userList;
    private IncomingInterestAdapterCallback callback;

    @Inject
    public IncomingInterestsRvAdapter(@Named("activity_context") Context context) {
        this.context = context;
        this.userList = new ArrayList<>();
    }

    public void setUserList(List<UserData> list) {
        this.userList = list;
        notifyDataSetChanged();
    }

    /**
     * Removes by equals and makes no notify call, so the caller must refresh the view. Any
     * exception from the list, such as one from an unmodifiable list, is logged and swallowed.
     */
    public void remove(UserData userData) {
        try {
            if (userList != null && !userList.isEmpty()) {
                if (userList.contains(userData)) {
                    userList.remove(userData);
                }
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    @NonNull
    public IncomingInterestViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new IncomingInterestViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_incoming_interests_horizontal_rv, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull IncomingInterestViewHolder holder, int position) {
        UserData userData = userList.get(position);

        if (userData != null) {
            holder.setUserData(userData);

            ImageData image = userData.getSelectedProfileImage();

            // Uses the thumb URL when both the image and its thumb exist, and otherwise falls back
            // to a fixed URL string.
            String imageUrl = image != null && image.getThumb() != null ? image.getThumb()
                    : "http://192.168.1.138:8082/";

            // Disk caching is off while memory caching stays on, so a thumb is fetched again once
            // it leaves memory; the placeholder shows while loading.
            GlideApp.with(context)
                    .load(imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(false)
                    .placeholder(R.drawable.ic_user_default)
                    .into(holder.rivUserImage);
        }
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        return userList.size();
    }

    public void setCallback(IncomingInterestAdapterCallback callback) {
        this.callback = callback;
    }

    /**
     * RecyclerView.ViewHolder class for {@link IncomingInterestsRvAdapter}
     */
    class IncomingInterestViewHolder extends RecyclerView.ViewHolder {

        private UserData userData;

        @BindView(R.id.item_incoming_interests_riv_user_image) RoundedImageView rivUserImage;

        IncomingInterestViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(v -> {
                if (callback != null) {
                    // Clearing every user first keeps at most one user selected. For example,
                    // tapping B after A leaves only B selected. userData is the user set by this
                    // holder's last bind.
                    for (UserData data : userList) {
                        data.setSelected(false);
                    }

                    userData.setSelected(true);
                    callback.onIncomingUserItemClicked(userData);
                }
            });
        }

        public void setUserData(UserData userData) {
            this.userData = userData;
        }
    }

    /**Interface class for communication between this adapter and calling Fragment/Activity*/
    interface IncomingInterestAdapterCallback {
        void onIncomingUserItemClicked(UserData userData);
    }
}
