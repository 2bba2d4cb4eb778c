/*
 * Persists app state in SharedPreferences, storing plain strings and booleans directly and storing
 * UserData, PremiumData, a card model and the preference list as Jackson JSON strings. Read
 * methods return null or a fixed default when a key is missing, and serialization or parse
 * failures are logged through Timber rather than thrown. The map getters rebuild the whole
 * preference list from JSON on each call and scan it for one key, turning mile values into meters.
 * Writes use apply, so the in-memory value changes at once while the disk write happens in the
 * background.
 */
package com.fentenex.android.data.local;

import android.content.Context;
import android.content.SharedPreferences;

import com.fentenex.android.domain.helper.Constants;
import com.fentenex.android.domain.model.BaseResponse;
import com.fentenex.android.domain.model.PreferenceData;
import com.fentenex.android.domain.model.PremiumData;
import com.fentenex.android.domain.model.UserData;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class PreferencesProvider {
    public static final String PREF_FILE_NAME = "fentenex_pref_file";

    private static final String TAG = "PreferenceHelper";
    /**
     * These key strings address data already on disk, so renaming one makes earlier saved values
     * unreachable.
     */
    private static final String PREF_PREMIUM_DATA = "premium_data";

    private final Context context;

    /**
     * Injected store that every read and write in this class goes through.
     */
    private final SharedPreferences prefs;

    /**
     * Converts models to and from the JSON strings stored under the user, card, premium and
     * preference keys.
     */
    private final ObjectMapper objectMapper;

    private final String PREF_USER_ONLINE = "user_online";

    private final String PREF_FIRST_RUN = "first_run";

    private final String PREF_API_TOKEN = "api_token";

    private final String PREF_FCM_TOKEN = "fcm_token";

    private final String PREF_DEFAULT_CARD = "default_card";

    private final String PREF_DEFAULT_CARD_POSITION = "default_card_position";

    private final String PREF_USER = "user";

    private final String PREF_APP_PREFERENCES = "app_preferences";

    private final String PREF_TOGGLE_SELECTION = "toggle_selection";

    private final String PREF_HOME_ACTIVITY_VISIBLE = "home_activity_visible";

    @Inject
    public PreferencesProvider(@Named("application_context") Context context, SharedPreferences prefs, ObjectMapper objectMapper) {
        this.context = context;
        this.prefs = prefs;
        this.objectMapper = objectMapper;
    }

    //  ------------------------------------------ API TOKEN --------------------------------------
    public void clearApiToken() {
        // apply updates the in-memory copy at once, so getApiToken sees the removal immediately.
        prefs.edit().remove(PREF_API_TOKEN).apply();
    }

    public void saveApiToken(String token) {
        prefs.edit().putString(PREF_API_TOKEN, token).apply();
    }

    public String getApiToken() {
        // null is the default, so callers must handle a missing token.
        return prefs.getString(PREF_API_TOKEN, null);
    }

    //  ------------------------------------------ FCM TOKEN --------------------------------------
    public void clearFcmToken() {
        prefs.edit().remove(PREF_FCM_TOKEN).apply();
    }

    public void saveFcmToken(String token) {
        prefs.edit().putString(PREF_FCM_TOKEN, token).apply();
    }

    public String getFcmToken() {
        return prefs.getString(PREF_FCM_TOKEN, null);
    }

    //  ------------------------------------------ USER DATA --------------------------------------
    public void clearUserData() {
        prefs.edit().remove(PREF_USER).apply();
    }

    public void storeUserData(UserData data) {
        try {
            // If serialization fails, nothing is written and the previously stored user remains.
            String json = objectMapper.writeValueAsString(data);
            prefs.edit().putString(PREF_USER, json).apply();
        } catch (JsonProcessingException e) {
            Timber.e(e);
        }
    }

    public UserData getUserData() {
        UserData model = null;
        // A missing key leaves model null without touching the mapper, and a corrupt entry is
        // logged and also reported as null.
        try {
            String savedModel = prefs.getString(PREF_USER, null);
            if (savedModel != null) {
                model = objectMapper.readValue(savedModel, UserData.class);
            }
        } catch (JsonProcessingException e) {
            Timber.e(e);
        } catch (IOException e) {
            Timber.e(e);
        }
        return model;
    }

    //  ------------------------------------------ FIRST RUN --------------------------------------
    public void unsetFirstRun() {
        prefs.edit().putBoolean(PREF_FIRST_RUN, false).apply();
    }

    public boolean isFirstRun() {
        // Reads true until unsetFirstRun stores false; clearPref resets it to true.
        return prefs.getBoolean(PREF_FIRST_RUN, true);
    }

    //  ------------------------------------------ CARDS ------------------------------------------
    public void saveDefaultCard(BaseResponse model, int currentItem) {
        // Card JSON and position are written in two separate edits, and the position only after
        // serialization succeeds, so a failure leaves both old values.
        try {
            String json = objectMapper.writeValueAsString(model);
            prefs.edit().putString(PREF_DEFAULT_CARD, json).apply();
            prefs.edit().putInt(PREF_DEFAULT_CARD_POSITION, currentItem).apply();
        } catch (JsonProcessingException e) {
            Timber.e(e);
        }
    }

    public BaseResponse getDefaultCard() {
        BaseResponse model = null;
        // Same behaviour as getUserData: null both when the key is missing and when parsing fails.
        try {
            String savedModel = prefs.getString(PREF_DEFAULT_CARD, null);
            if (savedModel != null) {
                model = objectMapper.readValue(savedModel, BaseResponse.class);
            }
        } catch (JsonProcessingException e) {
            Timber.e(e);
        } catch (IOException e) {
            Timber.e(e);
        }
        return model;
    }

    public void clearDefaultCard() {
        // Clears card and position together so getDefaultCardPosition falls back to -1.
        prefs.edit().remove(PREF_DEFAULT_CARD).apply();
        prefs.edit().remove(PREF_DEFAULT_CARD_POSITION).apply();
    }

    public int getDefaultCardPosition() {
        // -1 signals that no default card position has been saved.
        return prefs.getInt(PREF_DEFAULT_CARD_POSITION, -1);
    }

    public void setMapToggleSelection(boolean value) {
        prefs.edit().putBoolean(PREF_TOGGLE_SELECTION, value).apply();
    }

    public boolean isMapShowingNow() {
        // Defaults to false until setMapToggleSelection has stored a value.
        return prefs.getBoolean(PREF_TOGGLE_SELECTION, false);
    }

    //  ------------------------------------------ ONLINE INDICATOR --------------------------------------

    public Boolean getUserOnlineStatus() {
        // Reads a primitive and autoboxes it, so the result is never null; it is false when unset.
        return prefs.getBoolean(PREF_USER_ONLINE, false);
    }

    public void setUserOnlineStatus(boolean onlineStatus) {
        prefs.edit().putBoolean(PREF_USER_ONLINE, onlineStatus).apply();
    }

    public void homeActivityVisibility(boolean visibility) {
        prefs.edit().putBoolean(PREF_HOME_ACTIVITY_VISIBLE, visibility).apply();
    }

    public boolean isHomeActivityVisibile() {
        // Stays false until homeActivityVisibility stores true.
        return prefs.getBoolean(PREF_HOME_ACTIVITY_VISIBLE, false);
    }

    //  ------------------------------------------ APP PREFERENCES ------------------------------------
    public void storeAppPreferenceData(List<PreferenceData> data) {
        try {
            // The whole list is replaced, and entries from an earlier store are not merged.
            String list = objectMapper.writeValueAsString(data);
            prefs.edit().putString(PREF_APP_PREFERENCES, list).apply();
        } catch (JsonProcessingException e) {
            Timber.e(e);
        }
    }

    public List<PreferenceData> getAppPreferences() {
        List<PreferenceData> list = null;
        try {
            String savedList = prefs.getString(PREF_APP_PREFERENCES, null);
            if (savedList != null) {
                // The TypeReference carries the element type past erasure, so Jackson builds
                // PreferenceData objects instead of plain maps.
                list = objectMapper.readValue(savedList, new TypeReference<List<PreferenceData>>() {
                });
            }
        } catch (JsonProcessingException e) {
            Timber.e(e);
        } catch (IOException e) {
            Timber.e(e);
        }
        return list;
    }

    public double getDiscoverCircleRadius() {
        // Starts from the default constant, which is kept when the list is absent or has no
        // matching key.
        double circleRadius = Constants.DISCOVER_CIRCLE_RADIUS_IN_METERS;
        List<PreferenceData> preferenceData = getAppPreferences();
        if (preferenceData != null) {
            for (PreferenceData data : preferenceData) {
                // The first entry with this key wins because of the break. Example: a stored value
                // of "2" gives 2 × MULTIPLIER_MILE_TO_M meters. A non-numeric value throws
                // NumberFormatException, which is not caught here, and a null key throws
                // NullPointerException.
                if (data.getKey().equals("discover_lookup_range")) {
                    // stored value is in miles, converted to meters
                    circleRadius = Double.parseDouble(data.getValue()) * Constants.MULTIPLIER_MILE_TO_M;
                    break;
                }
            }
        }
        return circleRadius;
    }

    public boolean getDiscoverCircleVisibility() {
        boolean visibility = false;

        List<PreferenceData> preferenceData = getAppPreferences();
        if (preferenceData != null) {
            for (PreferenceData data : preferenceData) {
                if (data.getKey().equals("discover_lookup_circle_visibility")) {
                    // Only the exact, case-sensitive string "visible" yields true; any other
                    // value, or no entry, leaves it false.
                    visibility = data.getValue().equals("visible");
                    break;
                }
            }
        }

        return visibility;
    }

    public double getHeatmapCircleRadius() {
        // Same lookup as the discover radius but on heatmap_lookup_radius, also scaled from miles
        // to meters.
        double circleRadius = Constants.HEATMAP_CIRCLE_RADIUS_IN_METERS;
        List<PreferenceData> preferenceData = getAppPreferences();
        if (preferenceData != null) {
            for (PreferenceData data : preferenceData) {
                if (data.getKey().equals("heatmap_lookup_radius")) {
                    circleRadius = Double.parseDouble(data.getValue()) * Constants.MULTIPLIER_MILE_TO_M;
                    break;
                }
            }
        }
        return circleRadius;
    }


    public float getDiscoverMinZoom() {
        // Unlike the radius getters, the stored zoom is used as-is with no unit conversion; for
        // example, "12.5" returns 12.5f.
        float minimumZoom = Constants.MIN_ZOOM;
        List<PreferenceData> preferenceData = getAppPreferences();
        if (preferenceData != null) {
            for (PreferenceData data : preferenceData) {
                if (data.getKey().equals("discover_min_zoom")) {
                    minimumZoom = Float.parseFloat(data.getValue());
                    break;
                }
            }
        }
        return minimumZoom;
    }

    public double getGlobeButtonHeatmapLevel() {
        // The stored level is read as miles and scaled to meters, like the radius values, with the
        // globe constant as default.
        double heatmapLevel = Constants.GLOBE_HEATMAP_CIRCLE_RADIUS_IN_METERS;
        List<PreferenceData> preferenceData = getAppPreferences();
        if (preferenceData != null) {
            for (PreferenceData data : preferenceData) {
                if (data.getKey().equals("globe_button_heatmap_level")) {
                    heatmapLevel = Double.parseDouble(data.getValue()) * Constants.MULTIPLIER_MILE_TO_M;
                    break;
                }
            }
        }
        return heatmapLevel;
    }

    public void clearPref() {
        // Removes every key in this file, including tokens, user data and the first-run flag, so
        // isFirstRun returns true again.
        prefs.edit().clear().apply();
    }

    //  ------------------------------------------ PREMIUM DATA --------------------------------------

    public void storePremiumData(PremiumData data) {
        try {
            // On serialization failure nothing is written and the earlier premium data stays.
            String json = objectMapper.writeValueAsString(data);
            prefs.edit().putString(PREF_PREMIUM_DATA, json).apply();
        } catch (JsonProcessingException e) {
            Timber.e(e);
        }
    }

    public PremiumData getPremiumData() {
        PremiumData model = null;
        // Returns null when nothing is stored or when the JSON cannot be read as PremiumData.
        try {
            String savedModel = prefs.getString(PREF_PREMIUM_DATA, null);
            if (savedModel != null) {
                model = objectMapper.readValue(savedModel, PremiumData.class);
            }
        } catch (JsonProcessingException e) {
            Timber.e(e);
        } catch (IOException e) {
            Timber.e(e);
        }
        return model;
    }
}
