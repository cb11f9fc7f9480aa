/*
 * Narrows configs for multi-size auto-load banners to entries that declare a banner size, whatever
 * that size is.
 */
package com.taltator.addapptr.internal;

import com.taltator.addapptr.BannerRequest;
import com.taltator.addapptr.BannerSize;
import com.taltator.addapptr.internal.config.AbstractAdConfig;
import com.taltator.addapptr.internal.config.AdConfig;

import java.util.ArrayList;
import java.util.List;

public final class AutoLoadMultiSizeConfigsHandler extends AutoLoadConfigsHandler {
    @Override
    public List<AbstractAdConfig> filterRequestConfigs(List<? extends AbstractAdConfig> configs, BannerRequest request) {
        // Builds a new list. Combined RTA configs are rebuilt with only their sized members and
        // dropped when none remain; plain AdConfigs are kept only with a size; any other type is
        // dropped.
        List<AbstractAdConfig> resultConfigs = new ArrayList<AbstractAdConfig>();
        for (AbstractAdConfig config : configs) {
            if (config instanceof CombinedRtaAdConfig) {
                // The copy keeps the original priority, and the original combined config is left
                // unchanged.
                CombinedRtaAdConfig combinedRtaConfig = new CombinedRtaAdConfig(config.getPriority());
                for (AdConfig adConfig : ((CombinedRtaAdConfig) config).getAdConfigs()) {
                    if (adConfig.getBannerSize() != null) {
                        combinedRtaConfig.addConfig(adConfig);
                    }
                }
                if (!combinedRtaConfig.getAdConfigs().isEmpty()) {
                    resultConfigs.add(combinedRtaConfig);
                }
            } else if (config instanceof AdConfig) {
                if (((AdConfig) config).getBannerSize() != null) {
                    resultConfigs.add(config);
                }
            }
        }
        return resultConfigs;
    }

    @Override
    public boolean isConfigSupported(AdConfig config, BannerSize bannerSize) {
        // Any declared size is accepted; the requested bannerSize is ignored.
        return config.getBannerSize() != null;
    }
}
