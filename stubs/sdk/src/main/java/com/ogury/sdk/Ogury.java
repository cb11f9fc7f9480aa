// Stand-in for the Ogury SDK (not served): no ad, no fill.
package com.ogury.sdk;

public final class Ogury {
    public static void start(OguryConfiguration configuration) { }
}
