/*
 * Walks the app's screens in order. It builds each activity from the intent that started it, lets
 * two seconds of main-looper time pass so delayed posts run, and prints the visible texts. It then
 * takes the next started intent, and the loop ends when a screen starts nothing.
 */
package com.ralsabex.englishbole;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Not a test (Surefire's default names skip it): `mvn -q test -Dtest=AppStart` starts the app from
 * its launcher intent and prints each screen it reaches, with the texts it shows, until a screen
 * waits for the user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class AppStart {
    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (intent != null) {
            Class<? extends Activity> cls =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            System.out.println("== " + cls.getSimpleName());
            print(activity.getWindow().getDecorView());
            // Returns and removes the next intent passed to startActivity, or null when none was
            // started, which ends the loop.
            intent = shadowOf(app).getNextStartedActivity();
        }
    }

    private static void print(View v) {
        // A hidden view hides its whole subtree, so none of its descendants' texts are printed.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println(((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i));
        }
    }
}
