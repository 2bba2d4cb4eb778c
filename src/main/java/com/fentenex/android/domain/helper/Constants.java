/*
 * Holds the shared constant values that the rest of the app reads by name. These are integer codes
 * for event subjects, activity requests and map states; string keys for bundles, intents,
 * preferences, form fields and push types; server, web and asset locations; and numeric map and
 * heat-map settings. Nothing here runs logic, and every member is static, so values are read as
 * Constants.NAME without an instance. All fields are final except appVersion, the one piece of
 * shared mutable state. Some groups reuse the same numbers or strings, so a value only has meaning
 * together with the group it was taken from.
 */
package com.fentenex.android.domain.helper;

/**
 * Only the implicit public constructor exists, so the class can be instantiated, but no member
 * needs an instance.
 */
public class Constants {
    /**
     * Subject codes run from 0 through 11 with no gaps or repeats, so each value names exactly one
     * event kind, and a switch over them needs one case per value.
     */
    public static final int SUBJECT_LOCATION_AVAILABILITY = 0;
    public static final int SUBJECT_REQUEST_GPS_AVAILABILITY_BY_FRAGMENT = 1;
    public static final int SUBJECT_SHOW_DISCOVER_VIEWS_ONLINE = 2;
    public static final int SUBJECT_SHOW_DISCOVER_VIEWS_OFFLINE = 3;
    public static final int SUBJECT_SHOW_DISCOVER_DATA_REFRESH = 4;
    public static final int SUBJECT_IMAGE_OBTAINED = 5;
    public static final int SUBJECT_UPDATE_NAV_HEADER = 6;
    public static final int SUBJECT_NEW_CHAT_RECEIVED = 7;
    public static final int SUBJECT_FCM_PAYLOAD = 8;
    public static final int SUBJECT_HIDE_CHAT_BADGE = 9;
    public static final int SUBJECT_FINISH_ACTIVITY = 10;
    public static final int SUBJECT_CROPPED_IMAGE_URI = 11;
    /**
     * Bundle and Intent extra keys must be the same constant on the sending and receiving side,
     * because a mismatched key reads back as absent rather than failing.
     */
    public static final String BUNDLE_EXTRAS_FROM_CHAT = "bundle_extras_from_chat";
    public static final String BUNDLE_EXTRAS_CHAT_DATA = "bundle_extras_chat_data";
    public static final String BUNDLE_EXTRAS_NEARBY_LIST = "bundle_extras_nearby_list";
    public static final String BUNDLE_EXTRAS_FCM_DATA = "fcm_data";
    public static final String INTENT_FILTER_FCM_DATA = "intent_filter_fcm_data";
    /**
     * This is the platform's own broadcast action for an incoming SMS. The app-defined actions
     * below share a package-style prefix, which keeps them apart from system action names.
     */
    public static final String INTENT_ACTION_SMS_RECEIVED = "android.provider.Telephony.SMS_RECEIVED";
    public static final String INTENT_ACTION_READ_CHATS = "com.fentenex.android.action.read.chats";
    public static final String INTENT_ACTION_READ_ALL_CHATS = "com.fentenex.android.action.read.all.chats";
    public static final String INTENT_ACTION_READ_SINGLE_CHAT = "com.fentenex.android.action.read.single.chat";
    public static final String INTENT_ACTION_DELETE_CHATS = "com.fentenex.android.action.delete.chats";
    public static final String BUNDLE_EXTRAS_FCM_PING_ID = "fcm_ping_id";
    public static final String BUNDLE_EXTRAS_USER_DATA = "user_data";
    public static final String BUNDLE_EXTRAS_HIDE_CHAT_BADGE = "hide_chat_badge";
    public static final String KEY_EMAIL = "email";
    public static final String KEY_PHONE = "phone";
    public static final String KEY_TITLE = "title";
    /**
     * Each base address ends in a slash, so appending a relative path such as users/1 gives a
     * well-formed address without a doubled or missing separator.
     */
    public static final String BETA_SERVER_ENDPOINT = "https://beta-server.example/";
    public static final String PRODUCTION_SERVER_ENDPOINT = "https://api-server.example/";
    public static final String LOCAL_SERVER_ENDPOINT = "http://192.168.1.138:8082/";
    public static final String VISIBLE = "visible";
    public static final String KEY_DISCOVER_MIN_ZOOM = "discover_min_zoom";
    public static final String KEY_DISCOVER_LOOKUP_CIRCLE_VISIBLITY = "discover_lookup_circle_visibility";
    public static final String KEY_DISCOVER_LOOKUP_RADIUS = "discover_lookup_range";
    public static final String KEY_HEATMAP_LOOKUP_RADIUS = "heatmap_lookup_radius";
    public static final String KEY_RESET_KEY = "reset_key";
    /**
     * Each error-code string is distinct from the others, so a received code maps back to one
     * failure case.
     */
    public static final String ERROR_CODE_NO_GPS = "no_gps_enabled";
    public static final String ERROR_CODE_NO_LOCATION = "no_location";
    public static final String ERROR_CODE_NO_LOCATION_SETTINGS = "no_location_settings";
    public static final String ERROR_CODE_NO_PLAY = "no_play_services";
    public static final String ERROR_CODE_NO_RESOLVABLE_PLAY = "no_resolvable_play_services";
    public static final String ERROR_CODE_NO_CONNECTIVITY = "no_connectivity";
    public static final String ERROR_CODE_NO_LOCATION_PERMISSION = "no_location_permission";
    public static final String ERROR_CODE_NO_IMAGE_DATA = "no_image_data";
    public static final String TEXT_CONTEXT_NOT_PROVIDED = "context not provided.";
    public static final String TEXT_USER_NOT_PROVIDED = "user data not provided.";
    public static final String TEXT_LOCAL_USER_NOT_PROVIDED = "local user data not provided.";
    public static final String TEXT_CALLBACK_NOT_PROVIDED = "Callback.Single<Bitmap> callback not provided.";
    public static final String TEXT_TWILLIO_FROM = "+15555550123";
    /**
     * This is the only non-final field, so any code can reassign it at runtime. Every later reader
     * then sees the new value, which makes it shared mutable state rather than a constant.
     */
    public static String appVersion = "2";
    /**
     * These hold the positions 0 to 3 as text, for places that pass an index as a string instead
     * of an int.
     */
    public static final String POSITION_0 = "0";
    public static final String POSITION_1 = "1";
    public static final String POSITION_2 = "2";
    public static final String POSITION_3 = "3";
    public static final String QUERY_CODE = "code";
    public static final String QUERY_EMAIL = "email";
    public static final String QUERY_USER = "user";
    public static final String STATUS_ONLINE = "online";
    public static final String STATUS_OFFLINE = "offline";
    public static final String PING_STATUS_PENDING = "pending";
    public static final String PING_STATUS_IGNORED = "ignored";
    public static final String PING_STATUS_ACCEPTED = "accepted";
    public static final String FILE_URI = "file://";
    public static final String MIME_TYPE_TEXT_PLAIN = "text/plain";
    public static final String MIME_TYPE_JPEG = "image/jpeg";
    /**
     * 401 equals the HTTP status for Unauthorized, so it can be compared directly with a response
     * status code.
     */
    public static final int UNAUTHORIZED_ERROR_CODE = 401;
    public static final int UNRESOLVABLE_ERROR_CODE = 402;
    /**
     * Request codes 101 to 112 are consecutive and unique. REQUEST_CHECK_LOCATION_SETTINGS (100)
     * and REQUEST_CODE_PLAY_SERVICES_UNAVAILABLE_DIALOG (2404) sit outside that run, so a result
     * handler can tell all of them apart by value.
     */
    public static final int INTENT_REQUEST_CODE_CAMERA = 101;
    public static final int INTENT_REQUEST_CODE_GALLERY = 102;
    public static final int INTENT_REQUEST_CODE_SIGN_IN = 103;
    public static final int INTENT_REQUEST_CODE_SIGN_UP = 104;
    public static final int INTENT_REQUEST_CODE_ADD_INTERESTS = 105;
    public static final int INTENT_REQUEST_CODE_PROFILE_DETAILS = 106;
    public static final int INTENT_REQUEST_CODE_EDIT_PROFILE = 107;
    public static final int INTENT_REQUEST_CODE_VIEW_CHATS = 108;
    public static final int INTENT_REQUEST_CODE_SMS = 109;
    public static final int INTENT_REQUEST_CODE_UPDATE_ACCOUNT = 110;
    public static final int INTENT_REQUEST_CODE_SAVE_CONTACT = 111;
    public static final int INTENT_REQUEST_CODE_CHECK_IN_DIALOG_FRAGMENT = 112;
    public static final String TYPE_CHAT_REGULAR = "regular";
    public static final String TYPE_CHAT_WITH_PHONE = "with_phone";
    /**
     * Values 11 to 17 repeat numbers used elsewhere, for example SUBJECT_CROPPED_IMAGE_URI is also
     * 11 and INT_12 and INT_13 match TYPE_EMAIL and TYPE_FIRST_NAME. Only the context a value was
     * taken from tells these groups apart.
     */
    public static final int TYPE_MOBILE = 11;
    public static final int TYPE_EMAIL = 12;
    public static final int TYPE_FIRST_NAME = 13;
    public static final int TYPE_DOB = 14;
    public static final int TYPE_GENDER = 15;
    public static final int TYPE_MESSAGE_FROM_SELF = 16;
    public static final int TYPE_MESSAGE_FROM_OTHER = 17;
    /**
     * These are boxed Integers, and 200 and 201 lie outside the -128 to 127 range that
     * Integer.valueOf must cache. Compare them with equals, because == between two separately
     * boxed values need not be true.
     */
    public static final Integer KEY_DATA = 200;
    public static final Integer KEY_REQUEST_CODE = 201;
    public static final String REQ_KEY_TYPE = "request_type";
    /**
     * Field names use bracket nesting, where each bracket adds a level. For example,
     * user[notification_settings][notif_vibrate] places notif_vibrate two levels under user.
     */
    public static final String REQ_KEY_EMAIL = "user[email]";
    public static final String REQ_KEY_NAME = "user[name]";
    public static final String REQ_KEY_FIRST_NAME = "user[first_name]";
    public static final String REQ_KEY_LAST_NAME = "user[last_name]";
    public static final String REQ_KEY_DOB = "user[dob]";
    public static final String REQ_KEY_GENDER = "user[gender]";
    public static final String REQ_KEY_GENDER_INTERESTS = "user[gender_interests]";
    public static final String REQ_KEY_AGE_INTEREST_MIN = "user[age_interest_min]";
    public static final String REQ_KEY_AGE_INTEREST_MAX = "user[age_interest_max]";
    public static final String REQ_KEY_JOB = "user[job]";
    public static final String REQ_KEY_EDUCATION = "user[education]";
    public static final String REQ_KEY_BIO = "user[bio]";
    public static final String REQ_KEY_NOTIF_VIBRATE = "user[notification_settings][notif_vibrate]";
    public static final String REQ_KEY_NEW_MESSAGES = "user[notification_settings][notif_new_messages]";
    public static final String REQ_KEY_NEW_PINGS = "user[notification_settings][notif_new_pings]";
    public static final String REQ_KEY_NEW_BONDS = "user[notification_settings][notif_new_bonds]";
    public static final String REQ_KEY_NEARBY_USERS = "user[notification_settings][notif_nearby_users]";
    public static final String REQ_KEY_CREATE = "create";
    public static final String REQ_KEY_ACCOUNT = "account";
    public static final String REQ_KEY_PROFILE = "profile";
    /**
     * The four image keys share the images[] prefix, so an id, position and name sent together
     * describe entries of the same images list.
     */
    public static final String REQ_KEY_IMAGE = "images[]";
    public static final String REQ_KEY_IMAGE_ID = "images[][id]";
    public static final String REQ_KEY_IMAGE_POSITION = "images[][position]";
    public static final String REQ_KEY_IMAGE_NAME = "images[][name]";
    public static final String REQ_KEY_IMAGE_MAP = "image_map";
    /**
     * Push type strings are distinct from each other and from the bundle keys, so a type field
     * read from a payload selects at most one branch.
     */
    public static final String TYPE_PUSH_NEW_CHAT = "type_new_chat_message";
    public static final String TYPE_PUSH_NEW_PING = "type_push_new_ping";
    public static final String TYPE_PUSH_CHECKED_OUT = "type_push_checked_out";
    public static final String TYPE_PUSH_NEW_PROFILES = "type_push_new_profiles";
    public static final String TYPE_PUSH_NEW_BOND = "type_new_bond";
    public static final String TYPE_PUSH_SUBS_EXPIRED = "type_push_subs_expired";
    public static final String KEY_NEARBY_PLACE = "key_nearby_place";
    public static final String KEY_CHAT_ID = "chat_id";
    public static final String KEY_PING_ID = "ping_id";
    public static final String KEY_GLOBE_BUTTON_HEATMAP_LEVEL = "globe_button_heatmap_level";
    public static final String FONT_SAN_FRANCISCO_SEMI_BOLD = "fonts/SanFranciscoText-Semibold.otf";
    public static final String FONT_SAN_FRANCISCO_REGULAR = "fonts/SanFranciscoText-Regular.otf";
    public static final String FONT_SAN_FRANCISCO_REGULAR_ITALIC = "fonts/SanFranciscoText-RegularItalic.otf";
    public static final String TYPE_PUSH_COMMUNICATION = "type_push_communication";
    public static final String WEBVIEW_TITLE_KEY = "webview_title_key";
    public static final String WEBVIEW_URL_KEY = "webview_url_key";
    public static final String KEY_TYPE = "type";
    public static final String KEY_MALE = "male";
    public static final String KEY_FEMALE = "female";
    public static final String KEY_BOTH = "both";
    public static final String KEY_BODY = "body";
    public static final String KEY_FROM_SIGNUP = "key_from_signup";
    /**
     * Each INT_ constant's value matches its name, with neg marking a negative value, and the set
     * skips numbers that are not needed, for example 5, 7 and 11.
     */
    public static final int INT_0 = 0;
    public static final int INT_1 = 1;
    public static final int INT_2 = 2;
    public static final int INT_3 = 3;
    public static final int INT_4 = 4;

