package com.fentenex.android.data.remote;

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
import com.fentenex.android.domain.model.SubscribeToPremiumApiResponse;
import com.fentenex.android.domain.model.UnreadPingStatusApiResponse;
import com.fentenex.android.domain.model.UserProfileApiResponse;
import com.fentenex.android.domain.model.VerifyMobileApiResponse;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * All the Rest API calls.
 */
public interface RemoteApi {

    /**
     * Sign in service.
     *
     * @param deviceToken stores the device token.
     * @param appVersion  store the app version.
     * @param phone       mobile no. of the user.
     * @return Observable with the status of the service.
     */
    @FormUrlEncoded
    @POST("api/v1/auth/signin")
    Observable<BaseResponse> signIn(@Header("X-DEVICE-TOKEN") String deviceToken,
                                    @Header("X-APP-VERSION") String appVersion,
                                    @Field("phone") String phone);

    /**
     * Sign out service.
     *
     * @param token      stores the token which is using for logout.
     * @param uid        unique id of the user.
     * @param appVersion store the app version.
     * @return Observable with the status of the service.
     */
    @PUT("api/v1/users/signout")
    Observable<BaseResponse> signOut(@Header("X-DEVICE-TOKEN") String token,
                                     @Header("X-AUTH-KEY") String uid,
                                     @Header("X-APP-VERSION") String appVersion);

    /**
     * Sign up service.
     *
     * @param deviceToken stores the device token.
     * @param appVersion  store the app version.
     * @param phone       mobile no. of the user.
     * @param email       email id of the user.
     * @param dob         date of birth of the user.
     * @return Observable with the status of the service.
     */
    @FormUrlEncoded
    @POST("api/v1/auth/signup")
    Observable<BaseResponse> signUp(@Header("X-DEVICE-TOKEN") String deviceToken,
                                    @Header("X-APP-VERSION") String appVersion,
                                    @Field("user[phone]") String phone,
                                    @Field("user[email]") String email,
                                    @Field("user[dob]") String dob);

    /**
     * Verify service.
     *
     * @param deviceToken      stores the device token.
     * @param appVersion       store the app version.
     * @param phone            mobile no. of the user.
     * @param verificationCode otp of the user.
     * @param fcmToken         (fcm_token) messaging token of the device.
     * @return Observable with the status of the service.
     */
    @FormUrlEncoded
    @POST("api/v1/auth/verify")
    Observable<VerifyMobileApiResponse> verify(@Header("X-DEVICE-TOKEN") String deviceToken,
                                               @Header("X-APP-VERSION") String appVersion,
                                               @Field("phone") String phone,
                                               @Field("verification_code") String verificationCode,
                                               @Field("fcm_token") String fcmToken);

    /**
     * Create profile service.
     *
     * @param deviceToken stores the device token.
     * @param uid         unique id of the user.
     * @param appVersion  store the app version.
     * @param body        body of the setting request.
     * @return Observable with the status of the service.
     */
    @POST("api/v1/users")
    Observable<UserProfileApiResponse> createProfile(@Header("X-DEVICE-TOKEN") String deviceToken,
                                                     @Header("X-AUTH-KEY") String uid,
                                                     @Header("X-APP-VERSION") String appVersion,
                                                     @Body RequestBody body);

    /**
     * Check_in service.
     *
     * @param token      stores the token.
     * @param uid        unique id of the user.
     * @param appVersion store the app version.
     * @param placeId    id of the place.
     * @return Observable with the status of the service.
     */
    @FormUrlEncoded
    @POST("api/v1/hotspots/checkin")
    Observable<UserProfileApiResponse> checkIn(@Header("X-DEVICE-TOKEN") String token,
                                               @Header("X-AUTH-KEY") String uid,
                                               @Header("X-APP-VERSION") String appVersion,
                                               @Field("place_id") String placeId);

    /**
     * Check_out service.
     *
     * @param token      stores the token.
     * @param uid        unique id of the user.
     * @param appVersion store the app version.
     * @param placeId    id of the place.
     * @return Observable with the status of the service.
     */
    @FormUrlEncoded
    @PUT("api/v1/hotspots/checkout")
    Observable<UserProfileApiResponse> checkOut(@Header("X-DEVICE-TOKEN") String token,
                                                @Header("X-AUTH-KEY") String uid,
                                                @Header("X-APP-VERSION") String appVersion,
                                                @Field("place_id") String placeId);

