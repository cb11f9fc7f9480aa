// Stand-in for the AdColony SDK (not served): no ad, no fill.
package com.adcolony.sdk;

public class AdColonyAdSize {
    public static final AdColonyAdSize BANNER = new AdColonyAdSize();
    public static final AdColonyAdSize MEDIUM_RECTANGLE = new AdColonyAdSize();
    public static final AdColonyAdSize LEADERBOARD = new AdColonyAdSize();
}
