/*
 * Wraps the payload of a verification response: the user's profile, a list of preferences, and
 * premium details, each mapped from its JSON key. The payload travels between Android components
 * as a Parcelable. The Parcel constructor reads the three fields in the same order that
 * writeToParcel writes them.
 */
package com.fentenex.android.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class VerifyData implements Parcelable {
	@JsonProperty("user_data")
	private UserData userData;

	@JsonProperty("preference_data")
	private List<PreferenceData> preferenceData;
	@JsonProperty("premium_data")
	private PremiumData premiumData;

	public UserData getUserData() {
		return userData;
	}

	public List<PreferenceData> getPreferenceData() {
		return preferenceData;
	}

	public PremiumData getPremiumData() {
		return premiumData;
	}

	@Override
	public String toString() {
		return "Data{" +
				"userData=" + userData +
				", preferenceData=" + preferenceData +
				", premiumData=" + premiumData +
				'}';
	}

	/**
	 * Reads user, preferences, then premium, mirroring writeToParcel, so both sides must change
	 * together.
	 */
	protected VerifyData(Parcel in) {
		this.userData = in.readParcelable(UserData.class.getClassLoader());
		this.preferenceData = in.createTypedArrayList(PreferenceData.CREATOR);
		this.premiumData = in.readParcelable(PremiumData.class.getClassLoader());
	}

	public VerifyData() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(this.userData, flags);
		// A null preference list is written as a null marker and comes back as null from
		// createTypedArrayList.
		dest.writeTypedList(this.preferenceData);
		dest.writeParcelable(this.premiumData, flags);
	}

	public static final Parcelable.Creator<VerifyData> CREATOR = new Parcelable.Creator<VerifyData>() {
		@Override
		public VerifyData createFromParcel(Parcel source) {
			return new VerifyData(source);
		}

		@Override
		public VerifyData[] newArray(int size) {
			return new VerifyData[size];
		}
	};
}
