/*
 * Holds five notification preferences as raw strings, filled by Jackson from snake_case JSON keys
 * through the field annotations and passed between Android components as a Parcelable. CREATOR
 * rebuilds an instance through the private Parcel constructor. That constructor must read the
 * strings in the same order writeToParcel writes them: new messages, new bonds, nearby users, new
 * pings, vibrate. Setters let callers change any value before the object is serialized or parceled
 * again, and toString prints each value under its JSON key.
 */
package com.fentenex.android.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

public class NotificationSettings implements Parcelable {

    /**
     * Values are kept exactly as the JSON strings arrive. This class never converts them to
     * booleans or numbers, so every reader interprets the text itself, and a missing key leaves
     * the field null.
     */
    @JsonProperty("notif_new_messages")
    private String notifNewMessages;
    @JsonProperty("notif_new_bonds")
    private String notifNewBonds;
    @JsonProperty("notif_nearby_users")
    private String notifNearbyUsers;
    @JsonProperty("notif_new_pings")
    private String notifNewPings;
    @JsonProperty("notif_vibrate")
    private String notifVibrate;
    /**
     * The Android framework calls createFromParcel to rebuild an instance. newArray only allocates
     * an array whose slots are all null.
     */
    public static final Creator<NotificationSettings> CREATOR = new Creator<NotificationSettings>() {
        public NotificationSettings createFromParcel(Parcel source) {
            return new NotificationSettings(source);
        }

        public NotificationSettings[] newArray(int size) {
            return new NotificationSettings[size];
        }
    };

    /**
     * Jackson needs this no-argument constructor. All five fields start null until JSON or the
     * setters fill them.
     */
    public NotificationSettings() {
    }

    /**
     * Fields are read by position, not by name. If this order changes without the same change in
     * writeToParcel, each value lands in a different field with no error. A null written by
     * writeString comes back as null from readString.
     */
    private NotificationSettings(Parcel parcel) {
        notifNewMessages = parcel.readString();
        notifNewBonds = parcel.readString();
        notifNearbyUsers = parcel.readString();
        notifNewPings = parcel.readString();
        notifVibrate = parcel.readString();
    }

    public String getNotifNewMessages() {
        return notifNewMessages;
    }

    public void setNotifNewMessages(String notifNewMessages) {
        this.notifNewMessages = notifNewMessages;
    }

    public String getNotifNewBonds() {
        return notifNewBonds;
    }

    public void setNotifNewBonds(String notifNewBonds) {
        this.notifNewBonds = notifNewBonds;
    }

    public String getNotifNearbyUsers() {
        return notifNearbyUsers;
    }

    public void setNotifNearbyUsers(String notifNearbyUsers) {
        this.notifNearbyUsers = notifNearbyUsers;
    }

    public String getNotifNewPings() {
        return notifNewPings;
    }

    public void setNotifNewPings(String notifNewPings) {
        this.notifNewPings = notifNewPings;
    }

    public String getNotifVibrate() {
        return notifVibrate;
    }

    public void setNotifVibrate(String notifVibrate) {
        this.notifVibrate = notifVibrate;
    }

    @Override

    public String toString() {
        // Labels use the JSON key names rather than the Java field names, and a null value prints
        // as the text null inside the quotes.
        return
                "NotificationSettings{" +
                        "notif_new_messages = '" + notifNewMessages + '\'' +
                        ",notif_new_bonds = '" + notifNewBonds + '\'' +
                        ",notif_nearby_users = '" + notifNearbyUsers + '\'' +
                        ",notif_new_pings = '" + notifNewPings + '\'' +
                        ",notif_vibrate = '" + notifVibrate + '\'' +
                        "}";
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the contract the Parcel constructor reads back; keep both lists
        // in step.
        dest.writeString(notifNewMessages);
        dest.writeString(notifNewBonds);
        dest.writeString(notifNearbyUsers);
        dest.writeString(notifNewPings);
        dest.writeString(notifVibrate);
    }
}
