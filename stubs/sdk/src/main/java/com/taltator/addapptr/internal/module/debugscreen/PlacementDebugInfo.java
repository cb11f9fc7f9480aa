// Stand-in for the AATKit ad SDK core (not in the first commit, not served): it asks no ad network and reports no fill.
package com.taltator.addapptr.internal.module.debugscreen;

public final class PlacementDebugInfo {
}
