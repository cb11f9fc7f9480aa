/*
 * Filters configs for an in-feed banner request by the sizes the request asks for. When the
 * request names no sizes, every config that declares any size is accepted. Combined RTA configs
 * are rebuilt with only their matching members.
 */
package com.taltator.addapptr.internal;

import com.taltator.addapptr.BannerRequest;
import com.taltator.addapptr.BannerSize;
import com.taltator.addapptr.internal.config.AbstractAdConfig;
import com.taltator.addapptr.internal.config.AdConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class InfeedConfigsHandler implements InfeedBannerConfigsHandler {
    @Override
    public List<AbstractAdConfig> filterRequestConfigs(List<? extends AbstractAdConfig> configs, BannerRequest request) {
        List<AbstractAdConfig> resultConfigs = new ArrayList<AbstractAdConfig>();
        // A null size set switches to the fallback branch that accepts any sized config.
        Set<BannerSize> bannerSizes = request.getBannerSizes();
        if (bannerSizes != null) {
            for (AbstractAdConfig config : configs) {
                if (config instanceof CombinedRtaAdConfig) {
                    // The copy keeps the original priority, and the original combined config stays
                    // unchanged; copies left empty are dropped.
                    CombinedRtaAdConfig combinedRtaConfig = new CombinedRtaAdConfig(config.getPriority());
                    for (AdConfig adConfig : ((CombinedRtaAdConfig) config).getAdConfigs()) {
                        // A 320x53 member also fits a request for 320x50. Example: a request for
                        // {320x50} keeps members of size 320x50 or 320x53 and drops 300x250.
                        if (bannerSizes.contains(adConfig.getBannerSize()) || (adConfig.getBannerSize() == BannerSize.Banner320x53 && bannerSizes.contains(BannerSize.Banner320x50))) {
                            combinedRtaConfig.addConfig(adConfig);
                        }
                    }
                    if (!combinedRtaConfig.getAdConfigs().isEmpty()) {
                        resultConfigs.add(combinedRtaConfig);
                    }
                } else if (config instanceof AdConfig) {
                    // Plain configs use the same size test as combined-config members, including
                    // the 320x53 allowance.
                    if (bannerSizes.contains(((AdConfig) config).getBannerSize()) || (((AdConfig) config).getBannerSize() == BannerSize.Banner320x53 && bannerSizes.contains(BannerSize.Banner320x50))) {
                        resultConfigs.add(config);
                    }
                }
            }
        } else {
            // Without requested sizes, only configs with no banner size at all are removed.
            for (AbstractAdConfig config : configs) {
                if (config instanceof CombinedRtaAdConfig) {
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
        }
        // Configs that are neither combined RTA nor plain AdConfig never reach the result.
        return resultConfigs;
    }

    @Override
    public boolean isConfigSupported(AdConfig config, BannerSize bannerSize) {
        // Any declared size is accepted; the bannerSize argument is ignored.
        return config.getBannerSize() != null;
    }
}
