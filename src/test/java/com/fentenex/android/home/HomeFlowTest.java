/*
 * Drives the Home screen under Robolectric. Each test signs a user in through Host and starts the
 * app at SplashActivity, then works drawer items, account options or location controls. It then
 * checks the shown fragment, the toolbar title, the next started activity, the stored session and
 * the server's request log. Helpers open drawer screens and wait until the wanted fragment sits
 * visible in the drawer container, so each check runs after the asynchronous work it depends on.
 * statusWithKey replays a saved API key against the server to tell whether that session is still
 * accepted.
 */
package com.fentenex.android.home;

import static com.fentenex.android.Host.click;
import static com.fentenex.android.Host.text;
import static com.fentenex.android.Host.count;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;

import com.fentenex.android.Host;
import com.fentenex.android.R;
import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.model.NotificationSettings;
import com.fentenex.android.domain.model.UserData;
import com.fentenex.android.view.discoverfragment.DiscoverFragmentNew;
import com.fentenex.android.view.enablelocationfragment.EnableLocationFragment;
import com.fentenex.android.view.home.HomeActivity;
import com.fentenex.android.view.nointernetfragment.NoInternetFragment;
import com.fentenex.android.view.premium.PremiumFragment;
import com.fentenex.android.view.profilefragment.ProfileFragment;
import com.fentenex.android.view.settingsfragment.AccountFragment;
import com.fentenex.android.view.signin.SignInActivity;
import com.fentenex.android.view.signup.SignUpActivity;
import com.fentenex.android.view.splash.SplashActivity;
import com.fentenex.android.view.supportfragment.SupportFragment;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import retrofit2.HttpException;

