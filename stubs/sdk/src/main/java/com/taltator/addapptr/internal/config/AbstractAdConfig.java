// Stand-in for the AATKit ad SDK core (not served): no ad network, no fill.
package com.taltator.addapptr.internal.config;

import com.taltator.addapptr.BannerSize;

public abstract class AbstractAdConfig {
    private final int priority;

    protected AbstractAdConfig(int priority) { this.priority = priority; }

    public int getPriority() { return priority; }

    public int getPercentage() { return 0; }

    public long getLastTryTimestamp() { return 0; }

    public BannerSize getBannerSize() { return null; }
}
