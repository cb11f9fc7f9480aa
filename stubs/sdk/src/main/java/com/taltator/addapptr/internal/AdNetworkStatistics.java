// Stand-in for the AATKit ad SDK core (not served): no ad network, no fill.
package com.taltator.addapptr.internal;

public final class AdNetworkStatistics {
    public int numRequests;
    public int numResponses;
}
