/*
 * Holds one chat message as Jackson reads it from JSON, and moves it between Android components
 * inside a Parcel. A Parcel is read back by position, so the Parcel constructor and writeToParcel
 * must handle the same fields in the same order: ints and strings first, then the two id lists,
 * then one byte for the dismissed flag. isDismissed has no @JsonProperty and starts false, so it
 * is local to the client. Its state survives only through the parcel byte.
 */
package com.fentenex.android.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class ChatData implements Parcelable {

    @JsonProperty("to_user_id")
    private int toUserId;
    @JsonProperty("created_at")
    private String createdAt;
    @JsonProperty("id")
    private int id;
    @JsonProperty("message")
    private String message;
    @JsonProperty("type")
    private String type;
    @JsonProperty("phone_no")
    private String phoneNo;
    @JsonProperty("saved_at")
    private String savedAt;
    @JsonProperty("ping_id")
    private int pingId;
    @JsonProperty("from_user_id")
    private int fromUserId;
    /**
     * User ids that saved or read this message. Either list is null when its JSON key is missing.
     */
    @JsonProperty("saved_by")
    private List<Integer> savedBy;
    @JsonProperty("read_by")
    private List<Integer> readBy;
    private boolean isDismissed = false;

    public ChatData() {
    }

    protected ChatData(Parcel in) {
        toUserId = in.readInt();
        createdAt = in.readString();
        id = in.readInt();
        message = in.readString();
        type = in.readString();
        phoneNo = in.readString();
        savedAt = in.readString();
        pingId = in.readInt();
        fromUserId = in.readInt();
        // Each list is created empty before readList fills it. A savedBy or readBy that was null
        // when written therefore comes back as an empty list, not null.
        savedBy = new ArrayList<Integer>();
        in.readList(savedBy, Integer.class.getClassLoader());
        readBy = new ArrayList<Integer>();
        in.readList(readBy, Integer.class.getClassLoader());
        // Any non-zero byte reads as true, which matches the 1 or 0 that writeToParcel stores.
        isDismissed = in.readByte() != 0;
    }

    public boolean isDismissed() {
        return isDismissed;
    }

    public void setDismissed(boolean dismissed) {
        isDismissed = dismissed;
    }

    public int getToUserId() {
        return toUserId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getType() {
        return type;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public int getPingId() {
        return pingId;
    }

    public int getFromUserId() {
        return fromUserId;
    }

    public List<Integer> getReadBy() {
        return readBy;
    }

    public List<Integer> getSavedBy() {
        return savedBy;
    }

    public String getSavedAt() {
        return savedAt;
    }

    @Override
    public String toString() {
        return "ChatData{" +
                "toUserId=" + toUserId +
                ", createdAt='" + createdAt + '\'' +
                ", id=" + id +
                ", message='" + message + '\'' +
                ", type='" + type + '\'' +
                ", phoneNo='" + phoneNo + '\'' +
                ", savedAt='" + savedAt + '\'' +
                ", pingId=" + pingId +
                ", fromUserId=" + fromUserId +
                ", savedBy=" + savedBy +
                ", readBy=" + readBy +
                ", isDismissed=" + isDismissed +
                '}';
    }

    /**
     * Android finds this static field by name to rebuild a ChatData from a Parcel; newArray only
     * allocates an array of nulls.
     */
    public static final Creator<ChatData> CREATOR = new Creator<ChatData>() {
        @Override
        public ChatData createFromParcel(Parcel in) {
            return new ChatData(in);
        }

        @Override
        public ChatData[] newArray(int size) {
            return new ChatData[size];
        }
    };

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(toUserId);
        parcel.writeString(createdAt);
        parcel.writeInt(id);
        parcel.writeString(message);
        parcel.writeString(type);
        parcel.writeString(phoneNo);
        parcel.writeString(savedAt);
        parcel.writeInt(pingId);
        parcel.writeInt(fromUserId);
        parcel.writeList(savedBy);
        parcel.writeList(readBy);
        parcel.writeByte((byte) (isDismissed ? 1 : 0));
    }
}
