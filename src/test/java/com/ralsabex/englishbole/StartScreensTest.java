/*
 * Checks the screens around the main menu: the promoted-apps screen with its skip button,
 * StartActivity's start, more-apps, share, rate and exit buttons, and the menu's five sections.
 * Store links are checked as ACTION_VIEW intents. Each screen a tap starts is taken with follow or
 * next in the order the taps happen.
 */
package com.ralsabex.englishbole;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.ralsabex.englishbole.CommonPlace.AllKeyStore;
import com.ralsabex.englishbole.ExitSkip.ExitScreenActivity;
import com.ralsabex.englishbole.ExitSkip.SkipcutActivity;
import com.ralsabex.englishbole.Quize.MainActivity;
import com.ralsabex.englishbole.Quize.MnActivity;
import com.ralsabex.englishbole.Quize.PractActivity;
import com.ralsabex.englishbole.activity.StartActivity;
import com.ralsabex.englishbole.activity.Start_First_Activity;
import com.ralsabex.englishbole.activity.SunkarEnglishActivity;
import com.ralsabex.englishbole.dataFile.AppConstants;
import com.ralsabex.englishbole.learnthirtydays.MainButtonActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class StartScreensTest extends ScreenTestBase {

    /**
     * Play Store detail page prefix; the promoted app's package name is appended to it.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";

    @Test
    public void promotedAppsOpenTheirStorePageAndSkipGoesOn() {
        SkipcutActivity skip = open(SkipcutActivity.class);
        RecyclerView grid = skip.findViewById(R.id.grid);
        // There are 15 promoted apps, and a row's name must come from the same entry of the static
        // allApps list.
        assertEquals(15, grid.getAdapter().getItemCount());
        TextView name = row(skip, R.id.grid, 4).findViewById(R.id.appname);
        assertEquals(SkipcutActivity.allApps.get(4).getAppName(), name.getText().toString());

        // Tapping the icon opens that app's store page, not a screen of this app, so next() is
        // read directly.
        row(skip, R.id.grid, 4).findViewById(R.id.appicon).performClick();
        Intent store = next();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE + SkipcutActivity.allApps.get(4).getPackageName(), store.getDataString());

        click(skip, R.id.btn_skip);
        follow(StartActivity.class);
    }

    @Test
    public void offlineSkipOpensTheStartScreenAndCloses() {
        offline();
        SkipcutActivity skip = open(SkipcutActivity.class);
        click(skip, R.id.btn_skip);
        follow(StartActivity.class);
        // Offline, skipping must also finish this screen.
        assertTrue(skip.isFinishing());
    }

    @Test
    public void startScreenButtons() {
        StartActivity start = open(StartActivity.class);
        click(start, R.id.start);
        follow(Start_First_Activity.class);

        // The start screen is never left, so each later tap goes to the same instance and starts
        // its own intent.
        click(start, R.id.moreapp);
        assertEquals(AppConstants.developerUrl, next().getDataString());

        click(start, R.id.share);
        // Share wraps an ACTION_SEND intent in a chooser, so the text is read from the wrapped
        // intent in EXTRA_INTENT.
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String shared = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared.contains(AppConstants.appName) && shared.contains(AppConstants.playStoreUrl));
    }

    @Test
    public void ratingDialogRatesOrCloses() {
        StartActivity start = open(StartActivity.class);
        click(start, R.id.rateus);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // An AlertDialog button runs its listener from a posted message, so the looper must run
        // before the intent exists.
        idle(0);
        assertEquals(AppConstants.playStoreUrl, next().getDataString());

        // The rating dialog can also be opened directly through AllKeyStore, and that is how its
        // negative button is reached here.
        AllKeyStore.ratingDialog(start);
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void exitDialogListsTheAppsInTurnedBordersAndEndsTheApp() {
        StartActivity start = open(StartActivity.class);
        start.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        idle(0);
        RecyclerView grid = dialog.findViewById(R.id.grid);
        assertEquals(15, grid.getAdapter().getItemCount());
        // The first three items get roundborder1, 2 and 3 in that order; getCreatedFromResId gives
        // the drawable resource each background came from.
        int[] borders = {R.drawable.roundborder1, R.drawable.roundborder2, R.drawable.roundborder3};
        for (int i = 0; i < borders.length; i++) {
            android.view.View item = grid.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(borders[i], shadowOf(item.getBackground()).getCreatedFromResId());
        }
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Items in the exit dialog take their store package from StartActivity.allApps.
        assertEquals(STORE + StartActivity.allApps.get(1).getPackageName(), next().getDataString());

        dialog.findViewById(R.id.btn_no).performClick();
        assertFalse(dialog.isShowing());

        start.onBackPressed();
        // btn_rate must bring up an AlertDialog as the newest dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_rate).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);

        start.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        ExitScreenActivity exit = follow(ExitScreenActivity.class);
        // The exit screen must finish itself within one second.
        idle(1000);
        assertTrue(exit.isFinishing());
    }

    @Test
    public void mainMenuOpensItsFiveSections() {
        Start_First_Activity menu = open(Start_First_Activity.class);
        // Each of the five buttons must start exactly its own section; the menu is never left, so
        // every tap goes to the same instance.
        click(menu, R.id.englishlisten);
        follow(SunkarEnglishActivity.class);
        click(menu, R.id.englishlearn);
        follow(MainActivity.class);
        click(menu, R.id.engpractbtn);
        follow(PractActivity.class);
        click(menu, R.id.quizbtn);
        follow(MnActivity.class);
        click(menu, R.id.newenglishlearn);
        follow(MainButtonActivity.class);
    }
}
