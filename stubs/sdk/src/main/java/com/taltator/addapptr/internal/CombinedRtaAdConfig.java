// Stand-in for the AATKit ad SDK core (not served): no ad network, no fill.
package com.taltator.addapptr.internal;

import com.taltator.addapptr.internal.config.AbstractAdConfig;
import com.taltator.addapptr.internal.config.AdConfig;

import java.util.ArrayList;
import java.util.List;

public final class CombinedRtaAdConfig extends AbstractAdConfig {
    private final List<AdConfig> adConfigs = new ArrayList<>();

    public CombinedRtaAdConfig(int priority) { super(priority); }

    public List<AdConfig> getAdConfigs() { return adConfigs; }

    public void addConfig(AdConfig config) { adConfigs.add(config); }
}
