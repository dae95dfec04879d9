/*
 * Builds the splash screen and checks when it hands over to SkipcutActivity and finishes. With no
 * network it goes on after a short delay. Online it waits until the ad networks' failure callbacks
 * arrive, and those run only as idle moves the looper clock.
 */
package com.ralsabex.englishbole;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ralsabex.englishbole.ExitSkip.SkipcutActivity;
import com.ralsabex.englishbole.activity.SplashScreenActivity;

import org.junit.Test;

public class LaunchTest extends ScreenTestBase {

    @Test
    public void offlineSplashGoesOnAfterItsShortDelay() {
        offline();
        SplashScreenActivity splash = open(SplashScreenActivity.class);
        idle(100);
        follow(SkipcutActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void onlineSplashGoesOnOnceEveryAdNetworkHasFailed() {
        SplashScreenActivity splash = open(SplashScreenActivity.class);
        idle(100);
        assertNull(next()); // still waiting on the Facebook, AdMob and StartApp answers
        idle(1000);
        follow(SkipcutActivity.class);
        assertTrue(splash.isFinishing());
    }
}
