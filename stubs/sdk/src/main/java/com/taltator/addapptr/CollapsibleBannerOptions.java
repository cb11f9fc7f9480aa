// Stand-in for the AATKit ad SDK core (not in the first commit, not served): it asks no ad network and reports no fill.
package com.taltator.addapptr;

public final class CollapsibleBannerOptions {
    public enum CollapsiblePosition { TOP, BOTTOM }
}
