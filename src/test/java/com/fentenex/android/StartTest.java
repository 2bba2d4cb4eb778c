/*
 * Checks where the launcher screen sends the user. Each test builds SplashActivity, Host.next
 * waits for the screen it starts and launches it, and the test compares that screen's class with
 * the one expected.
 */
package com.fentenex.android;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.fentenex.android.view.home.HomeActivity;
import com.fentenex.android.view.signup.SignUpActivity;
import com.fentenex.android.view.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start job: the launcher activity routes a new user to sign up and a complete one home. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashOpensSignUpForANewUser() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Activity next = Host.next();
        assertEquals(SignUpActivity.class, next.getClass());
    }

    @Test
    public void splashOpensHomeForAUserWithACompleteProfile() {
        // Signing in stores a session on the device, and completeProfile gives that user a name,
        // gender, photo and location on the server, which is the state this test expects to send
        // the splash screen home.
        Host.signIn("5550000001", "start@example.com");
        Host.completeProfile("Ann", "female", 42.36, -71.06);
        Robolectric.buildActivity(SplashActivity.class).setup();
        Activity next = Host.next();
        assertEquals(HomeActivity.class, next.getClass());
    }
}
