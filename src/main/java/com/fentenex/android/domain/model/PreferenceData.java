package com.fentenex.android.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One app preference sent by the server as a key and a string value, for example
 * "discover_min_zoom"; the reader parses the value as it needs.
 */
public class PreferenceData implements Parcelable {

    @JsonProperty("key")
    private String key;

    @JsonProperty("value")
    private String value;

    public PreferenceData() {
    }

    /**
     * Reads key, then value, in the order writeToParcel writes them.
     */
    protected PreferenceData(Parcel in) {
        key = in.readString();
        value = in.readString();
    }

    public static final Creator<PreferenceData> CREATOR = new Creator<PreferenceData>() {
        @Override
        public PreferenceData createFromParcel(Parcel in) {
            return new PreferenceData(in);
        }

        @Override
        public PreferenceData[] newArray(int size) {
            return new PreferenceData[size];
        }
    };

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "PreferenceData{" +
                "key='" + key + '\'' +
                ", value='" + value + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(value);
    }
}
