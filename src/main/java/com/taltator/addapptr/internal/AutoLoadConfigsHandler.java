/*
 * Filters configs for auto-load banners: a config fits when it has no banner size, exactly the
 * requested size, or 320x53 when 320x50 is requested.
 */
package com.taltator.addapptr.internal;

import com.taltator.addapptr.BannerRequest;
import com.taltator.addapptr.BannerSize;
import com.taltator.addapptr.internal.config.AbstractAdConfig;
import com.taltator.addapptr.internal.config.AdConfig;

import java.util.List;

public class AutoLoadConfigsHandler implements InfeedBannerConfigsHandler {
    @Override
    public boolean isConfigSupported(AdConfig config, BannerSize bannerSize) {
        return config.getBannerSize() == null ||
                config.getBannerSize() == bannerSize ||
                (config.getBannerSize() == BannerSize.Banner320x53 && bannerSize == BannerSize.Banner320x50);
    }

    @Override
    public List<AbstractAdConfig> filterRequestConfigs(List<? extends AbstractAdConfig> configs, BannerRequest request) {
        // Unchecked cast that returns the same list object, unfiltered.
        return (List<AbstractAdConfig>) configs;
    }
}
