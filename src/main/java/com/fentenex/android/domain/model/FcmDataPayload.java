/*
 * Wraps the key/value data of a push message built from a string map, and answers yes/no questions
 * about its type, such as new chat, new ping or checkout. It can be passed between components as a
 * Parcel carrying title, body, type, pingId and the direct flag in that order. notificationId is
 * not parcelled, so it is null after a round trip.
 */
package com.fentenex.android.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

import timber.log.Timber;

public class FcmDataPayload implements Parcelable {

    private String notificationId;
    private boolean isDirectFromFcm = false;
    private String title;
    private String body;
    private String type;
    private String pingId;

    /**
     * Reads fields in the same order that writeToParcel writes them; notificationId stays null.
     */
    protected FcmDataPayload(Parcel in) {
        title = in.readString();
        body = in.readString();
        type = in.readString();
        pingId = in.readString();
        isDirectFromFcm = in.readByte() != 0;
    }

    /**
     * Missing keys become null fields because HashMap.get returns null for them. ping_id stays a
     * string until getPingIdInt parses it.
     */
    public FcmDataPayload(HashMap<String, String> data) {
        setTitle(data.get("title"));
        setBody(data.get("body"));
        setType(data.get("type"));
        setPingId(data.get("ping_id"));
        // Without this key the flag keeps its default of false. Boolean.parseBoolean also gives
        // false for any value other than a case-insensitive "true".
        if (data.containsKey("is_direct_from_fcm")) {
            setDirectFromFcm(Boolean.parseBoolean(data.get("is_direct_from_fcm")));
        }
    }

    public String getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    /**
     * Each type check calls equals on type, so type must be non-null before any of them runs.
     */
    public boolean isNewChat() {
        return type.equals("type_new_chat_message");
    }

    public boolean isPremiumExpired() {
        return type.equals("type_push_subs_expired");
    }

    public boolean isNewBond() {
        return type.equals("type_new_bond");
    }

    public boolean isNewPing() {
        return type.equals("type_push_new_ping");
    }

    public boolean isNewProfiles() {
        return type.equals("type_push_new_profiles");
    }

    public boolean isDirectFromFcm() {
        return isDirectFromFcm;
    }

    public boolean isCheckout() {
        return type.equals("type_push_checked_out");
    }

    public void setDirectFromFcm(boolean directFromFcm) {
        isDirectFromFcm = directFromFcm;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPingId() {
        return pingId;
    }

    public void setPingId(String pingId) {
        this.pingId = pingId;
    }

    /**
     * Parses pingId as a decimal int. A null or non-numeric value throws NumberFormatException,
     * which is logged, and the method returns -1. So "12" gives 12 and "abc" gives -1.
     */
    public int getPingIdInt() {
        try {
            return Integer.parseInt(pingId);
        } catch (NumberFormatException e) {
            Timber.e(e);
        }
        return -1;
    }

    /**
     * Compares by numeric ping id against another payload or a PingData. Two payloads whose ids
     * both fail to parse count as equal, because both give -1.
     */
    public boolean equalsPingId(Object obj) {
        if (obj == null) {
            return false;
        }

        if (obj instanceof FcmDataPayload) {
            return ((FcmDataPayload) obj).getPingIdInt() == getPingIdInt();
        } else if (obj instanceof PingData) {
            return ((PingData) obj).getPingId() == getPingIdInt();
        }
        // Any other type falls back to Object's identity comparison.
        return super.equals(obj);
    }

    @Override
    public String toString() {
        return "FcmDataPayload{" +
                "title='" + title + '\'' +
                ", body='" + body + '\'' +
                ", type='" + type + '\'' +
                ", pingId='" + pingId + '\'' +
                '}';
    }

    public static final Creator<FcmDataPayload> CREATOR = new Creator<FcmDataPayload>() {
        @Override
        public FcmDataPayload createFromParcel(Parcel in) {
            return new FcmDataPayload(in);
        }

        @Override
        public FcmDataPayload[] newArray(int size) {
            return new FcmDataPayload[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(title);
        parcel.writeString(body);
        parcel.writeString(type);
        parcel.writeString(pingId);
        parcel.writeByte((byte) (isDirectFromFcm ? 1 : 0));
    }
}
