// Stand-in for the AATKit ad SDK core (not in the first commit, not served): it asks no ad network and reports no fill.
package com.taltator.addapptr.internal.module;

import com.taltator.addapptr.AATKitAdNetworkOptions;

public final class AdNetworkConfigurationsHelper {
    public static final AdNetworkConfigurationsHelper INSTANCE = new AdNetworkConfigurationsHelper();

    public AATKitAdNetworkOptions getAdNetworkOptions() { return null; }
}
