/*
 * Declares the local storage contract: tokens, user and premium data, the stored preference list,
 * UI flags, and map settings derived from those preferences. LocalApiImpl fulfils it by delegating
 * every call to PreferencesProvider.
 */
package com.fentenex.android.data.local;

import com.fentenex.android.domain.model.PreferenceData;
import com.fentenex.android.domain.model.PremiumData;
import com.fentenex.android.domain.model.UserData;

import java.util.List;

public interface LocalApi {
    void storeApiKey(String apiKey);

    void storeFcmToken(String token);

    void storeUserData(UserData data);

    void storePremiumData(PremiumData premiumData);

    void storeAppPreferenceData(List<PreferenceData> data);

    String getApiKey();

    String getFcmToken();

    UserData getUserData();

    PremiumData getPremiumData();

    List<PreferenceData> getAppPreferences();

    void clearUser();

    void clearApiToken();

    void setMapToggleSelection(boolean value);

    boolean isMapShowingNow();

    void storeUserOnlineStatus(Boolean onlineStatus);

    boolean getUserOnlineStatus();

    /**
     * Radius getters return meters. In LocalApiImpl they fall back to a constant when no matching
     * preference is stored.
     */
    double getDiscoverCircleRadius();

    double getHeatmapCircleRadius();

    boolean getDiscoverCircleVisibility();

    float getDiscoverMinZoom();

    double getGlobeButtonHeatmapLevel();

    void homeActivityVisibility(boolean visibility);

    boolean isHomeActivityVisibile();

    void clearPref();
}
