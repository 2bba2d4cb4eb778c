/*
 * Drives the Discover screen from Splash through Home against a live server and Robolectric
 * shadows of the location manager, permissions, activities and dialogs. The helpers sign users in,
 * place them at fixed coordinates, start Home, wait for the Mapbox map, feed location fixes and
 * read back map sources, layer visibility, list cards and the bottom sheet. Other users act
 * through as, which sends raw HTTP requests with their own API tokens, and ping reads the ping
 * state out of a user's discover reply. The order of calls matters: me must come after every other
 * user, since the device user is whoever signed in last, and fix and zoomTo need the map that map
 * returns. Most checks poll with Host.await until the screen or the server reaches the expected
 * state.
 */
package com.fentenex.android.discover;

import static com.fentenex.android.Host.text;
import static com.fentenex.android.Host.count;
import static com.fentenex.android.view.discoverfragment.DiscoverPresenterNew.DISCOVER_SYMBOL_LAYER_ID;
import static com.fentenex.android.view.discoverfragment.DiscoverPresenterNew.DISCOVER_SYMBOL_SOURCE_ID;
import static com.fentenex.android.view.discoverfragment.DiscoverPresenterNew.HEATMAP_GEOJSON_SOURCE_ID;
import static com.fentenex.android.view.discoverfragment.DiscoverPresenterNew.HEATMAP_LAYER_ID;
import static com.fentenex.android.view.discoverfragment.DiscoverPresenterNew.HOTSPOT_SYMBOL_LAYER_ID;
import static com.fentenex.android.view.discoverfragment.DiscoverPresenterNew.HOTSPOT_SYMBOL_SOURCE_ID;
import static com.fentenex.android.view.discoverfragment.DiscoverPresenterNew.LOCAL_PLACE_SYMBOL_LAYER_ID;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.ToggleButton;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fentenex.android.Host;
import com.fentenex.android.R;
import com.fentenex.android.domain.model.UserData;
import com.fentenex.android.view.chat.ChatActivity;
import com.fentenex.android.view.discoverfragment.DiscoverFragmentNew;
import com.fentenex.android.view.home.HomeActivity;
import com.fentenex.android.view.splash.SplashActivity;
import com.makeramen.roundedimageview.RoundedDrawable;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.PropertyValue;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The Discover jobs from the app's start (Splash, then Home) with a signed-in user, location
 * permission granted and location on: the device location sent to the server, the users near it
 * on the map, in the list and in the heatmap, the online switch, the unread-ping badge, and
 * sending, accepting and ignoring pings. Each test uses its own spot, far from other tests' users.
 * Other users act through the server as their own phones would.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DiscoverFlowTest {

    /**
     * Parses the server replies that as returns.
     */
    private static final ObjectMapper JSON = new ObjectMapper();
    /** The fixture photo of Host.completeProfile. */
    private static final int PHOTO = 0x3366cc;

    /**
     * Owns the shadows used for permissions, the location manager and started activities.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theLocationReachesTheServerAndUsersNearItShowOnTheMapInTheListAndInTheHeatmap() {
        // Zoe's profile spot is both her marker position and a heatmap point.
        UserData zoe = user("2015554001", "Zoe", 39.70, -104.90);
        // The device user starts at the same spot; the fix below moves them a little.
        me("2015554002", 39.70, -104.90, true);
        HomeActivity home = home();
        View discover = discover(home);
        MapboxMap map = map(discover);
        // The fix differs from the profile spot, so the server's coordinates can only match if the
        // fix was sent.
        fix(map, 39.7003, -104.9004);

        UserData onServer = Host.repository().fetchPremiumData().blockingFirst().getData().getUserData();
        // The server's latitude and longitude are joined as text, e.g. "39.7003,-104.9004".
        assertEquals("39.7003,-104.9004", onServer.getLat() + "," + onServer.getLng());
        // Exactly one marker, Zoe's; the device user gets no marker of their own.
        assertEquals(1, features(map, DISCOVER_SYMBOL_SOURCE_ID).size());
        Feature marker = features(map, DISCOVER_SYMBOL_SOURCE_ID).get(0);
        assertEquals(String.valueOf(zoe.getId()), marker.getStringProperty("user_id"));
        // Point.fromLngLat takes longitude first.
        assertEquals(Point.fromLngLat(-104.90, 39.70), marker.geometry());
        // Each marker's image is stored under the user's id; its centre colour must be the fixture
        // photo.
        assertEquals(PHOTO, centre(map.getImage(String.valueOf(zoe.getId()))));
        assertTrue(features(map, HEATMAP_GEOJSON_SOURCE_ID).stream().anyMatch(f -> f.geometry().equals(Point.fromLngLat(-104.90, 39.70))));

        // Zoom 17 at the user's own spot is the case that shows profiles, so the list then holds
        // profile cards.
        zoomTo(map, 39.7003, -104.9004, 17);
        View card = card(showList(home, discover), "Zoe");
        assertEquals("Zoe, " + age(), text(card, R.id.tv_user_details));
        // Waits until the card's image has loaded as a RoundedDrawable whose centre is the fixture
        // photo.
        Host.await(() -> ((ImageView) card.findViewById(R.id.iv_profile_image)).getDrawable() instanceof RoundedDrawable
                && centre(((RoundedDrawable) ((ImageView) card.findViewById(R.id.iv_profile_image)).getDrawable()).getSourceBitmap()) == PHOTO);
        assertEquals(View.VISIBLE, card.findViewById(R.id.btn_send_ping).getVisibility());
    }

    @Test
    public void withNobodyNearTheMapTurnsToHotspotsAndTheListShowsTheEmptyLabel() {
        // This spot has no other users, so the discover source stays empty.
        me("2015554003", 39.75, -104.90, true);
        HomeActivity home = home();
        View discover = discover(home);
        MapboxMap map = map(discover);
        fix(map, 39.75, -104.90);
        assertTrue(features(map, DISCOVER_SYMBOL_SOURCE_ID).isEmpty());
        // With no profiles the map shows hotspots and the heatmap even before any zoom change.
        assertEquals("hotspots, heatmap", shownLayers(map));

        zoomTo(map, 39.75, -104.90, 17);
        RecyclerView list = showList(home, discover);
        // Zero profiles give an empty adapter and show the empty label.
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, discover.findViewById(R.id.tv_empty_response_label).getVisibility());
    }

    @Test
    public void theOnlineSwitchIsSavedOnTheServer() {
        // The user starts offline, so the screen must load as offline.
        me("2015554004", 39.80, -104.90, false);
        HomeActivity home = home();
        View discover = discover(home);
        map(discover);
        assertEquals("offline", statusOnServer());
        assertEquals("Offline", text(discover, R.id.tv_discover_status));
        assertEquals(View.VISIBLE, discover.findViewById(R.id.rl_offline_view_container).getVisibility());

        discover.findViewById(R.id.switch_btn_toggle_status).performClick();
        // Both the server and the label must turn online; waiting for only one could pass before
        // the other.
        Host.await(() -> "online".equals(statusOnServer()) && "Online".equals(text(discover, R.id.tv_discover_status)));
        assertEquals(View.GONE, discover.findViewById(R.id.rl_offline_view_container).getVisibility());

        discover.findViewById(R.id.switch_btn_toggle_status).performClick();
        Host.await(() -> "offline".equals(statusOnServer()) && "Offline".equals(text(discover, R.id.tv_discover_status)));
    }

    @Test
    public void theChatBadgeFollowsTheServersUnreadPingStatus() {
        UserData zoe = user("2015554005", "Zoe", 39.85, -104.90);
        UserData me = me("2015554006", 39.85, -104.90, true);
        // Home is built from the intent Splash started, through a controller, so the test can
        // drive its lifecycle.
        Robolectric.buildActivity(SplashActivity.class).setup();
        Host.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        map(discover(home.get()));
        View badge = home.get().findViewById(R.id.iv_discover_chat_badge);
        assertEquals(View.GONE, badge.getVisibility());

        // Zoe pings; the user leaves the app and comes back
        int ping = as(zoe, "POST", "pings", "to_user_id", String.valueOf(me.getId())).path("data").path("id").asInt();
        // A full pause, stop, restart, start and resume cycle, as when the user leaves and comes
        // back.
        home.pause().stop().restart().start().resume();
        Host.await(() -> badge.getVisibility() == View.VISIBLE);

        // The device user ignores the ping from their own phone, so no unread ping is left.
        as(me, "PUT", "pings/" + ping, "status", "ignored");
        home.pause().stop().restart().start().resume();
        Host.await(() -> badge.getVisibility() == View.GONE);
    }

    @Test
    public void aPingSentToAListedUserReachesTheServerAndItsCardShowsItSent() {
        UserData zoe = user("2015554007", "Zoe", 39.90, -104.90);
        UserData me = me("2015554008", 39.90, -104.90, true);
        HomeActivity home = home();
        View discover = discover(home);
        MapboxMap map = map(discover);
        fix(map, 39.90, -104.90);
        zoomTo(map, 39.90, -104.90, 17);
        RecyclerView list = showList(home, discover);

        // The card's ping button sends the ping; the server side is then read from the device
        // user's discover reply.
        card(list, "Zoe").findViewById(R.id.btn_send_ping).performClick();
        Host.await(() -> "pending from me".equals(ping(me, zoe)));
        // Each check looks the card up again, since the list may rebind its rows after the ping.
        Host.await(() -> card(list, "Zoe").findViewById(R.id.fragment_discover_item_ll_ping_sent).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, card(list, "Zoe").findViewById(R.id.btn_send_ping).getVisibility());
    }

    @Test
    public void incomingPingsAreAcceptedOrIgnoredFromTheirCards() {
        UserData zoe = user("2015554009", "Zoe", 39.95, -104.90);
        // Ann sits 0.0005 degrees north of Zoe, so both are near the device user.
        UserData ann = user("2015554010", "Ann", 39.9505, -104.90);
        UserData me = me("2015554011", 39.95, -104.90, true);
        // Both pings are made before Home starts, so the first list already shows them as
        // incoming.
        as(zoe, "POST", "pings", "to_user_id", String.valueOf(me.getId()));
        as(ann, "POST", "pings", "to_user_id", String.valueOf(me.getId()));
        HomeActivity home = home();
        View discover = discover(home);
        MapboxMap map = map(discover);
        fix(map, 39.95, -104.90);
        zoomTo(map, 39.95, -104.90, 17);
        RecyclerView list = showList(home, discover);
        for (String name : new String[]{"Zoe", "Ann"}) {
            // For an incoming ping, btn_say_hi is labelled Accept and the ignore button is shown.
            assertEquals("Accept", text(card(list, name), R.id.btn_say_hi));
            assertEquals(View.VISIBLE, card(list, name).findViewById(R.id.btn_ignore_ping).getVisibility());
        }

        // accepting restarts the location updates; the next fix refreshes the list
        card(list, "Zoe").findViewById(R.id.btn_say_hi).performClick();
        // Waits also for the latest dialog to close, so the accept has finished on screen.
        Host.await(() -> "accepted".equals(ping(me, zoe)) && !ShadowDialog.getLatestDialog().isShowing());
        // A new fix is needed before Zoe's card changes to Say Hi.
        fix(map, 39.95, -104.90);
        assertEquals("Say Hi", text(card(list, "Zoe"), R.id.btn_say_hi));
        assertEquals(View.GONE, card(list, "Zoe").findViewById(R.id.btn_ignore_ping).getVisibility());

        // ignoring refreshes the list at once
        card(list, "Ann").findViewById(R.id.btn_ignore_ping).performClick();
        // Ann's ping is ignored on the server; her card then offers a new ping.
        Host.await(() -> "ignored".equals(ping(me, ann)));
        Host.await(() -> card(list, "Ann").findViewById(R.id.btn_send_ping).getVisibility() == View.VISIBLE);
    }

    // ---------------------------------------------------------------- rules

    @Test
    public void zoomAndDistanceFromTheUserChooseTheMapLayersAndTheList() {
        // Zoe at the user's spot makes the discover source non-empty, so the profiles layer can be
        // chosen.
        user("2015554012", "Zoe", 40.00, -104.90);
        me("2015554013", 40.00, -104.90, true);
        HomeActivity home = home();
        View discover = discover(home);
        MapboxMap map = map(discover);
        fix(map, 40.00, -104.90);

        // past zoom 16 within 0.001 degrees of the user: profiles only
        zoomTo(map, 40.0009, -104.9009, 17);
        // 0.0009 degrees from the user in both latitude and longitude, within 0.001, at zoom 17.
        assertEquals("discover", shownLayers(map));
        // past zoom 16 farther away: local places and the heatmap
        zoomTo(map, 40.0011, -104.90, 17);
        assertEquals("local places, heatmap", shownLayers(map));
        // below 16: hotspots and the heatmap, and the list offers hotspots
        zoomTo(map, 40.00, -104.90, 12);
        assertEquals("hotspots, heatmap", shownLayers(map));
        // The toggle is the first ToggleButton found in the window, depth first.
        ToggleButton toggle = find(home.getWindow().getDecorView(), ToggleButton.class);
        toggle.performClick();
        // Below zoom 16 the list shows hotspots, with the profiles list gone.
        Host.await(() -> discover.findViewById(R.id.rv_hotspots).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, discover.findViewById(R.id.rv_discover_profiles).getVisibility());
        toggle.performClick();
        // A second click returns to the map.
        Host.await(() -> discover.findViewById(R.id.fl_map_container).getVisibility() == View.VISIBLE);

        // panned out of the heatmap radius below 16: the map comes back to the user
        zoomTo(map, 41.00, -104.90, 12);
        // The camera's latitude must be back at 40.00 within 1e-9, with zoom below 12.
        assertEquals(40.00, map.getCameraPosition().target.getLatitude(), 1e-9);
        assertTrue(map.getCameraPosition().zoom < 12);
    }

    @Test
    public void aTappedMarkersSheetAndItsCardShowThePingBetweenTheTwoUsers() {
        // The five users stand 0.0006 degrees of longitude apart, so each tap at a user's
        // coordinates lands on that user's marker.
        UserData zoe = user("2015554014", "Zoe", 40.05, -104.9000);
        UserData ann = user("2015554015", "Ann", 40.05, -104.9006);
        UserData bea = user("2015554016", "Bea", 40.05, -104.9012);
        UserData cat = user("2015554017", "Cat", 40.05, -104.9018);
        UserData dee = user("2015554018", "Dee", 40.05, -104.9024);
        UserData me = me("2015554019", 40.05, -104.90, true);
        // The device user pinged Ann: "sent".
        as(me, "POST", "pings", "to_user_id", String.valueOf(ann.getId()));
        // Bea pinged the device user: "accept or ignore".
        as(bea, "POST", "pings", "to_user_id", String.valueOf(me.getId()));
        // Cat's ping was accepted: "say hi"; Dee's was ignored, which leaves "ping".
        answer(me, cat, "accepted");
        answer(me, dee, "ignored");
        HomeActivity home = home();
        View discover = discover(home);
        MapboxMap map = map(discover);
        fix(map, 40.05, -104.90);
        // All five users are within reach of the device user.
        assertEquals(5, features(map, DISCOVER_SYMBOL_SOURCE_ID).size());
        zoomTo(map, 40.05, -104.90, 17);

        // Each row holds the user, the longitude of their marker and the state the controls must
        // show.
        Object[][] cases = {{zoe, -104.9000, "ping"}, {ann, -104.9006, "sent"}, {bea, -104.9012, "accept or ignore"},
                {cat, -104.9018, "say hi"}, {dee, -104.9024, "ping"}};
        for (Object[] c : cases) {
            UserData other = (UserData) c[0];
            map.performMapClick(new LatLng(40.05, (double) c[1]));
            // The sheet must show this user's name and age before its controls are read.
            Host.await(() -> text(discover, R.id.fragment_discover_tv_user_info).equals(other.getFirstName() + ", " + age()));
            // The user's name is the assertion message, so a failure names the user.
            assertEquals(other.getFirstName(), c[2], sheet(discover));
        }
        RecyclerView list = showList(home, discover);
        for (Object[] c : cases) {
            View card = card(list, ((UserData) c[0]).getFirstName());
            // The list cards must show the same state as the sheet.
            assertEquals(((UserData) c[0]).getFirstName(), c[2], state(card, R.id.btn_send_ping, R.id.fragment_discover_item_ll_ping_sent,
                    R.id.btn_say_hi, R.id.btn_ignore_ping));
        }
        // Back to the map for the sheet's own buttons.
        find(home.getWindow().getDecorView(), ToggleButton.class).performClick();

        // the sheet's buttons act on the tapped user
        map.performMapClick(new LatLng(40.05, -104.9000));
        Host.await(() -> text(discover, R.id.fragment_discover_tv_user_info).startsWith("Zoe"));
        discover.findViewById(R.id.fragment_discover_btn_ping).performClick();
        // The sheet updates to sent for the same tapped user.
        Host.await(() -> "pending from me".equals(ping(me, zoe)) && "sent".equals(sheet(discover)));
        map.performMapClick(new LatLng(40.05, -104.9018));
        Host.await(() -> text(discover, R.id.fragment_discover_tv_user_info).startsWith("Cat"));
        discover.findViewById(R.id.fragment_discover_btn_say_hi).performClick();
        // Say Hi starts ChatActivity with Cat's user data.
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(cat.getId(), ((UserData) chat.getParcelableExtra("user_data")).getId());
    }

    @Test
    public void goingOfflineStopsSendingTheLocationUntilTheUserIsOnlineAgain() {
        me("2015554020", 40.10, -104.90, true);
        // Counts the status calls already made, so only those made by opening the app are
        // compared.
        int statusCalls = count("PUT /api/v1/users/status");
        HomeActivity home = home();
        View discover = discover(home);
        MapboxMap map = map(discover);
        // an online user is put online once, without an error
        assertEquals(statusCalls + 1, count("PUT /api/v1/users/status"));
        assertNull(ShadowToast.getTextOfLatestToast());
        fix(map, 40.10, -104.90);

        discover.findViewById(R.id.switch_btn_toggle_status).performClick();
        // Both the server and the locally stored user data must read offline.
        Host.await(() -> "offline".equals(statusOnServer()) && "offline".equals(Host.repository().getUserData().getUserStatus()));
        assertEquals(View.GONE, discover.findViewById(R.id.fl_map_container).getVisibility());
        assertFalse(toggleShown(home));
        // a fix reaching the app would show "Getting location" at once
        int sent = count("PUT /api/v1/users/location");
        // The fix is fed to the shadow directly, since fix waits for a refresh that an offline
        // user does not get.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location(40.1001, -104.90));
        // A condition that is already true, used here only to let the fix be handled before the
        // checks.
        Host.await(() -> true);
        // The progress bar staying gone shows the fix was not acted on.
        assertEquals(View.GONE, discover.findViewById(R.id.pb_api_status).getVisibility());
        // No location request was sent while offline.
        assertEquals(sent, count("PUT /api/v1/users/location"));

        discover.findViewById(R.id.switch_btn_toggle_status).performClick();
        Host.await(() -> "Online".equals(text(discover, R.id.tv_discover_status)));
        assertTrue(toggleShown(home));
        // A new latitude, 40.1002, so the server can only hold it if sending resumed.
        fix(map, 40.1002, -104.90);
        UserData onServer = Host.repository().fetchPremiumData().blockingFirst().getData().getUserData();
        assertEquals("40.1002", onServer.getLat());
    }

    @Test
    public void goingOnlineWithoutTheLocationPermissionKeepsTheUserOfflineAndSaysWhy() {
        // Starts offline so the switch has to ask for the permission.
        me("2015554021", 40.15, -104.90, false);
        // Denied after me granted it, so this test runs without the location permission.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        HomeActivity home = home();
        View discover = discover(home);
        map(discover);
        discover.findViewById(R.id.switch_btn_toggle_status).performClick();
        Host.await(() -> shadowOf(home).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);
        // Delivers a denied answer to Home's permission request.
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        Host.await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("Location permission is needed to discover people near you.",
                text(ShadowDialog.getLatestDialog().findViewById(android.R.id.content), android.R.id.message));
        assertEquals("Offline", text(discover, R.id.tv_discover_status));
        assertFalse(((Checkable) discover.findViewById(R.id.switch_btn_toggle_status)).isChecked());
        assertEquals("offline", statusOnServer());
    }

    // ---------------------------------------------------------------- helpers

    /** Another user with a complete profile at the given spot, online on the server. */
    private static UserData user(String mobile, String name, double lat, double lng) {
        // Email made from the name and mobile, so each user in each test is unique.
        Host.signIn(mobile, name.toLowerCase() + "." + mobile + "@example.com");
        return Host.completeProfile(name, "female", lat, lng);
    }

    /** The device's user (signed in last), location permission granted and location on. */
    private UserData me(String mobile, double lat, double lng, boolean online) {
        // Signing in last makes this user the one the device's repository holds.
        Host.signIn(mobile, "max." + mobile + "@example.com");
        UserData me = Host.completeProfile("Max", "male", lat, lng);
        // Stored before Home starts; map reads it to choose what to wait for.
        Host.repository().setUserOnlineStatus(online);
        // Both location permissions granted, and both providers enabled below, so a fix can be
        // delivered.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        return me;
    }

    private static HomeActivity home() {
        // Splash starts Home; Host.next returns that Home.
        Robolectric.buildActivity(SplashActivity.class).setup();
        return Host.next();
    }

    private static View discover(HomeActivity home) {
        // The Discover fragment is tagged with its class's simple name.
        return home.getSupportFragmentManager().findFragmentByTag(DiscoverFragmentNew.class.getSimpleName()).getView();
    }

    /** The map once the app has it and the server has answered the stored status. */
    private static MapboxMap map(View discover) {
        // A one-element array, since the lambda cannot assign a local variable.
        MapboxMap[] map = new MapboxMap[1];
        ((MapView) discover.findViewById(R.id.mapView)).getMapAsync(m -> map[0] = m);
        // The map is ready once the discover layer exists.
        Host.await(() -> map[0] != null && map[0].getLayer(DISCOVER_SYMBOL_LAYER_ID) != null);
        // Branches on the stored status: online waits for the label, offline for the local user
        // data.
        if (Host.repository().getUserOnlineStatus()) {
            Host.await(() -> "Online".equals(text(discover, R.id.tv_discover_status)));
        } else {
            Host.await(() -> "offline".equals(Host.repository().getUserData().getUserStatus()));
        }
        return map[0];
    }

    /**
     * A location fix from the device; waits until the discover refresh it starts has ended, with
     * the hotspot markers, its last step.
     */
    private void fix(MapboxMap map, double lat, double lng) {
        // Keeps the current hotspot collection to compare by identity.
        FeatureCollection hotspots = ((GeoJsonSource) map.getSourceAs(HOTSPOT_SYMBOL_SOURCE_ID)).getFeatureCollection();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location(lat, lng));
        // Waits for a different collection object, not different content, so the same hotspots
        // still count; if no refresh ever replaces it, the wait does not end.
        Host.await(() -> ((GeoJsonSource) map.getSourceAs(HOTSPOT_SYMBOL_SOURCE_ID)).getFeatureCollection() != hotspots);
    }

    /** The user moves the map (pinch or pan); the camera goes idle. */
    private static void zoomTo(MapboxMap map, double lat, double lng, double zoom) {
        // Moves the camera at once, with no animation.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), zoom));
        // A condition that is already true, used as a step so the camera going idle can be
        // handled.
        Host.await(() -> true);
    }

    /** Taps the toolbar's map/list toggle and returns the profile list. */
    private static RecyclerView showList(HomeActivity home, View discover) {
        // The same toggle that switches the map to the list.
        find(home.getWindow().getDecorView(), ToggleButton.class).performClick();
        RecyclerView list = discover.findViewById(R.id.rv_discover_profiles);
        Host.await(() -> list.getVisibility() == View.VISIBLE);
        return list;
    }

    /** The card of the named user, scrolled to. */
    private static View card(RecyclerView list, String name) {
        View[] card = new View[1];
        Host.await(() -> {
            // The list only lays out visible rows, so each position is scrolled to and its
            // laid-out children are checked; the scan stops once the card is found.
            for (int position = 0; position < list.getAdapter().getItemCount() && card[0] == null; position++) {
                list.scrollToPosition(position);
                // Waits for the scroll's layout before reading the children.
                Host.await(() -> !list.isLayoutRequested());
                for (int i = 0; i < list.getChildCount(); i++) {
                    // Matches "Name," at the start of the details, e.g. "Zoe, 35", so one name
                    // cannot match a longer name that begins with it.
                    if (text(list.getChildAt(i), R.id.tv_user_details).startsWith(name + ",")) card[0] = list.getChildAt(i);
                }
            }
            // The outer wait repeats the whole scan until the card appears.
            return card[0] != null;
        });
        return card[0];
    }

    private static List<Feature> features(MapboxMap map, String sourceId) {
        GeoJsonSource source = map.getSourceAs(sourceId);
        FeatureCollection collection = source == null ? null : source.getFeatureCollection();
        // A missing source, collection or feature list gives an empty list, so size checks run
        // before the data arrives.
        return collection == null || collection.features() == null ? new ArrayList<>() : collection.features();
    }

    /** The fixture users' age: born 01/15/1990. */
    private static int age() {
        // Whole years only: a day before the birthday gives one year fewer.
        return Period.between(LocalDate.of(1990, 1, 15), LocalDate.now()).getYears();
    }

    /** The centre pixel's colour, rounded as JPEG leaves it. */
    private static int centre(Bitmap bitmap) {
        int pixel = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        // Compares the top four bits of each channel: 0x3366cc masks to 0x3060c0, so a pixel
        // 0x3568ca counts as PHOTO; any other pixel is returned as RGB without alpha.
        return (pixel & 0xf0f0f0) == (PHOTO & 0xf0f0f0) ? PHOTO : pixel & 0xffffff;
    }

    private static String statusOnServer() {
        // The device user's status as the server holds it.
        return Host.repository().fetchPremiumData().blockingFirst().getData().getUserData().getUserStatus();
    }

    /** The ping between two users as the first one's discover reply (around that user) has it. */
    private static String ping(UserData viewer, UserData other) {
        // The viewer's discover reply, read from the viewer's own account.
        JsonNode list = as(viewer, "GET", "users/discover").path("data");
        for (JsonNode user : list) {
            if (user.path("id").asInt() != other.getId()) continue;
            JsonNode ping = user.path("ping");
            // No ping node: "none".
            if (ping.isMissingNode()) return "none";
            String status = ping.path("status").asText();
            // Any status other than pending is returned as it stands, e.g. "accepted".
            if (!status.equals("pending")) return status;
            // Pending is split by sender: from the viewer or to the viewer.
            return ping.path("from_user_id").asInt() == viewer.getId() ? "pending from me" : "pending to me";
        }
        // The other user is not in the viewer's reply.
        return "not listed";
    }

    /** A request to the server from the given user's own phone. */
    private static JsonNode as(UserData user, String method, String path, String... fields) {
        FormBody.Builder form = new FormBody.Builder();
        // Fields come in pairs of name and value.
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        Request request = new Request.Builder().url(Host.server().baseUrl() + "api/v1/" + path)
                .header("X-AUTH-KEY", user.getApiToken())
                .method(method, method.equals("GET") ? null : form.build()).build();
        // try-with-resources closes the response after the body is read.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JSON.readTree(response.body().string());
        } catch (IOException e) {
            // A network failure fails the test.
            throw new AssertionError(e);
        }
    }

    /** The other user pings me and I answer, each from our own phone. */
    private static void answer(UserData me, UserData other, String status) {
        // The other user's ping id is read from data.id of the reply.
        int ping = as(other, "POST", "pings", "to_user_id", String.valueOf(me.getId())).path("data").path("id").asInt();
        as(me, "PUT", "pings/" + ping, "status", status);
    }

    /** The visible ones among the map layers that matter for the zoom rules. */
    private static String shownLayers(MapboxMap map) {
        List<String> shown = new ArrayList<>();
        // The order is fixed, so the result reads e.g. "hotspots, heatmap".
        String[][] layers = {{DISCOVER_SYMBOL_LAYER_ID, "discover"}, {LOCAL_PLACE_SYMBOL_LAYER_ID, "local places"},
                {HOTSPOT_SYMBOL_LAYER_ID, "hotspots"}, {HEATMAP_LAYER_ID, "heatmap"}};
        for (String[] layer : layers) {
            Layer l = map.getLayer(layer[0]);
            PropertyValue<?> visibility = l == null ? null : l.getProperty("visibility");
            // A layer counts as shown when present and its visibility is unset or not "none".
            if (l != null && (visibility == null || !"none".equals(visibility.value))) shown.add(layer[1]);
        }
        return String.join(", ", shown);
    }

    /** The bottom sheet's ping controls as the user sees them. */
    private static String sheet(View discover) {
        // The sheet's ids, in the same order state expects.
        return state(discover, R.id.fragment_discover_btn_ping, R.id.fragment_discover_ll_ping_sent,
                R.id.fragment_discover_btn_say_hi, R.id.fragment_discover_btn_ignore);
    }

    private static String state(View root, int ping, int sent, int sayHi, int ignore) {
        if (root.findViewById(ping).isShown()) return "ping";
        if (root.findViewById(sent).isShown()) return "sent";
        // Ignore is checked before Say Hi, since the accept case also shows btn_say_hi, labelled
        // Accept.
        if (root.findViewById(ignore).isShown()) return "accept or ignore";
        // Say hi only if the label is "Say Hi"; a shown Accept button without Ignore gives "none".
        return root.findViewById(sayHi).isShown() && "Say Hi".equals(text(root, sayHi)) ? "say hi" : "none";
    }

    private static Location location(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        // The fix carries the current time as its time.
        location.setTime(System.currentTimeMillis());
        return location;
    }

    private static boolean toggleShown(HomeActivity home) {
        ToggleButton toggle = find(home.getWindow().getDecorView(), ToggleButton.class);
        // False when the window has no toggle.
        return toggle != null && toggle.isShown();
    }

    private static <T extends View> T find(View root, Class<T> type) {
        // Depth first, the root before its children; returns the first match or null.
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
