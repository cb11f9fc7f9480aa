// Stand-in for the AATKit ad SDK core (not served): no ad network, no fill.
package com.taltator.addapptr;

public final class CollapsibleBannerOptions {
    public enum CollapsiblePosition { TOP, BOTTOM }
}
