/*
 * Implements LocalApi as a thin pass-through in which each method forwards to the injected
 * PreferencesProvider with no checks or caching of its own. Storage keys, JSON handling and
 * defaults therefore all live in PreferencesProvider, and code written against LocalApi never
 * touches them directly.
 */
package com.fentenex.android.data.local;

import com.fentenex.android.domain.model.PreferenceData;
import com.fentenex.android.domain.model.PremiumData;
import com.fentenex.android.domain.model.UserData;

import java.util.List;

import javax.inject.Inject;

public class LocalApiImpl implements LocalApi {
    /**
     * Set once by the injected constructor; every value read or written here lives in the
     * SharedPreferences behind it.
     */
    private PreferencesProvider preferencesProvider;

    @Inject
    public LocalApiImpl(PreferencesProvider preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public void storeApiKey(String apiKey) {
        preferencesProvider.saveApiToken(apiKey);
    }

    @Override
    public void storeFcmToken(String fcmToken) {
        preferencesProvider.saveFcmToken(fcmToken);
    }

    @Override
    public String getApiKey() {
        // Returns null until storeApiKey has saved a token, and again after clearApiToken or
        // clearPref.
        return preferencesProvider.getApiToken();
    }

    @Override
    public String getFcmToken() {
        return preferencesProvider.getFcmToken();
    }

    @Override
    public void storeUserData(UserData data) {
        preferencesProvider.storeUserData(data);
    }

    @Override
    public UserData getUserData() {
        // Null when no user is stored or when the stored JSON no longer parses into UserData.
        return preferencesProvider.getUserData();
    }

    @Override
    public void storePremiumData(PremiumData premiumData) {
        preferencesProvider.storePremiumData(premiumData);
    }

    @Override
    public PremiumData getPremiumData() {
        return preferencesProvider.getPremiumData();
    }

    @Override
    public void storeAppPreferenceData(List<PreferenceData> data) {
        preferencesProvider.storeAppPreferenceData(data);
    }

    @Override
    public List<PreferenceData> getAppPreferences() {
        return preferencesProvider.getAppPreferences();
    }

    @Override
    public void clearUser() {
        // Removes only the user entry; the API key, FCM token, premium data and preferences stay.
        preferencesProvider.clearUserData();
    }

    @Override
    public void clearApiToken() {
        preferencesProvider.clearApiToken();
    }

    @Override
    public void setMapToggleSelection(boolean value) {
        preferencesProvider.setMapToggleSelection(value);
    }

    @Override
    public boolean isMapShowingNow() {
        return preferencesProvider.isMapShowingNow();
    }

    @Override
    public void storeUserOnlineStatus(Boolean onlineStatus) {
        // onlineStatus is unboxed for the primitive setter, so passing null throws
        // NullPointerException.
        preferencesProvider.setUserOnlineStatus(onlineStatus);
    }

    @Override
    public boolean getUserOnlineStatus() {
        // The provider's Boolean comes from a primitive read, so unboxing here cannot fail; the
        // value is false when unset.
        return preferencesProvider.getUserOnlineStatus();
    }

    @Override
    public double getDiscoverCircleRadius() {
        // In meters, derived from a miles value in the stored preference list, or the default
        // constant.
        return preferencesProvider.getDiscoverCircleRadius();
    }

    @Override
    public double getHeatmapCircleRadius() {
        return preferencesProvider.getHeatmapCircleRadius();
    }

    @Override
    public boolean getDiscoverCircleVisibility() {
        return preferencesProvider.getDiscoverCircleVisibility();
    }

    @Override
    public float getDiscoverMinZoom() {
        return preferencesProvider.getDiscoverMinZoom();
    }

    @Override
    public double getGlobeButtonHeatmapLevel() {
        return preferencesProvider.getGlobeButtonHeatmapLevel();
    }

    @Override
    public void homeActivityVisibility(boolean visibility) {
        preferencesProvider.homeActivityVisibility(visibility);
    }

    @Override
    public boolean isHomeActivityVisibile() {
        return preferencesProvider.isHomeActivityVisibile();
    }

    @Override
    public void clearPref() {
        // Wipes the whole preference file, including tokens, user data and the first-run flag.
        preferencesProvider.clearPref();
    }
}
