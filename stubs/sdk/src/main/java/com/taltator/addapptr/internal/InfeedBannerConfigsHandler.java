// Stand-in for the AATKit ad SDK core (not served): no ad network, no fill.
package com.taltator.addapptr.internal;

import com.taltator.addapptr.BannerRequest;
import com.taltator.addapptr.BannerSize;
import com.taltator.addapptr.internal.config.AbstractAdConfig;
import com.taltator.addapptr.internal.config.AdConfig;

import java.util.List;

public interface InfeedBannerConfigsHandler {
    List<AbstractAdConfig> filterRequestConfigs(List<? extends AbstractAdConfig> configs, BannerRequest request);

    boolean isConfigSupported(AdConfig config, BannerSize bannerSize);
}
