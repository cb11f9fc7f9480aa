/*
 * Chooses the ad config to request next from a placement's config list. Each enabled config gets a
 * metric that compares the share of impressions its percentage asks for with the share it has
 * received. Configs are ranked by priority (lower number wins), then metric, then percentage, then
 * fill rate from the placement's network statistics, then least recent try. The running best is
 * updated in one pass, and null is returned when the list is empty or every config is skipped.
 */
package com.taltator.addapptr.internal

import com.taltator.addapptr.internal.config.AbstractAdConfig
import com.taltator.addapptr.internal.config.AdConfig

internal object AdPicker {

    fun pickAd(config: ArrayList<AbstractAdConfig>, stats: PlacementStats): AbstractAdConfig? {
        // Sentinel above any expected priority, so the first config whose priority is lower
        // becomes the initial best.
        var bestValue = 999999
        var bestPercentage = 0
        var bestMetric = 0.0f
        var bestTryTimestamp = 0L
        var bestConfig: AbstractAdConfig? = null

        for (abstractAdConfig in config) {
            if (abstractAdConfig is AdConfig) {
                // Only AdConfig entries are checked for a disabled network; other config types
                // always take part.
                if (SupportedNetworks.isNetworkEnabled(abstractAdConfig.network) == false) {
                    continue
                }
            }

            var metric: Float
            metric = if (0 == abstractAdConfig.percentage) {
                // We do not want to call the ad config with the percentage set to 0.
                0.0f
            } else {
                if (stats.getTotalImpressionsCount() == 0) {
                    // Before any impression, the metric is just the scaled percentage, e.g. 30
                    // gives 0.6.
                    abstractAdConfig.percentage.toFloat() / 50.0f
                } else {
                    var desiredPercentFloat = (
                            abstractAdConfig.percentage
                        * stats.getTotalImpressionsCount()
                    ).toFloat() / 100.0f
                    var currentImpressionCount = stats.getImpressionsCount(
                        abstractAdConfig
                    ).toFloat()

                    when (0.0f == currentImpressionCount) {
                        true -> currentImpressionCount =
                            0.8f // Boost ads which were not impressed at all. It is used as a divider, so a smaller number means a bigger boost.
                        false -> {
                        }
                    }

                    // Example: percentage 30 with 200 total impressions wants 60. A config with 40
                    // impressions scores 60 / 40 = 1.5, and one with none scores 60 / 0.8 = 75, so
                    // configs that have received fewer impressions than their share rise.
                    desiredPercentFloat / currentImpressionCount
                }
            }
            var better = false
            if (abstractAdConfig.priority < bestValue) {
                better = true
            }
            if (metric > bestMetric && abstractAdConfig.priority <= bestValue) {
                better = true
            }
            if (abstractAdConfig.priority == bestValue && metric == bestMetric
                && abstractAdConfig.percentage > bestPercentage
            ) {
                better = true
            }
            var currentConfigFillRate = 100
            var bestConfigFillRate = 100
            if (abstractAdConfig.priority == bestValue && metric == bestMetric
                && abstractAdConfig.percentage == bestPercentage
            ) {

                val currentConfigStats: AdNetworkStatistics? =
                    stats.totalNetworksStatistics[abstractAdConfig]
                val bestConfigStats: AdNetworkStatistics? =
                    if (bestConfig != null) stats.totalNetworksStatistics[bestConfig] else null

                // Otherwise equal ads: prefer the one with the higher fill rate
                if (currentConfigStats != null && currentConfigStats.numRequests > 0) {
                    // Integer percent, e.g. 7 responses from 9 requests gives 77; without
                    // statistics or requests the rate stays at 100.
                    currentConfigFillRate = currentConfigStats.numResponses * 100 / currentConfigStats.numRequests
                }
                if (bestConfigStats != null && bestConfigStats.numRequests > 0) {
                    bestConfigFillRate = bestConfigStats.numResponses * 100 / bestConfigStats.numRequests
                }

                if (currentConfigFillRate > bestConfigFillRate) {
                    better = true
                }
            }
            // select another ad if it is better by priority, metric, percentage or fill rate
            // if all of these are equal, select the one tried least recently
            if ((abstractAdConfig.priority == bestValue
                        && metric == bestMetric
                        && abstractAdConfig.percentage == bestPercentage
                        && currentConfigFillRate == bestConfigFillRate
                        && abstractAdConfig.lastTryTimestamp < bestTryTimestamp
                        ) || better) {
                // Ties on all four keys fall to the older lastTryTimestamp. All best values are
                // updated together, so later comparisons use this config.
                bestConfig = abstractAdConfig
                bestValue = abstractAdConfig.priority
                bestMetric = metric
                bestPercentage = abstractAdConfig.percentage
                bestTryTimestamp = abstractAdConfig.lastTryTimestamp
            }
        }

        return bestConfig
    }
}
