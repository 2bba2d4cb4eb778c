/*
 * Groups the subscription and token offers from JSON into two lists and parcels them as a unit.
 * Both constructors create empty lists first, so the getters return an empty list, not null, when
 * the JSON omits a key. The parcel carries subscriptions first, then tokens, and the element types
 * use their own Parcelable code.
 */
package com.fentenex.android.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class PremiumData implements Parcelable {

    @JsonProperty("subscriptions")
    private List<SubscriptionData> subscriptions;

    @JsonProperty("tokens")
    private List<TokenData> tokens;

    public PremiumData(){
        subscriptions = new ArrayList<>();
        tokens = new ArrayList<>();
    }

    /**
     * Returns the object's own list, not a copy, so a caller that changes it changes this object.
     */
    public List<SubscriptionData> getSubscriptions() {
        return subscriptions;
    }

    public List<TokenData> getTokens() {
        return tokens;
    }

    /**
     * The lists are created before readList because readList adds into an existing list. Reading
     * tokens before subscriptions would swap the contents with the wrong element types.
     */
    protected PremiumData(Parcel in) {
        subscriptions = new ArrayList<>();
        tokens = new ArrayList<>();
        in.readList(subscriptions, SubscriptionData.class.getClassLoader());
        in.readList(tokens, TokenData.class.getClassLoader());
    }

    public static final Creator<PremiumData> CREATOR = new Creator<PremiumData>() {
        @Override
        public PremiumData createFromParcel(Parcel in) {
            return new PremiumData(in);
        }

        @Override
        public PremiumData[] newArray(int size) {
            return new PremiumData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeList stores each element with a type tag, so the reader needs only the class
        // loader, not a CREATOR.
        parcel.writeList(subscriptions);
        parcel.writeList(tokens);
    }
}
