/*
 * Drives the Discover screen of Home through Robolectric and checks its map layers, map sources,
 * hotspot list, check-in dialogs, toasts and started intents. Each test signs a user in and opens
 * Home from Splash; most tests also simulate a GPS fix, and then tap views or map points. Expected
 * values are read back through Host.repository() rather than fixed, so the assertions follow
 * whatever the backend holds. The fields home, screen and map are set by atHomeNow, and every
 * screen helper relies on that call having run first. After each action the helpers call
 * Host.await on a condition that is already true before reading the screen.
 */
package com.fentenex.android.discover;

import static com.fentenex.android.Host.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.fentenex.android.Host;
import com.fentenex.android.R;
import com.fentenex.android.domain.model.HotSpotPlace;
import com.fentenex.android.domain.model.LocalPlacesData;
import com.fentenex.android.domain.model.NearbyPlacesData;
import com.fentenex.android.view.discoverfragment.DiscoverFragmentNew;
import com.fentenex.android.view.home.HomeActivity;
import com.fentenex.android.view.splash.SplashActivity;
import com.mapbox.geojson.Feature;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The hotspot, local place and check-in jobs of the Discover screen, from the app's start with a
 * signed-in user who is online, may use the location, and stands in downtown Boston, near the
 * places the backend knows.
 */
@RunWith(RobolectricTestRunner.class)
public class HotspotsTest {

    /** The user's spot, a few steps from Common Grounds Cafe. */
    private static final double LAT = 42.3558, LNG = -71.0620;
    /**
     * Place ids passed to checkIn and matched against each hotspot's getGooglePlaceId; PARK is the
     * one the tests expect among the local places near the camera.
     */
    private static final String CAFE = "ChIJstandin0001", BAR = "ChIJstandin0002", PARK = "ChIJstandin0004";

    /**
     * Used to grant permissions, reach the shadowed location service and read the intents the
     * screens start.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Replaced on each atHomeNow call; one test finishes Home and calls it again, so these always
     * point at the latest launch.
     */
    private HomeActivity home;
    private View screen;
    private MapboxMap map;

