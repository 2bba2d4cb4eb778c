/*
 * Describes one token offer as filled from JSON, with a local selection flag. Its parcel format
 * matches SubscriptionData, except that valueUnit is an Integer here. That makes three flagged
 * numbers: value, valueUnit and price, each preceded by a presence byte. The Parcel constructor
 * and writeToParcel walk the fields in the same order, so both must change together.
 */
package com.fentenex.android.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

public class TokenData implements Parcelable {

    @JsonProperty("type")
    private String type;

    @JsonProperty("value")
    private Integer value;

    /**
     * The unit is numeric here, unlike SubscriptionData's String unit. JSON must supply a number
     * or null for this key.
     */
    @JsonProperty("value_unit")
    private Integer valueUnit;

    @JsonProperty("price")
    private Float price;

    @JsonProperty("description")
    private String description;

    @JsonProperty("product_id")
    private String productId;

    /**
     * Has no JSON key and is not written to the parcel. A parceled copy always starts unselected.
     */
    private boolean isSelected;

    public TokenData() {
        isSelected = false;
    }

    public String getType() {
        return type;
    }

    public Integer getValue() {
        return value;
    }

    public Integer getValueUnit() {
        return valueUnit;
    }

    public Float getPrice() {
        return price;
    }

    public String getDescription() {
        return description;
    }

    public String getProductId() {
        return productId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Each flag byte decides whether a number follows: 0 means null with nothing to read. For
     * example, the bytes 1, int 5, 0, 1, float 2.5 restore value 5, a null unit and price 2.5.
     */
    protected TokenData(Parcel in) {
        type = in.readString();
        if (in.readByte() == 0) {
            value = null;
        } else {
            value = in.readInt();
        }
        if (in.readByte() == 0) {
            valueUnit = null;
        } else {
            valueUnit = in.readInt();
        }
        if (in.readByte() == 0) {
            price = null;
        } else {
            price = in.readFloat();
        }
        description = in.readString();
        productId = in.readString();
    }

    public static final Creator<TokenData> CREATOR = new Creator<TokenData>() {
        @Override
        public TokenData createFromParcel(Parcel in) {
            return new TokenData(in);
        }

        @Override
        public TokenData[] newArray(int size) {
            return new TokenData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(type);
        if (value == null) {
            parcel.writeByte((byte) 0);
        }else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(value);
        }
        // The unit gets its own presence byte. Without this byte the reader would take the first
        // byte of the price section as the unit flag.
        if (valueUnit == null) {
            parcel.writeByte((byte) 0);
        }else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(valueUnit);
        }
        if (price == null) {
            parcel.writeByte((byte) 0);
        }else {
            parcel.writeByte((byte) 1);
            parcel.writeFloat(price);
        }
        parcel.writeString(description);
        parcel.writeString(productId);
    }
}
