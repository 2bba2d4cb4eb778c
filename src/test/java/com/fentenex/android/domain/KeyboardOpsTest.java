/*
 * Checks under Robolectric that KeyboardOps.show raises the soft keyboard for a focused EditText
 * and that KeyboardOps.hide lowers it again, reading the keyboard's state from the shadow of the
 * activity's InputMethodManager.
 */
package com.fentenex.android.domain;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.fentenex.android.domain.helper.KeyboardOps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowInputMethodManager;

/** KeyboardOps on a focused view of a screen. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardOpsTest {

    @Test
    public void showOpensTheKeyboardAndHideClosesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText field = new EditText(activity);
        activity.setContentView(field);
        // Focus is given first, so the field is the focused view that show and hide act on.
        field.requestFocus();
        // The shadow records show and hide requests, so visibility is read from it rather than
        // from a real window.
        ShadowInputMethodManager keyboard = shadowOf((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE));
        KeyboardOps.show(field);
        assertTrue(keyboard.isSoftInputVisible());
        KeyboardOps.hide(field);
        assertFalse(keyboard.isSoftInputVisible());
    }
}
