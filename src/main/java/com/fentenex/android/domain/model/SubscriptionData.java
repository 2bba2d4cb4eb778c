/*
 * Describes one subscription offer: type, numeric value, unit, price, description and store
 * product id. The offer is filled from JSON, and a local selection flag supports choosing among
 * offers. The parcel format writes a presence byte before each nullable number. The Parcel
 * constructor reads the same sequence: type, value flag and value, unit, price flag and price,
 * description, product id.
 */
package com.fentenex.android.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

public class SubscriptionData implements Parcelable {

    @JsonProperty("type")
    private String type;

    @JsonProperty("value")
    private Integer value;

    @JsonProperty("value_unit")
    private String valueUnit;

    @JsonProperty("price")
    private Float price;

    @JsonProperty("description")
    private String description;

    @JsonProperty("product_id")
    private String productId;

    /**
     * Has no JSON key and is not parceled. It starts false, and a parceled copy always comes back
     * unselected.
     */
    private boolean isSelected;

    public SubscriptionData() {
        isSelected = false;
    }

    public String getType() {
        return type;
    }

    public Integer getValue() {
        return value;
    }

    public String getValueUnit() {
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

    protected SubscriptionData(Parcel in) {
        type = in.readString();
        // A 0 byte means the number was null and no int follows. Any other byte means an int
        // follows. Skipping this byte would shift every later read.
        if (in.readByte() == 0) {
            value = null;
        } else {
            value = in.readInt();
        }
        valueUnit = in.readString();
        if (in.readByte() == 0) {
            price = null;
        } else {
            price = in.readFloat();
        }
        description = in.readString();
        productId = in.readString();
    }

    public static final Creator<SubscriptionData> CREATOR = new Creator<SubscriptionData>() {
        @Override
        public SubscriptionData createFromParcel(Parcel in) {
            return new SubscriptionData(in);
        }

        @Override
        public SubscriptionData[] newArray(int size) {
            return new SubscriptionData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * For example, value 12 and price null are written as byte 1, int 12, then byte 0 with no
     * float. The reader therefore restores 12 and null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(type);
        if (value == null) {
            parcel.writeByte((byte) 0);
        }else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(value);
        }
        parcel.writeString(valueUnit);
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