/**
 * The Home jobs from the app's start with a signed-in user: the drawer (user header, its screens),
 * sign out, delete account, the EnableLocation and NoInternet screens.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFlowTest {

    /**
     * Robolectric's application, used to reach the connectivity and location services whose
     * shadows the tests switch on and off.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void drawerShowsTheUserAndItsItemsOpenTheirScreens() {
        // The returned user supplies the profile image address checked below.
        UserData user = signedIn("2015553001", "home.drawer@example.com");
        HomeActivity home = fromSplash();
        NavigationView drawer = home.findViewById(R.id.nav_view_home);
        View header = drawer.getHeaderView(0);
        assertEquals("Hal", text(header, R.id.tv_user_profile_name));
        // Keeps only the path after the scheme and host, the form in which the server log records
        // the request.
        String photo = user.getSelectedProfileImage().getThumb().replaceAll("^http://[^/]*", "");
        // the fixture photo is a plain 0xff3366cc square
        Host.await(() -> {
            Bitmap shown = ((BitmapDrawable) ((ImageView) header.findViewById(R.id.iv_user_profile_image)).getDrawable()).getBitmap();
            // Masking with 0xf0f0f0 drops alpha and the low four bits of each channel, so 0x3366cc
            // & 0xf0f0f0 = 0x3060c0 still matches a slightly rescaled centre pixel.
            return (shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2) & 0xf0f0f0) == 0x3060c0;
        });
        // A log entry of the form "GET path -> 200" proves the header image was fetched with
        // success, not only drawn from elsewhere.
        assertTrue(Host.server().log().contains("GET " + photo + " -> 200"));

        // each screen shows alone under its own title, the kept Discover and Premium included
        Object[][] items = {{R.id.nav_profile, ProfileFragment.class, "Profile"},
                {R.id.nav_discover, DiscoverFragmentNew.class, "Discover"},
                {R.id.nav_premium, PremiumFragment.class, "Premium"},
                {R.id.nav_settings, AccountFragment.class, "Settings"},
                {R.id.nav_support, SupportFragment.class, "Support"},
                {R.id.nav_profile, ProfileFragment.class, "Profile"},
                {R.id.nav_discover, DiscoverFragmentNew.class, "Discover"}};
        // Each row is id, fragment class, title; Profile and Discover come back at the end so
        // reopening a screen after others is checked too.
        for (Object[] item : items) {
            Fragment screen = open(home, (int) item[0], (Class<? extends Fragment>) item[1]);
            // Exactly one visible fragment in the activity's manager: a previous screen left
            // visible would keep this from becoming true.
            Host.await(() -> home.getSupportFragmentManager().getFragments().stream().filter(Fragment::isVisible).count() == 1);
            assertTrue(screen.isVisible());
            // String.valueOf turns the CharSequence title into a String, and a null title into
            // "null", so assertEquals compares text.
            assertEquals(item[2], String.valueOf(((Toolbar) home.findViewById(R.id.toolbar)).getTitle()));
        }
    }

    @Test
    public void signOutTellsTheServerClearsTheSessionAndOpensSignIn() {
        UserData user = signedIn("2015553002", "home.signout@example.com");
        HomeActivity home = fromSplash();
        // Settings, its overflow, then the sign-out choice in the options dialog.
        accountOption(home, R.id.btn_option_sign_out);
        assertEquals(SignInActivity.class, Host.next().getClass());
        assertTrue(home.isFinishing());
        assertFalse(Host.repository().isUserStored());
        // A 401 with the old key shows the server ended the session, not only the local store.
        assertEquals(401, statusWithKey(user.getApiToken()));
    }

    @Test
    public void deleteAccountAsksFirstThenDeletesTheUserAndOpensSignUp() {
        UserData user = signedIn("2015553003", "home.delete@example.com");
        HomeActivity home = fromSplash();
        accountOption(home, R.id.btn_option_delete_account);
        // The most recently shown dialog is the confirmation the delete option opened.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Delete Account", text(confirm.findViewById(android.R.id.content), R.id.layout_custom_confirmation_dialog_title));
        click(confirm.findViewById(R.id.close_dialog));
        // Closing the dialog leaves the key accepted and the user stored.
        assertEquals(200, statusWithKey(user.getApiToken()));
        assertTrue(Host.repository().isUserStored());

        // Second pass: this time the confirmation is accepted.
        accountOption(home, R.id.btn_option_delete_account);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        assertEquals(SignUpActivity.class, Host.next().getClass());
        assertFalse(Host.repository().isUserStored());
        // The old key is refused once the account is deleted.
        assertEquals(401, statusWithKey(user.getApiToken()));
    }

    @Test
    public void locationOffShowsEnableLocationAndDiscoverComesBackOnceItIsOn() {
        // The helper returns with location still off after one cancelled trip to the location
        // settings.
        EnableLocationFragment enable = enableLocationScreen("2015553004", "home.location@example.com");
        HomeActivity home = (HomeActivity) enable.getActivity();

        // the button runs the settings check (EnableGps): back without location, it stays
        click(enable.getView().findViewById(R.id.btn_enable_location_services));
        // Feeds back a cancelled result from the settings screen the button opened, with the
        // providers still off.
        shadowOf(home).receiveResult(settingsScreen(), Activity.RESULT_CANCELED, null);
        Host.await(() -> true);
        assertEquals(enable, home.getSupportFragmentManager().findFragmentById(R.id.fl_drawer_screen_container));

        // location turned on, the check (GetGpsStatus) lets Discover come back without settings
        location(true);
        click(enable.getView().findViewById(R.id.btn_enable_location_services));
        shown(home, DiscoverFragmentNew.class);
    }

    @Test
    public void locationTurnedOnFromTheSettingsScreenBringsDiscoverBack() {
        EnableLocationFragment enable = enableLocationScreen("2015553005", "home.settings@example.com");
        HomeActivity home = (HomeActivity) enable.getActivity();
        click(enable.getView().findViewById(R.id.btn_enable_location_services));
        // The intent is taken before the providers are turned on, since settingsScreen consumes
        // the started activity.
        Intent settings = settingsScreen();
        location(true);
        // RESULT_OK arrives with both providers on, which is what lets Discover replace the
        // location screen.
        shadowOf(home).receiveResult(settings, Activity.RESULT_OK, null);
        shown(home, DiscoverFragmentNew.class);
    }

    @Test
    public void withoutAConnectionTheNoInternetScreenShows() {
        signedIn("2015553006", "home.offline@example.com");
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network makes the device look offline to the app.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // Status updates counted before launch, so the final comparison proves Home sent none
        // while offline.
        int statusCalls = count("PUT /api/v1/users/status");
        HomeActivity home = fromSplash();
        NoInternetFragment none = shown(home, NoInternetFragment.class);
        assertNotNull(none.getView());
        assertEquals(statusCalls, count("PUT /api/v1/users/status"));
    }

    @Test
    public void settingsShowPhoneAndEmailAndSaveEachNotificationSwitch() {
        signedIn("2015553007", "home.switches@example.com");
        HomeActivity home = fromSplash();
        View settings = open(home, R.id.nav_settings, AccountFragment.class).getView();
        // Non-digits are stripped from the formatted number; the expected value is the signed-in
        // number with a leading 1.
        assertEquals("12015553007", text(settings, R.id.fragment_account_mobile_tv).replaceAll("\\D", ""));
        assertEquals("home.switches@example.com", text(settings, R.id.fragment_account_email_tv));
        // The account type arrives asynchronously, so it is polled before the pings line is read.
        Host.await(() -> "Basic Account".equals(text(settings, R.id.tv_account_type)));
        assertEquals("10 pings left today", text(settings, R.id.tv_pings_subscriptions_details));

        int[] switches = {R.id.sb_new_messages, R.id.sb_new_bonds, R.id.sb_new_pings, R.id.sb_nearby_users,
                R.id.sb_notification_vibrate};
        // Mirror of the server's five switches, all on at first.
        String[] onServer = {"true", "true", "true", "true", "true"};
        for (int i = 0; i < switches.length; i++) {
            assertTrue(((Checkable) settings.findViewById(switches[i])).isChecked());
            click(settings.findViewById(switches[i]));
            // Each click turns one more off; after the third, the expected string is
            // "false,false,false,true,true".
            onServer[i] = "false";
            String expected = String.join(",", onServer);
            // Polls the server until its comma-joined settings match the mirror.
            Host.await(() -> expected.equals(notificationsOnServer()));
        }
    }

    @Test
    public void anUnauthorizedReplyOnSettingsSendsTheUserToSignIn() {
        signedIn("2015553008", "home.expired@example.com");
        // Successful profile saves counted before launch.
        int saved = count("POST /api/v1/users -> 200");
        HomeActivity home = fromSplash();
        View settings = open(home, R.id.nav_settings, AccountFragment.class).getView();
        // Ends the session on the server, so the next request made with the stored key is refused.
        Host.repository().signOut().blockingFirst();
        // Toggling the switch sends a request that now gets an unauthorized reply.
        click(settings.findViewById(R.id.sb_new_pings));
        Intent signIn = Host.next().getIntent();
        assertEquals(SignInActivity.class.getName(), signIn.getComponent().getClassName());
        // Exactly new-task plus clear-task, so Sign In starts with the old screens removed.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, signIn.getFlags());
        assertFalse(Host.repository().isUserStored());
        // the switches shown from the stored settings send nothing
        assertEquals(saved, count("POST /api/v1/users -> 200"));
    }

    @Test
    public void anUnauthorizedReplyAfterSettingsWasLeftEndsTheSessionWithoutACrash() {
        signedIn("2015553010", "home.left@example.com");
        HomeActivity home = fromSplash();
        Host.repository().signOut().blockingFirst();
        // Refused premium fetches counted after sign-out, before Settings asks for premium data.
        int refused = count("GET /api/v1/premium -> 401");
        Menu drawer = ((NavigationView) home.findViewById(R.id.nav_view_home)).getMenu();
        drawer.performIdentifierAction(R.id.nav_settings, 0);
        // Runs the queued replace at once so Settings is really attached before Support replaces
        // it.
        home.getSupportFragmentManager().executePendingTransactions();
        // Support replaces Settings before the premium data that Settings asked for is answered
        drawer.performIdentifierAction(R.id.nav_support, 0);
        home.getSupportFragmentManager().executePendingTransactions();
        List<Throwable> crashes = new ArrayList<>();
        // Errors RxJava cannot deliver go to the global handler; collecting them keeps them from
        // failing the test silently elsewhere.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            Host.await(() -> !Host.repository().isUserStored());
        } finally {
            // Reset in finally so the collecting handler does not stay installed for later tests.
            RxJavaPlugins.reset();
        }
        // Comparing the list's text with "[]" prints any collected errors when the assertion
        // fails.
        assertEquals("[]", crashes.toString());
        // Exactly one refused premium fetch, the one Settings started.
        assertEquals(refused + 1, count("GET /api/v1/premium -> 401"));
        // The screen that was left starts no Sign In activity.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void settingsShowTheSubscriptionOfAPremiumUser() {
        Host.onPaidServer(() -> {
            Host.signIn("2015553009", "home.premium@example.com");
            Host.completeProfile("Hal", "male", 42.36, -71.06);
            Host.repository().subscribeToPremium("premium_3_months").blockingFirst();
            // The subscription end time as the server reports it.
            String end = Host.repository().fetchPremiumData().blockingFirst().getData().getUserData()
                    .getPremiumUsageData().getEndTime();
            HomeActivity home = fromSplash();
            View settings = open(home, R.id.nav_settings, AccountFragment.class).getView();
            Host.await(() -> "3 month subscription".equals(text(settings, R.id.tv_account_type)));
            // The end time's first ten characters are year-month-day; substrings 5–7, 8–10 and 0–4
            // reorder them to month/day/year.
            assertEquals("Unlimited pings, renewing on " + end.substring(5, 7) + "/" + end.substring(8, 10) + "/" + end.substring(0, 4),
                    text(settings, R.id.tv_pings_subscriptions_details));
        });
    }

    // ---------------------------------------------------------------- helpers

    /** The five notification settings the server holds for the signed-in user, in the screen's order. */
    private static String notificationsOnServer() {
        // Fetched fresh and blocking on each call, so polling sees the server's latest state.
        NotificationSettings n = Host.repository().fetchPremiumData().blockingFirst().getData().getUserData().getNotificationSettings();
        return String.join(",", n.getNotifNewMessages(), n.getNotifNewBonds(), n.getNotifNewPings(), n.getNotifNearbyUsers(),
                n.getNotifVibrate());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T open(HomeActivity home, int item, Class<T> type) {
        ((NavigationView) home.findViewById(R.id.nav_view_home)).getMenu().performIdentifierAction(item, 0);
        return shown(home, type);
    }

    private static UserData signedIn(String mobile, String email) {
        Host.signIn(mobile, email);
        // Fixed name, gender and coordinates; returns the completed user.
        return Host.completeProfile("Hal", "male", 42.36, -71.06);
    }

    /** The launcher activity, as the app starts; a stored user with a profile goes Home. */
    private static HomeActivity fromSplash() {
        // setup runs the splash through create, start and resume; Host.next returns the activity
        // it started.
        Robolectric.buildActivity(SplashActivity.class).setup();
        return Host.next();
    }

    /** Settings, the overflow item, then the given choice in the account options dialog. */
    private static void accountOption(HomeActivity home, int option) {
        open(home, R.id.nav_settings, AccountFragment.class);
        shadowOf(home).clickMenuItem(R.id.overflow_extra_options);
        click(ShadowDialog.getLatestDialog().findViewById(option));
    }

    /**
     * Home from the start, online with the location off: Discover asks for the location settings
     * and the user comes back without turning it on.
     */
    private EnableLocationFragment enableLocationScreen(String mobile, String email) {
        signedIn(mobile, email);
        // Both location permissions granted so the app goes to the settings check rather than a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Host.repository().setUserOnlineStatus(true);
        location(false);
        HomeActivity home = fromSplash();
        // The app asks for the location settings at start; this cancelled return is what shows
        // EnableLocation.
        shadowOf(home).receiveResult(settingsScreen(), Activity.RESULT_CANCELED, null);
        return shown(home, EnableLocationFragment.class);
    }

    private void location(boolean on) {
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Both providers switched together, so neither one alone counts as location on.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, on);
    }

    /** The location settings screen the app opened for a result. */
    private static Intent settingsScreen() {
        // peek leaves the intent in place while waiting; the get below consumes it, so a later
        // call sees the next one.
        Host.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, intent.getAction());
        return intent;
    }

    /** The HTTP status the server gives a request made with the given API key. */
    private static int statusWithKey(String apiKey) {
        Repository repository = Host.repository();
        boolean stored = repository.isUserStored();
        // Overwrites the stored key with the one being tested.
        repository.storeApiKey(apiKey);
        try {
            // Any request needing the key would do; the premium fetch is used as the probe.
            repository.fetchPremiumData().blockingFirst();
            return 200;
        } catch (HttpException e) {
            // A refused request surfaces as a Retrofit HttpException carrying the status.
            return e.code();
        } finally {
            // Preferences are cleared only when nothing was stored before the probe, so probing
            // after sign-out leaves no session behind.
            if (!stored) repository.clearPref();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T shown(HomeActivity home, Class<T> type) {
        Host.await(() -> {
            Fragment f = home.getSupportFragmentManager().findFragmentById(R.id.fl_drawer_screen_container);
            // Requires the container's fragment to be of the wanted type and visible, not merely
            // added.
            return type.isInstance(f) && f.isVisible();
        });
        return (T) home.getSupportFragmentManager().findFragmentById(R.id.fl_drawer_screen_container);
    }
}
