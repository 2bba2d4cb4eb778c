/*
 * Robolectric tests of moving an account to a new phone number, run against Host's server, whose
 * log lines (emails, SMS codes, served requests) are read with Host.fromLog to obtain reset links
 * and verification codes. signOutLocally clears the device's user, token and preferences, so the
 * app behaves as on a phone with no session. requestReset asks the repository directly for a reset
 * and returns the emailed link. openLink resolves that link through the manifest to
 * AccountInformationActivity, and click runs the main looper after each tap so server answers and
 * toasts can be awaited.
 */
package com.fentenex.android.reset;

import static com.fentenex.android.Host.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fentenex.android.Host;
import com.fentenex.android.R;
import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.view.accountinformation.AccountInformationActivity;
import com.fentenex.android.view.home.HomeActivity;
import com.fentenex.android.view.resetaccountmobile.ResetAccountMobileActivity;
import com.fentenex.android.view.signin.SignInActivity;
import com.fentenex.android.view.signup.SignUpActivity;
import com.fentenex.android.view.splash.SplashActivity;
import com.fentenex.android.view.verifycode.VerifyCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The reset of a lost phone number: the reset request from sign in, the emailed link opened as a
 * VIEW intent, the new phone validated and verified, then sign in with it. Phone numbers are valid
 * US numbers carrying this suite's prefix 55511 (201-555-11xx).
 */
@RunWith(RobolectricTestRunner.class)
public class AccountResetTest {

