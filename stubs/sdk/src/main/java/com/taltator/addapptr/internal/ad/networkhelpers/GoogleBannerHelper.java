// Stand-in for an AATKit ad SDK core network helper (not in the first commit, not served): the network is never set up, so every load fails.
package com.taltator.addapptr.internal.ad.networkhelpers;

public final class GoogleBannerHelper {
}
