/* Stand-in for the Facebook SDK (not the real library): only the members this app calls. */
package com.facebook.appevents;

import android.content.Context;

public final class AppEventsLogger {
    private AppEventsLogger() {
    }

    /**
     * Empty here; the SDK logs an app activation event.
     */
    public static void activateApp(Context context) {
    }
}
