// Stand-in for an AATKit network helper (not served): the network is never set up.
package com.taltator.addapptr.internal.ad.networkhelpers;

public final class GoogleBannerHelper {
}
