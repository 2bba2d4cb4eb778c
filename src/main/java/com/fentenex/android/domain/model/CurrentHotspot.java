/*
 * Holds a checked-in hotspot as two strings that Jackson fills from "google_place_id" and "name",
 * and carries it between Android components as a Parcelable. Jackson builds it through the
 * no-argument constructor and sets the annotated fields directly. The parcel path writes the place
 * id, then the name, and the Parcel constructor reads them back in that same order, so a new field
 * has to be added to both sides at the same position.
 */
package com.fentenex.android.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The hotspot the user is checked in at: its Google place id and its name.
 */
public class CurrentHotspot implements Parcelable {

    /**
     * No setter is shown, so after parsing this value changes only through Jackson or the Parcel
     * constructor.
     */
    @JsonProperty("google_place_id")
    private String googlePlaceId;
    @JsonProperty("name")
    private String name;

    public CurrentHotspot() {
    }

    /**
     * Reads the place id, then the name, in the order writeToParcel writes them.
     */
    protected CurrentHotspot(Parcel in) {
        googlePlaceId = in.readString();
        name = in.readString();
    }

    /**
     * The framework looks this field up to rebuild instances, and newArray only allocates slots
     * that stay null.
     */
    public static final Creator<CurrentHotspot> CREATOR = new Creator<CurrentHotspot>() {
        @Override
        public CurrentHotspot createFromParcel(Parcel in) {
            return new CurrentHotspot(in);
        }

        @Override
        public CurrentHotspot[] newArray(int size) {
            return new CurrentHotspot[size];
        }
    };

    public String getGooglePlaceId() {
        return googlePlaceId;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "CurrentHotspot{" +
                "googlePlaceId='" + googlePlaceId + '\'' +
                ", name='" + name + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(googlePlaceId);
        parcel.writeString(name);
    }
}