    @Test
    public void hotspotViewListsHotspotsWithTheirCheckInsAndMarksThem() {
        // Another user checks in at the cafe before the device user arrives, so the cafe is a
        // hotspot with a check-in when Home first loads.
        checkedInFromAPhone("2015557001", CAFE);
        atHome("2015557002", LAT, LNG);
        // Fetched after atHome so it matches the list that the screen waited for.
        List<HotSpotPlace> hotspots = hotspotsOnServer();

        click(R.id.btn_show_map_view);
        // The hotspot view is expected to open at a zoom below 16; the detail test below also
        // clicks at 15.5.
        assertTrue(map.getCameraPosition().zoom < 16);
        assertEquals("visible", map.getLayer("hotspot.symbol.layer").getProperty("visibility").value);
        assertEquals("visible", map.getLayer("heatmap.layer.id").getProperty("visibility").value);
        // Feature ids of the hotspot source must equal the server's hotspot ids as strings, in the
        // same order.
        assertEquals(hotspots.stream().map(h -> String.valueOf(h.getId())).collect(Collectors.toList()), ids("hotspot.symbol.source"));

        toggleList();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rv_hotspots).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.fl_map_container).getVisibility());
        View cafe = row(R.id.rv_hotspots, "Common Grounds Cafe");
        HotSpotPlace onServer = hotspots.stream().filter(h -> h.getGooglePlaceId().equals(CAFE)).findFirst().get();
        // The label is built from the server's count, so the test does not depend on how many
        // check-ins the cafe has.
        assertEquals(onServer.getCheckinsCount() + " people here", text(cafe, R.id.tv_checkin_count));
        assertEquals("Cafe", text(cafe, R.id.tv_hotspot_category));
        assertEquals("120 Tremont St, Boston, MA 02108", text(cafe, R.id.tv_hotspot_address));

        toggleList();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.fl_map_container).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.rv_hotspots).getVisibility());
    }

    @Test
    public void localViewCentresOnTheUserAndWanderingShowsLocalPlaceMarkers() {
        atHome("2015557003", LAT, LNG);
        click(R.id.btn_show_local_view);
        // The local view centres exactly on the simulated fix.
        assertEquals(new LatLng(LAT, LNG), map.getCameraPosition().target);

        // the user zooms in on the park, away from their own spot
        moveCamera(42.3561, -71.0656, 17);
        // Local places are requested for the camera centre, not for the user's spot, because the
        // markers follow the camera after it moves.
        List<String> local = Host.repository().getLocalPlaces(42.3561, -71.0656).blockingFirst().getData()
                .stream().map(LocalPlacesData::getPlaceId).collect(Collectors.toList());
        // Waits until the marker source holds exactly the server's list in its order.
        Host.await(() -> ids("local.place.symbol.source").equals(local));
        assertTrue(local.contains(PARK));
        assertEquals("visible", map.getLayer("local.place.symbol.layer").getProperty("visibility").value);
        // Switching to the local view hides the hotspot markers.
        assertEquals("none", map.getLayer("hotspot.symbol.layer").getProperty("visibility").value);
    }

    @Test
    public void hotspotAndLocalPlaceMarkersOpenTheirDetails() {
        checkedInFromAPhone("2015557004", CAFE);
        atHome("2015557005", LAT, LNG);
        click(R.id.btn_show_map_view);
        // The camera is centred near the cafe, and the click at that same point is expected to
        // land on its hotspot marker.
        moveCamera(42.3557, -71.0622, 15.5);
        map.performMapClick(new LatLng(42.3557, -71.0622));
        Dialog details = ShadowDialog.getLatestDialog();
        assertEquals("Common Grounds Cafe", text(details.getWindow().getDecorView(), R.id.tv_hotspot_name));
        details.findViewById(R.id.btn_get_phone).performClick();
        // A DIAL intent is expected, not a CALL intent, so no call permission is involved.
        Intent dial = startedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+16175550101", dial.getDataString());
        // The details come from the place_details request; the log line proves it returned 200.
        assertTrue(Host.server().log().contains("GET /api/v1/hotspots/place_details -> 200"));

        // Zoom 17 over the park switches to local place markers. The click at the centre then
        // opens that place's details.
        moveCamera(42.3561, -71.0656, 17);
        Host.await(() -> ids("local.place.symbol.source").contains(PARK));
        map.performMapClick(new LatLng(42.3561, -71.0656));
        details = ShadowDialog.getLatestDialog();
        assertEquals("Frog Pond Lawn", text(details.getWindow().getDecorView(), R.id.tv_hotspot_name));
        details.findViewById(R.id.tv_hotspot_address).performClick();
        Intent maps = startedActivity();
        assertEquals(Intent.ACTION_VIEW, maps.getAction());
        assertEquals("com.google.android.apps.maps", maps.getPackage());
        // The place name is percent-encoded in the label part of the geo URI, so the space becomes
        // %20.
        assertEquals("geo:42.3561,-71.0656?q=42.3561,-71.0656(Frog%20Pond%20Lawn)", maps.getDataString());
    }

    @Test
    public void checkInListsNearbyPlacesAndBothCheckInAndOutAreSavedAndShown() {
        atHome("2015557006", LAT, LNG);
        RecyclerView list = openCheckIn().findViewById(R.id.rv_checkin);
        // texts() reads only the rows that are attached to the list, so this equality holds only
        // while every nearby place fits on screen.
        List<String> nearby = Host.repository().getNearbyPlaces(LAT, LNG).blockingFirst().getData()
                .stream().map(NearbyPlacesData::getName).collect(Collectors.toList());
        assertEquals(nearby, texts(list, R.id.btn_checkin_item));

        // The count is taken before the check-in. Checking in raises it by one and checking out
        // brings it back.
        int before = checkInsOnServer(BAR);
        row(list, "The Lantern Bar").findViewById(R.id.btn_checkin_item).performClick();
        Host.await(() -> screen.findViewById(R.id.btn_check_out).getVisibility() == View.VISIBLE);
        assertEquals("Checked in @ The Lantern Bar", text(screen, R.id.btn_check_out));
        assertEquals(View.GONE, screen.findViewById(R.id.btn_check_in).getVisibility());
        // A successful check-in also closes the dialog.
        assertNull(checkInDialog());
        assertEquals(before + 1, checkInsOnServer(BAR));

        click(R.id.btn_check_out);
        Dialog checkOut = ShadowDialog.getLatestDialog();
        assertEquals("The Lantern Bar", text(checkOut.getWindow().getDecorView(), R.id.tv_checkout_location));
        checkOut.findViewById(R.id.btn_dialog_check_out).performClick();
        Host.await(() -> screen.findViewById(R.id.btn_check_in).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.btn_check_out).getVisibility());
        assertEquals(before, checkInsOnServer(BAR));
    }

    // ---------------------------------------------------------------- rules and branches

    @Test
    public void checkInStateComesFromTheUserStoredAndFromTheServerWhenGoingOnline() {
        // checked in from another phone: the user stored here does not know it yet
        checkedInFromAPhone("2015557007", CAFE);
        // Going online without a location fix. The check-out label can then only come from the
        // server state, because the user stored on the device had no check-in.
        Host.repository().setUserOnlineStatus(true);
        atHomeNow();
        assertEquals("Checked in @ Common Grounds Cafe", text(screen, R.id.btn_check_out));
        assertEquals(View.GONE, screen.findViewById(R.id.btn_check_in).getVisibility());

        // back to the app later: the stored user shows it at once
        home.finish();
        // The second launch reads the check-in from the stored user, so the label shows without
        // waiting for the server.
        atHomeNow();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_check_out).getVisibility());
        assertEquals("Checked in @ Common Grounds Cafe", text(screen, R.id.btn_check_out));
    }

    @Test
    public void skippingEitherDialogChangesNothingAndAFailedCheckOutKeepsTheCheckIn() {
        atHome("2015557008", LAT, LNG);
        // Skipping the check-in dialog closes it and leaves the Check in button showing.
        openCheckIn().findViewById(R.id.tv_skip_checkin).performClick();
        Host.await(() -> checkInDialog() == null);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_check_in).getVisibility());

        row(openCheckIn().findViewById(R.id.rv_checkin), "Common Grounds Cafe")
                .findViewById(R.id.btn_checkin_item).performClick();
        Host.await(() -> screen.findViewById(R.id.btn_check_out).getVisibility() == View.VISIBLE);
        int checkedIn = checkInsOnServer(CAFE);
        click(R.id.btn_check_out);
        // Skipping the check-out dialog leaves the check-in in place.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_skip_checkout).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_check_out).getVisibility());

        // checked out elsewhere meanwhile: the server refuses and the app keeps showing the check-in
        Host.repository().checkOut(CAFE).blockingFirst();
        click(R.id.btn_check_out);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_check_out).performClick();
        // The server refuses the second check-out. The app shows the toast and keeps the check-out
        // button.
        Host.await(() -> "You are not checked in anywhere.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_check_out).getVisibility());
        // The count stays one below its value while checked in, because only the direct check-out
        // took effect.
        assertEquals(checkedIn - 1, checkInsOnServer(CAFE));
    }

    @Test
    public void farFromAnyPlaceTheHotspotListIsEmptyAndNoPlaceIsOfferedForCheckIn() {
        // A fix far from the places near LAT/LNG, so the server returns no hotspots and no nearby
        // places.
        atHome("2015557009", 40.7128, -74.0060);
        click(R.id.btn_show_map_view);
        toggleList();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_empty_hotspots_label).getVisibility());
        // The adapter is empty and the empty label is shown in its place.
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.rv_hotspots)).getAdapter().getItemCount());

        View dialog = openCheckIn();
        assertEquals(View.GONE, dialog.findViewById(R.id.rv_checkin).getVisibility());
        // With no nearby places, the list is hidden and the message replaces it.
        assertEquals("No businesses nearby", text(dialog, R.id.tv_no_nearby_places));
    }

    @Test
    public void beforeTheFirstFixTheViewButtonsWarnAndCheckInWaits() {
        // Signed in and online, but no location is ever simulated.
        signedInOnline("2015557010", LAT, LNG);
        atHomeNow();
        click(R.id.btn_show_map_view);
        assertEquals("Your location has not been found yet.", ShadowToast.getTextOfLatestToast());
        // Even without a fix, tapping a view button still switches the icons: the tapped button
        // turns blue and the other turns gray.
        assertEquals(R.drawable.ic_flame_blue, icon(R.id.btn_show_map_view));
        assertEquals(R.drawable.ic_my_location_gray, icon(R.id.btn_show_local_view));
        // Reset so the second toast assertion cannot pass on the first toast.
        ShadowToast.reset();
        click(R.id.btn_show_local_view);
        assertEquals("Your location has not been found yet.", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_flame_gray, icon(R.id.btn_show_map_view));
        assertEquals(R.drawable.ic_my_location_blue, icon(R.id.btn_show_local_view));

        // nearby_places requests are counted before the tap. Without a fix, Check in sends none
        // and opens no dialog.
        long asked = Host.server().log().stream().filter(l -> l.contains("nearby_places")).count();
        click(R.id.btn_check_in);
        assertNull(checkInDialog());
        assertEquals(asked, Host.server().log().stream().filter(l -> l.contains("nearby_places")).count());
    }

    @Test
    public void hotspotRowsOpenTheMapAndTheDialerAndAPlaceWithoutPhoneSaysSo() {
        // This check-in makes the fifth place a hotspot, so it gets a row in the list.
        checkedInFromAPhone("2015557011", "ChIJstandin0005");
        atHome("2015557012", LAT, LNG);
        click(R.id.btn_show_map_view);
        toggleList();
        View gym = row(R.id.rv_hotspots, "Downtown Fitness");
        gym.findViewById(R.id.tv_hotspot_address).performClick();
        // Tapping the address opens a geo URI built from the place's coordinates and name.
        assertEquals("geo:42.3547,-71.0594?q=42.3547,-71.0594(Downtown%20Fitness)", startedActivity().getDataString());
        gym.findViewById(R.id.btn_get_phone).performClick();
        assertEquals("tel:+16175550105", startedActivity().getDataString());

        toggleList();
        moveCamera(42.3561, -71.0656, 17);
        Host.await(() -> ids("local.place.symbol.source").contains(PARK));
        map.performMapClick(new LatLng(42.3561, -71.0656));
        // The park's details have no phone, so tapping the phone button only shows a toast.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_get_phone).performClick();
        Host.await(() -> "Contact details are not available.".equals(ShadowToast.getTextOfLatestToast()));
        // No activity may have been started; startedActivity() already consumed the two intents
        // above.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    // ---------------------------------------------------------------- helpers

    /** A user standing in Boston checks in at the place from a phone, not through these screens. */
    private static void checkedInFromAPhone(String mobile, String placeId) {
        // The email is derived from the mobile number, so each mobile gives a separate account.
        Host.signIn(mobile, "hot" + mobile + "@example.com");
        // The profile is placed at the test's spot, so this user's check-in counts near LAT/LNG.
        Host.completeProfile("Ava", "female", LAT, LNG);
        Host.repository().checkIn(placeId).blockingFirst();
    }

    private void signedInOnline(String mobile, double lat, double lng) {
        Host.signIn(mobile, "hot" + mobile + "@example.com");
        Host.completeProfile("Ben", "male", lat, lng);
        Host.repository().setUserOnlineStatus(true);
    }

    /** Signs the user in, opens Home from Splash and gives the device its location there. */
    private void atHome(String mobile, double lat, double lng) {
        signedInOnline(mobile, lat, lng);
        // The hotspot count is read before launch so the wait below knows when both the list and
        // the map have loaded it.
        int hotspots = Host.repository().fetchHotspots(lat, lng).blockingFirst().getData().getHotspots().size();
        atHomeNow();
        // Counts the hotspot list requests sent before the fix. The trailing space leaves out
        // place_details, so the wait needs a new list request caused by the fix.
        long asked = Host.server().log().stream().filter(l -> l.startsWith("GET /api/v1/hotspots ")).count();
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        // The fix is stamped with the current time.
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        DiscoverFragmentNew discover = discover();
        // Three conditions are needed: a request after the fix, an adapter with the server's
        // count, and a marker source with the same count.
        Host.await(() -> Host.server().log().stream().filter(l -> l.startsWith("GET /api/v1/hotspots ")).count() > asked
                && discover.hotspotsAdapter.getItemCount() == hotspots && ids("hotspot.symbol.source").size() == hotspots);
    }

    /** Opens Home from Splash with location allowed and on, and waits until the user is online. */
    private void atHomeNow() {
        // Permissions and both providers are set before Splash starts, so Home can ask for
        // location as soon as it opens.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // home is the activity Host.next() returns after Splash has set up.
        home = Host.next();
        screen = discover().getView();
        // A one-element array, because the lambda can only assign to an effectively final holder.
        MapboxMap[] ready = new MapboxMap[1];
        ((MapView) screen.findViewById(R.id.mapView)).getMapAsync(m -> ready[0] = m);
        // Waits for the map, the "Online" status and a shown toolbar toggle before any test taps.
        Host.await(() -> ready[0] != null && "Online".contentEquals(((TextView) screen.findViewById(R.id.tv_discover_status)).getText())
                && toggle() != null && toggle().isShown());
        map = ready[0];
    }

    private DiscoverFragmentNew discover() {
        // The Discover fragment is looked up by the drawer's screen container.
        return (DiscoverFragmentNew) home.getSupportFragmentManager().findFragmentById(R.id.fl_drawer_screen_container);
    }

    private List<HotSpotPlace> hotspotsOnServer() {
        // Always queried at LAT/LNG, whatever spot the test used.
        return Host.repository().fetchHotspots(LAT, LNG).blockingFirst().getData().getHotspots();
    }

    private int checkInsOnServer(String placeId) {
        // The sum is 0 when the place is not among the hotspots, because an empty stream sums to
        // 0.
        return hotspotsOnServer().stream().filter(h -> h.getGooglePlaceId().equals(placeId))
                .mapToInt(HotSpotPlace::getCheckinsCount).sum();
    }

    /** The marker ids the map source holds. */
    private List<String> ids(String source) {
        List<String> ids = new ArrayList<>();
        // Reads the "user_id" property of each feature in order, for hotspot and local place
        // sources alike.
        for (Feature feature : ((GeoJsonSource) map.getSourceAs(source)).getFeatureCollection().features()) {
            ids.add(feature.getStringProperty("user_id"));
        }
        return ids;
    }

    private void moveCamera(double lat, double lng, double zoom) {
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), zoom));
        Host.await(() -> true);
    }

    private ToggleButton toggle() {
        // The first ToggleButton found depth-first in the toolbar, or null when there is none;
        // atHomeNow waits for it to be non-null.
        return find(home.findViewById(R.id.toolbar), ToggleButton.class);
    }

    /** The map/list switch in the toolbar. */
    private void toggleList() {
        toggle().performClick();
        Host.await(() -> true);
    }

    private int icon(int button) {
        // The drawable resource the button was created from, read through its shadow, so icons can
        // be compared by R.drawable id.
        return shadowOf(((ImageButton) screen.findViewById(button)).getDrawable()).getCreatedFromResId();
    }

    private void click(int id) {
        screen.findViewById(id).performClick();
        Host.await(() -> true);
    }

    /** Taps Check in and waits for the dialog of nearby places. */
    private View openCheckIn() {
        click(R.id.btn_check_in);
        // Waits for both the fragment and its view, because the fragment can be added before its
        // view exists.
        Host.await(() -> checkInDialog() != null && checkInDialog().getView() != null);
        return checkInDialog().getView();
    }

    private DialogFragment checkInDialog() {
        return (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("CheckInOutDialogFragment");
    }

    private Intent startedActivity() {
        // Peeks until an intent appears, then takes it, so the next call sees only later intents.
        Host.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    private View row(int list, String name) {
        return row(screen.findViewById(list), name);
    }

    /** The row of the list that has the name on it, scrolled into view. */
    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Each position is scrolled into view first, because findViewHolderForAdapterPosition
            // returns null for rows that are not laid out.
            list.scrollToPosition(i);
            Host.await(() -> true);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            // Matches any TextView in the row, not only the name field. For example, the name
            // "Cafe" would also match a category label.
            if (holder != null && texts(holder.itemView).contains(name)) return holder.itemView;
        }
        throw new AssertionError("no row " + name);
    }

    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        // Only attached children are read, in child order, one text per row for the given view id.
        for (int i = 0; i < list.getChildCount(); i++) texts.add(text(list.getChildAt(i), id));
        return texts;
    }

    private static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        // Depth-first, with a view's own text ahead of its children's; a TextView that is not a
        // ViewGroup ends the descent.
        if (root instanceof TextView) texts.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) texts.addAll(texts(((ViewGroup) root).getChildAt(i)));
        }
        return texts;
    }

    /**
     * Pre-order search that returns the root itself when it matches, and null when nothing under
     * it does.
     */
    private static <T extends View> T find(View root, Class<T> type) {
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
