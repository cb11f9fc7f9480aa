// Stand-in for the AATKit ad SDK core (not served): no ad network, no fill.
package com.taltator.addapptr.internal;

import com.taltator.addapptr.internal.config.AbstractAdConfig;

import java.util.HashMap;
import java.util.Map;

public final class PlacementStats {
    public int getTotalImpressionsCount() { return 0; }

    public int getImpressionsCount(AbstractAdConfig config) { return 0; }

    public Map<AbstractAdConfig, AdNetworkStatistics> getTotalNetworksStatistics() { return new HashMap<>(); }
}
