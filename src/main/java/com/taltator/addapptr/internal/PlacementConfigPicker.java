/*
 * Picks one placement config from a list, weighting the random choice by each config's share. A
 * null or empty list yields null, and a single entry is returned without drawing. A share total of
 * zero or less falls back to a uniform random pick and logs an error. Otherwise the shares are
 * laid end to end as ranges, and a random point selects the range it lands in.
 */
package com.taltator.addapptr.internal;

import android.util.Log;

import com.taltator.addapptr.internal.config.PlacementConfig;
import com.taltator.addapptr.internal.module.Logger;

import io.refiner.Intrinsics;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PlacementConfigPicker {
    /**
     * The private constructor leaves this as the only instance; the class holds no state.
     */
    public static final PlacementConfigPicker INSTANCE = new PlacementConfigPicker();

    private PlacementConfigPicker() {
    }

    @Nullable
    public final PlacementConfig selectPlacementConfig(@Nullable List<PlacementConfig> placementConfigList, @NotNull String placementName) {
        Intrinsics.g(placementName, "placementName");
        if (placementConfigList == null || placementConfigList.isEmpty()) {
            return null;
        } else if (placementConfigList.size() == 1) {
            return placementConfigList.get(0);
        }

        // The shares are summed to size the range, e.g. shares 1 and 3 give a total of 4.
        int totalShare = 0;
        for (PlacementConfig config : placementConfigList) {
            totalShare += config.getShare();
        }
        if (totalShare <= 0) {
            if (Logger.isLoggable(Log.ERROR)) {
                Logger logger = Logger.INSTANCE;
                String msg = "Total share is zero, will ignore share values and select a random config for placement:" + placementName + ".";
                logger.log(Log.ERROR, logger.formatMessage(this, msg));
            }
            return (PlacementConfig) CollectionsKt.random((Collection<PlacementConfig>) placementConfigList, Random.Default);
        }
        PlacementConfig selectedConfig = null;
        double randomValue = Math.random();
        // Dividing randomValue by unit scales it into 0..totalShare; with a total of 4 and
        // randomValue 0.6, the point is 2.4.
        double unit = 1f / totalShare;
        double rangeEnd = 0;
        // The cumulative bounds are 1 and then 4: 2.4 exceeds 1 but not 4, so the second config is
        // chosen.
        for (PlacementConfig placementConfig : placementConfigList) {
            rangeEnd += placementConfig.getShare();
            if (randomValue / unit <= rangeEnd) {
                selectedConfig = placementConfig;
                break;
            }
        }
        // Null here means no cumulative bound reached the scaled point; the null is returned after
        // the log.
        if (selectedConfig == null) {
            if (Logger.isLoggable(Log.ERROR)) {
                Logger logger = Logger.INSTANCE;
                String msg = "Failed to select config from list: " + placementConfigList + " for placement:" + placementName;
                logger.log(Log.ERROR, logger.formatMessage(this, msg));
            }
        }
        return selectedConfig;
    }
}
