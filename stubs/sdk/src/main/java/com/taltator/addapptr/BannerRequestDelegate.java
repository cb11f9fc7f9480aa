// Stand-in for the AATKit ad SDK core (not served): no ad network, no fill.
package com.taltator.addapptr;

public interface BannerRequestDelegate {
    boolean shouldUseTargeting(BannerRequest request, AdNetwork network);
}
