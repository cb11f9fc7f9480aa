// Stand-in for the AATKit ad SDK core (not served): no ad network, no fill.
package com.taltator.addapptr.internal.module;

import com.taltator.addapptr.AATKitAdNetworkOptions;

public final class AdNetworkConfigurationsHelper {
    public static final AdNetworkConfigurationsHelper INSTANCE = new AdNetworkConfigurationsHelper();

    public AATKitAdNetworkOptions getAdNetworkOptions() { return null; }
}