    /**
     * Edit_account service.
     *
     * @param deviceToken stores the device token.
     * @param uid         unique id of the user.
     * @param appVersion  store the app version.
     * @param fields      details of the user profile.
     * @return Observable with the status of the service.
     */
    @FormUrlEncoded
    @POST("api/v1/users")
    Observable<UserProfileApiResponse> editAccount(@Header("X-DEVICE-TOKEN") String deviceToken,
                                                   @Header("X-AUTH-KEY") String uid,
                                                   @Header("X-APP-VERSION") String appVersion,
                                                   @FieldMap Map<String, String> fields);

    /**
     * Fetch chat service.
     *
     * @param token      stores the device token.
     * @param uid        unique id of the user.
     * @param appVersion store the app version.
     * @param pingId     unique id of the ping.
     * @return Observable with the status of the service.
     */
    @GET("api/v1/chats/{ping_id}")
    Observable<ChatMessagesResponse> fetchChats(@Header("X-DEVICE-TOKEN") String token,
                                                @Header("X-AUTH-KEY") String uid,
                                                @Header("X-APP-VERSION") String appVersion,
                                                @Path("ping_id") int pingId);

    /**
     * Discover_users service.
     *
     * @param token      stores the device token.
     * @param uid        unique id of the user.
     * @param appVersion store the app version.
     * @param lat1       latitude.
     * @param lng1       longitude.
     * @return Observable with the status of the service.
     */
    @GET("api/v1/users/discover")
    Observable<DiscoverUsersApiResponse> discoverUsers(@Header("X-DEVICE-TOKEN") String token,
                                                       @Header("X-AUTH-KEY") String uid,
                                                       @Header("X-APP-VERSION") String appVersion,
                                                       @Query("lat") Double lat1,
                                                       @Query("lng") Double lng1);

    /**
     * Fetch_hotspots service.
     *
     * @param token      stores the device token.
     * @param uid        unique id of the user.
     * @param appVersion store the app version.
     * @param lat1       latitude.
     * @param lng1       longitude.
     * @return Observable with the status of the service.
     */
    @GET("api/v1/hotspots")
    Observable<HotSpotApiResponse> fetchHotspots(@Header("X-DEVICE-TOKEN") String token,
                                                 @Header("X-AUTH-KEY") String uid,
                                                 @Header("X-APP-VERSION") String appVersion,
                                                 @Query("lat") Double lat1,
                                                 @Query("lng") Double lng1);

    /**
     * Local_places service.
     *
     * @param token      stores the device token.
     * @param uid        unique id of the user.
     * @param appVersion store the app version.
     * @param lat1       latitude.
     * @param lng1       longitude.
     * @return Observable with the status of the service.
     */
    @GET("api/v1/hotspots/local_places")
    Observable<LocalPlacesApiResponse> getLocalPlaces(@Header("X-DEVICE-TOKEN") String token,
                                                      @Header("X-AUTH-KEY") String uid,
                                                      @Header("X-APP-VERSION") String appVersion,
                                                      @Query("lat") Double lat1,
                                                      @Query("lng") Double lng1);

    /**
     * Nearby_places service.
     *
     * @param token      stores the device token.
     * @param uid        unique id of the user.
     * @param appVersion store the app version.
     * @param lat1       latitude.
     * @param lng1       longitude.
     * @return Observable with the status of the service.
     */
    @GET("api/v1/hotspots/nearby_places")
    Observable<NearbyPlacesApiResponse> getNearbyPlaces(@Header("X-DEVICE-TOKEN") String token,
                                                        @Header("X-AUTH-KEY") String uid,
                                                        @Header("X-APP-VERSION") String appVersion,
                                                        @Query("lat") Double lat1,
                                                        @Query("lng") Double lng1);

    /**
     * Place_detail service.
     *
     * @param token      stores the device token.
     * @param uid        unique id of the user.
     * @param appVersion store the app version.
     * @param placeId    id of the place.
     * @return Observable with the status of the service.
     */
    @GET("api/v1/hotspots/place_details")
    Observable<PlaceDetailsApiResponse> getPlaceDetails(@Header("X-DEVICE-TOKEN") String token,
                                                        @Header("X-AUTH-KEY") String uid,
                                                        @Header("X-APP-VERSION") String appVersion,
                                                        @Query("place_id") String placeId);

    /**
     * Ping_status service.
     *
     * @param token      stores the device token.
     * @param uid        unique id of the user.
     * @param appVersion store the app version.
     * @return Observable with the status of the service.
     */
    @GET("api/v1/chats/ping_status")
    Observable<UnreadPingStatusApiResponse> getUnreadPing(@Header("X-DEVICE-TOKEN") String token,
                                                          @Header("X-AUTH-KEY") String uid,
                                                          @Header("X-APP-VERSION") String appVersion);

