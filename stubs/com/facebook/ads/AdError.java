/* Stand-in for Facebook Audience Network (not the real SDK): only the members this app calls. It never
 * fills an ad and tells the listener so on the main looper shortly after loadAd, as a network would. */
package com.facebook.ads;

public class AdError {
    public static final AdError NO_FILL = new AdError("No fill");

    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
