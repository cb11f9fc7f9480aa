// Stand-in for the AATKit ad SDK core (not served): no ad network, no fill.
package com.taltator.addapptr.internal.http;

public final class AdRequestParams {
    public static String getIP() { return null; }
}
