/*
 * Robolectric checks of the ad slots when no ad is ever delivered. Navigation through AdShowQue
 * must still reach its target, and unfilled native and banner slots must keep their placeholders
 * and stay empty.
 */
package com.ralsabex.englishbole;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.RelativeLayout;

import com.ralsabex.englishbole.AdClass.InterstitialAds;
import com.ralsabex.englishbole.Quize.PractActivity;
import com.ralsabex.englishbole.activity.SplashScreenActivity;
import com.ralsabex.englishbole.activity.StartActivity;
import com.ralsabex.englishbole.activity.Start_First_Activity;

import org.junit.Test;

public class AdSlotsTest extends ScreenTestBase {

    @Test
    public void adShowQueOpensTheTargetWhenNoAdIsReady() {
        SplashScreenActivity splash = open(SplashScreenActivity.class); // requests the interstitial
        idle(1000);
        next();
        // No interstitial loads here, so AdShowQue takes its direct branch and StartActivity must
        // be the next screen.
        InterstitialAds.AdShowQue(splash, splash, StartActivity.class, "Fail");
        follow(StartActivity.class);
    }

    @Test
    public void unfilledSlotsKeepTheirPlaceholders() {
        Start_First_Activity menu = open(Start_First_Activity.class);
        PractActivity practice = open(PractActivity.class);
        idle(2000);
        assertEquals(View.VISIBLE, menu.findViewById(R.id.imgFreeApp).getVisibility());
        // BannerAd adds its view only in onAdLoaded, so an unfilled banner leaves the container
        // with no children.
        assertEquals(0, ((RelativeLayout) menu.findViewById(R.id.adViewContainer)).getChildCount());
        assertEquals(View.VISIBLE, practice.findViewById(R.id.imageView).getVisibility());
    }
}
