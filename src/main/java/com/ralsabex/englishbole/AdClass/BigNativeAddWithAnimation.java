/*
 * Starts the slide animation on the placeholder, then hands the container and placeholder to
 * SmallCommon, which loads the native ad and replaces the placeholder if one arrives.
 */
package com.ralsabex.englishbole.AdClass;

import android.app.Activity;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ralsabex.englishbole.R;

/**
 * The big native slot: it loads like the small one, and its placeholder slides in while it waits.
 */
public class BigNativeAddWithAnimation {

    public static void NativeBannerAdd(Activity activity, FrameLayout container, ImageView placeholder) {
        placeholder.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.leftright));
        new SmallCommon(activity, container, placeholder);
    }
}
