/*
 * Walks the lesson screens. A category tapped in SunkarEnglishActivity opens SunkarTextActivity,
 * whose rows must match LessonStore's lessons for that category, and a tapped row opens
 * FinalActivity with that lesson's title and body. Each screen is rebuilt from the intent the
 * previous one started. The last test drives text-to-speech through Robolectric's shadow engine.
 */
package com.ralsabex.englishbole;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ralsabex.englishbole.activity.FinalActivity;
import com.ralsabex.englishbole.activity.SunkarEnglishActivity;
import com.ralsabex.englishbole.activity.SunkarTextActivity;
import com.ralsabex.englishbole.dataFile.LessonItem;
import com.ralsabex.englishbole.dataFile.LessonStore;

import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

public class LessonsTest extends ScreenTestBase {

    /**
     * Opens the category list, checks its fixed 24 entries, taps the given position and builds the
     * lesson list that the tap started.
     */
    private static SunkarTextActivity openCategory(int category) {
        SunkarEnglishActivity categories = open(SunkarEnglishActivity.class);
        ListView list = categories.findViewById(R.id.category_list);
        assertEquals(24, list.getAdapter().getCount());
        shadowOf(list).performItemClick(category);
        return follow(SunkarTextActivity.class);
    }

    /**
     * Every row must show its lesson's title and subtitle in order, and only the row at position 4
     * shows main1; every other row hides it with GONE.
     */
    private static void assertLists(SunkarTextActivity screen, List<LessonItem> lessons) {
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        assertEquals(lessons.size(), list.getAdapter().getItemCount());
        for (int i = 0; i < lessons.size(); i++) {
            View row = row(screen, R.id.recycler_view, i);
            assertEquals(lessons.get(i).getTitle(), ((TextView) row.findViewById(R.id.txttwo)).getText().toString());
            assertEquals(lessons.get(i).getSubtitle(), ((TextView) row.findViewById(R.id.txttwo2)).getText().toString());
            assertEquals(i == 4 ? View.VISIBLE : View.GONE, row.findViewById(R.id.main1).getVisibility());
        }
    }

    @Test
    public void eachCategoryListsItsOwnLessonsAndBackClosesIt() {
        SunkarTextActivity first = openCategory(0);
        assertLists(first, new LessonStore().lessonsOfCategory0());
        click(first, R.id.ic_back);
        assertTrue(first.isFinishing());
        // Category 7 is checked after category 0, so a list that always showed one category would
        // fail.
        assertLists(openCategory(7), new LessonStore().lessonsOfCategory7());
    }

    @Test
    public void aTappedLessonShowsAndBackReturnsToItsCategory() {
        SunkarTextActivity lessons = openCategory(5);
        row(lessons, R.id.recycler_view, 1).findViewById(R.id.ril).performClick();
        FinalActivity lesson = follow(FinalActivity.class);
        LessonItem item = new LessonStore().lessonsOfCategory5().get(1);
        assertEquals(item.getTitle(), text(lesson, R.id.tv1));
        assertEquals(item.getBody(), text(lesson, R.id.tv2));

        // Back from a lesson starts a fresh lesson list, which must again show category 5's
        // lessons.
        lesson.onBackPressed();
        assertLists(follow(SunkarTextActivity.class), new LessonStore().lessonsOfCategory5());
    }

    @Test
    public void theSpeakerReadsTheBodyAloudOrSaysTheLanguageIsMissing() {
        row(openCategory(0), R.id.recycler_view, 0).findViewById(R.id.ril).performClick();
        // Built here instead of through follow so the controller is kept and the screen can be
        // destroyed at the end.
        ActivityController<FinalActivity> screen = Robolectric.buildActivity(FinalActivity.class, next()).setup();
        FinalActivity lesson = screen.get();

        click(lesson, R.id.speaker);
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The test plays the engine finishing setup by calling onInit itself. The shadow has no
        // language available until one is added, so the app answers with the toast.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("This Language is not supported", ShadowToast.getTextOfLatestToast());

        ShadowTextToSpeech.addLanguageAvailability(new Locale(FinalActivity.language));
        click(lesson, R.id.speaker);
        // A second tap shuts down the first engine before making a new one, so each tap works with
        // its own engine.
        assertTrue(shadowOf(tts).isShutdown());
        tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(text(lesson, R.id.tv2), shadowOf(tts).getLastSpokenText());
        // Destroying the screen must shut down the engine it made last.
        screen.destroy();
        assertTrue(shadowOf(tts).isShutdown());
    }
}
