/*
 * Holds a check-in record from JSON and carries it across Parcels. Its three Integer fields may be
 * null, so each is parcelled behind a marker byte: 0 means null, and 1 means an int follows. The
 * Parcel constructor reads the fields in exactly the order writeToParcel writes them.
 */
package com.fentenex.android.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

public class CurrentCheckin implements Parcelable {

    @JsonProperty("id")
    private Integer id;
    @JsonProperty("checked_in_at")
    private String checkedInAt;
    @JsonProperty("checked_out_at")
    private String checkedOutAt;
    @JsonProperty("hotspot_id")
    private Integer hotspotId;
    @JsonProperty("user_id")
    private Integer userId;

    public CurrentCheckin() {
    }

    protected CurrentCheckin(Parcel in) {
        // A 0 marker means no int follows; any other value makes the next int the id. Example: an
        // id of 7 is written as byte 1 and then int 7, and reads back as 7. A null id is a lone 0
        // byte and reads back as null.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        checkedInAt = in.readString();
        checkedOutAt = in.readString();
        if (in.readByte() == 0) {
            hotspotId = null;
        } else {
            hotspotId = in.readInt();
        }
        if (in.readByte() == 0) {
            userId = null;
        } else {
            userId = in.readInt();
        }
    }

    public Integer getId() {
        return id;
    }

    public String getCheckedInAt() {
        return checkedInAt;
    }

    public String getCheckedOutAt() {
        return checkedOutAt;
    }

    public Integer getHotspotId() {
        return hotspotId;
    }

    public Integer getUserId() {
        return userId;
    }

    public static final Creator<CurrentCheckin> CREATOR = new Creator<CurrentCheckin>() {
        @Override
        public CurrentCheckin createFromParcel(Parcel in) {
            return new CurrentCheckin(in);
        }

        @Override
        public CurrentCheckin[] newArray(int size) {
            return new CurrentCheckin[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        if (id == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(id);
        }
        parcel.writeString(checkedInAt);
        parcel.writeString(checkedOutAt);
        if (hotspotId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(hotspotId);
        }
        if (userId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(userId);
        }
    }
}
