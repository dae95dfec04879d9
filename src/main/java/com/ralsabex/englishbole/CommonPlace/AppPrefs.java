/*
 * Wraps the private "app_prefs" file with three string getters and setters. Every instance opened
 * on that name reads the same values, so one screen can set a choice and another can read it.
 */
package com.ralsabex.englishbole.CommonPlace;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The choices one screen hands to the next, kept in SharedPreferences. Each value is "" until set.
 */
public class AppPrefs {
    private static final String SELECTED_DAY = "selected_day";
    private static final String FILE_NAME = "file_name";
    private static final String SELECTED_CATEGORY = "selected_category";

    private final SharedPreferences prefs;

    public AppPrefs(Context context) {
        prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public String getSelectedDay() {
        return prefs.getString(SELECTED_DAY, "");
    }

    public void setSelectedDay(String selectedDay) {
        // apply() saves to disk in the background, but the new value is visible to the next
        // getString at once.
        prefs.edit().putString(SELECTED_DAY, selectedDay).apply();
    }

    public String getFileName() {
        return prefs.getString(FILE_NAME, "");
    }

    public void setFileName(String fileName) {
        prefs.edit().putString(FILE_NAME, fileName).apply();
    }

    public String getSelectedCategory() {
        return prefs.getString(SELECTED_CATEGORY, "");
    }

    public void setSelectedCategory(String selectedCategory) {
        prefs.edit().putString(SELECTED_CATEGORY, selectedCategory).apply();
    }
}
