/*
 * Holds one user's profile as mapped from JSON by Jackson through the field annotations, and
 * carries it between Android components as a Parcelable. The JSON keys fill the fields, and most
 * getters return them unchanged. A few methods derive values: getFirstName splits the full name,
 * getLatLng parses the coordinate strings, and getSelectedProfileImage searches the image list.
 * The Parcel constructor must read fields in exactly the order writeToParcel writes them. The
 * isSelected flag has no JSON key, so it is set only through setSelected or restored from a
 * parcel.
 */
package com.fentenex.android.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class UserData implements Parcelable{
	@JsonProperty("id")
	private int id;

	@JsonProperty("name")
	private String name;

	@JsonProperty("first_name")
	private String firstName;

	@JsonProperty("last_name")
	private String lastName;

	@JsonProperty("phone")
	private String phoneNumber;

	@JsonProperty("email")
	private String emailAddress;

	@JsonProperty("dob")
	private String dateOfBirth;

	@JsonProperty("job")
	private String profession;

	@JsonProperty("education")
	private String education;

	@JsonProperty("bio")
	private String bio;

	@JsonProperty("gender")
	private String gender;

	/**
	 * Coordinates are kept as text exactly as received and are only turned into numbers by
	 * getLatLng.
	 */
	@JsonProperty("lat")
	private String lat;

	@JsonProperty("lng")
	private String lng;

	@JsonProperty("gender_interests")
	private String genderInterests;

	@JsonProperty("age_interests_max")
	private String ageInterestsMax;

	@JsonProperty("age_interests_min")
	private String ageInterestsMin;

	/**
	 * A new instance starts with an empty list, but a parcel written from a null list restores
	 * null, so readers go through isProfileImageListEmpty.
	 */
	@JsonProperty("profile_images")
	private List<ImageData> profileImageList;

	@JsonProperty("ping")
	private PingData pingData;

	@JsonProperty("api_token")
	private String apiToken;

	@JsonProperty("image_count")
	private String imageCount;

	@JsonProperty("notification_settings")
	private NotificationSettings notificationSettings;

	@JsonProperty("user_status")
	private String userStatus;

	@JsonProperty("current_hotspot")
	private CurrentHotspot currentHotspot;
	@JsonProperty("current_checkin")
	private CurrentCheckin currentCheckin;

	@JsonProperty("ping_balance")
	private String pingBalance;

	@JsonProperty("premium_expire_dttm")
	private String premiumExpireDttm;

	/**
	 * Boxed so that an absent value stays distinct from false; the parcel format keeps all three
	 * states.
	 */
	@JsonProperty("is_ghost_mode")
	private Boolean isGhostMode;

	@JsonProperty("premium_usage")
	private PremiumUsageData premiumUsageData;

	/**
	 * No JSON key, so it is local state only. equals and hashCode leave it out, so two users that
	 * differ only here compare equal.
	 */
	private boolean isSelected;

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	/**
	 * Derives the name parts lazily the first time this is called while firstName is null and name
	 * is set, by splitting on single spaces. The fields are written back, so later calls return
	 * the cached value, and equals and hashCode see the new values. For example, "Ann Lee" gives
	 * firstName "Ann" and lastName "Lee", while "Ann Lee Smith" gives lastName "Lee" and drops
	 * "Smith". A one-word name sets only firstName.
	 */
	public String getFirstName() {
		if (firstName == null) {
			if (name != null) {
			String [] namesString = name.trim().split(" ");
			firstName = name.split(" ")[0];
			// The token count comes from the trimmed name, so trailing spaces alone do not cause a
			// lastName to be assigned.
			if (namesString.length > 1) {
				lastName = name.split(" ")[1];
			}
			}
		}
		return firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public String getEmailAddress() {
		return emailAddress;
	}

	public String getDateOfBirth() {
		return dateOfBirth;
	}

	public String getProfession() {
		return profession;
	}

	public String getEducation() {
		return education;
	}

	public String getBio() {
		return bio;
	}

	public String getGender() {
		return gender;
	}

	public String getLat() {
		return lat;
	}

	public String getLng() {
		return lng;
	}

	public String getGenderInterests() {
		return genderInterests;
	}

	public String getAgeInterestsMax() {
		return ageInterestsMax;
	}

	public String getAgeInterestsMin() {
		return ageInterestsMin;
	}

	public List<ImageData> getProfileImageList() {
		return profileImageList;
	}

	public PingData getPingData() {
		return pingData;
	}

	public void setPingData(PingData pingData) {
		this.pingData = pingData;
	}

	public String getApiToken() {
		return apiToken;
	}

	public String getImageCount() {
		return imageCount;
	}

	public NotificationSettings getNotificationSettings() {
		return notificationSettings;
	}

	public CurrentHotspot getCurrentHotspot() {
		return currentHotspot;
	}

	public CurrentCheckin getCurrentCheckin() {
		return currentCheckin;
	}

	/**
	 * Treats a null list and a list with no entries the same, so callers can skip both null and
	 * size checks.
	 */
	public boolean isProfileImageListEmpty() {
		return profileImageList == null || profileImageList.size() == 0 ? true : false;
	}

	/**
	 * Returns null instead of throwing whenever lat or lng is missing or not numeric.
	 * Double.valueOf throws NullPointerException for null and NumberFormatException for text such
	 * as "abc", and both are caught. For example, lat "12.5" with lng "" returns null.
	 */
	public LatLng getLatLng(){
		try {
			return new LatLng(Double.valueOf(lat), Double.valueOf(lng));
		}catch (Exception e){
			return null;
		}
	}

	/**
	 * Returns the first image in list order whose selected flag is set, skipping null entries.
	 * Returns null when the list is null or empty, or when no image is selected.
	 */
	public ImageData getSelectedProfileImage(){
		if (!isProfileImageListEmpty()) {
			for (ImageData imageData : profileImageList) {
				if (imageData != null && imageData.isSelected()) {
					return imageData;
				}
			}
		}
		return null;
	}

	public String getUserStatus() {
		return userStatus;
	}

	public String getPingBalance() {
		return pingBalance;
	}

	public String getPremiumExpireDttm() {
		return premiumExpireDttm;
	}

	public Boolean getGhostMode() {
		return isGhostMode;
	}

	public PremiumUsageData getPremiumUsageData() {
		return premiumUsageData;
	}

	/**
	 * Jackson uses this no-argument constructor before filling fields. Starting with an empty list
	 * means a fresh instance never has a null image list until something assigns one.
	 */
	public UserData() {
		this.profileImageList = new ArrayList<>();
	}

	/**
	 * Each read must match the type and position of the matching write in writeToParcel.
	 * Inserting, removing or reordering a field on only one side shifts every later read.
	 */
	protected UserData(Parcel in) {
		this.id = in.readInt();
		this.name = in.readString();
		this.firstName = in.readString();
		this.lastName = in.readString();
		this.phoneNumber = in.readString();
		this.emailAddress = in.readString();
		this.dateOfBirth = in.readString();
		this.profession = in.readString();
		this.education = in.readString();
		this.bio = in.readString();
		this.gender = in.readString();
		this.lat = in.readString();
		this.lng = in.readString();
		this.genderInterests = in.readString();
		this.ageInterestsMax = in.readString();
		this.ageInterestsMin = in.readString();
		// createTypedArrayList returns null when the writer stored a null list, so a null list
		// survives the round trip as null.
		this.profileImageList = in.createTypedArrayList(ImageData.CREATOR);
		this.pingData = in.readParcelable(PingData.class.getClassLoader());
		this.apiToken = in.readString();
		this.imageCount = in.readString();
		this.notificationSettings = in.readParcelable(NotificationSettings.class.getClassLoader());
		this.userStatus = in.readString();
		this.currentHotspot = in.readParcelable(CurrentHotspot.class.getClassLoader());
		this.currentCheckin = in.readParcelable(CurrentCheckin.class.getClassLoader());
		this.pingBalance = in.readString();
		this.premiumExpireDttm = in.readString();
		byte tmpIsGhostMode = in.readByte();
		// Reverses the three-state encoding: 0 becomes null, 1 becomes true, and any other value
		// becomes false. The writer uses 2 for false.
		this.isGhostMode = tmpIsGhostMode == 0 ? null : tmpIsGhostMode == 1;
		this.premiumUsageData = in.readParcelable(PremiumUsageData.class.getClassLoader());
		this.isSelected = in.readByte() != 0;
	}

	/**
	 * Android looks up this static field by name to rebuild instances and arrays from a parcel.
	 */
	public static final Creator<UserData> CREATOR = new Creator<UserData>() {
		@Override
		public UserData createFromParcel(Parcel in) {
			return new UserData(in);
		}

		@Override
		public UserData[] newArray(int size) {
			return new UserData[size];
		}
	};

	/**
	 * Folds each field in with the usual multiplier of 31, counting a null field as 0. It covers
	 * the same fields that equals compares, so objects that are equal produce equal hashes.
	 */
	@Override
	public int hashCode() {
		int result = id;
		result = 31 * result + (name != null ? name.hashCode() : 0);
		result = 31 * result + (firstName != null ? firstName.hashCode() : 0);
		result = 31 * result + (lastName != null ? lastName.hashCode() : 0);
		result = 31 * result + phoneNumber.hashCode();
		result = 31 * result + emailAddress.hashCode();
		result = 31 * result + (dateOfBirth != null ? dateOfBirth.hashCode() : 0);
		result = 31 * result + (profession != null ? profession.hashCode() : 0);
		result = 31 * result + (education != null ? education.hashCode() : 0);
		result = 31 * result + (bio != null ? bio.hashCode() : 0);
		result = 31 * result + (gender != null ? gender.hashCode() : 0);
		result = 31 * result + (lat != null ? lat.hashCode() : 0);
		result = 31 * result + (lng != null ? lng.hashCode() : 0);
		result = 31 * result + (genderInterests != null ? genderInterests.hashCode() : 0);
		result = 31 * result + (ageInterestsMax != null ? ageInterestsMax.hashCode() : 0);
		result = 31 * result + (ageInterestsMin != null ? ageInterestsMin.hashCode() : 0);
		result = 31 * result + (profileImageList != null ? profileImageList.hashCode() : 0);
		result = 31 * result + (pingData != null ? pingData.hashCode() : 0);
		result = 31 * result + (apiToken != null ? apiToken.hashCode() : 0);
		result = 31 * result + (imageCount != null ? imageCount.hashCode() : 0);
		result = 31 * result + (notificationSettings != null ? notificationSettings.hashCode() : 0);
		result = 31 * result + (userStatus != null ? userStatus.hashCode() : 0);
		result = 31 * result + (currentHotspot != null ? currentHotspot.hashCode() : 0);
		result = 31 * result + (currentCheckin != null ? currentCheckin.hashCode() : 0);
		result = 31 * result + (pingBalance != null ? pingBalance.hashCode() : 0);
		result = 31 * result + (premiumExpireDttm != null ? premiumExpireDttm.hashCode() : 0);
		result = 31 * result + (isGhostMode != null ? isGhostMode.hashCode() : 0);
		result = 31 * result + (premiumUsageData != null ? premiumUsageData.hashCode() : 0);
		return result;
	}

	@SuppressWarnings("SimplifiableIfStatement")
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		UserData userData = (UserData) o;

		if (id != userData.id) return false;
		if (name != null ? !name.equals(userData.name) : userData.name != null) return false;
		if (firstName != null ? !firstName.equals(userData.firstName) : userData.firstName != null)
			return false;
		if (lastName != null ? !lastName.equals(userData.lastName) : userData.lastName != null)
			return false;
		if (!phoneNumber.equals(userData.phoneNumber)) return false;
		if (!emailAddress.equals(userData.emailAddress)) return false;
		if (dateOfBirth != null ? !dateOfBirth.equals(userData.dateOfBirth) : userData.dateOfBirth != null)
			return false;
		if (profession != null ? !profession.equals(userData.profession) : userData.profession != null)
			return false;
		if (education != null ? !education.equals(userData.education) : userData.education != null)
			return false;
		if (bio != null ? !bio.equals(userData.bio) : userData.bio != null) return false;
		if (gender != null ? !gender.equals(userData.gender) : userData.gender != null)
			return false;
		if (lat != null ? !lat.equals(userData.lat) : userData.lat != null) return false;
		if (lng != null ? !lng.equals(userData.lng) : userData.lng != null) return false;
		if (genderInterests != null ? !genderInterests.equals(userData.genderInterests) : userData.genderInterests != null)
			return false;
		if (ageInterestsMax != null ? !ageInterestsMax.equals(userData.ageInterestsMax) : userData.ageInterestsMax != null)
			return false;
		if (ageInterestsMin != null ? !ageInterestsMin.equals(userData.ageInterestsMin) : userData.ageInterestsMin != null)
			return false;
		if (profileImageList != null ? !profileImageList.equals(userData.profileImageList) : userData.profileImageList != null)
			return false;
		if (pingData != null ? !pingData.equals(userData.pingData) : userData.pingData != null)
			return false;
		if (apiToken != null ? !apiToken.equals(userData.apiToken) : userData.apiToken != null)
			return false;
		if (imageCount != null ? !imageCount.equals(userData.imageCount) : userData.imageCount != null)
			return false;
		if (notificationSettings != null ? !notificationSettings.equals(userData.notificationSettings) : userData.notificationSettings != null)
			return false;
		if (userStatus != null ? !userStatus.equals(userData.userStatus) : userData.userStatus != null)
			return false;
		if (currentHotspot != null ? !currentHotspot.equals(userData.currentHotspot) : userData.currentHotspot != null)
			return false;
		if (pingBalance != null ? !pingBalance.equals(userData.pingBalance) : userData.pingBalance != null)
			return false;
		if (isGhostMode != null ? !isGhostMode.equals(userData.isGhostMode) : userData.isGhostMode != null)
			return false;
		if (premiumExpireDttm != null ? !premiumExpireDttm.equals(userData.premiumExpireDttm) : userData.premiumExpireDttm != null)
			return false;
		if (premiumUsageData != null ? !premiumUsageData.equals(userData.premiumUsageData) : userData.premiumUsageData != null)
			return false;
		return currentCheckin != null ? currentCheckin.equals(userData.currentCheckin) : userData.currentCheckin == null;
	}

	@Override
	public String toString() {
		return "UserData{" +
				"id=" + id +
				", name='" + name + '\'' +
				", firstName='" + firstName + '\'' +
				", lastName='" + lastName + '\'' +
				", phoneNumber='" + phoneNumber + '\'' +
				", emailAddress='" + emailAddress + '\'' +
				", dateOfBirth='" + dateOfBirth + '\'' +
				", profession='" + profession + '\'' +
				", education='" + education + '\'' +
				", bio='" + bio + '\'' +
				", gender='" + gender + '\'' +
				", lat='" + lat + '\'' +
				", lng='" + lng + '\'' +
				", genderInterests='" + genderInterests + '\'' +
				", ageInterestsMax='" + ageInterestsMax + '\'' +
				", ageInterestsMin='" + ageInterestsMin + '\'' +
				", profileImageList=" + profileImageList +
				", pingData=" + pingData +
				", apiToken='" + apiToken + '\'' +
				", imageCount='" + imageCount + '\'' +
				", notificationSettings=" + notificationSettings +
				", userStatus='" + userStatus + '\'' +
				", currentHotspot=" + currentHotspot +
				", currentCheckin=" + currentCheckin +
				", isSelected=" + isSelected +
				", pingBalance=" + pingBalance +
				", premiumExpireDttm=" + premiumExpireDttm +
				", isGhostMode=" + isGhostMode +
				", premiumUsageData=" + premiumUsageData +
				'}';
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean selected) {
		isSelected = selected;
	}

	@Override
	public int describeContents() {
		// Returns 0 because no field holds a file descriptor needing special parcel handling.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.id);
		dest.writeString(this.name);
		dest.writeString(this.firstName);
		dest.writeString(this.lastName);
		dest.writeString(this.phoneNumber);
		dest.writeString(this.emailAddress);
		dest.writeString(this.dateOfBirth);
		dest.writeString(this.profession);
		dest.writeString(this.education);
		dest.writeString(this.bio);
		dest.writeString(this.gender);
		dest.writeString(this.lat);
		dest.writeString(this.lng);
		dest.writeString(this.genderInterests);
		dest.writeString(this.ageInterestsMax);
		dest.writeString(this.ageInterestsMin);
		dest.writeTypedList(this.profileImageList);
		dest.writeParcelable(this.pingData, flags);
		dest.writeString(this.apiToken);
		dest.writeString(this.imageCount);
		dest.writeParcelable(this.notificationSettings, flags);
		dest.writeString(this.userStatus);
		dest.writeParcelable(this.currentHotspot, flags);
		dest.writeParcelable(this.currentCheckin, flags);
		dest.writeString(this.pingBalance);
		dest.writeString(this.premiumExpireDttm);
		// Encodes the three states as null → 0, true → 1, false → 2, so that the reader can tell a
		// missing value from false.
		dest.writeByte((byte) (this.isGhostMode == null ? 0 : this.isGhostMode ? 1 : 2));
		dest.writeParcelable(this.premiumUsageData, flags);
		dest.writeByte((byte) (this.isSelected ? 1 : 0));
	}
}
