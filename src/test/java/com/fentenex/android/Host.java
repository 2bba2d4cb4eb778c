package com.fentenex.android;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.domain.model.UserData;
import com.fentenex.android.domain.model.VerifyData;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.BackendServer;
import butterknife.internal.DebouncingOnClickListener;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Plays the app's host for the tests: the backend stand-in runs on this machine, the
 * fentenex.base_url setting points the app at it, and the screens the app starts are launched as
 * Android would launch them.
 */
public final class Host {

    private static BackendServer server;

    private Host() {
    }

    public static synchronized BackendServer server() {
        if (server == null) {
            server = BackendServer.start(0);
        }
        // Each Robolectric sandbox holds its own server; the setting follows the one in use.
        System.setProperty("fentenex.base_url", server.baseUrl());
        return server;
    }

    /**
     * Runs the body against a backend stand-in whose billing check answers paid (in the tests
     * only), then goes back to the shared one.
     */
    public static void onPaidServer(Runnable body) {
        BackendServer shared = server();
        server = new BackendServer(0) {
            @Override
            protected boolean purchaseVerified(String userId, String productId, String purchaseToken) {
                return true;
            }
        };
        try {
            server();
            body.run();
        } finally {
            server.stop();
            server = shared;
            server();
        }
    }

    /** Runs the main looper until the condition holds; fails after 15 s. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not reached in 15 s");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the next screen the app starts and launches it. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next() {
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return launch(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The next screen the app started, waited for and taken off the list, without launching it. */
    public static Intent started() {
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Clicks and lets the main looper run (ButterKnife ignores a second click until it has). */
    public static void click(View view) {
        view.performClick();
        await(() -> true);
    }

    public static String text(View root, int id) {
        return String.valueOf(((TextView) root.findViewById(id)).getText());
    }

    /** How many lines of the server's log contain the part. */
    public static int count(String part) {
        return (int) server().log().stream().filter(l -> l.contains(part)).count();
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) {
        try {
            // ButterKnife drops clicks until a re-enable posted on the main looper runs; a test
            // that ended right after a click would leave clicks off for the next one.
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The last line of the server's log that matches the pattern, with its first group. */
    public static String fromLog(String regex) {
        Pattern pattern = Pattern.compile(regex);
        List<String> log = server().log();
        for (int i = log.size() - 1; i >= 0; i--) {
            Matcher m = pattern.matcher(log.get(i));
            if (m.find()) return m.group(1);
        }
        assertNotNull("no log line matches " + regex, null);
        return null;
    }

    public static Repository repository() {
        return ((BondApplication) RuntimeEnvironment.getApplication()).getApplicationComponent().repository();
    }

    /**
     * Signs a user up on the server and verifies the code it sends, through the app's repository,
     * then stores the session as VerifyMobile stores it. Mobile numbers are ten digits.
     */
    public static UserData signIn(String mobile, String email) {
        server();
        Repository repository = repository();
        repository.signUp("+1" + mobile, email, "01/15/1990").blockingFirst();
        VerifyData data = repository.verify("+1" + mobile, fromLog("SMS to \\+1" + mobile + ": code (\\d+)"))
                .blockingFirst().getData();
        repository.storeUserData(data.getUserData());
        repository.storeApiKey(data.getUserData().getApiToken());
        repository.storeAppPreferenceData(data.getPreferenceData());
        repository.storePremiumData(data.getPremiumData());
        return data.getUserData();
    }

    /** Gives the signed-in user a complete profile on the server, as the create-profile flow sends it, and stores it. */
    public static UserData completeProfile(String firstName, String gender, double latitude, double longitude) {
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, jpeg);
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("images[][name]", "photo.jpg", RequestBody.create(MediaType.parse("image/jpeg"), jpeg.toByteArray()))
                .addFormDataPart("images[][id]", "0").addFormDataPart("images[][position]", "0")
                .addFormDataPart("request_type", "create")
                .addFormDataPart("user[first_name]", firstName).addFormDataPart("user[last_name]", "Tester")
                .addFormDataPart("user[gender]", gender).addFormDataPart("user[gender_interests]", "both")
                .addFormDataPart("user[age_interest_min]", "18").addFormDataPart("user[age_interest_max]", "60")
                .build();
        Repository repository = repository();
        UserData user = repository.createProfile(body).blockingFirst().getUser();
        repository.storeUserData(user);
        repository.updateLocation(latitude, longitude).blockingFirst();
        return user;
    }
}
