/*
 * SetData turns the LESSONS table into mainButtonModelArrayList, with one MainButtonModel per day
 * row. Each model holds a ButtonModel per lesson with a numbered label, its name and an asset URL.
 * The outer length of LESSONS sets how many days exist, and each day's title comes from
 * SubButtonActivity.days at the same index.
 */
package com.ralsabex.englishbole.learnthirtydays;

import java.util.ArrayList;

/**
 * The day groups of the course. Each day is named by SubButtonActivity.days and holds its lessons,
 * pages bundled in assets, so they open offline.
 */
public class Global {

    public static ArrayList<MainButtonModel> mainButtonModelArrayList = new ArrayList<>();

    /**
     * Per day, its lessons as name and page (assets/www/page.html).
     */
    private static final String[][][] LESSONS = {
            {{"Easy ways to learn English", "tips"}, {"Greetings", "abhi"}},
            {{"Using is / am / are", "is"}, {"Using has / have / had", "has"}},
            {{"Using please and sorry", "sorry"}, {"What is a tense?", "tense"}},
            {{"Present tense", "present"}, {"Past tense", "past"}},
            {{"Future tense", "future"}, {"Common things", "voc"}},
            {{"Using there", "there"}, {"Using let", "let"}},
            {{"Parts of the body", "boyparts"}, {"Days and months", "time"}}};

    /**
     * Rebuilds the list, so opening the course again does not repeat a day.
     */
    public static void SetData() {
        mainButtonModelArrayList.clear();
        // Requires SubButtonActivity.days to have at least LESSONS.length (7) entries, or the
        // lookup below throws ArrayIndexOutOfBoundsException.
        for (int day = 0; day < LESSONS.length; day++) {
            ArrayList<ButtonModel> buttons = new ArrayList<>();
            for (int i = 0; i < LESSONS[day].length; i++) {
                ButtonModel button = new ButtonModel();
                button.setall((day + 1) + "." + (i + 1), LESSONS[day][i][0],
                        "file:///android_asset/www/" + LESSONS[day][i][1] + ".html");
                buttons.add(button);
            }
            MainButtonModel model = new MainButtonModel();
            model.setAll(buttons, SubButtonActivity.days[day]);
            mainButtonModelArrayList.add(model);
        }
    }
}
