/*
 * Gives the screen tests one Robolectric setup on a 400×1400 dp screen and static helpers around
 * it. Screens are built through their whole start-up. Navigation is checked by popping the next
 * intent the application started and building that screen from it. The fake clock moves only when
 * a test calls idle.
 */
package com.ralsabex.englishbole;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** What the screen tests share: opening screens, following navigation, the network and the clock. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public abstract class ScreenTestBase {

    /**
     * setup() runs create, start and resume and makes the window visible, so views are laid out
     * before a test touches them.
     */
    protected static <T extends Activity> T open(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    /** The screen the app started last, which must be cls, opened as the app opened it. */
    protected static <T extends Activity> T follow(Class<T> cls) {
        // Popping the intent means each started screen can be followed only once. When nothing was
        // started, next() is null and this line throws.
        Intent intent = next();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Takes the oldest queued started intent off the list, or null when none is queued.
     */
    protected static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static void offline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Code that asks ConnectivityManager for the active network then gets null.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    protected static void idle(long millis) {
        // Runs the main-looper tasks that fall due within millis while moving the clock on;
        // idle(0) runs only tasks that are already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A finger's tap at the centre of the view's box, sent through the window as a user's is. */
    protected static void click(Activity activity, int id) {
        // Unlike performClick, the tap reaches the view only if it is visible inside the window
        // and nothing above takes it. View posts the click on ACTION_UP, so the closing idle(0)
        // runs it.
        View view = activity.findViewById(id);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Example: a 200×48 view placed at (20, 100) in the window is tapped at (120, 124).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View window = activity.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            window.dispatchTouchEvent(event);
            event.recycle();
        }
        idle(0);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static View row(Activity activity, int recyclerId, int position) {
        RecyclerView list = activity.findViewById(recyclerId);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, and this
        // line then throws; the tall screen in @Config keeps more rows laid out.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