    public static final int INT_6 = 6;

    public static final int INT_8 = 8;
    public static final int INT_9 = 9;
    public static final int INT_10 = 10;
    public static final int INT_12 = 12;

    public static final int INT_13 = 13;
    public static final int INT_16 = 16;
   public static final int INT_18 = 18;
    public static final int INT_20 = 20;

    public static final int INT_25 = 25;
    public static final int INT_30 = 30;
    public static final int INT_neg30 = -30;

    public static final int INT_50 = 50;
    public static final int INT_71 = 71;
    public static final int INT_80 = 80;
    public static final int INT_10000 = 10000;
    public static final int INT_3000 = 3000;
    public static final int INT_1200 = 1200;
    public static final int INT_500 = 500;
    public static final int INT_100 = 100;
    public final static int INT_neg1 = -1;
    /**
     * "US" is the two-letter ISO 3166 country code and "+1" is its international dialing prefix.
     * Prefixing "+1" to a ten-digit national number gives the full international form.
     */
    public static final String COUNTRY_CODE_USA = "US";
    public static final String DIALING_CODE_USA = "+1";
    /**
     * All three radii are in meters, so 100000 here is a 100-kilometer circle.
     */
    public static final double HEATMAP_CIRCLE_RADIUS_IN_METERS = 100000;
    public static final double GLOBE_HEATMAP_CIRCLE_RADIUS_IN_METERS = 3218.69;
    public static final double DISCOVER_CIRCLE_RADIUS_IN_METERS = 60.96; // 200 feet converted to meter;

