// Stand-in for the MNG Ads / BlueStack SDK (not served): no ad, no fill.
package com.mngads.util;

public class MNGAdSize {
    public static final MNGAdSize MNG_BANNER = new MNGAdSize();
    public static final MNGAdSize MNG_MEDIUM_RECTANGLE = new MNGAdSize();
    public static final MNGAdSize MNG_LARGE_BANNER = new MNGAdSize();
    public static final MNGAdSize MNG_FULL_BANNER = new MNGAdSize();
    public static final MNGAdSize MNG_LEADERBOARD = new MNGAdSize();
}
