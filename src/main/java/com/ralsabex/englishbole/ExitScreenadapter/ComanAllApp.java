/*
 * Immutable holder for one promoted app: the constructor fixes all three fields and the getters
 * only read them.
 */
package com.ralsabex.englishbole.ExitScreenadapter;

/**
 * One promoted app: its name, its store package and its icon (a drawable resource id).
 */
public class ComanAllApp {
    private final String appName;
    private final String packageName;
    /**
     * Kept as an int resource id rather than a Drawable, so the holder needs no Context to build.
     */
    private final int logo;

    public ComanAllApp(String appName, String packageName, int logo) {
        this.appName = appName;
        this.packageName = packageName;
        this.logo = logo;
    }

    public String getAppName() {
        return appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getLogo() {
        return logo;
    }
}