    /**
     * Sets user status service.
     *
     * @param deviceToken stores the device token.
     * @param uid         unique id of the user.
     * @param appVersion  store the app version.
     * @param status      status of the user.
     * @return Observable with the status of the service.
     */
    @FormUrlEncoded
    @PUT("api/v1/users/status")
    Observable<UserProfileApiResponse> setUserStatus(@Header("X-DEVICE-TOKEN") String deviceToken,
                                                     @Header("X-AUTH-KEY") String uid,
                                                     @Header("X-APP-VERSION") String appVersion,
                                                     @Field("status") String status);

    /**
     * Fetch_chats service.
     *
     * @param deviceToken stores the device token.
     * @param uid         unique id of the user.
     * @param appVersion  store the app version.
     * @return Observable with the status of the service.
     */
    @GET("api/v1/chats/")
    Observable<AcceptedPingsApiResponse> fetchAcceptedInterests(@Header("X-DEVICE-TOKEN") String deviceToken,
                                                                @Header("X-AUTH-KEY") String uid,
                                                                @Header("X-APP-VERSION") String appVersion);

    /**
     * Fetch_incoming_interests service.
     *
     * @param deviceToken stores the device token.
     * @param uid         unique id of the user.
     * @param appVersion  store the app version.
     * @return Observable with the status of the service.
     */
    @GET("api/v1/pings/")
    Observable<DiscoverUsersApiResponse> fetchIncomingInterests(@Header("X-DEVICE-TOKEN") String deviceToken,
                                                                @Header("X-AUTH-KEY") String uid,
                                                                @Header("X-APP-VERSION") String appVersion);

    /**
     * Accepts or ignore a ping service.
     *
     * @param deviceToken stores the device token.
     * @param uid         unique id of the user.
     * @param appVersion  store the app version.
     * @param id          unique id of a ping.
     * @param status      status of the ping.
     * @return Observable with the status of the service.
     */
    @FormUrlEncoded
    @PUT("api/v1/pings/{ping_id}")
    Observable<PingApiResponse> acceptOrIgnorePing(@Header("X-DEVICE-TOKEN") String deviceToken,
                                                   @Header("X-AUTH-KEY") String uid,
                                                   @Header("X-APP-VERSION") String appVersion,
                                                   @Path("ping_id") int id,
                                                   @Field("status") String status);

    /**
     * Delete_and_set_default_profile_image service.
     *
     * @param deviceToken (X-DEVICE-TOKEN) token of the device.
     * @param uid         (X-AUTH-KEY) unique id of the user.
     * @param appVersion  (X-APP-VERSION) version of the application.
     * @param id          (id) current profile pic id.
     * @param isDelete    (is_delete) flag for deleting profile pic id.
     * @return Observable with the status of the service.
     */
    @FormUrlEncoded
    @PUT("api/v1/users/profile/{id}")
    Observable<UserProfileApiResponse> deleteSetDefaultProfileImage(@Header("X-DEVICE-TOKEN") String deviceToken,
                                                                    @Header("X-AUTH-KEY") String uid,
                                                                    @Header("X-APP-VERSION") String appVersion,
                                                                    @Path("id") Integer id,
                                                                    @Field("is_delete") String isDelete);

    /**
     * save_chat service.
     *
     * @param deviceToken (X-DEVICE-TOKEN) token of the device.
     * @param uid         (X-AUTH-KEY) unique id of the user.
     * @param appVersion  (X-APP-VERSION) version of the application.
     * @param chatId      current chat id.
     * @return Observable with the status of the service.
     */
    @PUT("api/v1/chats/save/{chat_id}")
    Observable<ChatMessagesResponse> saveChat(@Header("X-DEVICE-TOKEN") String deviceToken,
                                              @Header("X-AUTH-KEY") String uid,
                                              @Header("X-APP-VERSION") String appVersion,
                                              @Path("chat_id") Integer chatId);

    /**
     * Fetches the premium data of the user.
     *
     * @param deviceToken (X-DEVICE-TOKEN) token of the device.
     * @param uid         (X-AUTH-KEY) unique id of the user.
     * @param appVersion  (X-APP-VERSION) version of the application.
     * @return Observable with the status of the service.
     */
    @GET("api/v1/premium")
    Observable<VerifyMobileApiResponse> fetchPremiumData(@Header("X-DEVICE-TOKEN") String deviceToken,
                                                         @Header("X-AUTH-KEY") String uid,
                                                         @Header("X-APP-VERSION") String appVersion);

