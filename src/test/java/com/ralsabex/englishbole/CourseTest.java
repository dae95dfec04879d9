/*
 * Robolectric walk through the course: the day list, a day's lessons and the tapped lesson's page,
 * with the asset behind each link checked to exist. A second test checks that reopening the course
 * does not duplicate days.
 */
package com.ralsabex.englishbole;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.ralsabex.englishbole.learnthirtydays.ButtonModel;
import com.ralsabex.englishbole.learnthirtydays.Global;
import com.ralsabex.englishbole.learnthirtydays.MainButtonActivity;
import com.ralsabex.englishbole.learnthirtydays.SubButtonActivity;
import com.ralsabex.englishbole.learnthirtydays.WebViewActivity;

import java.util.ArrayList;

import org.junit.Test;

public class CourseTest extends ScreenTestBase {

    private static void assertDay(int day, int lesson) throws Exception {
        MainButtonActivity course = open(MainButtonActivity.class);
        assertEquals(SubButtonActivity.days[day],
                ((TextView) row(course, R.id.rv_mainbtn, day)).getText().toString());
        row(course, R.id.rv_mainbtn, day).performClick();

        SubButtonActivity lessons = follow(SubButtonActivity.class);
        assertEquals(SubButtonActivity.days[day], text(lessons, R.id.txt));
        ArrayList<ButtonModel> models = Global.mainButtonModelArrayList.get(day).getButtonModels();
        RecyclerView list = lessons.findViewById(R.id.rv_mainbtn);
        // Every row of Global.LESSONS has two lessons, so this holds and lesson index 1 is valid.
        assertTrue(models.size() >= 2);
        assertEquals(models.size(), list.getAdapter().getItemCount());
        assertEquals(models.get(lesson).getName(),
                ((TextView) row(lessons, R.id.rv_mainbtn, lesson)).getText().toString());
        row(lessons, R.id.rv_mainbtn, lesson).performClick();

        WebViewActivity page = follow(WebViewActivity.class);
        String link = models.get(lesson).getLink();
        assertEquals(link, shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        page.getAssets().open(link.replace("file:///android_asset/", "")).close();

        // Back must finish the page and leave the same day's lesson list showing.
        page.onBackPressed();
        assertTrue(page.isFinishing());
        assertEquals(SubButtonActivity.days[day], text(follow(SubButtonActivity.class), R.id.txt));
    }

    @Test
    public void eachDayShowsItsTitleAndLessonsAndOpensTheTappedOne() throws Exception {
        // Day 0 lesson 1 is "Greetings" at www/abhi.html; day 4 lesson 0 is "Future tense" at
        // www/future.html.
        assertDay(0, 1);
        assertDay(4, 0);
    }

    @Test
    public void openingTheCourseAgainListsEachDayOnce() {
        int days = ((RecyclerView) open(MainButtonActivity.class).findViewById(R.id.rv_mainbtn)).getAdapter().getItemCount();
        RecyclerView again = open(MainButtonActivity.class).findViewById(R.id.rv_mainbtn);
        // Equal counts show the second open did not append to the first; Global.SetData clears the
        // list before it rebuilds.
        assertEquals(days, again.getAdapter().getItemCount());
        assertTrue(days > 0 && days <= SubButtonActivity.days.length);
    }
}
