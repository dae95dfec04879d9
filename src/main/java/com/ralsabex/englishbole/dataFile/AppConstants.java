package com.ralsabex.englishbole.dataFile;

/**
 * Static values read across the app. Fields are not final, so any class can change them at run
 * time.
 */
public class AppConstants {

    // Class of constants which are used in app

    public static String appName = "Sunkar English Bole"; // Name of App shown in App

    public static String serverUrl = "http://notify.example/service/storeGCM/example_studio";
    // Your server URL.

    public static String playStoreUrl =  "https://play.google.com/store/apps/details?id=com.example.englishbole";
    // URL of your app in playstore. Ex- https://play.google.com/store/apps/details?id=packagename

    public static String developerUrl= "https://play.google.com/store/apps/developer?id=Example+Studio";
    // URL of your devloper in playstore. Ex- https://play.google.com/store/apps/developer?id=[your developer name]

    public static String blogUrl= "http://blog.example/";
    // Your blog url. It can be any url you want to show user

    public static int appNumber= 973;
    //  Number of the app

    //Ads Settings
    public static boolean adsEnabled = true;//false for disable Ads
    /**
     * A shared counter that starts at 0 and lasts only as long as the process.
     */
    public static int counter = 0;

}
