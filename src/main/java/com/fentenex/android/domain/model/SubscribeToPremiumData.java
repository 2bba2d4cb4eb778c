/*
 * Wraps the UserData returned under the "user_data" JSON key after a premium subscription request,
 * and parcels it as one nested Parcelable.
 */
package com.fentenex.android.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

public class SubscribeToPremiumData implements Parcelable {

    @JsonProperty("user_data")
    private UserData userData;

    public SubscribeToPremiumData() {
    }

    /**
     * readParcelable needs UserData's class loader to find the nested CREATOR. A null written by
     * writeParcelable is read back as null.
     */
    protected SubscribeToPremiumData(Parcel in) {
        userData = in.readParcelable(UserData.class.getClassLoader());
    }

    public static final Creator<SubscribeToPremiumData> CREATOR = new Creator<SubscribeToPremiumData>() {
        @Override
        public SubscribeToPremiumData createFromParcel(Parcel in) {
            return new SubscribeToPremiumData(in);
        }

        @Override
        public SubscribeToPremiumData[] newArray(int size) {
            return new SubscribeToPremiumData[size];
        }
    };

    public UserData getUserData() {
        return userData;
    }

    @Override
    public String toString() {
        // Prints under the label Data, so log output does not show this class name.
        return "Data{" +
                "userData=" + userData +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(userData, i);
    }
}
