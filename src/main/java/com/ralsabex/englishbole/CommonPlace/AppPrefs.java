package com.ralsabex.englishbole.CommonPlace;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The choices one screen hands to the next, kept in SharedPreferences. Each value is "" until set.
 */
public class AppPrefs {
    private static final String SELECTED_VIDEO_NAME = "selected_video_name";
    private static final String FILE_NAME = "file_name";
    private static final String AD_REDIRECTION_FLAG = "ad_redirection_flag";

    private final SharedPreferences prefs;

    public AppPrefs(Context context) {
        prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public String getSelectedVideoName() {
        return prefs.getString(SELECTED_VIDEO_NAME, "");
    }

    public void setSelectedVideoName(String selectedVideoName) {
        prefs.edit().putString(SELECTED_VIDEO_NAME, selectedVideoName).apply();
    }

    public String getFileName() {
        return prefs.getString(FILE_NAME, "");
    }

    public void setFileName(String fileName) {
        prefs.edit().putString(FILE_NAME, fileName).apply();
    }

    public String getAdRedirectionFlag() {
        return prefs.getString(AD_REDIRECTION_FLAG, "");
    }

    public void setAdRedirectionFlag(String adRedirectionFlag) {
        prefs.edit().putString(AD_REDIRECTION_FLAG, adRedirectionFlag).apply();
    }
}
