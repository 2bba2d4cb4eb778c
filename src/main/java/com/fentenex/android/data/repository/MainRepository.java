/*
 * Implements Repository by handing every call straight to one injected DataSource, with no logic
 * of its own. Remote operations return the DataSource's Observable unchanged, so nothing is
 * scheduled, cached or mapped here and results and errors reach the subscriber as emitted. The
 * store, clear, flag and getter methods read and write whatever local state the DataSource keeps,
 * so any link between a setter and a getter lives in that DataSource, not here.
 */
package com.fentenex.android.data.repository;

import com.fentenex.android.data.DataSource;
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

import okhttp3.RequestBody;

public class MainRepository implements Repository{
    /**
     * The only dependency; every method reads or writes through this one instance, so the
     * repository holds no state of its own.
     */
    private final DataSource dataSource;

    /**
     * Injected by Dagger through MainRepository_Factory; the DataSource is used as given, with no
     * null check here.
     */
    @Inject
    public MainRepository(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override

    public Observable<BaseResponse> signUp(String phone, String email, String dateOfBirth) {
        return dataSource.signUp(phone, email, dateOfBirth);
    }

    @Override
    public Observable<BaseResponse> signIn(String phone) {
        return dataSource.signIn(phone);
    }

    @Override
    public Observable<VerifyMobileApiResponse> verify(String mobileNumber, String otp) {
        return dataSource.verify(mobileNumber, otp);
    }

    @Override
    public Observable<UserProfileApiResponse> createProfile(RequestBody requestBody) {
        return dataSource.createProfile(requestBody);
    }

    @Override
    public Observable<DiscoverUsersApiResponse> updateLocation(Double latitude, Double longitude) {
        return dataSource.updateLocation(latitude, longitude);
    }

    @Override
    public Observable<HotSpotApiResponse> fetchHotspots(Double latitiude, Double longitude) {
        return dataSource.fetchHotspots(latitiude, longitude);
    }

    @Override
    public Observable<DiscoverUsersApiResponse> discoverUsers(Double latitiude, Double longitude) {
        return dataSource.discoverUsers(latitiude, longitude);
    }

    @Override
    public Observable<PingApiResponse> sendPing(Integer id) {
        return dataSource.sendPing(id);
    }

    @Override
    public Observable<DiscoverUsersApiResponse> fetchIncomingInterests() {
        return dataSource.fetchIncomingInterests();
    }

    @Override
    public Observable<AcceptedPingsApiResponse> fetchAcceptedInterests() {
        return dataSource.fetchAcceptedInterests();
    }

    @Override
    public Observable<PingApiResponse> acceptOrIgnorePing(int id, String pingAction) {
        return dataSource.acceptOrIgnorePing(id,pingAction);
    }

    @Override
    public Observable<BaseResponse> signOut() {
        return dataSource.signOut();
    }

    @Override
    public Observable<UserProfileApiResponse> editProfile(RequestBody requestBody) {
        return dataSource.createProfile(requestBody);
    }

    @Override
    public Observable<BaseResponse> readChat(int id) {
        return dataSource.readChat(id);
    }

    @Override
    public Observable<BaseResponse> readAllChat(int id) {
        return dataSource.readAllChat(id);
    }

    @Override
    public Observable<ChatMessagesResponse> fetchChats(int id) {
        return dataSource.fetchChats(id);
    }

    @Override
    public Observable<BaseResponse> deleteChats(String chatIds) {
        return dataSource.deleteChats(chatIds);
    }

    @Override
    public Observable<ChatMessagesResponse> sendMessage(int id, int receiverId, String message) {
        return dataSource.sendMessage(id, receiverId, message);
    }

    @Override
    public Observable<ChatMessagesResponse> saveChat(Integer id) {
        return dataSource.saveChat(id);
    }

    @Override
    public Observable<UserProfileApiResponse> editAccount(Map<String, String> map) {
        return dataSource.editAccount(map);
    }

    @Override
    public Observable<ContactApiResponse> contactApi(String email, String message) {
        return dataSource.contactApi(email, message);
    }

    @Override
    public Observable<BaseResponse> reportAndBlockUser(String reportType, int id, boolean isBlock) {
        return dataSource.reportAndBlockUser(reportType, id, isBlock);
    }

    @Override
    public Observable<BaseResponse> deleteAccount() {
        return dataSource.deleteAccount();
    }

    @Override
    public Observable<UserProfileApiResponse> deleteSetDefaultProfileImage(Integer id, String action) {
        return dataSource.deleteSetDefaultProfileImage(id, action);
    }

    @Override
    public Observable<UserProfileApiResponse> setUserStatus(String status) {
        return dataSource.setUserStatus(status);
    }

    @Override
    public void storeApiKey(String apiKey) {
        dataSource.storeApiKey(apiKey);
    }

    @Override
    public void storeFcmToken(String fcmToken) {
        dataSource.storeFcmToken(fcmToken);
    }

    @Override
    public void storeUserData(UserData userData) {
        dataSource.storeUserData(userData);
    }

    @Override
    public void storeAppPreferenceData(List<PreferenceData> preferencesList) {
        dataSource.storeAppPreferenceData(preferencesList);
    }

    @Override
    public void storePremiumData(PremiumData data) {
        dataSource.storePremiumData(data);
    }

    @Override
    public void setMapToggleSelection(boolean isPeopleNearBy) {
        dataSource.setMapToggleSelection(isPeopleNearBy);
    }

    @Override
    public void homeActivityVisibility(boolean b) {
        dataSource.homeActivityVisibility(b);
    }

    @Override
    public void clearUser() {
        // clearUser, clearApiToken and clearPref are three separate DataSource calls and none
        // calls another here, so a full reset takes each in turn.
        dataSource.clearUser();
    }

    @Override
    public void clearApiToken() {
        dataSource.clearApiToken();
    }

    @Override
    public boolean isMapShowingNow() {
        return dataSource.isMapShowingNow();
    }

    @Override
    public boolean isUserStored() {
        return dataSource.isUserStored();
    }

    @Override
    public boolean isThisUserStored(String phoneNumber) {
        // The phone number is passed as given; the match itself is made by the DataSource.
        return dataSource.isThisUserStored(phoneNumber);
    }

    @Override
    public boolean isUserProfileCompleted() {
        return dataSource.isUserProfileCompleted();
    }

    @Override
    public boolean getUserOnlineStatus() {
        return dataSource.getUserOnlineStatus();

    }

    @Override
    public void setUserOnlineStatus(boolean isOnline) {
        dataSource.setUserOnlineStatus(isOnline);
    }

    @Override
    public double getDiscoverCircleRadius() {
        return dataSource.getDiscoverCircleRadius();
    }

    @Override
    public double getHeatmapCircleRadius() {
        return dataSource.getHeatmapCircleRadius();
    }

    @Override
    public boolean getDiscoverCircleVisibility() {
        return dataSource.getDiscoverCircleVisibility();
    }

    @Override
    public float getDiscoverMinZoom() {
        return dataSource.getDiscoverMinZoom();
    }

    @Override
    public double getGlobeButtonHeatmapLevel() {
        return dataSource.getGlobeButtonHeatmapLevel();
    }

    @Override
    public boolean isHomeActivityVisibile() {
        return dataSource.isHomeActivityVisibile();
    }

    @Override
    public UserData getUserData() {
        // UserData, the preference list and PremiumData are returned exactly as the DataSource
        // hands them over; a null passes through unchanged.
        return dataSource.getUserData();
    }

    @Override
    public List<PreferenceData> getAppPreferences() {
        return dataSource.getAppPreferences();
    }

    @Override
    public PremiumData getPremiumData() {
        return dataSource.getPremiumData();
    }

    @Override
    public void clearPref () {
        dataSource.clearPref();
    }

    @Override
    public Observable<BaseResponse> requestResetAccount(String forgotEmail) {
        return dataSource.requestResetAccount(forgotEmail);
    }

    @Override
    public Observable<UserProfileApiResponse> getProfile(String resetKey, String email) {
        return dataSource.getProfile(resetKey, email);
    }

    @Override
    public Observable<BaseResponse> validateNewPhone(String resetKey, String newPhone, String email) {
        return dataSource.validateNewPhone(resetKey, newPhone, email);
    }

    @Override
    public Observable<BaseResponse> verifyResetAccount(String resetKey, String newPhone, String email, String verificationCode) {
        return dataSource.verifyResetAccount(resetKey, newPhone, email, verificationCode);
    }

    @Override
    public Observable<UnreadPingStatusApiResponse> getUnreadPing() {
        return dataSource.getUnreadPing();
    }

    @Override
    public Observable<NearbyPlacesApiResponse> getNearbyPlaces(Double lat, Double lng) {
        return dataSource.getNearbyPlaces(lat,lng);
    }

    @Override
    public Observable<UserProfileApiResponse> checkIn(String placeId) {
        return dataSource.checkIn(placeId);
    }

    @Override
    public Observable<UserProfileApiResponse> checkOut(String placeId) {
        return dataSource.checkOut(placeId);
    }

    @Override
    public Observable<PlaceDetailsApiResponse> getPlaceDetails(String placeId) {
        return dataSource.getPlaceDetails(placeId);
    }

    @Override
    public Observable<LocalPlacesApiResponse> getLocalPlaces(Double lat, Double lng) {
        return dataSource.getLocalPlaces(lat,lng);
    }

    @Override
    public Observable<VerifyMobileApiResponse> fetchPremiumData() {
        return dataSource.fetchPremiumData();
    }

    @Override
    public Observable<SubscribeToPremiumApiResponse> subscribeToPremium(String productId) {
        return dataSource.subscribeToPremium(productId);
    }
}
