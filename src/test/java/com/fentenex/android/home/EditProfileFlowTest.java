/*
 * Drives the user's own-profile screens end to end under Robolectric, through the Host helpers.
 * Each test signs in its own user, then opens screens from Home's drawer or launches an activity
 * directly. It types and clicks as a user would, then reads the saved user back with onServer.
 * Started activities are followed with Host.started and Host.next, background work is waited for
 * with Host.await, and dialogs and toasts are read from Robolectric shadows. The helpers at the
 * end set up the user, switch drawer screens, find EditProfile's pages, and build the photo and
 * touch input the tests feed in.
 */
package com.fentenex.android.home;

import static com.fentenex.android.Host.started;
import static com.fentenex.android.Host.click;
import static com.fentenex.android.Host.text;
import static com.fentenex.android.Host.count;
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
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import com.appyvet.materialrangebar.RangeBar;
import com.fentenex.android.Host;
import com.fentenex.android.R;
import com.fentenex.android.domain.model.ImageData;
import com.fentenex.android.domain.model.UserData;
import com.fentenex.android.view.editaccount.EditAccountActivity;
import com.fentenex.android.view.editinterests.EditInterestsActivity;
import com.fentenex.android.view.editprofile.EditProfileActivity;
import com.fentenex.android.view.editprofilefragment1.EditProfileFragment1;
import com.fentenex.android.view.editprofilefragment2.EditProfileFragment2;
import com.fentenex.android.view.home.HomeActivity;
import com.fentenex.android.view.profilefragment.ProfileFragment;
import com.fentenex.android.view.settingsfragment.AccountFragment;
import com.fentenex.android.view.splash.SplashActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.LocalDate;
import java.time.Period;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The user's own data from Home: the profile screen, EditProfile's two pages and its photos,
 * EditAccount and EditInterests, each saved to the server; then the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class EditProfileFlowTest {

    /**
     * The application context, used to build intents for activities launched directly rather than
     * from Home.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void ownProfileShowsTheUserAndOpensItsEditors() {
        // Each test uses its own mobile number and email, which keeps the users of different tests
        // apart.
        signedIn("2015553051", "own.profile@example.com");
        // The map is the form sent by editAccount. The user it returns is stored locally, so Home
        // starts with job, education and bio filled in.
        Map<String, String> details = new HashMap<>();
        details.put("request_type", "account");
        details.put("user[job]", "Pilot");
        details.put("user[education]", "MIT");
        details.put("user[bio]", "Flies a lot.");
        Host.repository().storeUserData(Host.repository().editAccount(details).blockingFirst().getUser());
        HomeActivity home = fromSplash();
        View profile = open(home, R.id.nav_profile, ProfileFragment.class).getView();
        assertEquals("Hal", text(profile, R.id.fragment_profile_name_tv));
        assertEquals("Male", text(profile, R.id.fragment_profile_gender_tv));
        // Period.between counts completed years only, so before this year's birthday the expected
        // age is one less than after it.
        int age = Period.between(LocalDate.of(1990, 1, 15), LocalDate.now()).getYears();
        assertEquals(age + " years", text(profile, R.id.fragment_profile_dob_tv));
        assertEquals("Pilot", text(profile, R.id.fragment_profile_job_tv));
        assertEquals("MIT", text(profile, R.id.fragment_profile_education_tv));
        assertEquals("Flies a lot.", text(profile, R.id.fragment_profile_bio_tv));
        // Interest gender and age range as the screen shows them for a user whose interests this
        // test never edits.
        assertEquals("Both", text(profile, R.id.fragment_account_gender_tv));
        assertEquals("18 - 60", text(profile, R.id.fragment_account_age_tv));
        click(profile.findViewById(R.id.iv_user_profile_image1));
        // Tapping the first photo opens a preview dialog whose pager holds one page per photo;
        // this user has one.
        ViewPager preview = ShadowDialog.getLatestDialog().findViewById(R.id.image_preview_dialog_view_pager);
        assertEquals(1, preview.getAdapter().getCount());
        // the fixture photo is a plain 0xff3366cc square
        Host.await(() -> {
            // The image loads in the background, so the drawable is polled until it holds a
            // bitmap.
            Drawable shown = ((ImageView) preview.getChildAt(0)).getDrawable();
            Bitmap bitmap = shown instanceof BitmapDrawable ? ((BitmapDrawable) shown).getBitmap() : null;
            // The mask keeps only the high four bits of each colour channel and drops alpha, so
            // JPEG and scaling drift in the low bits is ignored: 0x3366cc & 0xf0f0f0 = 0x3060c0.
            return bitmap != null && (bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2) & 0xf0f0f0) == 0x3060c0;
        });
        // Dismissed so the later clicks reach the profile view.
        ShadowDialog.getLatestDialog().dismiss();

        click(profile.findViewById(R.id.iv_edit_dating_interests));
        // Only the target class of the started intent is checked here.
        assertEquals(EditInterestsActivity.class.getName(), started().getComponent().getClassName());
        click(profile.findViewById(R.id.iv_edit_profile));
        assertEquals(EditProfileActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void editProfileSavesBothPagesAndBackGoesFromPageTwoToPageOne() {
        signedIn("2015553052", "edit.profile@example.com");
        HomeActivity home = fromSplash();
        View profile = open(home, R.id.nav_profile, ProfileFragment.class).getView();
        click(profile.findViewById(R.id.iv_edit_profile));
        // The intent is kept so that Home can later receive a result for this same request.
        Intent request = started();
        EditProfileActivity edit = Host.launch(request);
        View one = page(edit, EditProfileFragment1.class);
        assertEquals("Hal", text(one, R.id.et_edit_profile_name));
        // Page one is filled from the stored user, with the date written as month/day/year.
        assertEquals("01/15/1990", text(one, R.id.et_edit_profile_dob));
        assertTrue(((Checkable) one.findViewById(R.id.btn_check_male)).isChecked());

        ((TextView) one.findViewById(R.id.et_edit_profile_name)).setText("Hank");
        ((TextView) one.findViewById(R.id.et_edit_profile_lastname)).setText("Hill");
        click(one.findViewById(R.id.et_edit_profile_dob));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 5 is June and the saved date reads 06/20/1985.
        picker.updateDate(1985, 5, 20);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        click(one.findViewById(R.id.btn_check_female));
        // Saving page one moves the pager to page two, index 1, rather than ending the activity.
        click(one.findViewById(R.id.btn_save_profile));
        ViewPager pager = edit.findViewById(R.id.vp_edit_profile);
        assertEquals(1, pager.getCurrentItem());
        // Back on page two steps the pager back to page one and leaves the activity open.
        edit.onBackPressed();
        assertEquals(0, pager.getCurrentItem());
        assertFalse(edit.isFinishing());
        // Page one is saved again to return to page two.
        click(one.findViewById(R.id.btn_save_profile));

        View two = page(edit, EditProfileFragment2.class);
        ((TextView) two.findViewById(R.id.edt_edit_profile_job)).setText("Rancher");
        ((TextView) two.findViewById(R.id.edt_edit_profile_education)).setText("Arlen High");
        ((TextView) two.findViewById(R.id.edt_edit_profile_bio)).setText("Sells propane.");
        click(two.findViewById(R.id.btn_save_profile));
        // The activity finishes only after the save completes, so the test waits for it.
        Host.await(edit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        UserData saved = onServer();
        // All seven fields are joined with spaces, so one assertion shows every mismatch at once.
        assertEquals("Hank Hill 06/20/1985 female Rancher Arlen High Sells propane.", String.join(" ", saved.getFirstName(),
                saved.getLastName(), saved.getDateOfBirth(), saved.getGender(), saved.getProfession(), saved.getEducation(), saved.getBio()));

        // Home hears the result: the drawer's header and the profile screen show the new data
        shadowOf(home).receiveResult(request, Activity.RESULT_OK, null);
        // Polls the drawer header's name until it shows the new first name.
        Host.await(() -> "Hank".equals(text(((NavigationView) home.findViewById(R.id.nav_view_home)).getHeaderView(0), R.id.tv_user_profile_name)));
        // Switching to Discover first matters. open accepts any visible ProfileFragment, so
        // without the switch it could return the old one still on screen.
        open(home, R.id.nav_discover, Fragment.class);
        View shown = open(home, R.id.nav_profile, ProfileFragment.class).getView();
        assertEquals("Female", text(shown, R.id.fragment_profile_gender_tv));
        assertEquals("Rancher", text(shown, R.id.fragment_profile_job_tv));
    }

    @Test
    public void pageOneChecksNamesBeforeGoingOn() {
        signedIn("2015553053", "edit.checks@example.com");
        EditProfileActivity edit = Host.launch(new Intent(app, EditProfileActivity.class));
        View one = page(edit, EditProfileFragment1.class);
        // Each row holds a first name, a last name and the expected dialog message; each row
        // leaves one name blank.
        String[][] cases = {{"", "Tester", "Please enter your first name."}, {"Hal", "", "Please enter your last name."}};
        for (String[] c : cases) {
            ((TextView) one.findViewById(R.id.et_edit_profile_name)).setText(c[0]);
            ((TextView) one.findViewById(R.id.et_edit_profile_lastname)).setText(c[1]);
            click(one.findViewById(R.id.btn_save_profile));
            // The message is read from the latest dialog's content view, where
            // android.R.id.message holds an AlertDialog's text.
            assertEquals(c[2], text(ShadowDialog.getLatestDialog().findViewById(android.R.id.content), android.R.id.message));
            // A refused save keeps the pager on page one.
            assertEquals(0, ((ViewPager) edit.findViewById(R.id.vp_edit_profile)).getCurrentItem());
        }
    }

    @Test
    public void photosAreAddedSetAsDefaultAndRemovedThroughTheServer() {
        UserData user = signedIn("2015553054", "edit.photos@example.com");
        // The id of the user's single starting photo, used later to check the order after the
        // default changes.
        String firstId = user.getProfileImageList().get(0).getId();
        // Granted up front, because the gallery choice reads images from external storage.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        EditProfileActivity edit = Host.launch(new Intent(app, EditProfileActivity.class));
        View one = page(edit, EditProfileFragment1.class);
        // the only photo cannot be removed: its slot offers a new picture only
        click(one.findViewById(R.id.iv_user_profile_image1));
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.btn_remove_picture));
        ShadowDialog.getLatestDialog().dismiss();

        // The second slot is empty, so it offers a picture choice; choosing the gallery starts an
        // ACTION_PICK intent.
        click(one.findViewById(R.id.iv_user_profile_image2));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_choose_from_gallery));
        Intent gallery = started();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // The content URI is made to resolve to the JPEG built by jpeg(), so anything reading the
        // picked image gets those bytes.
        Uri media = Uri.parse("content://media/external/images/media/104");
        byte[] jpeg = jpeg();
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(media, () -> new ByteArrayInputStream(jpeg));
        // The gallery's answer is fed back as a result carrying the picked URI, after which the
        // activity starts the cropper.
        shadowOf(edit).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(media));
        Intent crop = started();
        // The cropper runs with the intent the activity issued, and its result code and data are
        // handed back as the crop result.
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        shadowOf(edit).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        Host.await(() -> true);
        // Both pages are saved so that the new photo reaches the server.
        click(one.findViewById(R.id.btn_save_profile));
        click(page(edit, EditProfileFragment2.class).findViewById(R.id.btn_save_profile));
        Host.await(edit::isFinishing);
        List<ImageData> photos = onServer().getProfileImageList();
        // The server now holds two photos, with the new one second at position 1.
        assertEquals(2, photos.size());
        String secondId = photos.get(1).getId();
        assertEquals("1", photos.get(1).getPosition());

        edit = Host.launch(new Intent(app, EditProfileActivity.class));
        one = page(edit, EditProfileFragment1.class);
        click(one.findViewById(R.id.iv_user_profile_image2));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_set_as_default));
        // Setting the default is saved at once and confirmed by a toast, without saving the pages.
        Host.await(() -> "Your default photo was set.".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        photos = onServer().getProfileImageList();
        // The new photo moves to position 0 and is the only one selected; the original moves to 1.
        assertEquals(secondId + " 0 true, " + firstId + " 1 false", describe(photos));

        // After the swap, slot two holds the original photo, so removing it leaves only the new
        // one, still default at 0.
        click(one.findViewById(R.id.iv_user_profile_image2));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_remove_picture));
        Host.await(() -> "Your photo was removed.".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(secondId + " 0 true", describe(onServer().getProfileImageList()));
    }

    @Test
    public void editAccountSavesThePhoneAndEmailToTheServer() {
        signedIn("2015553055", "edit.account@example.com");
        HomeActivity home = fromSplash();
        // AccountFragment is the screen behind the drawer's settings item.
        View settings = open(home, R.id.nav_settings, AccountFragment.class).getView();
        click(settings.findViewById(R.id.iv_edit_your_account));
        // Host.next returns the activity started by the click.
        EditAccountActivity account = Host.next();
        assertEquals("Hal", text(account.findViewById(android.R.id.content), R.id.activity_edit_account_name_tv));
        assertEquals("edit.account@example.com", text(account.findViewById(android.R.id.content), R.id.activity_edit_account_email_et));
        ((TextView) account.findViewById(R.id.activity_edit_account_email_et)).setText("hal.new@example.com");
        ((TextView) account.findViewById(R.id.activity_edit_account_phone_et)).setText("(201) 555-3155");
        click(account.findViewById(R.id.btn_save_profile));
        Host.await(account::isFinishing);
        // The phone typed with formatting is stored as +1 followed by its ten digits.
        assertEquals("+12015553155", onServer().getPhoneNumber());
        assertEquals("Your account has been updated.", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertEquals("hal.new@example.com", onServer().getEmailAddress());
        // The local copy of the user is updated too, not only the server's.
        assertEquals("hal.new@example.com", Host.repository().getUserData().getEmailAddress());
    }

    @Test
    public void editAccountChecksPhoneAndEmailAndShowsTheServersRefusal() {
        Host.signIn("2015553099", "taken@example.com");
        signedIn("2015553056", "edit.refused@example.com");
        EditAccountActivity account = Host.launch(new Intent(app, EditAccountActivity.class));
        TextView phone = account.findViewById(R.id.activity_edit_account_phone_et);
        TextView email = account.findViewById(R.id.activity_edit_account_email_et);
        // The phone already shown is valid, so it is reused for the email cases and only the email
        // is checked.
        String stored = phone.getText().toString();
        // Each row holds a phone, an email and the toast expected. The last row's message is the
        // server refusing an address already registered.
        String[][] cases = {{"", "a@example.com", "Please enter your mobile number."},
                {"12", "a@example.com", "Please enter a valid mobile number."},
                {stored, "", "Please enter your email address."},
                {stored, "hal@", "Please enter a valid email address."},
                {stored, "taken@example.com", "This email address is already registered."}};
        for (String[] c : cases) {
            phone.setText(c[0]);
            email.setText(c[1]);
            click(account.findViewById(R.id.btn_save_profile));
            // Each case waits for its own message, since the refusal from the server arrives
            // later.
            Host.await(() -> c[2].equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        }
        // No case finishes the screen or changes the email the server keeps.
        assertFalse(account.isFinishing());
        assertEquals("edit.refused@example.com", onServer().getEmailAddress());
    }

    @Test
    public void editInterestsSavesGenderAndAgeRangeToTheServer() {
        signedIn("2015553057", "edit.interests@example.com");
        HomeActivity home = fromSplash();
        View profile = open(home, R.id.nav_profile, ProfileFragment.class).getView();
        click(profile.findViewById(R.id.iv_edit_dating_interests));
        EditInterestsActivity interests = Host.next();
        assertTrue(((Checkable) interests.findViewById(R.id.btn_check_both)).isChecked());
        // Requests to the users endpoint are counted before the refused submit, to show that it
        // sends none.
        int sent = count("POST /api/v1/users");
        // the chosen gender clicked again leaves none chosen, which is refused
        click(interests.findViewById(R.id.btn_check_both));
        // With no gender chosen, the submit is refused by a toast.
        click(interests.findViewById(R.id.btn_submit_interests));
        assertEquals("Please select who you are interested in.", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertEquals(sent, count("POST /api/v1/users"));

        // Choosing female makes the gender valid again.
        click(interests.findViewById(R.id.btn_check_female));
        RangeBar ages = interests.findViewById(R.id.range_bar_age);
        // The minimum pin moves from 18 to 25, and the maximum pin from 60 to 40.
        drag(ages, 18, 25);
        drag(ages, 60, 40);
        click(interests.findViewById(R.id.btn_submit_interests));
        Host.await(interests::isFinishing);
        // On success the screen toasts and finishes; the saved values then read female 25 40.
        assertEquals("Profile updated successfully", String.valueOf(ShadowToast.getTextOfLatestToast()));
        UserData saved = onServer();
        assertEquals("female 25 40", saved.getGenderInterests() + " " + saved.getAgeInterestsMin() + " " + saved.getAgeInterestsMax());
        // As in the EditProfile test, switching away first makes open find a freshly shown profile
        // screen.
        open(home, R.id.nav_discover, Fragment.class);
        View shown = open(home, R.id.nav_profile, ProfileFragment.class).getView();
        assertEquals("Female", text(shown, R.id.fragment_account_gender_tv));
        assertEquals("25 - 40", text(shown, R.id.fragment_account_age_tv));
    }

    // ---------------------------------------------------------------- helpers

    private static UserData signedIn(String mobile, String email) {
        // Signs in, then completes the profile as Hal, male, and returns the UserData that
        // completeProfile gives back, whose photo list the photo test reads.
        Host.signIn(mobile, email);
        return Host.completeProfile("Hal", "male", 42.36, -71.06);
    }

    /** The launcher activity, as the app starts; a stored user with a profile goes Home. */
    private static HomeActivity fromSplash() {
        // setup runs the splash activity through its lifecycle; the activity it starts is taken by
        // Host.next as Home.
        Robolectric.buildActivity(SplashActivity.class).setup();
        return Host.next();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T open(HomeActivity home, int item, Class<T> type) {
        ((NavigationView) home.findViewById(R.id.nav_view_home)).getMenu().performIdentifierAction(item, 0);
        // The drawer item's action is performed directly and the transaction may not have run yet,
        // so it waits until the container holds a visible fragment of the type.
        Host.await(() -> {
            Fragment f = home.getSupportFragmentManager().findFragmentById(R.id.fl_drawer_screen_container);
            return type.isInstance(f) && f.isVisible();
        });
        // The unchecked cast holds because the wait above saw an instance of type.
        return (T) home.getSupportFragmentManager().findFragmentById(R.id.fl_drawer_screen_container);
    }

    /** The view of EditProfile's page of the given type. */
    private static View page(EditProfileActivity edit, Class<? extends Fragment> type) {
        // Both pages can sit in the fragment manager at once, so it waits until some fragment of
        // the type has a view.
        Host.await(() -> edit.getSupportFragmentManager().getFragments().stream().anyMatch(f -> type.isInstance(f) && f.getView() != null));
        return edit.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get().getView();
    }

    private static UserData onServer() {
        // Reads the user through a server call and blocks for the first answer, so assertions see
        // what the server kept rather than the local copy.
        return Host.repository().fetchPremiumData().blockingFirst().getData().getUserData();
    }

    /** Each photo as "id position selected", in the server's order. */
    private static String describe(List<ImageData> photos) {
        StringBuilder out = new StringBuilder();
        // A comma goes before every entry but the first; an empty list gives an empty string.
        for (ImageData p : photos) out.append(out.length() > 0 ? ", " : "").append(p.getId()).append(' ')
                .append(p.getPosition()).append(' ').append(p.isSelected());
        return out.toString();
    }

    private static byte[] jpeg() {
        // A 60 by 80 bitmap in one colour, compressed to JPEG at quality 90, serves as the picked
        // gallery image.
        Bitmap bitmap = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff33cc66);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /** Drags the range bar's pin from one age to another, as a finger would. */
    private static void drag(RangeBar bar, int from, int to) {
        // Waits for layout, since the pin positions depend on the bar's width.
        Host.await(() -> bar.getWidth() > 0);
        // 16 dp of margin on each side, converted to pixels.
        float margin = 16 * bar.getResources().getDisplayMetrics().density;
        // The usable width is split into 53 equal steps from age 18: with density 1 and width 562,
        // the step is (562 - 32) / 53 = 10.
        float step = (bar.getWidth() - 2 * margin) / (71 - 18);
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            // The down event is at the start age and the move and up events are at the target.
            // Moving 18 to 25 with that step gives x 16, then 86.
            float x = margin + step * ((i == 0 ? from : to) - 18);
            // The loop index serves as event time, so the three events come in increasing time
            // order.
            bar.dispatchTouchEvent(MotionEvent.obtain(0, i, actions[i], x, bar.getHeight() / 2f, 0));
        }
    }
}
