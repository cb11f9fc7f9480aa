// Stand-in for the AATKit ad SDK core (not served): no ad network, no fill.
package com.taltator.addapptr.internal;

import com.taltator.addapptr.AdNetwork;

public final class SupportedNetworks {
    public static boolean isNetworkEnabled(AdNetwork network) { return false; }
}
