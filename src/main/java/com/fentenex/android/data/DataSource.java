/*
 * Gives the rest of the app one entry point for server requests and locally stored state, turning
 * each call into a call on the remote or the local API. Most remote requests are sent with this
 * device's Android ID, the API key currently held by the local store and the app version. Sign-up,
 * sign-in and verification send no key, the contact form sends neither ID nor key, and the
 * account-reset requests send a reset key instead. Remote methods return the remote API's
 * Observable as is, while local methods pass through to the local store, and a few combine stored
 * values into yes-or-no answers about the signed-in user.
 */
package com.fentenex.android.data;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.fentenex.android.data.local.LocalApi;
import com.fentenex.android.data.remote.RemoteApi;
import com.fentenex.android.domain.helper.Constants;
import com.fentenex.android.domain.model.AcceptedPingsApiResponse;
import com.fentenex.android.domain.model.BaseResponse;
import com.fentenex.android.domain.model.ChatMessagesResponse;
import com.fentenex.android.domain.model.ContactApiResponse;
import com.fentenex.android.domain.model.DiscoverUsersApiResponse;
import com.fentenex.android.domain.model.HotSpotApiResponse;
import com.fentenex.android.domain.model.LocalPlacesApiResponse;
import com.fentenex.android.domain.model.NearbyPlacesApiResponse;
import com.fentenex.android.domain.model.PingApiResponse;
import com.fentenex.android.domain.model.PlaceDetailsApiResponse;
import com.fentenex.android.domain.model.PreferenceData;
import com.fentenex.android.domain.model.PremiumData;
import com.fentenex.android.domain.model.SubscribeToPremiumApiResponse;
import com.fentenex.android.domain.model.UnreadPingStatusApiResponse;
import com.fentenex.android.domain.model.UserData;
import com.fentenex.android.domain.model.UserProfileApiResponse;
import com.fentenex.android.domain.model.VerifyMobileApiResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.RequestBody;

public class DataSource {

    /**
     * Holds the API key, FCM token, user data and preferences; the key is read from it anew on
     * each request, so a key stored after construction is used by later calls.
     */
    private final LocalApi localApi;
    private final RemoteApi remoteApi;

    /**
     * Read once in the constructor and reused for the life of this object.
     */
    private final String deviceId;

