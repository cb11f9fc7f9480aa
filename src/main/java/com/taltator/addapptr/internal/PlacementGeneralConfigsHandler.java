/*
 * Attaches matching ad configs to a placement. filterAdConfigs walks the configs in list order and
 * keeps those whose size equals the placement's ad type. Banner placements must then pass a size
 * check, which differs for classic and infeed banners. Native, fullscreen and rewarded placements
 * go straight to name matching. matchPlacementWithConfig adds a config that carries a placement
 * name only to the placement whose reporting name equals it, and a config without a name only to
 * placements that accept general rules.
 */
package com.taltator.addapptr.internal;

import android.util.Log;

import com.taltator.addapptr.AdType;
import com.taltator.addapptr.internal.config.AdConfig;
import com.taltator.addapptr.internal.module.Logger;

import io.refiner.Intrinsics;

import java.util.ArrayList;

public final class PlacementGeneralConfigsHandler {

    public static final PlacementGeneralConfigsHandler INSTANCE = new PlacementGeneralConfigsHandler();

    private PlacementGeneralConfigsHandler() {
    }

    /**
     * Infeed banners leave the size check to the placement's request config handler, which is
     * given the placement's size.
     */
    private void filterInfeedBannerPlacement(AdConfig adConfig, InfeedBannerPlacementImplementation placement) {
        if (placement.getRequestConfigHandler().isConfigSupported(adConfig, placement.getSize())) {
            matchPlacementWithConfig(placement, adConfig);
        } else {
            if (Logger.isLoggable(Log.VERBOSE)) {
                Logger logger = Logger.INSTANCE;
                String msg = "No matching sizes for config: " + adConfig + " and placement: " + placement;
                logger.log(Log.VERBOSE, logger.formatMessage(this, msg));
            }
        }
    }

    /**
     * Classic banners accept a config only when its supported placement sizes contain the
     * placement's size.
     */
    private void filterStickyBannerPlacement(AdConfig adConfig, ClassicBannerPlacementAbstract placement) {
        if (adConfig.getSupportedPlacementSizes().contains(placement.getSize())) {
            matchPlacementWithConfig(placement, adConfig);
        } else {
            if (Logger.isLoggable(Log.VERBOSE)) {
                Logger logger = Logger.INSTANCE;
                String msg = "No matching sizes for config: " + adConfig + " and placement: " + placement;
                logger.log(Log.VERBOSE, logger.formatMessage(this, msg));
            }
        }
    }

    /**
     * Dispatches on the concrete banner class, testing for classic before infeed. Any other
     * placement type gets no config and logs an error.
     */
    private void filterWithBannerAdConfig(PlacementImplementation placement, AdConfig adConfig) {
        if (placement instanceof ClassicBannerPlacementAbstract) {
            filterStickyBannerPlacement(adConfig, (ClassicBannerPlacementAbstract)placement);
        } else if (placement instanceof InfeedBannerPlacementImplementation) {
            filterInfeedBannerPlacement(adConfig, (InfeedBannerPlacementImplementation)placement);
        } else {
            if (Logger.isLoggable(Log.ERROR)) {
                Logger logger = Logger.INSTANCE;
                String msg = "Invalid placement type " + placement;
                logger.log(Log.ERROR, logger.formatMessage(this, msg));
            }
        }
    }

    /**
     * A non-empty name on the config binds it to one placement. It is added only when that name
     * equals the reporting name, and a mismatch is dropped without any log. A null or empty name
     * marks a general rule, which goes to any placement that accepts one.
     */
    private void matchPlacementWithConfig(PlacementImplementation placement, AdConfig config) {
        final String placementName = config.getPlacementName();
        if (placementName != null && placementName.length() > 0) {
            if (Intrinsics.areEqual(config.getPlacementName(), placement.getReportingName())) {
                if (Logger.isLoggable(Log.VERBOSE)) {
                    Logger logger = Logger.INSTANCE;
                    String msg = "Add config: " + config + " - placement: " + placement;
                    logger.log(Log.VERBOSE, logger.formatMessage(this, msg));
                }
                placement.addConfig(config);
            }
        } else if (placement.isAcceptsGeneralRules()) {
            if (Logger.isLoggable(Log.VERBOSE)) {
                Logger logger = Logger.INSTANCE;
                String msg = "(acceptsGeneralRules) Add config: " + config + " - placement: " + placement;
                logger.log(Log.VERBOSE, logger.formatMessage(this, msg));
            }
            placement.addConfig(config);
        } else {
            if (Logger.isLoggable(Log.VERBOSE)) {
                Logger logger = Logger.INSTANCE;
                String msg = "Ignoring config: " + config + " for placement: " + placement;
                logger.log(Log.VERBOSE, logger.formatMessage(this, msg));
            }
        }
    }

    /**
     * Each config that passes is handed to placement.addConfig in list order. Configs whose size
     * differs from the placement's ad type are skipped without a log. Ad types outside the four
     * listed cases are skipped the same way.
     */
    public final void filterAdConfigs(PlacementImplementation placement, ArrayList<AdConfig> config) {
        Intrinsics.g(placement, "placement");
        Intrinsics.g(config, "config");
        for (AdConfig adConfig : config) {
            // The config's size field is compared by reference with the placement's ad type.
            if (placement.getAdType() == adConfig.getSize()) {
                AdType adType = placement.getAdType();
                switch (adType) {
                    case BANNER:
                        filterWithBannerAdConfig(placement, adConfig);
                        break;
                    case NATIVE:
                    case FULLSCREEN:
                    case REWARDED:
                        matchPlacementWithConfig(placement, adConfig);
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