    public static final String PRIVACY_POLICY_URL = "https://www.company-site.example/privacy";
    public static final String TERMS_OF_USE_URL = "https://www.company-site.example/terms";
    public static final String GUIDELINES_URL = "http://www.company-site.example/guidelines";
    public static final String FAQ_URL = "https://www.company-site.example/faq";
    public static final String FAQ_FILE_PATH = "file:///android_asset/www/FAQ.html";

    /**
     * This holds the same value, 2404, as REQUEST_CODE_PLAY_SERVICES_UNAVAILABLE_DIALOG below, so
     * either name matches the same request.
     */
    public static final int INT_2404 = 2404;

    public static final int REQUEST_CHECK_LOCATION_SETTINGS = 100;
    public static final int REQUEST_CODE_PLAY_SERVICES_UNAVAILABLE_DIALOG = 2404;

    /**
     * The toggle values 777 and 888 differ from the map states 1111, 2222 and 3333, so a single
     * int field can hold either kind without ambiguity.
     */
    public static final int MAP_TOGGLE_LOCAL = 777;
    public static final int MAP_TOGGLE_HOTSPOT = 888;
    /**
     * The six start points rise from 0 to 1 in equal steps of 0.2, so each follows the one before
     * it and together they span the full range.
     */
    public static final float HOTSPOT_START_POINT1 = 0f;
    public static final float HOTSPOT_START_POINT2 = 0.2f;
    public static final float HOTSPOT_START_POINT3 = 0.4f;
    public static final float HOTSPOT_START_POINT4 = 0.6f;
    public static final float HOTSPOT_START_POINT5 = 0.8f;
    public static final float HOTSPOT_START_POINT6 = 1.0f;
    public static final float HOTSPOT_RADIUS = 18f;
    public static final double DECIMAL_POINT_COMPARATOR = 0.001;
    public static final float HOTSPOT_OPACITY = 0.8f;
    public static final float MIN_ZOOM = 6F;
    public static final float POPUP_WINDOW_ELEVATION = 5.0f;
    public static final float DIM_AMOUNT = 0.5f;

