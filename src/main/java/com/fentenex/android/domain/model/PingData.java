/*
 * Describes one ping between two users, filled from JSON through the annotations and carried
 * between components as a Parcelable. The Parcel constructor and writeToParcel use the same
 * positional order: id, status, sender, recipient, unread count, then the nested UserData.
 * Equality looks only at the ping's identity fields, so one ping compares equal to itself even
 * after its counts or UI flag change.
 */
package com.fentenex.android.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

public class PingData implements Parcelable {

    /**
     * Has no JSON key and is neither written nor read by the parcel code. Any value set here is
     * lost after a parcel round trip and comes back false.
     */
    private boolean isScaled;
    @JsonProperty("id")
    private int pingId;

    @JsonProperty("status")
    private String pingStatus;

    @JsonProperty("from_user_id")
    private int pingFromUserId;

    @JsonProperty("to_user_id")
    private int pingToUserId;

    @JsonProperty("unread_chats_count")
    private int unreadChatsCount;

    /**
     * The nested user is parceled as its own Parcelable. It may be null, and writeParcelable and
     * readParcelable round-trip a null.
     */
    @JsonProperty("other_user")
    private UserData otherUserData;

    public static final Creator<PingData> CREATOR = new Creator<PingData>() {
        @Override
        public PingData createFromParcel(Parcel in) {
            return new PingData(in);
        }

        @Override
        public PingData[] newArray(int size) {
            return new PingData[size];
        }
    };

    public PingData() {
    }

    /**
     * Reads in the exact order writeToParcel writes. The UserData class loader is passed so the
     * framework can resolve the nested Parcelable's class.
     */
    protected PingData(Parcel in) {
        pingId = in.readInt();
        pingStatus = in.readString();
        pingFromUserId = in.readInt();
        pingToUserId = in.readInt();
        unreadChatsCount = in.readInt();
        otherUserData = in.readParcelable(UserData.class.getClassLoader());
    }

    public boolean isScaled() {
        return isScaled;
    }

    public void setScaled(boolean scaled) {
        isScaled = scaled;
    }

    public int getPingId() {
        return pingId;
    }

    public String getPingStatus() {
        return pingStatus;
    }

    public int getPingFromUserId() {
        return pingFromUserId;
    }

    public int getPingToUserId() {
        return pingToUserId;
    }

    public UserData getOtherUserData() {
        return otherUserData;
    }

    public int getUnreadChatsCount() {
        return unreadChatsCount;
    }

    /**
     * The unread count is the one JSON-mapped value with a setter. equals ignores it, so changing
     * it does not change equality.
     */
    public void setUnreadChatsCount(int unreadChatsCount) {
        this.unreadChatsCount = unreadChatsCount;
    }

    @Override
    public boolean equals(Object o) {
        // Checks in order: same reference, then null or a different runtime class, then the
        // fields. Because getClass is compared rather than instanceof, a subclass instance never
        // equals a PingData.
        if(o == this) {
            return true;
        }
        if (o == null || o.getClass() != this.getClass()) {
            return false;
        }
        PingData data = (PingData) o;
        // Compares pingId, status (null-safe), sender and recipient. unreadChatsCount,
        // otherUserData and isScaled are ignored. For example, two pings with id 7, status "x",
        // users 3 and 5, and unread counts 0 and 4 are equal.
        return !(pingId != data.pingId ||
                !(pingStatus == null ? data.pingStatus == null : pingStatus.equals(data.pingStatus)) ||
                pingFromUserId != data.pingFromUserId || pingToUserId != data.pingToUserId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "PingData{" +
                "pingId=" + pingId +
                ", pingStatus='" + pingStatus + '\'' +
                ", pingFromUserId=" + pingFromUserId +
                ", pingToUserId=" + pingToUserId +
                ", unreadChatsCount=" + unreadChatsCount +
                ", otherUserData=" + otherUserData +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeInt(pingId);
        dest.writeString(pingStatus);
        dest.writeInt(pingFromUserId);
        dest.writeInt(pingToUserId);
        dest.writeInt(unreadChatsCount);
        // The flags argument is passed through to the nested UserData write.
        dest.writeParcelable(otherUserData, i);
    }
}
