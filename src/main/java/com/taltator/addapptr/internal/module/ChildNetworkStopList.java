/*
 * Decides whether an ad network must be left out when the app is marked as child directed. One
 * static flag and a fixed set of nine permitted networks are shared by every caller through
 * INSTANCE. setIsChildDirected turns the filter on or off, and shouldSkipNetwork reads both.
 */
package com.taltator.addapptr.internal.module;

import com.taltator.addapptr.AdNetwork;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class ChildNetworkStopList {
    public static final ChildNetworkStopList INSTANCE = new ChildNetworkStopList();

    private static final Set<AdNetwork> familySafeNetworks;
    /**
     * Starts false, so no network is skipped until setIsChildDirected(true) is called.
     */
    private static boolean isChildDirected;

    static {
        familySafeNetworks = SetsKt.setOf(new AdNetwork[]{
                AdNetwork.ADMOB,
                AdNetwork.DFP,
                AdNetwork.DFPDIRECT,
                AdNetwork.INMOBI,
                AdNetwork.IRONSOURCENEW,
                AdNetwork.KIDOZ,
                AdNetwork.SUPERAWESOME,
                AdNetwork.UNITY,
                AdNetwork.VUNGLE2,
        });
    }

    private ChildNetworkStopList() {
    }

    public final boolean isChildDirected() {
        return isChildDirected;
    }

    public final void setIsChildDirected(boolean isChildDirected) {
        ChildNetworkStopList.isChildDirected = isChildDirected;
    }

    /**
     * Example: with the flag on, KIDOZ gives false and any network outside the set gives true;
     * with it off, every network gives false.
     */
    public final boolean shouldSkipNetwork(AdNetwork network) {
        Intrinsics.checkNotNullParameter(network, "network");
        if (isChildDirected) {
            return !familySafeNetworks.contains(network);
        }
        return false;
    }
}
