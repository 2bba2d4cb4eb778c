/*
 * Place record built by Jackson from JSON. It has no setters and can be carried across Parcels.
 * The Parcel constructor and writeToParcel share one order: lng, name, icon, placeId, lat,
 * address, checkinsCount, categories. It has the same fields as LocalPlacesData minus phone, so a
 * parcel written by one cannot be read by the other.
 */
package com.fentenex.android.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class NearbyPlacesData implements Parcelable {

    @JsonProperty("lng")
    private double lng;
    @JsonProperty("name")
    private String name;
    @JsonProperty("icon")
    private String icon;
    /**
     * The JSON key google_place_id lands in placeId.
     */
    @JsonProperty("google_place_id")
    private String placeId;
    /**
     * Coordinates are primitive doubles and the count is a primitive int, so missing keys leave
     * zeros rather than nulls.
     */
    @JsonProperty("lat")
    private double lat;
    @JsonProperty("address")
    private String address;
    @JsonProperty("checkins_count")
    private int checkinsCount;
    @JsonProperty("categories")
    private List<String> categories;

    public NearbyPlacesData() {
    }

    protected NearbyPlacesData(Parcel in) {
        lng = in.readDouble();
        name = in.readString();
        icon = in.readString();
        placeId = in.readString();
        lat = in.readDouble();
        address = in.readString();
        checkinsCount = in.readInt();
        // A null categories list round-trips as null, because writeStringList marks null and
        // createStringArrayList returns null for that mark.
        categories = in.createStringArrayList();
    }

    public double getLng() {
        return lng;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getPlaceId() {
        return placeId;
    }

    public double getLat() {
        return lat;
    }

    public String getAddress() {
        return address;
    }

    public int getCheckinsCount() {
        return checkinsCount;
    }

    public List<String> getCategories() {
        return categories;
    }

    @Override
    public String toString() {
        return "NearbyPlacesData{" +
                "lng = '" + lng + '\'' +
                ",name = '" + name + '\'' +
                ",icon = '" + icon + '\'' +
                ",place_id = '" + placeId + '\'' +
                ",lat = '" + lat + '\'' +
                ",address = '" + address + '\'' +
                ",checkins_count = " + checkinsCount + '\'' +
                ",categories = '" + categories + '\'' +
                '}';
    }

    public static final Creator<NearbyPlacesData> CREATOR = new Creator<NearbyPlacesData>() {
        @Override
        public NearbyPlacesData createFromParcel(Parcel in) {
            return new NearbyPlacesData(in);
        }

        @Override
        public NearbyPlacesData[] newArray(int size) {
            return new NearbyPlacesData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeDouble(lng);
        parcel.writeString(name);
        parcel.writeString(icon);
        parcel.writeString(placeId);
        parcel.writeDouble(lat);
        parcel.writeString(address);
        parcel.writeInt(checkinsCount);
        parcel.writeStringList(categories);
    }
}
