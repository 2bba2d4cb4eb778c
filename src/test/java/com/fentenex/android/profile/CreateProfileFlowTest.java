/*
 * Robolectric tests drive the profile-creation screens through real clicks, dialogs and activity
 * results, then read back what the server stored through Host's repository. Each test launches
 * CreateProfileActivity with Host.launch and answers each activity the screen starts (permission
 * request, camera, gallery, crop) by handing a result back with shadowOf(...).receiveResult. The
 * helpers consume started activities in order, each expecting the next one to be the screen it
 * answers, so their calls must follow the app's own sequence: source dialog, then camera or
 * gallery, then crop. pictures and assertOnlyChanged compare slot drawables by identity.
 */
package com.fentenex.android.profile;

import static com.fentenex.android.Host.started;
import static com.fentenex.android.Host.click;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.appyvet.materialrangebar.RangeBar;
import com.fentenex.android.Host;
import com.fentenex.android.R;
import com.fentenex.android.domain.model.ImageData;
import com.fentenex.android.domain.model.UserData;
import com.fentenex.android.view.addinterests.AddInterestsActivity;
import com.fentenex.android.view.createprofile.CreateProfileActivity;
import com.fentenex.android.view.home.HomeActivity;
import com.fentenex.android.view.intro.IntroActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import me.relex.circleindicator.CircleIndicator;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A new user's way from VerifyCode to Home: CreateProfile (photos from camera and gallery through
 * the cropper, names, birth date, gender), AddInterests (gender and age range sent with the
 * profile) and the intro pages; then the rules these rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateProfileFlowTest {

    /**
     * Photo slots in layout order, where index i is slot i+1; the server positions asserted below
     * ("0" for image1, "2" for image3, "3" for image4) equal these indexes.
     */
    private static final int[] SLOTS = {R.id.iv_user_profile_image1, R.id.iv_user_profile_image2,
            R.id.iv_user_profile_image3, R.id.iv_user_profile_image4};

    /**
     * Extra key naming the requested permissions; answerPrompt checks it on the outgoing request
     * and returns it with the results.
     */
    private static final String PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";

    /**
     * Its shadow records the started activities, broadcasts and granted permissions that every
     * helper reads.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * FileProvider keeps the storage roots it read first in a static cache, while Robolectric gives
     * every test a new external storage folder: drop the cache so the provider reads this test's.
     */
    @Before
    public void forgetStorageRootsOfEarlierTests() throws ReflectiveOperationException {
        // getDeclaredField throws NoSuchFieldException if the field is absent, so setup fails
        // before any test body runs.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // The field is static, which is why get is called with null below.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    public void newUserCreatesProfileAddsInterestsAndReachesHome() throws IOException {
        Host.signIn("5552000001", "createprofile1@example.com");
        // With all three granted up front, the source buttons skip the permission request, so the
        // next started activity is the camera or gallery intent itself and not a
        // REQUEST_PERMISSIONS intent as in photoSlotsAskForPermission.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        CreateProfileActivity profile = Host.launch(new Intent(app, CreateProfileActivity.class));

        // Slot 1 comes from the camera and slot 3 from the gallery, while slots 2 and 4 stay
        // empty; the server therefore later holds two images, at positions "0" and "2".
        openSource(profile, R.id.iv_user_profile_image1, R.id.btn_take_picture);
        cameraAnswers(profile, R.id.iv_user_profile_image1);
        pickFromGallery(profile, R.id.iv_user_profile_image3);

        click(profile.findViewById(R.id.edt_create_profile_dob));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month, so 2 is March, which the field shows as 03/14/1992.
        picker.updateDate(1992, 2, 14);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("03/14/1992", ((TextView) profile.findViewById(R.id.edt_create_profile_dob)).getText().toString());
        // Kept because it both launches AddInterests and is the request that AddInterests' result
        // is matched against below.
        Intent toInterests = fillNamesGenderAndSubmit(profile);

        AddInterestsActivity interests = Host.launch(toInterests);
        click(interests.findViewById(R.id.btn_check_both));
        RangeBar ages = interests.findViewById(R.id.range_bar_age);
        // The pins start at 25 and 71 (the untouched values sent in the next test); the left moves
        // to 21 and the right to 40, stored below as "21" and "40".
        drag(ages, 25, 21);
        drag(ages, 71, 40);
        click(interests.findViewById(R.id.btn_submit_interests));
        IntroActivity intro = Host.next();
        // AddInterests answers CreateProfile, which then closes.
        shadowOf(profile).receiveResult(toInterests, shadowOf(interests).getResultCode(), null);
        assertTrue(profile.isFinishing());

        // Swiped to the last page (a swipe's smooth scroll needs drawn frames, so the page is set settled).
        ((ViewPager) intro.findViewById(R.id.vp_intro)).setCurrentItem(5, false);
        // Page 5 is the last of six, the only one that starts Home.
        assertEquals(HomeActivity.class, Host.next().getClass());

        // Read back through the repository, so these assertions check what the server kept, not
        // what the screen shows.
        UserData stored = serverUser();
        assertEquals("Ann", stored.getFirstName());
        assertEquals("female", stored.getGender());
        assertEquals("03/14/1992", stored.getDateOfBirth());
        assertEquals("both", stored.getGenderInterests());
        assertEquals("21", stored.getAgeInterestsMin());
        assertEquals("40", stored.getAgeInterestsMax());
        assertEquals(2, stored.getProfileImageList().size());
        // The second list entry is slot 3, because empty slots leave no entry; its position "2"
        // still carries the slot index.
        ImageData first = stored.getProfileImageList().get(0), third = stored.getProfileImageList().get(1);
        assertEquals("0", first.getPosition());
        assertEquals("2", third.getPosition());
        // Fetching the main URL shows the server serves the uploaded bytes as a non-empty JPEG,
        // not only a record of them.
        try (Response photo = new OkHttpClient().newCall(new Request.Builder().url(third.getMain()).build()).execute()) {
            assertEquals("image/jpeg", photo.header("Content-Type"));
            assertTrue(photo.body().bytes().length > 0);
        }
    }

    @Test
    public void createProfileAsksForAPhotoNamesAndGenderInTurn() {
        Host.signIn("5552000002", "createprofile2@example.com");
        // Only the gallery is used here, so reading storage is the only permission granted.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        CreateProfileActivity profile = Host.launch(new Intent(app, CreateProfileActivity.class));
        View submit = profile.findViewById(R.id.btn_submit_created_profile);

        // Checks run in a fixed order (photo, first name, last name, gender) and each submit
        // reports only the first unmet one, so the test fixes them one by one to walk through
        // every message.
        click(submit);
        assertEquals("Please add at least one photo.", ShadowToast.getTextOfLatestToast());
        pickFromGallery(profile, R.id.iv_user_profile_image2);
        click(submit);
        assertEquals("Please enter your first name.", ShadowToast.getTextOfLatestToast());
        ((TextView) profile.findViewById(R.id.edt_create_profile_first_name)).setText("Bea");
        click(submit);
        assertEquals("Please enter your last name.", ShadowToast.getTextOfLatestToast());
        ((TextView) profile.findViewById(R.id.edt_create_profile_last_name)).setText("Tester");
        click(submit);
        assertEquals("Please select your gender.", ShadowToast.getTextOfLatestToast());
        // Four refused submits start nothing.
        assertNull(shadowOf(app).peekNextStartedActivity());

        // The two gender buttons stay opposite.
        ToggleButton female = profile.findViewById(R.id.btn_check_female), male = profile.findViewById(R.id.btn_check_male);
        click(female);
        // Clicking male after female unchecks female.
        click(male);
        assertTrue(male.isChecked());
        assertFalse(female.isChecked());
        click(submit);
        // started() consumes the started intent, leaving the queue empty for later checks.
        assertEquals(AddInterestsActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void addInterestsNeedsAGenderAndSendsTheStartingAgeRange() {
        Host.signIn("5552000003", "createprofile3@example.com");
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        CreateProfileActivity profile = Host.launch(new Intent(app, CreateProfileActivity.class));
        // Only slot 4 is filled, so its server position is "3".
        pickFromGallery(profile, R.id.iv_user_profile_image4);
        AddInterestsActivity interests = Host.launch(fillNamesGenderAndSubmit(profile));
        ToggleButton female = interests.findViewById(R.id.btn_check_female), male = interests.findViewById(R.id.btn_check_male);
        View submit = interests.findViewById(R.id.btn_submit_interests);

        // Tapping the checked button again leaves none checked: nothing is sent.
        click(female);
        click(female);
        click(submit);
        assertEquals("Please select who you are interested in.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).peekNextStartedActivity());
        // The server still holds no images after the refused submit: nothing of the profile,
        // photos included, is uploaded until AddInterests succeeds.
        assertTrue(serverUser().getProfileImageList().isEmpty());

        click(female);
        click(male);
        assertFalse(female.isChecked());
        click(submit);
        assertEquals(IntroActivity.class.getName(), started().getComponent().getClassName());
        UserData stored = serverUser();
        assertEquals("male", stored.getGenderInterests());
        // The untouched range bar sends its starting pins, 25 and 71.
        assertEquals("25", stored.getAgeInterestsMin());
        assertEquals("71", stored.getAgeInterestsMax());
        // No birth date was picked in this test, so this is the value the screen sends by default.
        assertEquals("01/15/1990", stored.getDateOfBirth());
        assertEquals("3", stored.getProfileImageList().get(0).getPosition());
    }

    @Test
    public void photoSlotsAskForPermissionAndKeepEachPictureInItsSlot() throws IOException {
        Host.signIn("5552000004", "createprofile4@example.com");
        // Nothing is granted in this test, so each source button first opens the system permission
        // request.
        CreateProfileActivity profile = Host.launch(new Intent(app, CreateProfileActivity.class));

        openSource(profile, R.id.iv_user_profile_image2, R.id.btn_take_picture);
        // Denying shows a toast and starts no camera.
        answerPrompt(profile, false, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertEquals("Camera permission is needed to take a photo.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).peekNextStartedActivity());

        openSource(profile, R.id.iv_user_profile_image2, R.id.btn_take_picture);
        // Once granted, the camera starts right away, and cameraAnswers expects its intent next.
        answerPrompt(profile, true, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        cameraAnswers(profile, R.id.iv_user_profile_image2);

        // The gallery, allowed at its prompt, is left without a pick: no crop, no picture.
        Drawable[] before = pictures(profile);
        openSource(profile, R.id.iv_user_profile_image4, R.id.btn_choose_from_gallery);
        answerPrompt(profile, true, Manifest.permission.READ_EXTERNAL_STORAGE);
        shadowOf(profile).receiveResult(started(), Activity.RESULT_CANCELED, null);
        // Running the looper gives any pending follow-up, such as a crop screen, the chance to
        // start before it is checked for.
        Host.await(() -> true);
        assertNull(shadowOf(app).peekNextStartedActivity());
        assertArrayEquals(before, pictures(profile));

        // Storage is already granted from the prompt above, so this pick goes straight to the
        // gallery and fills slot 4.
        pickFromGallery(profile, R.id.iv_user_profile_image4);
    }

    @Test
    public void introShowsItsPagesAndOnlyTheLastOpensHome() {
        // Launched directly, with no user signed in.
        IntroActivity intro = Host.launch(new Intent(app, IntroActivity.class));
        ViewPager pages = intro.findViewById(R.id.vp_intro);
        CircleIndicator indicator = intro.findViewById(R.id.ci_intro);
        // The page count and the indicator's dot count are both six.
        assertEquals(6, pages.getAdapter().getCount());
        assertEquals(6, indicator.getChildCount());
        // Pages 1 to 4 start nothing; only the last page opens Home.
        for (int page = 1; page < 5; page++) {
            pages.setCurrentItem(page, false);
            Host.await(() -> true);
            assertNull(shadowOf(app).peekNextStartedActivity());
        }
        pages.setCurrentItem(5, false);
        assertEquals(HomeActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(intro.isFinishing());
        // dragging against the end of the last page opens Home no second time
        pages.beginFakeDrag();
        pages.fakeDragBy(10);
        pages.fakeDragBy(-10);
        pages.endFakeDrag();
        Host.await(() -> true);
        assertNull(shadowOf(app).peekNextStartedActivity());
    }

    // ---------------------------------------------------------------- helpers

    /** Names, gender and submit as the user fills them; returns the AddInterests intent the screen started. */
    private static Intent fillNamesGenderAndSubmit(CreateProfileActivity profile) {
        ((TextView) profile.findViewById(R.id.edt_create_profile_first_name)).setText("Ann");
        ((TextView) profile.findViewById(R.id.edt_create_profile_last_name)).setText("Tester");
        click(profile.findViewById(R.id.btn_check_female));
        click(profile.findViewById(R.id.btn_submit_created_profile));
        // The AddInterests intent the submit started.
        return started();
    }

    /** Taps the slot and the image-source dialog's button. */
    private static void openSource(CreateProfileActivity profile, int slot, int button) {
        // Tapping a slot opens the image-source dialog, whose button is then found in the latest
        // dialog.
        click(profile.findViewById(slot));
        click(ShadowDialog.getLatestDialog().findViewById(button));
    }

    /** The camera the app started writes its photo to the output it was given; then the crop screen. */
    private void cameraAnswers(CreateProfileActivity profile, int slot) throws IOException {
        // Snapshot taken before the camera result so that only the target slot can differ
        // afterwards.
        Drawable[] before = pictures(profile);
        Intent camera = started();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // EXTRA_OUTPUT is where the app told the camera to write its photo.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // A FileProvider uri of the app's FenteNex folder, where the camera writes the photo.
        assertEquals("content://com.fentenex.android.provider/fentenex_images/", output.toString().replaceAll("[^/]*$", ""));
        // The provider path maps to the FenteNex folder under external storage, so a file written
        // here is what the app reads through that uri.
        File photo = new File(Environment.getExternalStorageDirectory(), "FenteNex/" + output.getLastPathSegment());
        // Writing the JPEG stands for the camera saving its photo.
        Files.write(photo.toPath(), jpeg());
        shadowOf(profile).receiveResult(camera, Activity.RESULT_OK, null);
        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        // After the result, the app's last broadcast carries the photo's file uri.
        assertEquals(Uri.fromFile(photo), broadcasts.get(broadcasts.size() - 1).getData());
        crop(profile);
        assertOnlyChanged(profile, slot, before);
    }

    /** Answers the system's permission screen, which the RxPermissions stand-in opened, as the user would. */
    private void answerPrompt(CreateProfileActivity profile, boolean grant, String... permissions) {
        // The next started activity must be the permission request, listing exactly these
        // permissions in this order.
        Intent prompt = started();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", prompt.getAction());
        assertArrayEquals(permissions, prompt.getStringArrayExtra(PERMISSION_NAMES));
        // Granting on the shadow first means later permission checks find the permissions held.
        if (grant) shadowOf(app).grantPermissions(permissions);
        int[] results = new int[permissions.length];
        // One result per permission, in the same order as the names.
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        // Replies as the system does: RESULT_OK carrying both the names and the result codes.
        shadowOf(profile).receiveResult(prompt, Activity.RESULT_OK, new Intent()
                .putExtra(PERMISSION_NAMES, permissions).putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        Host.await(() -> true);
    }

    /** Slot, "Choose from gallery" and the gallery answers with a media uri of a JPEG. */
    private void pickFromGallery(CreateProfileActivity profile, int slot) {
        Drawable[] before = pictures(profile);
        openSource(profile, slot, R.id.btn_choose_from_gallery);
        Intent gallery = started();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // The slot id is put into the uri, so each slot's pick has its own media uri.
        Uri media = Uri.parse("content://media/external/images/media/" + slot);
        // Registered so the content resolver returns these JPEG bytes when the app opens the uri.
        shadowOf(app.getContentResolver()).registerInputStream(media, new ByteArrayInputStream(jpeg()));
        shadowOf(profile).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(media));
        crop(profile);
        assertOnlyChanged(profile, slot, before);
    }

    /** Runs the crop screen the app started and hands its result back. */
    private static void crop(CreateProfileActivity profile) {
        Intent request = started();
        assertEquals(CropImageActivity.class.getName(), request.getComponent().getClassName());
        // The cropper is run through setup, and the result code and intent it has set by then are
        // handed back to CreateProfile.
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, request).setup().get();
        shadowOf(profile).receiveResult(request, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        Host.await(() -> true);
    }

    /** The signed-in user as the server holds it. */
    private static UserData serverUser() {
        // blockingFirst waits for the first response from the server.
        return Host.repository().fetchPremiumData().blockingFirst().getData().getUserData();
    }

    private static byte[] jpeg() {
        // A 60x80 bitmap filled with one colour and compressed to JPEG at quality 90; any JPEG
        // that decodes serves for camera, gallery and crop.
        Bitmap bitmap = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xffcc3366);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    private static Drawable[] pictures(Activity screen) {
        Drawable[] pictures = new Drawable[SLOTS.length];
        // The drawables are kept as references so assertOnlyChanged can compare them by identity.
        for (int i = 0; i < SLOTS.length; i++) pictures[i] = ((ImageView) screen.findViewById(SLOTS[i])).getDrawable();
        return pictures;
    }

    /** The picture of the given slot, and of no other, is no longer the one it showed before. */
    private static void assertOnlyChanged(Activity screen, int slot, Drawable[] before) {
        Drawable[] now = pictures(screen);
        // For each slot, a change is expected exactly when it is the given slot; e.g. for image3,
        // slots 1, 2 and 4 must keep their drawable, and a failure is named "slot 3".
        for (int i = 0; i < SLOTS.length; i++) assertEquals("slot " + (i + 1), SLOTS[i] == slot, now[i] != before[i]);
    }

    /** Drags the range bar's pin from one age to another, as a finger would. */
    private static void drag(RangeBar bar, int from, int to) {
        // Waits for layout, since a width of zero would place every touch at the margin.
        Host.await(() -> bar.getWidth() > 0);
        // The track runs from a 16dp margin at each end, with one step per year over the 53 gaps
        // from age 18 to 71; at width 1000 and density 1, the step is (1000 - 32) / 53 ≈ 18.26, so
        // age 25 lies at x ≈ 16 + 7 × 18.26 ≈ 143.8.
        float margin = 16 * bar.getResources().getDisplayMetrics().density;
        float step = (bar.getWidth() - 2 * margin) / (71 - 18);
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            // DOWN lands on the starting age, then MOVE and UP both land on the target age.
            float x = margin + step * ((i == 0 ? from : to) - 18);
            // The loop index serves as the event time, so the events are in order; y is the bar's
            // vertical middle.
            bar.dispatchTouchEvent(MotionEvent.obtain(0, i, actions[i], x, bar.getHeight() / 2f, 0));
        }
    }
}
