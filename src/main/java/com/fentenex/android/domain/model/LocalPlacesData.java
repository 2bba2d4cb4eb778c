/*
 * Place record built by Jackson from JSON. It has no setters and can be carried across Parcels.
 * The Parcel constructor and writeToParcel share one order: lng, name, icon, placeId, lat, phone,
 * address, checkinsCount, categories. It has the same fields as NearbyPlacesData plus phone,
 * placed after lat, so the two parcel layouts cannot be swapped for each other.
 */
package com.fentenex.android.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class LocalPlacesData implements Parcelable {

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
    @JsonProperty("lat")
    private double lat;
    @JsonProperty("phone")
    private String phone;
    @JsonProperty("address")
    private String address;
    @JsonProperty("checkins_count")
    private int checkinsCount;
    @JsonProperty("categories")
    private List<String> categories;

    public LocalPlacesData() {
    }

    protected LocalPlacesData(Parcel in) {
        lng = in.readDouble();
        name = in.readString();
        icon = in.readString();
        placeId = in.readString();
        lat = in.readDouble();
        phone = in.readString();
        address = in.readString();
        checkinsCount = in.readInt();
        // A null categories list round-trips as null, because writeStringList marks null and
        // createStringArrayList returns null for that mark.
        categories = in.createStringArrayList();
    }

    public String getPhone() {
        return phone;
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

    /**
     * phone, checkinsCount and categories are left out of this text.
     */
    @Override
    public String toString() {
        return "LocalPlacesData{" +
                "lng = '" + lng + '\'' +
                ",name = '" + name + '\'' +
                ",icon = '" + icon + '\'' +
                ",place_id = '" + placeId + '\'' +
                ",lat = '" + lat + '\'' +
                ",address = '" + address + '\'' +
                '}';
    }

    public static final Creator<LocalPlacesData> CREATOR = new Creator<LocalPlacesData>() {
        @Override
        public LocalPlacesData createFromParcel(Parcel in) {
            return new LocalPlacesData(in);
        }

        @Override
        public LocalPlacesData[] newArray(int size) {
            return new LocalPlacesData[size];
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
        parcel.writeString(phone);
        parcel.writeString(address);
        parcel.writeInt(checkinsCount);
        parcel.writeStringList(categories);
    }
}
