/*
 * Finds the launcher activity by querying the package manager for MAIN/LAUNCHER intents limited to
 * the app's package and taking the first match. For each screen, show builds and sets up the
 * activity, idles the main looper, prints visible texts depth-first and renders the decor view to
 * a numbered PNG. The screens counter is shared across calls, so the files are numbered in the
 * order the screens open. In the tap loop, only an intent addressed to the app's own package
 * replaces the current screen.
 */
package com.taltato.khalid_alrashd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app under Robolectric, its host here: opens the activity that the manifest marks
 * MAIN/LAUNCHER, prints the texts its screen shows and saves it as target/screen-0.png; then taps
 * the views named in the property "taps" (comma-separated id names) in order, printing and saving
 * each screen that a tap opens, or the intent it hands to another app.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    /**
     * Number of screens saved so far; it is also the number in the next PNG name and in the
     * printed screen heading.
     */
    private int screens;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        String name = app.getPackageManager().queryIntentActivities(launcher, 0).get(0).activityInfo.name;
        Activity activity = show(launcher.setClassName(app, name));
        // With the property unset, splitting "" yields one empty string, which the empty check
        // skips, so only the first screen is shown.
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (tap.isEmpty()) {
                continue;
            }
            // An unknown id name, or a view this screen lacks, ends the run after a message.
            View view = activity.findViewById(app.getResources().getIdentifier(tap, "id", app.getPackageName()));
            if (view == null) {
                System.out.println("no view " + tap + " on this screen");
                return;
            }
            System.out.println("tap " + tap);
            view.performClick();
            // Idling lets work posted by the click run before the started intent is read.
            shadowOf(Looper.getMainLooper()).idle();
            // Reading the next started activity also removes it, so each tap sees only what that
            // tap started.
            Intent next = shadowOf(activity).getNextStartedActivity();
            // An intent naming a component in this package opens the next screen. Anything else,
            // such as an ACTION_VIEW store link with no component, is only printed.
            if (next != null && next.getComponent() != null
                    && app.getPackageName().equals(next.getComponent().getPackageName())) {
                activity = show(next);
            } else if (next != null) {
                System.out.println("  hands on " + next.getAction() + " " + next.getDataString() + " " + next.getExtras());
            }
        }
    }

    private Activity show(Intent intent) throws Exception {
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        System.out.println("screen " + screens + ": " + activity.getClass().getName());
        printTexts(root);
        // The PNG takes the decor view's size as laid out after setup and the idle above.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // screens++ names this file with the current number and advances the count for the next
        // screen; the target folder must already exist.
        try (FileOutputStream out = new FileOutputStream("target/screen-" + screens++ + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return activity;
    }

    private void printTexts(View view) {
        // A hidden or gone view is skipped along with its whole subtree, so no texts under it are
        // printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
