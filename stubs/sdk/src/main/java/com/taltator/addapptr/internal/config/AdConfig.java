// Stand-in for the AATKit ad SDK core (not served): no ad network, no fill.
package com.taltator.addapptr.internal.config;

import com.taltator.addapptr.AdNetwork;

public class AdConfig extends AbstractAdConfig {
    public AdConfig(int priority) { super(priority); }

    public AdNetwork getNetwork() { return null; }

    public String getExtraInfo() { return null; }

    public boolean isRtaRule() { return false; }
}
