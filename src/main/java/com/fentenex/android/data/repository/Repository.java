/*
 * Declares the app's data operations as one contract, which MainRepository fulfils by forwarding
 * each method to a DataSource. Remote requests return RxJava Observables whose results and errors
 * arrive through a subscriber, such as a CallbackWrapper subclass, while the void setters, clear
 * methods and plain getters act on local state and return directly. Code written against this type
 * can take another implementation, as long as it keeps the same argument order and response types.
 */
package com.fentenex.android.data.repository;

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

import okhttp3.RequestBody;

public interface Repository {
    /**
     * Account and social requests; the Observable's type parameter names the response model each
     * one emits.
     */
    Observable<BaseResponse> signUp(String phone, String email, String dateOfBirth);
    Observable<BaseResponse> signIn(String phone);
    Observable<VerifyMobileApiResponse> verify(String mobileNumber, String otp);
    Observable<UserProfileApiResponse> createProfile(RequestBody requestBody);
    Observable<DiscoverUsersApiResponse> updateLocation(Double latitude, Double longitude);
    Observable<HotSpotApiResponse> fetchHotspots(Double latitiude, Double longitude);
    Observable<DiscoverUsersApiResponse> discoverUsers(Double latitiude, Double longitude);
    Observable<PingApiResponse> sendPing(Integer id);
    Observable<DiscoverUsersApiResponse> fetchIncomingInterests();
    Observable<AcceptedPingsApiResponse> fetchAcceptedInterests();
    /**
     * id is a primitive int here while sendPing takes an Integer, so null cannot be passed to this
     * one.
     */
    Observable<PingApiResponse> acceptOrIgnorePing(int id, String pingAction);
    Observable<BaseResponse> signOut();
    /**
     * Named requestBodyMap but typed as a RequestBody, the same type createProfile takes.
     */
    Observable<UserProfileApiResponse> editProfile(RequestBody requestBodyMap);
    Observable<BaseResponse> readChat(int id);
    Observable<BaseResponse> readAllChat(int id);
    Observable<ChatMessagesResponse> fetchChats(int id);
    Observable<BaseResponse> deleteChats(String chatIds);
    Observable<ChatMessagesResponse> sendMessage(int id, int receiverId, String message);
    Observable<ChatMessagesResponse> saveChat(Integer id);
    /**
     * Account edits go as String keys to String values, unlike the RequestBody used for profile
     * edits.
     */
    Observable<UserProfileApiResponse> editAccount(Map<String, String> map);
    Observable<ContactApiResponse> contactApi(String email, String message);
    Observable<BaseResponse> reportAndBlockUser(String reportType, int id, boolean isBlock);
    Observable<BaseResponse> deleteAccount();
    Observable<UserProfileApiResponse> deleteSetDefaultProfileImage(Integer id, String action);
    Observable<UserProfileApiResponse> setUserStatus(String status);

    /**
     * Local writes return void, with no Observable to subscribe to.
     */
    void storeApiKey(String apiKey);
    void storeFcmToken(String fcmToken);
    void storeUserData(UserData userProfileData);
    void storeAppPreferenceData(List<PreferenceData> preferencesList);
    void storePremiumData(PremiumData data);
    void setMapToggleSelection(boolean isPeopleNearBy);
    void homeActivityVisibility(boolean b);

    /**
     * Three independent clears; in MainRepository none of clearUser, clearApiToken or clearPref
     * triggers another.
     */
    void clearUser();
    void clearApiToken();
    boolean isMapShowingNow();
    boolean isUserStored();
    boolean isThisUserStored(String phoneNumber);
    boolean isUserProfileCompleted();

    boolean getUserOnlineStatus();
    void setUserOnlineStatus(boolean isOnline);

    /**
     * Map settings from local state: radius and heatmap level are doubles, the minimum zoom a
     * float.
     */
    double getDiscoverCircleRadius();
    double getHeatmapCircleRadius();
    boolean getDiscoverCircleVisibility();
    float getDiscoverMinZoom();
    double getGlobeButtonHeatmapLevel();
    boolean isHomeActivityVisibile();
    /**
     * MainRepository returns these as stored, adding no null handling.
     */
    UserData getUserData();
    List<PreferenceData> getAppPreferences();
    PremiumData getPremiumData();
    void clearPref();

    /**
     * verifyResetAccount takes both password and confirmPassword, leaving any match check to the
     * implementation.
     */
    Observable<BaseResponse> requestResetAccount(String forgotEmail);
    Observable<UserProfileApiResponse> getProfile(String resetKey, String email);
    Observable<BaseResponse> validateNewPhone(String resetKey, String newPhone, String email);
    Observable<BaseResponse> verifyResetAccount( String resetKey,  String newPhone,  String email,  String verificationCode);
    Observable<UnreadPingStatusApiResponse> getUnreadPing();
    /**
     * Place lookups take either boxed Double coordinates or a String place id.
     */
    Observable<NearbyPlacesApiResponse> getNearbyPlaces(Double lat, Double lng);
    Observable<UserProfileApiResponse> checkIn(String placeId);
    Observable<UserProfileApiResponse> checkOut(String placeId);
    Observable<PlaceDetailsApiResponse> getPlaceDetails(String placeId);
    Observable<LocalPlacesApiResponse> getLocalPlaces(Double lat, Double lng);
    /**
     * fetchPremiumData is typed as VerifyMobileApiResponse, the same type verify emits.
     */
    Observable<VerifyMobileApiResponse> fetchPremiumData();
    Observable<SubscribeToPremiumApiResponse> subscribeToPremium(String productId);
}
