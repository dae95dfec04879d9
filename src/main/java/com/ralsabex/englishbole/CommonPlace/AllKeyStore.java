/*
 * Holds static configuration and helpers: the Facebook placement strings that BannerAd,
 * SmallCommon and InterstitialAds pass to the SDK, the lesson list shared between the course
 * screens, and three actions that each build an Intent and start it from the given activity.
 */
package com.ralsabex.englishbole.CommonPlace;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;

import com.ralsabex.englishbole.dataFile.AppConstants;
import com.ralsabex.englishbole.learnthirtydays.ButtonModel;

import java.util.ArrayList;

/**
 * Ad unit ids and test device ids read by the ad code, the lessons of the chosen 30-day group, and
 * the store, share and rating actions shared by the screens.
 */
public class AllKeyStore {

    // Test devices, so that requests from them receive test ads.
    public static String TestDeviceFB = "FB_TEST_DEVICE_HASH";
    public static String TestDeviceID = "ADMOB_TEST_DEVICE_ID";

    public static String StartAppkey = "STARTAPP_APP_ID";

    // Facebook Audience Network placements.
    public static String BG_Intertitial_KEY = "FB_INTERSTITIAL_PLACEMENT_ID";
    /**
     * BannerAd uses this for every banner, so all screens share one placement.
     */
    public static String BG_BANNER_ON_HOME = "FB_BANNER_PLACEMENT_ID";
    /**
     * Both the small and the big native slots load from this one placement through SmallCommon.
     */
    public static String BG_Native_KEY = "FB_NATIVE_PLACEMENT_ID";

    // AdMob units.
    public static String AM_INTERTITIAL = "ADMOB_INTERSTITIAL_UNIT_ID";
    public static String AM_BANNER_ON_HOME = "ADMOB_BANNER_UNIT_ID";

    /**
     * Lessons of the group tapped in MainButtonActivity; SubButtonActivity lists them.
     */
    public static ArrayList<ButtonModel> buttonModels = new ArrayList<>();

    /**
     * Opens the developer's page in the store.
     */
    public static void moreApps(Activity activity) {
        // Handed to whichever app takes ACTION_VIEW for AppConstants.developerUrl.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.developerUrl)));
    }

    /**
     * Shares the app's name and store link as plain text.
     */
    public static void ShareApp(Activity activity) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, AppConstants.appName);
        // The body is two lines, name then store link, so receivers that drop the subject still
        // carry both.
        shareIntent.putExtra(Intent.EXTRA_TEXT, AppConstants.appName + "\n" + AppConstants.playStoreUrl);
        // createChooser makes the system show its picker every time, even when the user has a
        // default sharing app.
        activity.startActivity(Intent.createChooser(shareIntent, "Share via"));
    }

    /**
     * Asks for a rating: Rate opens the app's store page, Later closes the dialog.
     */
    public static void ratingDialog(final Activity activity) {
        // The dialog is built and shown in one chain; it needs an Activity rather than a plain
        // Context to attach its window.
        new AlertDialog.Builder(activity)
                .setTitle("Rate " + AppConstants.appName)
                .setMessage("If you like this app, please rate it on the Play Store.")
                .setPositiveButton("Rate", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Opens the same playStoreUrl that ShareApp sends.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.playStoreUrl)));
                    }
                })
                .setNegativeButton("Later", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