    /**
     * HardwareIds is suppressed because lint flags reading ANDROID_ID; the context is only used to
     * reach the content resolver and is not kept.
     */
    @SuppressLint("HardwareIds")
    @Inject
    public DataSource(@Named("application_context") Context context, LocalApi localApi, RemoteApi remoteApi) {
        this.localApi = localApi;
        this.remoteApi = remoteApi;
        this.deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public Observable<BaseResponse> signUp(String phone, String email, String dateOfBirth) {
        return remoteApi.signUp(deviceId, Constants.appVersion, phone, email, dateOfBirth);
    }

    public Observable<BaseResponse> signIn(String phoneNumber) {
        return remoteApi.signIn(deviceId, Constants.appVersion, phoneNumber);
    }

    public Observable<VerifyMobileApiResponse> verify(String phoneNumber, String passcode) {
        // Also sends the FCM token held by the local store at the moment of this call, so a token
        // stored afterwards is not part of this request.
        return remoteApi.verify(deviceId, Constants.appVersion, phoneNumber, passcode, localApi.getFcmToken());
    }

    public Observable<UserProfileApiResponse> createProfile(RequestBody requestBody) {
        // The API key is read when this method is called, not when the returned Observable is
        // subscribed, so a key stored between those two moments is not used.
        return remoteApi.createProfile(deviceId, localApi.getApiKey(), Constants.appVersion, requestBody);
    }

    /**
     * Latitude and longitude are boxed Doubles forwarded without a check, so a null reaches the
     * remote API as is; the same holds for the other coordinate methods.
     */
    public Observable<DiscoverUsersApiResponse> updateLocation(Double locationLatitude, Double locationLongitude) {
        return remoteApi.updateLocation(deviceId, localApi.getApiKey(), Constants.appVersion, locationLatitude, locationLongitude);
    }

    public Observable<HotSpotApiResponse> fetchHotspots(Double locationLatitude, Double locationLongitude) {
        return remoteApi.fetchHotspots(deviceId, localApi.getApiKey(), Constants.appVersion, locationLatitude, locationLongitude);
    }

    public Observable<DiscoverUsersApiResponse> discoverUsers(Double locationLatitude, Double locationLongitude) {
        return remoteApi.discoverUsers(deviceId, localApi.getApiKey(), Constants.appVersion, locationLatitude, locationLongitude);
    }

    public Observable<PingApiResponse> sendPing(Integer requestedTo) {
        return remoteApi.sendPingRequest(deviceId, localApi.getApiKey(), Constants.appVersion, requestedTo);
    }

    public Observable<DiscoverUsersApiResponse> fetchIncomingInterests() {
        return remoteApi.fetchIncomingInterests(deviceId, localApi.getApiKey(), Constants.appVersion);
    }

    public Observable<AcceptedPingsApiResponse> fetchAcceptedInterests() {
        return remoteApi.fetchAcceptedInterests(deviceId, localApi.getApiKey(), Constants.appVersion);
    }

    public Observable<PingApiResponse> acceptOrIgnorePing(int pingId, String status) {
        return remoteApi.acceptOrIgnorePing(deviceId, localApi.getApiKey(), Constants.appVersion, pingId, status);
    }

    public Observable<UnreadPingStatusApiResponse> getUnreadPing() {
        return remoteApi.getUnreadPing(deviceId, localApi.getApiKey(), Constants.appVersion);
    }

    public Observable<BaseResponse> signOut() {
        return remoteApi.signOut(deviceId, localApi.getApiKey(), Constants.appVersion);
    }

    public Observable<BaseResponse> readChat(int chatId) {
        return remoteApi.readChat(deviceId, localApi.getApiKey(), Constants.appVersion, chatId);
    }

    public Observable<BaseResponse> readAllChat(int pingId) {
        return remoteApi.readAllChat(deviceId, localApi.getApiKey(), Constants.appVersion, pingId);
    }

    public Observable<ChatMessagesResponse> fetchChats(int pingId) {
        return remoteApi.fetchChats(deviceId, localApi.getApiKey(), Constants.appVersion, pingId);
    }

    /**
     * Several ping IDs, if any, travel in this single string exactly as the caller formats them.
     */
    public Observable<BaseResponse> deleteChats(String pingIds) {
        return remoteApi.deleteChats(deviceId, localApi.getApiKey(), Constants.appVersion, pingIds);
    }

    public Observable<ChatMessagesResponse> sendMessage(int pingId, int toUserId, String message) {
        return remoteApi.sendMessage(deviceId, localApi.getApiKey(), Constants.appVersion, pingId, toUserId, message);
    }

    public Observable<ChatMessagesResponse> saveChat(Integer messageId) {
        return remoteApi.saveChat(deviceId, localApi.getApiKey(), Constants.appVersion, messageId);
    }

    /**
     * The map is forwarded as given, so only the entries the caller puts in it are sent.
     */
    public Observable<UserProfileApiResponse> editAccount(Map<String, String> requestBody) {
        return remoteApi.editAccount(deviceId, localApi.getApiKey(), Constants.appVersion, requestBody);
    }

    /**
     * Sends no device id and no API key, only the app version, email and message.
     */
    public Observable<ContactApiResponse> contactApi(String email, String message) {
        return remoteApi.contactApi(Constants.appVersion, email, message);
    }

    public Observable<BaseResponse> reportAndBlockUser(String message, int toUserId, boolean block) {
        return remoteApi.reportAndBlockUser(deviceId, localApi.getApiKey(), Constants.appVersion, message, toUserId, block);
    }

    public Observable<BaseResponse> deleteAccount() {
        return remoteApi.deleteAccount(deviceId, localApi.getApiKey(), Constants.appVersion);
    }

    /**
     * isDelete is a string rather than a boolean and is forwarded unchanged together with the
     * image id.
     */
    public Observable<UserProfileApiResponse> deleteSetDefaultProfileImage(Integer id, String isDelete) {
        return remoteApi.deleteSetDefaultProfileImage(deviceId, localApi.getApiKey(), Constants.appVersion, id, isDelete);
    }

    public Observable<UserProfileApiResponse> setUserStatus(String userStatus) {
        return remoteApi.setUserStatus(deviceId, localApi.getApiKey(), Constants.appVersion, userStatus);
    }

    /**
     * Later remote calls pick up the new key, since each one reads the key from the local store.
     */
    public void storeApiKey(String apiKey) {
        localApi.storeApiKey(apiKey);
    }

    public void storeFcmToken(String fcmToken) {
        localApi.storeFcmToken(fcmToken);
    }

    public void storeUserData(UserData userData) {
        localApi.storeUserData(userData);
    }

    public void storeAppPreferenceData(List<PreferenceData> preferenceData) {
        localApi.storeAppPreferenceData(preferenceData);
    }

    public void setMapToggleSelection(boolean mapToggleSelection) {
        localApi.setMapToggleSelection(mapToggleSelection);
    }

    public void homeActivityVisibility(boolean visibilityStatus) {
        localApi.homeActivityVisibility(visibilityStatus);
    }

    public void clearUser() {
        localApi.clearUser();
    }

    public void clearApiToken() {
        localApi.clearApiToken();
    }

    public boolean isMapShowingNow() {
        return localApi.isMapShowingNow();
    }

    public boolean isUserStored() {
        // True only when both an API key and user data are stored; a key without user data, or the
        // reverse, counts as not stored.
        return localApi.getApiKey() != null && localApi.getUserData() != null;
    }

    public boolean isThisUserStored(String phoneNumber) {
        // The && stops before getUserData is dereferenced when nothing is stored, so an empty
        // store returns false instead of throwing. Example: stored number "12345" and argument
        // "12345" give true, while "012345" gives false because equals compares the strings
        // exactly.
        return isUserStored() && localApi.getUserData().getPhoneNumber().equals(phoneNumber);
    }

    public boolean isUserProfileCompleted() {
        // Expects user data to be stored, since it is used without a null check, and the image
        // count must be a decimal integer string or parseInt throws NumberFormatException.
        UserData userData = localApi.getUserData();

        // Complete means a positive image count, a non-empty image list, and first name, date of
        // birth, gender, gender interests and both age bounds all non-empty; TextUtils.isEmpty
        // treats null and "" alike. Example: an image count of "0" gives false whatever the other
        // fields hold.
        return Integer.parseInt(userData.getImageCount()) > 0 && (!userData.isProfileImageListEmpty())
                && (!TextUtils.isEmpty(userData.getFirstName()))
                && (!TextUtils.isEmpty(userData.getDateOfBirth()))
                && (!TextUtils.isEmpty(userData.getGender()))
                && (!TextUtils.isEmpty(userData.getGenderInterests()))
                && (!TextUtils.isEmpty(userData.getAgeInterestsMax()))
                && (!TextUtils.isEmpty(userData.getAgeInterestsMin()));
    }

    public boolean getUserOnlineStatus() {
        return localApi.getUserOnlineStatus();
    }

    public void setUserOnlineStatus(boolean newMode) {
        localApi.storeUserOnlineStatus(newMode);
    }

    public double getDiscoverCircleRadius() {
        return localApi.getDiscoverCircleRadius();
    }

    public double getHeatmapCircleRadius() {
        return localApi.getHeatmapCircleRadius();
    }

    public boolean getDiscoverCircleVisibility() {
        return localApi.getDiscoverCircleVisibility();
    }

    public float getDiscoverMinZoom() {
        return localApi.getDiscoverMinZoom();
    }

    public boolean isHomeActivityVisibile() {
        return localApi.isHomeActivityVisibile();
    }

    public UserData getUserData() {
        return localApi.getUserData();
    }

    public List<PreferenceData> getAppPreferences() {
        return localApi.getAppPreferences();
    }

    public void clearPref() {
        localApi.clearPref();
    }

    /**
     * Reset requests carry no device ID or API key; this first one sends only the version and the
     * email.
     */
    public Observable<BaseResponse> requestResetAccount(String email) {
        return remoteApi.requestResetAccount(Constants.appVersion, email);
    }

    /**
     * The reset key takes the place of the device ID and API key here and in validateNewPhone and
     * verifyResetAccount.
     */
    public Observable<UserProfileApiResponse> getProfile(String resetKey, String email) {
        return remoteApi.getProfile(resetKey, Constants.appVersion, email);
    }

    public Observable<BaseResponse> validateNewPhone(String resetKey, String newPhone, String email) {
        return remoteApi.validateNewPhone(resetKey, Constants.appVersion, newPhone, email);
    }

    public Observable<BaseResponse> verifyResetAccount(String resetKey, String newPhone, String email, String verificationCode) {
        return remoteApi.verifyResetAccount(resetKey, Constants.appVersion, newPhone, email, verificationCode);
    }

    public Observable<NearbyPlacesApiResponse> getNearbyPlaces(Double placeLatitude, Double placeLongitude) {
        return remoteApi.getNearbyPlaces(deviceId, localApi.getApiKey(), Constants.appVersion, placeLatitude, placeLongitude);
    }

    public Observable<UserProfileApiResponse> checkIn(String placeId) {
        return remoteApi.checkIn(deviceId, localApi.getApiKey(), Constants.appVersion, placeId);
    }

    public Observable<UserProfileApiResponse> checkOut(String placeId) {
        return remoteApi.checkOut(deviceId, localApi.getApiKey(), Constants.appVersion, placeId);
    }

    public Observable<PlaceDetailsApiResponse> getPlaceDetails(String placeId) {
        return remoteApi.getPlaceDetails(deviceId, localApi.getApiKey(), Constants.appVersion, placeId);
    }

    public Observable<LocalPlacesApiResponse> getLocalPlaces(Double placeLatitude, Double placeLongitude) {
        return remoteApi.getLocalPlaces(deviceId, localApi.getApiKey(), Constants.appVersion, placeLatitude, placeLongitude);
    }

    public double getGlobeButtonHeatmapLevel() {
        return localApi.getGlobeButtonHeatmapLevel();
    }

    public void storePremiumData(PremiumData premiumData) {
        localApi.storePremiumData(premiumData);
    }

    public PremiumData getPremiumData() {
        return localApi.getPremiumData();
    }

  public Observable<VerifyMobileApiResponse> fetchPremiumData() {
    return remoteApi.fetchPremiumData(deviceId, localApi.getApiKey(), Constants.appVersion);
  }

  public Observable<SubscribeToPremiumApiResponse> subscribeToPremium(String productId) {
    return remoteApi.subscribeToPremium(deviceId, localApi.getApiKey(), Constants.appVersion, productId);
  }
}
