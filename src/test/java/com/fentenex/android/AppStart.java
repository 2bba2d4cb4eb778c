/*
 * Walks through the launched app screen by screen. start opens the launcher activity and then
 * polls for each activity the app starts next, launching and reporting each one. It stops once
 * eight seconds pass with no new screen. report gives a window that has not been laid out a fixed
 * 480 by 800 size, collects its visible texts depth-first and draws the decor view into a numbered
 * PNG.
 */
package com.fentenex.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The README's start command: starts the app from the manifest's launcher activity against the
 * backend stand-in, lets it run its own flow and prints each screen it reaches (activity, visible
 * texts) with a PNG under target/screens/. Not a test: surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        System.out.println("Backend stand-in at " + Host.server().baseUrl());
        Context app = RuntimeEnvironment.getApplication();
        // The package manager supplies the intent for the manifest's launcher activity.
        Activity screen = Host.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        int shown = 0;
        // The eight-second quiet window starts again each time a new screen is reported.
        long quietUntil = System.currentTimeMillis() + 8_000;
        report(screen, ++shown);
        while (System.currentTimeMillis() < quietUntil) {
            Host.await(() -> true);
            // Takes the next intent that the app asked to start from the Robolectric queue; it is
            // null when there is none.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                screen = Host.launch(next);
                report(screen, ++shown);
                quietUntil = System.currentTimeMillis() + 8_000;
            }
            Thread.sleep(50);
        }
    }

    private static void report(Activity activity, int index) throws Exception {
        View root = activity.getWindow().getDecorView();
        // A width of zero means the window was never laid out. A fixed exact measure and layout
        // gives it a real size, and Bitmap.createBitmap needs one to draw into.
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 480, 800);
        }
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("Screen " + index + ": " + activity.getClass().getName());
        for (String text : texts) System.out.println("    " + text);
        File dir = new File("target/screens");
        dir.mkdirs();
        // The index is padded to two digits so the files sort in order of appearance, for example
        // 03- followed by the activity's simple name.
        File png = new File(dir, String.format("%02d-%s.png", index, activity.getClass().getSimpleName()));
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("    picture: " + png.getPath());
    }

    private static void collectTexts(View view, List<String> texts) {
        // A view that is not visible is skipped together with all its children, so text inside a
        // hidden container is left out too.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // When a field holds no text its hint is reported instead, and views with neither add
            // nothing.
            CharSequence value = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (value != null && value.length() > 0) texts.add(value.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), texts);
        }
    }
}
