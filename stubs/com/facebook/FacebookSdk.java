/* Stand-in for the Facebook SDK (not the real library): only the members this app calls. */
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private FacebookSdk() {
    }

    /**
     * Empty here; the Facebook SDK initializes itself in this call.
     */
    public static void sdkInitialize(Context context) {
    }
}
