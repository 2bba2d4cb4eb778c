/*
 * Drives the sign-up, sign-in, code-check and terms/privacy screens end to end under Robolectric,
 * against the server Host.server() returns, reading each SMS code out of that server's log. A test
 * either starts at SplashActivity (fromSplash) or opens one screen directly (launch), then types
 * into fields, taps views and follows Host.next() to the screen started next. Host.await runs the
 * main looper until its condition holds, so taps and server replies are settled before the
 * asserts, which read toasts through ShadowToast or the stored Repository state. Each test uses
 * its own phone number, so log lookups and SMS counts keyed on a number pick up only that test's
 * messages.
 */
package com.fentenex.android.signup;

import static com.fentenex.android.Host.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.fentenex.android.Host;
import com.fentenex.android.R;
import com.fentenex.android.data.repository.Repository;
import com.fentenex.android.view.createprofile.CreateProfileActivity;
import com.fentenex.android.view.home.HomeActivity;
import com.fentenex.android.view.resetaccountmobile.ResetAccountMobileActivity;
import com.fentenex.android.view.signin.SignInActivity;
import com.fentenex.android.view.signup.SignUpActivity;
import com.fentenex.android.view.splash.SplashActivity;
import com.fentenex.android.view.verifycode.VerifyCodeActivity;
import com.fentenex.android.view.webview.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * Sign up, sign in, verify code and the terms / privacy pages, from the launcher activity against
 * the backend stand-in. Phone numbers are valid US numbers carrying this suite's prefix 55510
 * (201-555-10xx), as the app's phone check refuses the 555 area code.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpFlowTest {

    @Test
    public void signUpFromTheSplashVerifiesANewUserIntoCreateProfile() {
        // The splash screen is expected to open SignUpActivity by itself, so Host.next() here
        // returns that screen.
        SignUpActivity signUp = fromSplash();
        type(signUp, R.id.edt_signup_mobile, "2015551001");
        type(signUp, R.id.edt_signup_email, "signup1@example.com");
        click(signUp, R.id.edt_signup_dob);
        // Tapping the birth-date field opens a DatePickerDialog, which is taken as the latest
        // dialog Robolectric recorded.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based, so 2 is March; this is why the field must read "03/15/1990".
        picker.updateDate(1990, 2, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A condition that is true at once only lets the queued looper work run, so the field
        // holds the picked date before it is read.
        Host.await(() -> true);
        assertEquals("03/15/1990", text(signUp, R.id.edt_signup_dob));
        click(signUp, R.id.btn_sign_up);

        // Sign-up hands over to the verify screen and finishes itself, so Back cannot return to
        // the form.
        VerifyCodeActivity verify = Host.next();
        assertTrue(signUp.isFinishing());
        // The number typed as 2015551001 is shown formatted, while the SMS looked up below went to
        // +12015551001.
        assertEquals("Enter the code we sent to (201) 555-1001", text(verify, R.id.tv_enter_code_sent));
        // Typing the code into the pin view is enough to submit it: no button is tapped before the
        // next screen is checked.
        type(verify, R.id.pin_view_verfiy, Host.fromLog("SMS to \\+12015551001: code (\\d+)"));

        assertEquals(CreateProfileActivity.class.getName(), started().getComponent().getClassName());
        Repository repository = Host.repository();
        assertTrue(repository.isUserStored());
        assertEquals("+12015551001", repository.getUserData().getPhoneNumber());
        assertEquals("signup1@example.com", repository.getUserData().getEmailAddress());
        assertFalse(repository.getAppPreferences().isEmpty());
        // The new user has no profile yet, which is why verification leads to
        // CreateProfileActivity rather than HomeActivity.
        assertFalse(repository.isUserProfileCompleted());
    }

    @Test
    public void signInFromTheSignUpLinkTakesACompleteUserHome() {
        // The account is created, verified and completed first; signOutLocally then clears only
        // this device, so the server still knows the number when it is signed in again below.
        Host.signIn("2015551002", "signup2@example.com");
        Host.completeProfile("Bea", "female", 40.71, -74.0);
        signOutLocally();

        SignUpActivity signUp = fromSplash();
        // Span 0 is the first link in reading order of the "already have an account" text.
        clickSpan(signUp, R.id.tv_already_have_account, 0);
        SignInActivity signIn = Host.next();
        type(signIn, R.id.edt_signin_mobile, "2015551002");
        click(signIn, R.id.btn_sign_in);

        VerifyCodeActivity verify = Host.next();
        type(verify, R.id.pin_view_verfiy, Host.fromLog("SMS to \\+12015551002: code (\\d+)"));
        assertEquals(HomeActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(Host.repository().isUserProfileCompleted());
        assertEquals("Bea", Host.repository().getUserData().getFirstName());
    }

    @Test
    public void wrongCodeShowsTheErrorAndResendSendsANewCode() {
        // The server is started before the screen is launched directly, as fromSplash does for the
        // splash path.
        Host.server();
        SignUpActivity signUp = launch(SignUpActivity.class);
        type(signUp, R.id.edt_signup_mobile, "2015551003");
        type(signUp, R.id.edt_signup_email, "signup3@example.com");
        // Typing the date bypasses the picker; the text has the same MM/dd/yyyy form the picker
        // produces.
        type(signUp, R.id.edt_signup_dob, "01/15/1990");
        click(signUp, R.id.btn_sign_up);
        VerifyCodeActivity verify = Host.next();
        String first = Host.fromLog("SMS to \\+12015551003: code (\\d+)");

        // A wrong code that can never equal the real one: 11111 when the real code is 00000,
        // otherwise 00000.
        type(verify, R.id.pin_view_verfiy, first.equals("00000") ? "11111" : "00000");
        Host.await(() -> "The verification code is not valid.".equals(latestToast()));
        // A refused code stores no user and leaves the verify screen open for another try.
        assertFalse(Host.repository().isUserStored());
        assertFalse(verify.isFinishing());

        // Counting the SMS lines before the resend lets the assert expect exactly one more.
        int smsBefore = smsCount("+12015551003");
        click(verify, R.id.activity_verify_code_resend_tv);
        Host.await(() -> "A new verification code has been sent.".equals(latestToast()));
        assertEquals(smsBefore + 1, smsCount("+12015551003"));
        String second = Host.fromLog("SMS to \\+12015551003: code (\\d+)");
        type(verify, R.id.pin_view_verfiy, second);
        assertEquals(CreateProfileActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void signUpRefusesEachMissingOrInvalidFieldAndShowsTheServersRefusal() {
        Host.server();
        SignUpActivity signUp = launch(SignUpActivity.class);
        // Each row gives mobile, email, birth date and the expected toast. Only one field is wrong
        // per row, and rows follow field order, so each message shows which check fired.
        // 5551000004 uses the 555 area code, "signup4@example" has no dot after the @,
        // "1990-01-15" has the wrong format and 01/15/2020 is under 18.
        String[][] cases = {
                {"", "a@example.com", "01/15/1990", "Please enter your mobile number."},
                {"5551000004", "a@example.com", "01/15/1990", "Please enter a valid mobile number."},
                {"2015551004", "", "01/15/1990", "Please enter your email address."},
                {"2015551004", "signup4@example", "01/15/1990", "Please enter a valid email address."},
                {"2015551004", "signup4@example.com", "", "Please enter your date of birth."},
                {"2015551004", "signup4@example.com", "1990-01-15", "Please enter a valid date of birth."},
                {"2015551004", "signup4@example.com", "01/15/2020", "You must be at least 18 years old."},
        };
        for (String[] c : cases) {
            // Clearing toasts makes the wait below end on this row's toast, not the previous
            // row's.
            ShadowToast.reset();
            type(signUp, R.id.edt_signup_mobile, c[0]);
            type(signUp, R.id.edt_signup_email, c[1]);
            type(signUp, R.id.edt_signup_dob, c[2]);
            click(signUp, R.id.btn_sign_up);
            Host.await(() -> latestToast() != null);
            // The failure message names the inputs, so a failing row can be told apart.
            assertEquals(c[0] + " " + c[1] + " " + c[2], c[3], latestToast());
        }
        // None of the rows reached the point of sending a code, and no screen was started.
        assertEquals(0, smsCount("+12015551004"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(signUp.isFinishing());
    }

    @Test
    public void termsAndPrivacyOpenInTheWebView() {
        Host.server();
        SignUpActivity signUp = launch(SignUpActivity.class);
        // Rows are in text order, because clickSpan's index counts links by their position in the
        // text.
        String[][] links = {{"Terms of Service", "https://www.signup-service.example/terms"},
                {"Privacy Policy", "https://www.signup-service.example/privacy"}};
        for (int i = 0; i < links.length; i++) {
            clickSpan(signUp, R.id.tv_acknowledge_terms_policy, i);
            WebViewActivity page = Host.next();
            assertEquals(links[i][0], ((Toolbar) page.findViewById(R.id.toolbar)).getTitle().toString());
            // Robolectric's WebView shadow records the last URL it was asked to load.
            assertEquals(links[i][1], shadowOf((WebView) page.findViewById(R.id.activity_web_view_wv)).getLastLoadedUrl());
        }
    }

    @Test
    public void signInShowsTheServersMessageForAnUnknownPhoneAndLinksToSignUpAndReset() {
        Host.server();
        SignInActivity signIn = launch(SignInActivity.class);
        click(signIn, R.id.btn_sign_in);
        // No await here: an empty or short number is refused before any request, so its toast is
        // already shown.
        assertEquals("Please enter your mobile number.", latestToast());
        type(signIn, R.id.edt_signin_mobile, "555100005");
        click(signIn, R.id.btn_sign_in);
        assertEquals("Please enter a valid mobile number.", latestToast());
        type(signIn, R.id.edt_signin_mobile, "2015551005");
        click(signIn, R.id.btn_sign_in);
        // An unknown number is refused by the server, so its message arrives later and must be
        // waited for.
        Host.await(() -> "No account was found for this mobile number. Please sign up.".equals(latestToast()));
        assertFalse(signIn.isFinishing());

        click(signIn, R.id.tv_changed_your_mobile);
        assertEquals(ResetAccountMobileActivity.class.getName(), started().getComponent().getClassName());
        click(signIn, R.id.tv_dont_have_account);
        assertEquals(SignUpActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(signIn.isFinishing());
    }

    /** Taps a bound view and lets the main looper run, which also re-enables ButterKnife's debounced clicks. */
    private static void click(Activity activity, int id) {
        // The main looper runs after each tap, so a second tap in the same test is not swallowed
        // by the debounce.
        activity.findViewById(id).performClick();
        Host.await(() -> true);
    }

    /**
     * Starts the server, then the splash screen, and returns the screen the splash opened.
     */
    private static SignUpActivity fromSplash() {
        Host.server();
        Robolectric.buildActivity(SplashActivity.class).setup();
        return Host.next();
    }

    private static <T extends Activity> T launch(Class<T> type) {
        return Host.launch(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    private static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the index-th link in a text view, as LinkMovementMethod would. */
    private static void clickSpan(Activity activity, int id, int index) {
        TextView view = activity.findViewById(id);
        Spanned text = (Spanned) view.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        // getSpans does not promise reading order, so the spans are sorted by start offset to make
        // index 0 the first link in the text.
        Arrays.sort(spans, (a, b) -> text.getSpanStart(a) - text.getSpanStart(b));
        spans[index].onClick(view);
    }

    private static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static int smsCount(String phone) {
        // The colon after the number keeps a number from also counting messages to a longer number
        // that begins with it.
        return (int) Host.server().log().stream().filter(l -> l.startsWith("SMS to " + phone + ":")).count();
    }

    /** Drops the stored session as a fresh install would have none. */
    private static void signOutLocally() {
        // Clears the stored user, API token and preferences. The server's copy of the account is
        // left alone.
        Repository repository = Host.repository();
        repository.clearUser();
        repository.clearApiToken();
        repository.clearPref();
    }
}
