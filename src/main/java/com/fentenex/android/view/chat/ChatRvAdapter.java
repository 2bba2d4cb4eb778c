/*
 * Feeds a chat's messages to a RecyclerView and picks a self or other layout per message by
 * comparing its sender id with the repository's current user id. Each bind copies the message into
 * its holder and shows the save-phone container for messages typed "with_phone" unless they are
 * dismissed. A saved-on date appears only when the current user's id is in the message's savedBy
 * list. Clicks on a row or the save-phone button reach the ChatsAdapterCallback with the holder's
 * last bound ChatData, so setCallback must run before any click. The dismiss button also needs
 * setSelectedUser for its dialog text.
 */
package com.fentenex.android.view.chat;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.fentenex.android.R;
import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.custom.DeleteReadChatsIntentService;
import com.fentenex.android.domain.helper.AndroidOps;
import com.fentenex.android.domain.helper.Constants;
import com.fentenex.android.domain.helper.DateOps;
import com.fentenex.android.domain.helper.DialogOps;
import com.fentenex.android.domain.model.ChatData;
import com.fentenex.android.domain.model.PingData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class ChatRvAdapter extends RecyclerView.Adapter<ChatRvAdapter.MessageViewHolder>{

    private Context context;
    private List<ChatData> chatDataList;
    private Repository repository;
    private ChatsAdapterCallback callback;
    private AndroidOps androidOps;

    /**
     * Read only when building the dismiss dialog text, so it must be set through setSelectedUser
     * before any dismiss button is tapped.
     */
    private PingData selectedUser;

    @Inject
    public ChatRvAdapter(@Named("activity_context") Context context,
                         AndroidOps androidOps,
                         Repository repository) {

        this.context = context;
        this.repository = repository;
        this.androidOps = androidOps;
        this.chatDataList = new ArrayList<>();
    }

    public void setCallback(ChatsAdapterCallback callback) {
        this.callback = callback;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so remove, clear and updateChatDataItem
     * change the caller's list too.
     */
    public void setChatDataList(List<ChatData> chatDataList) {
        this.chatDataList = chatDataList;
        notifyDataSetChanged();
    }

    /**
     * Removes the first element equal to chatData; no notify method is called here, so the caller
     * must tell the adapter about the change.
     */
    public void remove(ChatData chatData) {
        if (chatDataList != null && !chatDataList.isEmpty()) {
            if (chatDataList.contains(chatData)) {
                chatDataList.remove(chatData);
            }
        }
    }

    /**
     * Empties the current list in place, which is the caller's own list if setChatDataList was
     * used.
     */
    public void clear() {
        chatDataList.clear();
        notifyDataSetChanged();
    }

    public void setSelectedUser(PingData pingData) {
        this.selectedUser = pingData;
    }

    /**interface For communication between this adapter and calling activity/fragment*/
    public interface ChatsAdapterCallback {
        void onChatClicked(ChatData chatData, int position);
        void onRequestSavePhoneClicked(ChatData chatData);
    }

    @Override
    @NonNull
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView;

        // 16: message sent by the current user, 17: message from the other user
        if (viewType == Constants.TYPE_MESSAGE_FROM_SELF) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_from_self, parent, false);
        } else {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_from_other, parent, false);
        }

        return new MessageViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageViewHolder holder, int position) {

        // The size guard skips binding entirely on an empty list.
        if (chatDataList != null && chatDataList.size() > 0) {
            ChatData chatData = chatDataList.get(position);

            if (chatData != null) {
                holder.setChatData(chatData);
                holder.tvMessage.setText(chatData.getMessage());

                // The container exists only in some layouts, so visibility is managed only where
                // it was found. The type is compared exactly, so "with_phone" shows the container
                // and any other string hides it.
                if (holder.llRequestSavePhoneContainer != null
                        && chatData.getType() != null) {

                    String messageType = chatData.getType();
                    boolean mustShowLayout = messageType.equals("with_phone");

                    // A dismissed message hides the container and the saved-at line, and skips
                    // the saved-at handling below.
                    if (chatData.isDismissed()) {
                        holder.llRequestSavePhoneContainer.setVisibility(View.GONE);
                        holder.tvSavedAt.setVisibility(View.GONE);
                        return;
                    }

                    holder.llRequestSavePhoneContainer.setVisibility(mustShowLayout ? View.VISIBLE
                            : View.GONE);
                }

                // Saved-at is shown only when savedBy contains the current user's id and savedAt
                // is set. Every other case hides it, so a recycled holder does not keep a previous
                // message's date.
                if (chatData.getSavedBy() != null) {
                    if (chatData.getSavedBy().contains(repository.getUserData().getId())) {
                        if (chatData.getSavedAt() != null) {
                            holder.tvSavedAt.setVisibility(View.VISIBLE);
                            holder.tvSavedAt.setText(context.getString(R.string.format_saved_on, DateOps.getFormattedDate(chatData.getSavedAt())));
                        } else {
                            holder.tvSavedAt.setVisibility(View.GONE);
                        }
                    } else {
                        holder.tvSavedAt.setVisibility(View.GONE);
                    }
                } else {
                    holder.tvSavedAt.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null item falls back to the base class type, 0, which onCreateViewHolder handles
        // through its else branch unless it equals TYPE_MESSAGE_FROM_SELF.
        ChatData data = chatDataList.get(position);
        if (data != null) {
            return data.getFromUserId() ==  repository.getUserData().getId() ? Constants.TYPE_MESSAGE_FROM_SELF : Constants.TYPE_MESSAGE_FROM_OTHER;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return chatDataList.size();
    }

    /**
     * Replaces the item at position and redraws only that row. A null existing item leaves the
     * list untouched, and an out-of-range position throws from get.
     */
    public void updateChatDataItem(ChatData chatData, int position) {
        ChatData chatDataItem = chatDataList.get(position);
        if (chatDataItem != null) {
            chatDataList.set(position, chatData);
            notifyItemChanged(position);
        }
    }

    /**
     * Holds the views for one message row plus the ChatData last bound to it, which all three
     * click handlers read.
     */
    class MessageViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_message) public TextView tvMessage;
        @BindView(R.id.tv_saved_at) public TextView tvSavedAt;
        @BindView(R.id.ll_request_save_phone_container) @Nullable public LinearLayout llRequestSavePhoneContainer;

        private ChatData chatData;

        MessageViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
            // The position is read at click time, so it reflects later inserts and removals; it
            // can be RecyclerView.NO_POSITION while a layout is pending.
            view.setOnClickListener(v -> callback.onChatClicked(chatData, getAdapterPosition()));
        }

        @Optional
        @OnClick(R.id.btn_request_save_phone)
        public void onRequestSavePhoneBtnClicked() {
            callback.onRequestSavePhoneClicked(chatData);
        }

        @Optional
        @OnClick(R.id.btn_dismiss)
        public void onDismissBtnClicked() {
            // Asks for confirmation. Only an answer of 1 starts the single-chat action of
            // DeleteReadChatsIntentService, yet every answer marks the message dismissed and hides
            // the container.
            DialogOps.showCustomConfirmationDialog(context,
                    androidOps.getString(R.string.title_are_you_sure),
                    androidOps.getString(
                            R.string.txt_message_will_disappear,
                            selectedUser.getOtherUserData().getFirstName()),
                    androidOps.getString(R.string.lbl_dont_save),
                    true,
                    which -> {
                        if (which == 1) {
                            DeleteReadChatsIntentService.startActionReadSingleChat(context, chatData.getId());
                        }

                        // Stored on the ChatData so a later bind of this message takes the
                        // dismissed branch and keeps both the container and the saved-at line
                        // hidden.
                        chatData.setDismissed(true);

                        if (llRequestSavePhoneContainer != null) {
                            llRequestSavePhoneContainer.setVisibility(View.GONE);
                        }
                    }
            );
        }

        /**
         * Also tags the row view with the message, so code holding only the View can get the
         * ChatData back.
         */
        void setChatData(ChatData chatData) {
            this.chatData = chatData;
            itemView.setTag(chatData);
        }
    }
}
