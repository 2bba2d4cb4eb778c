/*
 * Opens another user's profile in ProfileDetailsActivity and checks its photo pager, detail rows,
 * ping controls, report and block dialogs, and the server state they leave. Users are created with
 * Host.signIn and completeProfile. The device user is made last and kept in the static field me,
 * so the other users' data is set up before the session moves to the device user. as() runs one
 * request under another user's API token and then switches back to me's. open() launches the
 * screen with the user as the Discover list returns them, so the screen starts from the server's
 * ping state. controls() turns the shown ping buttons into a string such as "Ignore, Accept" that
 * the tests compare.
 */
package com.fentenex.android.discover;

import static com.fentenex.android.Host.click;
import static com.fentenex.android.Host.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.fentenex.android.Host;
import com.fentenex.android.R;
import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.model.PingData;
import com.fentenex.android.domain.model.UserData;
import com.fentenex.android.view.chat.ChatActivity;
import com.fentenex.android.view.profiledetails.ProfileDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Another user's profile, opened as Home opens it for a user Discover lists (the listed user under
 * "user_data") or as Chat opens it (with "bundle_extras_from_chat"), against the backend stand-in:
 * the device user ("Al") signs in last; the others' pings go through the app's Repository.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileDetailsTest {

    /** A few steps from Harbor Table, a place of the stand-in's. */
    private static final double LAT = 42.3514, LNG = -71.0668;
    /**
     * The place the other user checks into, shown as their current hotspot.
     */
    private static final String HARBOR_TABLE = "ChIJstandin0003";

    /** The device user of the running test. */
    private static UserData me;

    @Test
    public void photosFillThePagerInTheirOrderAndATapOpensThePreviewAtThatPhoto() {
        UserData bea = user("2015556001", "Bea");
        // Added while the other user's session is current, so the photo goes onto that user's
        // profile at position 1, after the photo the profile already has.
        addPhoto("1", 0xffcc3333);
        me = user("2015556002", "Al");
        ProfileDetailsActivity profile = open(bea);
        ViewPager pager = profile.findViewById(R.id.activity_profile_details_view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(View.VISIBLE, profile.findViewById(R.id.activity_profile_details_circular_indicator).getVisibility());
        // the fixture photo is a plain 0xff3366cc square
        Host.await(() -> colour(pager.getChildAt(0)) == 0x3060c0 && colour(pager.getChildAt(1)) == 0xc03030);

        // Tapping the second page opens the preview on index 1 with the same two photos.
        click(pager.getChildAt(1));
        ViewPager preview = ShadowDialog.getLatestDialog().findViewById(R.id.image_preview_dialog_view_pager);
        assertEquals(2, preview.getAdapter().getCount());
        assertEquals(1, preview.getCurrentItem());
    }

    @Test
    public void detailsShowNameAgeOccupationEducationBioAndCurrentHotspot() {
        UserData bea = user("2015556011", "Bea");
        Map<String, String> details = new HashMap<>();
        details.put("request_type", "account");
        details.put("user[job]", "Pilot");
        details.put("user[education]", "MIT");
        details.put("user[bio]", "Flies a lot.");
        // The account edit and the check-in below run as the other user, because that user signed
        // in last.
        Host.repository().editAccount(details).blockingFirst();
        Host.repository().checkIn(HARBOR_TABLE).blockingFirst();
        me = user("2015556012", "Al");
        ProfileDetailsActivity profile = open(bea);
        View screen = profile.getWindow().getDecorView();
        assertEquals("Profile", profile.getSupportActionBar().getTitle());
        // The age is computed from the date each run, so the expected value stays correct over
        // time.
        int age = Period.between(LocalDate.of(1990, 1, 15), LocalDate.now()).getYears();
        assertEquals("Bea, " + age, text(screen, R.id.activity_profile_details_tv_user_info));
        assertEquals("Pilot", text(screen, R.id.activity_profile_details_tv_occupation));
        assertEquals("MIT", text(screen, R.id.activity_profile_details_tv_education));
        assertEquals("Flies a lot.", text(screen, R.id.activity_profile_details_tv_bio));
        assertEquals("Checked in @ Harbor Table", text(screen, R.id.activity_profile_details_tv_current_hotspot));
        // Each detail row that has data must be shown.
        for (int row : new int[]{R.id.activity_profile_details_tv_occupation, R.id.tr_education, R.id.tr_bio, R.id.tr_current_hotspot}) {
            assertEquals(View.VISIBLE, screen.findViewById(row).getVisibility());
        }
    }

    @Test
    public void pingSendsAPingShowsPingSentAndLeavingTellsDiscover() {
        UserData bea = user("2015556021", "Bea");
        me = user("2015556022", "Al");
        ProfileDetailsActivity profile = open(bea);
        // No ping either way yet, so only the Ping button shows.
        assertEquals("Ping", controls(profile));
        click(profile.findViewById(R.id.activity_profile_details_btn_ping));
        Host.await(() -> "Ping sent".equals(controls(profile)));
        // The ping is read back from the Discover list, where the device user is its sender.
        PingData ping = listed(bea).getPingData();
        assertEquals("pending", ping.getPingStatus());
        assertEquals(me.getId(), ping.getPingFromUserId());

        // Leaving after a ping finishes the screen with RESULT_OK.
        pressUp(profile);
        assertTrue(profile.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(profile).getResultCode());
    }

    @Test
    public void acceptingAPingConnectsAndTurnsAcceptIntoSayHi() {
        UserData bea = user("2015556031", "Bea");
        me = user("2015556032", "Al");
        // The other user pings the device user; the returned id is compared with the accepted list
        // later.
        int ping = as(bea, r -> r.sendPing(me.getId())).getPingData().getPingId();
        ProfileDetailsActivity profile = open(bea);
        assertEquals("Ignore, Accept", controls(profile));
        // While a ping is pending, the say-hi button acts as Accept.
        click(profile.findViewById(R.id.activity_profile_details_btn_say_hi));
        Host.await(() -> "Say Hi".equals(controls(profile)));
        // Exactly one accepted interest is expected, and it must be this ping.
        List<PingData> accepted = Host.repository().fetchAcceptedInterests().blockingFirst().getData();
        assertEquals(1, accepted.size());
        assertEquals(ping, accepted.get(0).getPingId());
    }

    @Test
    public void ignoringAPingSaysSoAndOffersThePingButton() {
        UserData bea = user("2015556041", "Bea");
        me = user("2015556042", "Al");
        as(bea, r -> r.sendPing(me.getId()));
        ProfileDetailsActivity profile = open(bea);
        click(profile.findViewById(R.id.activity_profile_details_btn_ignore));
        Host.await(() -> "Ping".equals(controls(profile)));
        assertEquals("Ping ignored", ShadowToast.getTextOfLatestToast());
        assertEquals("ignored", listed(bea).getPingData().getPingStatus());
        // After the ignore, no incoming interest is left.
        assertTrue(Host.repository().fetchIncomingInterests().blockingFirst().getDiscoveredUserList().isEmpty());
    }

    @Test
    public void reportSendsTheReasonAndKeepsTheUser() {
        UserData bea = user("2015556051", "Bea");
        me = user("2015556052", "Al");
        ProfileDetailsActivity profile = open(bea);
        Dialog options = options(profile);
        // The view-profile option is hidden because the profile is already open.
        assertEquals(View.GONE, options.findViewById(R.id.btn_option_view_profile).getVisibility());
        click(options.findViewById(R.id.btn_option_report_user));
        Dialog report = ShadowDialog.getLatestDialog();
        assertEquals("Report Bea", text(report.getWindow().getDecorView(), R.id.txt_report_dialog_title));
        ((EditText) report.findViewById(R.id.et_report_dialog)).setText("Spam");
        click(report.findViewById(R.id.btn_send_report));
        Host.await(() -> "Thank you, your report was sent.".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The server log must hold the report with both user ids and the typed reason.
        Host.fromLog("(Report from user " + me.getId() + " about user " + bea.getId() + ": Spam)");
        // A report alone neither closes the screen nor removes the user from Discover.
        assertFalse(profile.isFinishing());
        assertNotNull(listed(bea));
    }

    @Test
    public void blockRemovesTheUserFromTheListsAndClosesTheProfile() {
        UserData bea = user("2015556061", "Bea");
        me = user("2015556062", "Al");
        as(bea, r -> r.sendPing(me.getId()));
        ProfileDetailsActivity profile = open(bea);
        click(options(profile).findViewById(R.id.btn_option_block_user));
        Dialog block = ShadowDialog.getLatestDialog();
        assertEquals("Block Bea", text(block.getWindow().getDecorView(), R.id.txt_block_dialog_title));
        click(block.findViewById(R.id.btn_block));
        Host.await(profile::isFinishing);
        assertEquals("Bea was blocked.", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(profile).getResultCode());
        // A blocked user drops out of the Discover list, and their pending ping drops out of the
        // incoming interests.
        assertNull(listed(bea));
        assertTrue(Host.repository().fetchIncomingInterests().blockingFirst().getDiscoveredUserList().isEmpty());
    }

    @Test
    public void sayHiOnAnAcceptedPingOpensTheChatWithThatUser() {
        UserData bea = user("2015556071", "Bea");
        me = user("2015556072", "Al");
        int ping = as(bea, r -> r.sendPing(me.getId())).getPingData().getPingId();
        // Accepted as the device user, so the profile opens straight on Say Hi.
        Host.repository().acceptOrIgnorePing(ping, "accepted").blockingFirst();
        ProfileDetailsActivity profile = open(bea);
        assertEquals("Say Hi", controls(profile));
        click(profile.findViewById(R.id.activity_profile_details_btn_say_hi));
        ChatActivity chat = Host.next();
        // the chat picks the user on its wheel 100 ms after the list arrives
        Host.await(() -> {
            // Each poll advances the main looper by 100 ms until the chat title shows the user.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return "Bea".equals(String.valueOf(chat.getSupportActionBar().getTitle()));
        });
    }

    // ------------------------------------------------------------------ the rules these rest on

    @Test
    public void theControlsFollowThePingBetweenTheTwoAndChatOffersNone() {
        // Five users, one per ping state: none, sent by the device user, pending from them,
        // accepted, and ignored.
        UserData fay = user("2015556081", "Fay");
        UserData cy = user("2015556082", "Cy");
        UserData bea = user("2015556083", "Bea");
        UserData dee = user("2015556084", "Dee");
        UserData eve = user("2015556085", "Eve");
        me = user("2015556086", "Al");
        Host.repository().sendPing(cy.getId()).blockingFirst();
        as(bea, r -> r.sendPing(me.getId()));
        int accepted = as(dee, r -> r.sendPing(me.getId())).getPingData().getPingId();
        Host.repository().acceptOrIgnorePing(accepted, "accepted").blockingFirst();
        int ignored = as(eve, r -> r.sendPing(me.getId())).getPingData().getPingId();
        Host.repository().acceptOrIgnorePing(ignored, "ignored").blockingFirst();

        assertEquals("Ping", controls(open(fay)));
        assertEquals("Ping sent", controls(open(cy)));
        assertEquals("Ignore, Accept", controls(open(bea)));
        assertEquals("Say Hi", controls(open(dee)));
        // An ignored incoming ping shows the same control as no ping at all.
        assertEquals("Ping", controls(open(eve)));
        Intent fromChat = profileIntent(listed(bea)).putExtra("bundle_extras_from_chat", true);
        // Opened from chat, no ping control shows, so the joined string is empty.
        assertEquals("", controls(Host.launch(fromChat)));
    }

    @Test
    public void requestsTheServerRefusesShowItsMessageAndChangeNothing() {
        UserData bea = user("2015556091", "Bea");
        UserData cy = user("2015556092", "Cy");
        me = user("2015556093", "Al");
        ProfileDetailsActivity profile = open(bea);
        // The ping arrives after the screen has opened, so the screen still offers Ping while the
        // server already holds the opposite ping.
        as(bea, r -> r.sendPing(me.getId()));
        click(profile.findViewById(R.id.activity_profile_details_btn_ping));
        Host.await(() -> "Bea already pinged you. Accept the ping to connect.".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("Ping", controls(profile));
        pressUp(profile);
        assertTrue(profile.isFinishing());
        // No ping went through, so leaving returns RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(profile).getResultCode());

        int ping = as(cy, r -> r.sendPing(me.getId())).getPingData().getPingId();
        // Opened while the ping is pending; it is then accepted behind the screen's back, so the
        // screen's Ignore is stale.
        ProfileDetailsActivity stale = open(cy);
        Host.repository().acceptOrIgnorePing(ping, "accepted").blockingFirst();
        click(stale.findViewById(R.id.activity_profile_details_btn_ignore));
        Host.await(() -> "This ping is not waiting for an answer.".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The refused ignore leaves the controls as they were.
        assertEquals("Ignore, Accept", controls(stale));
    }

    @Test
    public void aProfileWithoutDetailsOrMorePhotosHidesTheirRowsAndTheDots() {
        UserData bea = user("2015556101", "Bea");
        me = user("2015556102", "Al");
        View screen = open(bea).getWindow().getDecorView();
        // With no job, education, bio or check-in, and with a single photo, each of these views is
        // gone.
        for (int row : new int[]{R.id.activity_profile_details_tv_occupation, R.id.tr_education, R.id.tr_bio,
                R.id.tr_current_hotspot, R.id.activity_profile_details_circular_indicator}) {
            assertEquals(View.GONE, screen.findViewById(row).getVisibility());
        }
    }

    @Test
    public void withoutAUserTheScreenClosesAtOnce() {
        // The intent has no user_data extra; without a user, the activity finishes during launch.
        ProfileDetailsActivity profile = Host.launch(new Intent(RuntimeEnvironment.getApplication(), ProfileDetailsActivity.class));
        assertTrue(profile.isFinishing());
    }

    @Test
    public void reportingWithAlsoBlockBlocksAndClosesTheProfile() {
        UserData bea = user("2015556121", "Bea");
        me = user("2015556122", "Al");
        ProfileDetailsActivity profile = open(bea);
        click(options(profile).findViewById(R.id.btn_option_report_user));
        Dialog report = ShadowDialog.getLatestDialog();
        click(report.findViewById(R.id.block_checkbox));
        assertTrue(((CheckBox) report.findViewById(R.id.block_checkbox)).isChecked());
        click(report.findViewById(R.id.btn_send_report));
        Host.await(profile::isFinishing);
        assertEquals("Bea was blocked.", ShadowToast.getTextOfLatestToast());
        // With the box ticked and no reason typed, the log entry marks the user as blocked and
        // records a null reason.
        Host.fromLog("(Report from user " + me.getId() + " about user " + bea.getId() + " \\(blocked\\): null)");
        assertEquals(Activity.RESULT_OK, shadowOf(profile).getResultCode());
        assertNull(listed(bea));
    }

    // ------------------------------------------------------------------ helpers

    /** A user signed up with a complete profile by the place; the last one made is the device's session. */
    private static UserData user(String mobile, String firstName) {
        Host.signIn(mobile, "profile" + mobile + "@example.com");
        return Host.completeProfile(firstName, "female", LAT, LNG);
    }

    /** The signed-in user adds a plain photo in one colour at the position, as edit profile sends it. */
    private static void addPhoto(String position, int colour) {
        // A 40 by 40 bitmap filled with one colour and compressed to JPEG at quality 80.
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, jpeg);
        // The multipart fields are the ones edit profile sends: the image part, id 0, the position
        // and request_type "edit".
        Host.repository().editProfile(new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("images[][name]", "photo.jpg", RequestBody.create(MediaType.parse("image/jpeg"), jpeg.toByteArray()))
                .addFormDataPart("images[][id]", "0").addFormDataPart("images[][position]", position)
                .addFormDataPart("request_type", "edit").build()).blockingFirst();
    }

    /** Runs one request as another user, then restores the device user's session. */
    private static <T> T as(UserData user, Function<Repository, Observable<T>> call) {
        Repository repository = Host.repository();
        // The token swap happens on the shared Repository. finally restores me's token even when
        // the request throws.
        repository.storeApiKey(user.getApiToken());
        try {
            // blockingFirst waits for the first emission, so the request is finished before the
            // token is restored.
            return call.apply(repository).blockingFirst();
        } finally {
            repository.storeApiKey(me.getApiToken());
        }
    }

    /** The user as Discover lists them for the device user, null when not listed. */
    private static UserData listed(UserData user) {
        // Users are matched by id. Null comes back when Discover does not list the user, for
        // example after a block.
        return Host.repository().discoverUsers(LAT, LNG).blockingFirst().getDiscoveredUserList().stream()
                .filter(u -> u.getId() == user.getId()).findFirst().orElse(null);
    }

    /** The intent Home builds when Discover's list or sheet shows the user's profile. */
    private static Intent profileIntent(UserData listed) {
        return new Intent(RuntimeEnvironment.getApplication(), ProfileDetailsActivity.class).putExtra("user_data", listed);
    }

    private static ProfileDetailsActivity open(UserData user) {
        // Launches with the user as listed. If the user is not listed, the extra is null.
        return Host.launch(profileIntent(listed(user)));
    }

    /** The ping controls on show, in screen order, named by their labels. */
    private static String controls(ProfileDetailsActivity profile) {
        List<String> shown = new ArrayList<>();
        View screen = profile.getWindow().getDecorView();
        // The order is Ping, then Ignore and the say-hi button (read only while their container
        // shows), then "Ping sent" for the sent row.
        if (visible(screen, R.id.activity_profile_details_btn_ping)) shown.add(text(screen, R.id.activity_profile_details_btn_ping));
        if (visible(screen, R.id.activity_profile_ll_ping_request)) {
            if (visible(screen, R.id.activity_profile_details_btn_ignore)) shown.add(text(screen, R.id.activity_profile_details_btn_ignore));
            if (visible(screen, R.id.activity_profile_details_btn_say_hi)) shown.add(text(screen, R.id.activity_profile_details_btn_say_hi));
        }
        if (visible(screen, R.id.activity_profile_details_ll_ping_sent)) shown.add("Ping sent");
        return String.join(", ", shown);
    }

    private static boolean visible(View root, int id) {
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The middle pixel of a page's picture with the low bits masked, -1 while none is shown. */
    private static int colour(View page) {
        // Returns -1 for a missing page or a drawable that is not a bitmap, so the await keeps
        // polling until the images load.
        Drawable shown = page == null ? null : ((ImageView) page).getDrawable();
        if (!(shown instanceof BitmapDrawable)) return -1;
        Bitmap bitmap = ((BitmapDrawable) shown).getBitmap();
        // Reads the centre pixel, which is the fill colour of a plain single-colour photo.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2) & 0xf0f0f0;
    }

    /** Opens the toolbar's options dialog. */
    private static Dialog options(ProfileDetailsActivity profile) {
        // Fires the menu item through the activity's shadow; the dialog it opens is taken as the
        // latest dialog.
        shadowOf(profile).clickMenuItem(R.id.overflow_extra_options);
        return ShadowDialog.getLatestDialog();
    }

    private static void pressUp(Activity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // Presses each ImageButton among the toolbar's direct children, which is where the
            // navigation (up) button sits.
            if (toolbar.getChildAt(i) instanceof ImageButton) click(toolbar.getChildAt(i));
        }
    }
}
