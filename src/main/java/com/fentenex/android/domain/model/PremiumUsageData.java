/*
 * Holds one usage record of a premium purchase: id, type, status, token counts, start and end
 * times as strings, payment and user ids. Jackson fills it from the JSON keys, and it moves
 * between components as a Parcelable. Every field is a boxed Integer or a String, so it can be
 * null. The parcel code therefore uses writeValue and readValue, which store a type tag per value
 * and carry nulls through. The two methods list the nine fields in the same order, and that shared
 * order is what lets the constructor assign them back correctly.
 */
package com.fentenex.android.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

public class PremiumUsageData implements Parcelable {
    @JsonProperty("id")
    private Integer id;
    @JsonProperty("type")
    private String type;
    @JsonProperty("status")
    private String status;
    @JsonProperty("month_token_purchased")
    private Integer monthTokenPurchased;
    /**
     * As a boxed Integer, a missing or null "token_balance" stays null rather than becoming 0, so
     * readers must check for null before unboxing.
     */
    @JsonProperty("token_balance")
    private Integer tokenBalance;
    @JsonProperty("start_time")
    private String startTime;
    @JsonProperty("end_time")
    private String endTime;
    @JsonProperty("payment_id")
    private Integer paymentId;
    @JsonProperty("user_id")
    private Integer userId;

    /**
     * Each readValue returns an Object that is cast to the field's type. If this order drifts from
     * writeToParcel, a String can reach an Integer cast and throw ClassCastException. For example,
     * a tokenBalance written as null is read back as null, not 0.
     */
    protected PremiumUsageData(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        type = (String) in.readValue(String.class.getClassLoader());
        status = (String) in.readValue(String.class.getClassLoader());
        monthTokenPurchased = (Integer) in.readValue(Integer.class.getClassLoader());
        tokenBalance = (Integer) in.readValue(Integer.class.getClassLoader());
        startTime = (String) in.readValue(String.class.getClassLoader());
        endTime = (String) in.readValue(String.class.getClassLoader());
        paymentId = (Integer) in.readValue(Integer.class.getClassLoader());
        userId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public PremiumUsageData() {
    }

    public Integer getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    public Integer getMonthTokenPurchased() {
        return monthTokenPurchased;
    }

    public Integer getTokenBalance() {
        return tokenBalance;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public Integer getPaymentId() {
        return paymentId;
    }

    public Integer getUserId() {
        return userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type marker before each value, including a null marker, which is why
        // the reader needs no separate presence flags.
        dest.writeValue(id);
        dest.writeValue(type);
        dest.writeValue(status);
        dest.writeValue(monthTokenPurchased);
        dest.writeValue(tokenBalance);
        dest.writeValue(startTime);
        dest.writeValue(endTime);
        dest.writeValue(paymentId);
        dest.writeValue(userId);
    }

    public static final Creator<PremiumUsageData> CREATOR = new Creator<PremiumUsageData>() {
        @Override
        public PremiumUsageData createFromParcel(Parcel source) {
            return new PremiumUsageData(source);
        }

        @Override
        public PremiumUsageData[] newArray(int size) {
            return new PremiumUsageData[size];
        }
    };

}
