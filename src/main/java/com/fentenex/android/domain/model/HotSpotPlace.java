/*
 * Describes one hotspot place read from JSON: location, contact details, check-in count,
 * categories and an icon. It has setters for most fields (not id or phone), so callers can also
 * build or adjust one in code. Across Parcels it travels in the order id, icon, address, lng,
 * phone, name, checkinsCount, googlePlaceId, categories, lat. That differs from the declaration
 * order below, and both the constructor and writeToParcel must keep that same sequence.
 */
package com.fentenex.android.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class HotSpotPlace implements Parcelable {

    @JsonProperty("address")
    private String address;
    /**
     * Coordinates are primitive doubles, so a missing key leaves 0.0 rather than null.
     */
    @JsonProperty("lng")
    private double lng;
    @JsonProperty("phone")
    private String phone;
    @JsonProperty("name")
    private String name;
    @JsonProperty("checkins_count")
    private int checkinsCount;
    @JsonProperty("id")
    private int id;
    @JsonProperty("google_place_id")
    private String googlePlaceId;
    /**
     * Category names. The list is null when the JSON has no categories key.
     */
    @JsonProperty("categories")
    private List<String> categories;
    @JsonProperty("lat")
    private double lat;
    @JsonProperty("icon")
    private String icon;

    public HotSpotPlace() {
    }

    protected HotSpotPlace(Parcel in) {
        id = in.readInt();
        icon = in.readString();
        address = in.readString();
        lng = in.readDouble();
        phone = in.readString();
        name = in.readString();
        checkinsCount = in.readInt();
        googlePlaceId = in.readString();
        // writeStringList marks a null list and createStringArrayList returns null for that mark,
        // so a null categories list survives the round trip as null.
        categories = in.createStringArrayList();
        lat = in.readDouble();
    }

    public String getAddress() {
        return address;
    }

    public double getLng() {
        return lng;
    }

    public String getPhone() {
        return phone;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public int getCheckinsCount() {
        return checkinsCount;
    }

    public int getId() {
        return id;
    }

    public String getGooglePlaceId() {
        return googlePlaceId;
    }

    public List<String> getCategories() {
        return categories;
    }

    public double getLat() {
        return lat;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setGooglePlaceId(String googlePlaceId) {
        this.googlePlaceId = googlePlaceId;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setCheckinsCount(int checkinsCount) {
        this.checkinsCount = checkinsCount;
    }

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    /**
     * This text leaves out the icon.
     */
    @Override
    public String toString() {
        return "HotSpotPlace{" +
                "address = '" + address + '\'' +
                ",lng = '" + lng + '\'' +
                ",phone = '" + phone + '\'' +
                ",name = '" + name + '\'' +
                ",checkins_count = '" + checkinsCount + '\'' +
                ",id = '" + id + '\'' +
                ",google_place_id = '" + googlePlaceId + '\'' +
                ",categories = '" + categories + '\'' +
                ",lat = '" + lat + '\'' +
                '}';
    }

    public static final Creator<HotSpotPlace> CREATOR = new Creator<HotSpotPlace>() {
        @Override
        public HotSpotPlace createFromParcel(Parcel in) {
            return new HotSpotPlace(in);
        }

        @Override
        public HotSpotPlace[] newArray(int size) {
            return new HotSpotPlace[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(icon);
        parcel.writeString(address);
        parcel.writeDouble(lng);
        parcel.writeString(phone);
        parcel.writeString(name);
        parcel.writeInt(checkinsCount);
        parcel.writeString(googlePlaceId);
        parcel.writeStringList(categories);
        parcel.writeDouble(lat);
    }
}