    /**
     * Send a ping request.
     *
     * @param deviceToken (X-DEVICE-TOKEN) token of the device.
     * @param uid         (X-AUTH-KEY) unique id of the user.
     * @param appVersion  (X-APP-VERSION) version of the application.
     * @param id          id of the receiver
     */
    @FormUrlEncoded
    @POST("api/v1/pings/")
    Observable<PingApiResponse> sendPingRequest(@Header("X-DEVICE-TOKEN") String deviceToken,
                                                @Header("X-AUTH-KEY") String uid,
                                                @Header("X-APP-VERSION") String appVersion,
                                                @Field("to_user_id") int id);

    /**
     * Subscribe to premium api response.
     *
     * @param deviceToken (X-DEVICE-TOKEN) token of the device.
     * @param uid         (X-AUTH-KEY) unique id of the user.
     * @param appVersion  (X-APP-VERSION) version of the application.
     * @param productId   in app purchase product id
     */
    @FormUrlEncoded
    @POST("api/v1/premium/new")
    Observable<SubscribeToPremiumApiResponse> subscribeToPremium(@Header("X-DEVICE-TOKEN") String deviceToken,
                                                                 @Header("X-AUTH-KEY") String uid,
                                                                 @Header("X-APP-VERSION") String appVersion,
                                                                 @Field("product_id") String productId);

    /**
     * Reports and block a user.
     *
     * @param deviceToken (X-DEVICE-TOKEN) token of the device.
     * @param uid         (X-AUTH-KEY) unique id of the user.
     * @param appVersion  (X-APP-VERSION) version of the application.
     * @param message     message.
     * @param toUserId    receiver id.
     * @param block       flag for blocking the user.
     * @return Observable with the status of the service.
     */
    @FormUrlEncoded
    @POST("api/v1/reports/")
    Observable<BaseResponse> reportAndBlockUser(@Header("X-DEVICE-TOKEN") String deviceToken,
                                                @Header("X-AUTH-KEY") String uid,
                                                @Header("X-APP-VERSION") String appVersion,
                                                @Field("message") String message,
                                                @Field("to_user_id") int toUserId,
                                                @Field("block") boolean block);

    /**
     * update location api response.
     *
     * @param deviceToken (X-DEVICE-TOKEN) token of the device.
     * @param uid         (X-AUTH-KEY) unique id of the user.
     * @param appVersion  (X-APP-VERSION) version of the application.
     * @param lat1        latitude.
     * @param lng1        longitude.
     * @return Observable with the status of the service.
     */
    @FormUrlEncoded
    @PUT("api/v1/users/location")
    Observable<DiscoverUsersApiResponse> updateLocation(@Header("X-DEVICE-TOKEN") String deviceToken,
                                                        @Header("X-AUTH-KEY") String uid,
                                                        @Header("X-APP-VERSION") String appVersion,
                                                        @Field("lat") Double lat1,
                                                        @Field("lng") Double lng1);

    /**
     * reported contact api response.
     *
     * @param appVersion  (X-APP-VERSION) version of the application.
     * @param email       (support[email]) email address of the user.
     * @param message     (support[message]) support message.
     * @return Observable with the status of the service.
     */
    @FormUrlEncoded
    @POST("api/v1/support/messages/")
    Observable<ContactApiResponse> contactApi(@Header("X-APP-VERSION") String appVersion,
                                              @Field("support[email]") String email,
                                              @Field("support[message]") String message);

    /**
     * Deletes chats service.
     *
     * @param deviceToken (X-DEVICE-TOKEN) token of the device.
     * @param uid         (X-AUTH-KEY) unique id of the user.
     * @param appVersion  (X-APP-VERSION) version of the application.
     * @param ids         string of 'ping ids' separated by comma
     * @return Observable with the status of the service.
     */
    @FormUrlEncoded
    @POST("api/v1/chats/delete")
    Observable<BaseResponse> deleteChats(@Header("X-DEVICE-TOKEN") String deviceToken,
                                         @Header("X-AUTH-KEY") String uid,
                                         @Header("X-APP-VERSION") String appVersion,
                                         @Field("ping_ids") String ids);

