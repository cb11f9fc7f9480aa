// Stand-in for the Ogury SDK (not served): it loads no ad and reports no fill.
package com.ogury.sdk;

public final class Ogury {
    public static void start(OguryConfiguration configuration) { }
}
