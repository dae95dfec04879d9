/* Stand-in for the StartApp SDK (not the real SDK): only the members this app calls. It never fills an
 * ad and tells the listener so on the main looper shortly after the call, as a network would. */
package com.startapp.android.publish.ads.banner;

import android.content.Context;
import android.widget.FrameLayout;

/** An empty view: no banner is ever shown in it, so it takes no room. */
public class Banner extends FrameLayout {
    /**
     * Loads nothing, unlike the SDK's self-loading banner.
     */
    public Banner(Context context) {
        super(context);
    }
}