    /**
     * Sends a message to the selected ping and user id.
     *
     * @param deviceToken (X-DEVICE-TOKEN) token of the device.
     * @param uid         (X-AUTH-KEY) unique id of the user.
     * @param appVersion  (X-APP-VERSION) version of the application.
     * @param pingId      ping id of the receiver.
     * @param toUserId    id of the receiver.
     * @param msg         message of the user.
     * @return Observable with the status of the service.
     */
    @FormUrlEncoded
    @POST("api/v1/chats/")
    Observable<ChatMessagesResponse> sendMessage(@Header("X-DEVICE-TOKEN") String deviceToken,
                                                 @Header("X-AUTH-KEY") String uid,
                                                 @Header("X-APP-VERSION") String appVersion,
                                                 @Field("ping_id") int pingId,
                                                 @Field("to_user_id") int toUserId,
                                                 @Field("message") String msg);


    /**
     * Read_chat service.
     *
     * @param deviceToken (X-DEVICE-TOKEN) token of the device.
     * @param uid         (X-AUTH-KEY) unique id of the user.
     * @param appVersion  (X-APP-VERSION) version of the application.
     * @param chatId      id of the current chat.
     * @return Observable with the status of the service.
     */
    @PUT("api/v1/chats/{chat_id}/read")
    Observable<BaseResponse> readChat(@Header("X-DEVICE-TOKEN") String deviceToken,
                                      @Header("X-AUTH-KEY") String uid,
                                      @Header("X-APP-VERSION") String appVersion,
                                      @Path("chat_id") int chatId);

    /**
     * Marks all the chats of a ping as read.
     *
     * @param deviceToken (X-DEVICE-TOKEN) token of the device.
     * @param uid         (X-AUTH-KEY) unique id of the user.
     * @param appVersion  (X-APP-VERSION) version of the application.
     * @param pingId      id of the ping.
     * @return Observable with the status of the service.
     */
    @PUT("api/v1/chats/{ping_id}")
    Observable<BaseResponse> readAllChat(@Header("X-DEVICE-TOKEN") String deviceToken,
                                         @Header("X-AUTH-KEY") String uid,
                                         @Header("X-APP-VERSION") String appVersion,
                                         @Path("ping_id") int pingId);

    /**
     * Delete account service.
     *
     * @param deviceToken (X-DEVICE-TOKEN) token of the device.
     * @param uid         (X-AUTH-KEY) unique id of the user.
     * @param appVersion  (X-APP-VERSION) version of the application.
     * @return Observable with the status of the service.
     */
    @DELETE("api/v1/users/")
    Observable<BaseResponse> deleteAccount(@Header("X-DEVICE-TOKEN") String deviceToken,
                                           @Header("X-AUTH-KEY") String uid,
                                           @Header("X-APP-VERSION") String appVersion);

    /**
     * Request reset account service.
     *
     * @param appVersion (X-APP-VERSION) version of the application.
     * @param email      registered email address.
     * @return Observable with the status of the service.
     */
    @FormUrlEncoded
    @PUT("api/v1/auth/request_reset")
    Observable<BaseResponse> requestResetAccount(@Header("X-APP-VERSION") String appVersion,
                                                 @Field("email") String email);

    /**
     * Verify reset account service.
     *
     * @param key        (X-RESET-KEY) reset key.
     * @param appVersion (X-APP-VERSION) version of the application.
     * @param phone      (new_phone) new mobile no of the user.
     * @param email      registered email address.
     * @param otp        (verification_code) otp of the user.
     * @return Observable with the status of the service.
     */
    @FormUrlEncoded
    @POST("api/v1/auth/verify_reset_account")
    Observable<BaseResponse> verifyResetAccount(@Header("X-RESET-KEY") String key,
                                                @Header("X-APP-VERSION") String appVersion,
                                                @Field("new_phone") String phone,
                                                @Field("email") String email,
                                                @Field("verification_code") String otp);

    /**
     * Validate new phone service.
     *
     * @param key        (X-RESET-KEY) reset key.
     * @param appVersion (X-APP-VERSION) version of the application.
     * @param phone      (new_phone) new mobile no of the user.
     * @param email      registered email address.
     * @return Observable with the status of the service.
     */
    @FormUrlEncoded
    @POST("api/v1/auth/validate_new_phone")
    Observable<BaseResponse> validateNewPhone(@Header("X-RESET-KEY") String key,
                                              @Header("X-APP-VERSION") String appVersion,
                                              @Field("new_phone") String phone,
                                              @Field("email") String email);

    /**
     * Get profile service.
     *
     * @param key        (X-RESET-KEY) reset key.
     * @param appVersion (X-APP-VERSION) version of the application.
     * @param email      registered email address.
     * @return Observable with the status of the service.
     */
    @GET("api/v1/auth/get_profile")
    Observable<UserProfileApiResponse> getProfile(@Header("X-RESET-KEY") String key,
                                                  @Header("X-APP-VERSION") String appVersion,
                                                  @Query("email") String email);
}