    @Test
    public void aSignedUpUserMovesToANewPhoneThroughTheEmailedLinkAndSignsInWithIt() {
        Host.signIn("2015551101", "reset1@example.com");
        // getPath keeps only the thumbnail's path, which is the form the server log records in
        // "GET <path> -> 200" lines.
        String photo = Uri.parse(Host.completeProfile("Rita", "female", 41.88, -87.63).getSelectedProfileImage().getThumb()).getPath();
        signOutLocally();
        // With no session left, Splash leads to sign up, from which the test walks to sign in and
        // then to the reset screen.
        Robolectric.buildActivity(SplashActivity.class).setup();
        SignUpActivity signUp = Host.next();
        click(signUp, R.id.tv_already_have_account);
        SignInActivity signIn = Host.next();
        click(signIn, R.id.tv_changed_your_mobile);

        ResetAccountMobileActivity reset = Host.next();
        type(reset, R.id.edt_registered_email, "reset1@example.com");
        click(reset, R.id.btn_confirm_reset);
        // The request goes to the server, so the test waits until the title switches, which marks
        // success.
        Host.await(() -> "Check your email".equals(text(reset, R.id.tv_toolbar_title)));
        assertEquals("We've sent directions to reset your account to your email.", text(reset, R.id.tv_enter_the_email_used));
        assertEquals(View.GONE, reset.findViewById(R.id.edt_registered_email).getVisibility());
        assertEquals(View.GONE, reset.findViewById(R.id.btn_confirm_reset).getVisibility());

        // The link is taken from the server's email log line; the dot in the address is escaped
        // for the regex.
        AccountInformationActivity account = openLink(Host.fromLog("Email to reset1@example\\.com: reset link (\\S+)"));
        Host.await(() -> "Rita".equals(text(account, R.id.tv_user_profile_name)));
        assertEquals("Account Information", ((Toolbar) account.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals("reset1@example.com", text(account, R.id.activity_edit_account_email_et));
        // The account screen loads the profile photo from the server, which the log confirms.
        Host.await(() -> Host.server().log().contains("GET " + photo + " -> 200"));
        type(account, R.id.activity_edit_account_phone_et, "2015551102");
        click(account, R.id.btn_save_info);
        // The ten typed digits are sent as +1 followed by the number.
        Host.await(() -> "A verification code was sent to +12015551102.".equals(ShadowToast.getTextOfLatestToast()));

        VerifyCodeActivity verify = Host.next();
        assertEquals("Enter the code we sent to (201) 555-1102", text(verify, R.id.tv_enter_code_sent));
        // The code is read from the SMS log line for the new number.
        type(verify, R.id.pin_view_verfiy, Host.fromLog("SMS to \\+12015551102: code (\\d+)"));
        Host.await(() -> "Your account now uses +12015551102. Please sign in.".equals(ShadowToast.getTextOfLatestToast()));

        // A verified reset returns to sign in rather than going home.
        SignInActivity again = Host.next();
        type(again, R.id.edt_signin_mobile, "2015551102");
        click(again, R.id.btn_sign_in);
        VerifyCodeActivity verifyNew = Host.next();
        type(verifyNew, R.id.pin_view_verfiy, Host.fromLog("SMS to \\+12015551102: code (\\d+)"));
        assertEquals(HomeActivity.class.getName(), started().getComponent().getClassName());
        assertEquals("+12015551102", Host.repository().getUserData().getPhoneNumber());
        assertEquals("Rita", Host.repository().getUserData().getFirstName());

        // The old number no longer belongs to any account.
        SignInActivity oldPhone = Host.launch(new Intent(RuntimeEnvironment.getApplication(), SignInActivity.class));
        type(oldPhone, R.id.edt_signin_mobile, "2015551101");
        click(oldPhone, R.id.btn_sign_in);
        Host.await(() -> "No account was found for this mobile number. Please sign up.".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theResetRequestRefusesAMissingInvalidOrUnknownEmail() {
        Host.server();
        ResetAccountMobileActivity reset = Host.launch(new Intent(RuntimeEnvironment.getApplication(), ResetAccountMobileActivity.class));
        String[][] cases = {{"", "Please enter your email address."},
                {"reset2@example", "Please enter a valid email address."},
                {"reset2@example.com", "No account was found for this email address."}};
        for (String[] c : cases) {
            // Resetting before each case makes the await wait for this case's toast, not the
            // previous one.
            ShadowToast.reset();
            type(reset, R.id.edt_registered_email, c[0]);
            click(reset, R.id.btn_confirm_reset);
            Host.await(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
        }
        assertEquals(View.VISIBLE, reset.findViewById(R.id.btn_confirm_reset).getVisibility());
        // No refused request sent an email.
        assertFalse(Host.server().log().stream().anyMatch(l -> l.startsWith("Email to reset2@")));
    }

    @Test
    public void theAccountScreenRefusesAStaleLinkAndABadOrTakenNewPhoneOrEmail() {
        Host.signIn("2015551103", "reset3@example.com");
        // A second account makes reset4's email and the number 2015551104 taken.
        Host.signIn("2015551104", "reset4@example.com");
        signOutLocally();
        String link = requestReset("reset3@example.com");

        // replaceFirst swaps only the code value, e.g. "...code=ab12" becomes "...code=0badc0de".
        AccountInformationActivity stale = openLink(link.replaceFirst("code=\\w+", "code=0badc0de"));
        Host.await(() -> "This reset link is not valid any more. Please request a new one.".equals(ShadowToast.getTextOfLatestToast()));
        // A refused link loads no profile.
        assertEquals("", text(stale, R.id.tv_user_profile_name));

        AccountInformationActivity account = openLink(link);
        Host.await(() -> "reset3@example.com".equals(text(account, R.id.activity_edit_account_email_et)));
        // Each row keeps the other field valid, so the toast names a single failure; another
        // account's email is refused with the stale-link message.
        String[][] cases = {{"", "reset3@example.com", "Please enter your mobile number."},
                {"5551100005", "reset3@example.com", "Please enter a valid mobile number."},
                {"2015551105", "", "Please enter your email address."},
                {"2015551105", "reset3@example", "Please enter a valid email address."},
                {"2015551105", "reset4@example.com", "This reset link is not valid any more. Please request a new one."},
                {"2015551104", "reset3@example.com", "This mobile number is already registered."}};
        for (String[] c : cases) {
            ShadowToast.reset();
            type(account, R.id.activity_edit_account_phone_et, c[0]);
            type(account, R.id.activity_edit_account_email_et, c[1]);
            click(account, R.id.btn_save_info);
            Host.await(() -> ShadowToast.getTextOfLatestToast() != null);
            // The message joins both inputs, so a failing row can be identified.
            assertEquals(c[0] + " " + c[1], c[2], ShadowToast.getTextOfLatestToast());
        }
        // No refused save started the verify screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(Host.server().log().stream().anyMatch(l -> l.startsWith("SMS to +12015551105")));
    }

    @Test
    public void resetModeRefusesAWrongCodeAndResendsToTheNewPhone() {
        Host.signIn("2015551106", "reset6@example.com");
        signOutLocally();
        String link = requestReset("reset6@example.com");
        AccountInformationActivity account = openLink(link);
        type(account, R.id.activity_edit_account_phone_et, "2015551107");
        click(account, R.id.btn_save_info);
        VerifyCodeActivity verify = Host.next();
        String first = Host.fromLog("SMS to \\+12015551107: code (\\d+)");

        // Picks a five-digit code that is certain to differ from the one sent.
        type(verify, R.id.pin_view_verfiy, first.equals("00000") ? "11111" : "00000");
        Host.await(() -> "The verification code is not valid.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(verify.isFinishing());

        click(verify, R.id.activity_verify_code_resend_tv);
        Host.await(() -> "A new verification code has been sent.".equals(ShadowToast.getTextOfLatestToast()));
        // Two messages went to the new number: the first code and the resent one.
        assertEquals(2, Host.server().log().stream().filter(l -> l.startsWith("SMS to +12015551107:")).count());
        // Clearing first lets the new code be entered from an empty pin.
        type(verify, R.id.pin_view_verfiy, "");
        type(verify, R.id.pin_view_verfiy, Host.fromLog("SMS to \\+12015551107: code (\\d+)"));
        // In reset mode, a correct code leads to sign in.
        assertEquals(SignInActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(Host.server().log().stream().anyMatch(l -> l.matches("Account of user \\d+ moved to \\+12015551107")));
    }

    /** Asks for a reset as the reset screen does and returns the link the server emails. */
    private static String requestReset(String email) {
        // blockingFirst waits until the server has answered, so the email line is in the log when
        // it is read.
        Host.repository().requestResetAccount(email).blockingFirst();
        return Host.fromLog("Email to " + email.replace(".", "\\.") + ": reset link (\\S+)");
    }

    /** Opens the emailed link as a browser would: a VIEW intent resolved through the manifest. */
    private static AccountInformationActivity openLink(String link) {
        Context app = RuntimeEnvironment.getApplication();
        // BROWSABLE matches what a browser adds, so resolution goes through the same intent
        // filters as a real tap on the link.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo target = app.getPackageManager().resolveActivity(view, 0);
        assertEquals(AccountInformationActivity.class.getName(), target.activityInfo.name);
        // The resolved component is set explicitly before launching.
        return Host.launch(view.setComponent(new ComponentName(app, target.activityInfo.name)));
    }

    /** Taps a bound view and lets the main looper run, which also re-enables ButterKnife's debounced clicks. */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Host.await(() -> true);
    }

    private static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A lost phone: the device holds no session any more. */
    private static void signOutLocally() {
        // Clearing the user, the API token and the preferences leaves no trace of the session on
        // the device.
        Repository repository = Host.repository();
        repository.clearUser();
        repository.clearApiToken();
        repository.clearPref();
    }
}
