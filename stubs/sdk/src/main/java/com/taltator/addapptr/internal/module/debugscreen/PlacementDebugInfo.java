// Stand-in for the AATKit ad SDK core (not served): no ad network, no fill.
package com.taltator.addapptr.internal.module.debugscreen;

public final class PlacementDebugInfo {
}