    public static final int MAP_STATE_DISCOVER = 1111;
    public static final int MAP_STATE_WANDERING = 2222;
    public static final int MAP_STATE_HEATMAP = 3333;
    /**
     * Multiplying a distance in miles gives meters; for example, 5 × 1609.34 = 8046.7 meters.
     */
    public static final double MULTIPLIER_MILE_TO_M = 1609.34;
    /**
     * This is a fixed latitude/longitude pair in decimal degrees, where the negative longitude
     * means west of the prime meridian.
     */
    public static final double LAT_MA = 42.4072;
    public static final double LNG_MA = -71.3824;
    public static final String KEY_IS_DIRECT_FROM_FCM = "is_direct_from_fcm";
    public static final String FINISH_ACTIVITY_ON_SAVE_COMPLETED = "finishActivityOnSaveCompleted";
    public static final float CHAT_WHEEL_SMOOTH_SCROLL_FACTOR = 90f;

    /**
     * Property keys name the fields a map feature carries, and object_type holds one of the
     * FEATURE_OBJ_TYPE_ values below.
     */
    public static final String FEATURE_PROP_KEY_OBJTYPE = "object_type";
    public static final String FEATURE_PROP_KEY_USERID = "user_id";
    public static final String FEATURE_PROP_KEY_IMAGEURL = "image_url";
    public static final String FEATURE_PROP_KEY_LOCALPLACEID = "local_place_id";
    public static final String FEATURE_PROP_KEY_HOTSPOTID = "hotspot_id";

    /**
     * Every type value starts with feature_obj_type_, so none can equal a property key string
     * above.
     */
    public static final String FEATURE_OBJ_TYPE_PROFILE = "feature_obj_type_profile";
    public static final String FEATURE_OBJ_TYPE_LOCAL_PLACE = "feature_obj_type_local_place";
    public static final String FEATURE_OBJ_TYPE_HOTSPOT = "feature_obj_type_hotspot";


}
