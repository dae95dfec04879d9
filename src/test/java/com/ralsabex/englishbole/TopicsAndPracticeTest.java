/*
 * Checks the topic grid and the practice screen. A grid item opens SecondActivity with that item
 * as header and a bundled HTML page. The practice screen pages through paired English and Hindi
 * strings with previous and next arrows. Topic pages are checked online and offline through the
 * same helper.
 */
package com.ralsabex.englishbole;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;

import com.ralsabex.englishbole.Quize.MainActivity;
import com.ralsabex.englishbole.Quize.PractActivity;
import com.ralsabex.englishbole.Quize.SecondActivity;

import org.junit.Test;

public class TopicsAndPracticeTest extends ScreenTestBase {

    private static void assertTopicPage(int position, String page) throws Exception {
        MainActivity topics = open(MainActivity.class);
        GridView grid = topics.findViewById(R.id.listall);
        // There are 14 topics, and the clicked item's string must become SecondActivity's header.
        assertEquals(14, grid.getAdapter().getCount());
        String topic = (String) grid.getAdapter().getItem(position);
        shadowOf(grid).performItemClick(position);

        SecondActivity second = follow(SecondActivity.class);
        assertEquals(topic, text(second, R.id.ll_header));
        WebView web = second.findViewById(R.id.webView1);
        assertEquals("file:///android_asset/www/" + page + ".html", shadowOf(web).getLastLoadedUrl());
        // Opening the page through AssetManager throws if the file is not bundled, which is why
        // the helper declares Exception.
        second.getAssets().open("www/" + page + ".html").close();
    }

    @Test
    public void onlineTopicShowsItsHeaderAndPage() throws Exception {
        assertTopicPage(0, "tips");
    }

    @Test
    public void offlineTopicShowsItsHeaderAndPage() throws Exception {
        offline();
        // Offline, topic 12 must still load its bundled page.
        assertTopicPage(12, "boyparts");
    }

    private static String[] shown(Activity practice) {
        // The counter reads position/total, such as 2/10 for the second of ten pairs.
        return new String[] {text(practice, R.id.tv_eng1), text(practice, R.id.tv_hindi1), text(practice, R.id.tvp_ginti)};
    }

    @Test
    public void practicePagesThroughThePairsAndHidesTheArrowsAtTheEnds() {
        PractActivity practice = open(PractActivity.class);
        String[] english = practice.getResources().getStringArray(R.array.pract_eng);
        String[] hindi = practice.getResources().getStringArray(R.array.pract_hindi);
        int n = english.length;
        assertEquals(n, hindi.length);
        View previous = practice.findViewById(R.id.pract_pre);
        View forward = practice.findViewById(R.id.pract_nxt);

        assertArrayEquals(new String[] {english[0], hindi[0], "1/" + n}, shown(practice));
        // An arrow pressed at its end hides itself without moving, and the next press of the other
        // arrow only shows it again. Trace: at 1/n, Previous hides itself; Next brings Previous
        // back while staying at 1/n; Next again shows 2/n.
        previous.performClick();
        assertEquals(View.INVISIBLE, previous.getVisibility());
        forward.performClick();
        assertEquals(View.VISIBLE, previous.getVisibility());
        forward.performClick();
        assertArrayEquals(new String[] {english[1], hindi[1], "2/" + n}, shown(practice));

        // n - 2 more presses move from pair 2 to pair n.
        for (int i = 2; i < n; i++) forward.performClick();
        assertArrayEquals(new String[] {english[n - 1], hindi[n - 1], n + "/" + n}, shown(practice));
        assertEquals(View.VISIBLE, forward.getVisibility());
        // At the last pair Next hides itself, and Previous only restores it while staying at n/n.
        forward.performClick();
        assertEquals(View.INVISIBLE, forward.getVisibility());
        previous.performClick();
        assertEquals(View.VISIBLE, forward.getVisibility());
        assertArrayEquals(new String[] {english[n - 1], hindi[n - 1], n + "/" + n}, shown(practice));
    }
}
