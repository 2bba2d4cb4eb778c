/*
 * Holds a single "type" string from JSON and carries it across Parcels with writeValue and
 * readValue. The type tag that writeValue stores lets a null string come back as null.
 */
package com.fentenex.android.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

public class HeatmapPoint implements Parcelable {

    @JsonProperty("type")
    private String type;

    protected HeatmapPoint(Parcel in) {
        // readValue returns Object, hence the cast. The value was stored by writeValue in
        // writeToParcel.
        type = (String) in.readValue(String.class.getClassLoader());
    }

    public HeatmapPoint() {
    }
    public String getType() {
        return type;
    }

    public static final Creator<HeatmapPoint> CREATOR = new Creator<HeatmapPoint>() {
        @Override
        public HeatmapPoint createFromParcel(Parcel in) {
            return new HeatmapPoint(in);
        }

        @Override
        public HeatmapPoint[] newArray(int size) {
            return new HeatmapPoint[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(type);
    }
}
