/* Stand-in for Facebook Audience Network (not the real SDK): only the members this app calls. It never
 * fills an ad and tells the listener so on the main looper shortly after loadAd, as a network would. */
package com.facebook.ads;

public interface Ad {
}
