/*
 * Picks one ad configuration from a list by scoring every enabled entry against placement
 * statistics and comparing entries through a chain of tie-breakers: priority, impressions ratio,
 * percentage, response rate, then time of last try. setConfigurations installs the list and
 * forgets any earlier pick. pickAdConfig runs the selection and remembers the result, while
 * canPickConfig runs the same selection without remembering it. removeConfig deletes an entry from
 * the stored list, which is the caller's own list object, so later picks no longer see it.
 */
package com.taltator.addapptr.internal;

import com.taltator.addapptr.internal.config.AbstractAdConfig;
import com.taltator.addapptr.internal.config.AdConfig;

import java.util.ArrayList;
import java.util.Iterator;

public final class AdConfigPicker {

    /**
     * Stays null until setConfigurations is called; while null, pickAdConfig returns null and
     * canPickConfig returns false.
     */
    private ArrayList<AbstractAdConfig> configurations = null;
    private AbstractAdConfig pickedConfig = null;

    public final ArrayList<AbstractAdConfig> getConfigurations() {
        return configurations;
    }

    public final AbstractAdConfig getPickedConfig() {
        return pickedConfig;
    }

    public final void setConfigurations(ArrayList<AbstractAdConfig> configurations) {
        this.configurations = configurations;
        // The remembered pick belonged to the previous list, so it is cleared rather than reported
        // against the new one.
        this.pickedConfig = null;
    }

    /**
     * Makes a single pass and keeps the current leader in the best* locals; a lower priority
     * number wins. bestConfigPriority starts at 999999, so the first enabled config with a smaller
     * priority becomes the leader outright. Returns null for an empty list or when every
     * AdConfig's network is disabled.
     */
    private final AbstractAdConfig pickAd(
            ArrayList<AbstractAdConfig> configs, PlacementStats stats) {
        AbstractAdConfig bestConfig = null;
        float bestConfigImpressionsRatio = 0.0f;
        int bestConfigPercentage = 0;
        int bestConfigPriority = 999999;
        long bestConfigLastTryTimestamp = 0;
        Iterator<AbstractAdConfig> it = configs.iterator();
        while (it.hasNext()) {
            AbstractAdConfig currentConfig = it.next();
            // Only plain AdConfig entries are checked against the enabled networks; other
            // AbstractAdConfig subclasses always take part.
            AdConfig adConfig = currentConfig instanceof AdConfig ? (AdConfig) currentConfig : null;
            if (adConfig != null && !SupportedNetworks.isNetworkEnabled(adConfig.getNetwork())) {
                continue;
            }
            float impressionsRatio;
            int currentConfigNotRespondingToRequestsPercentage = 100;
            int bestConfigNotRespondingToRequestsPercentage = 100;
            // A zero percentage gives ratio 0, so such a config can lead only through priority or
            // the later ties.
            if (currentConfig.getPercentage() == 0) {
                impressionsRatio = 0.0f; // no impressions should be counted
            } else {
                // The ratio compares expected with actual impressions, so under-served configs
                // score higher. Example: 200 total impressions at 25% gives 50 expected; with 40
                // shown the ratio is 1.25.
                if (stats.getTotalImpressionsCount() != 0) {
                    // If ad has been shown already
                    float expectedImpressions = stats.getTotalImpressionsCount()
                            * currentConfig.getPercentage() / 100.0f;
                    float currentImpressions =
                            stats.getImpressionsCount(currentConfig);
                    if (currentImpressions == 0.0f) {
                        // Replacing zero avoids dividing by zero; with 50 expected, an unshown
                        // config gets ratio 62.5 and is strongly favoured.
                        currentImpressions = 0.8f;
                    }
                    impressionsRatio = expectedImpressions / currentImpressions;

                } else {
                    // If ad has not been shown yet, use percentage only
                    impressionsRatio = currentConfig.getPercentage() / 50.0f;
                }
            }

            // The checks below are independent ifs, so any one of them is enough to replace the
            // leader. The ratio check uses <=, so a better ratio never lets a config with a larger
            // priority number win.
            boolean pickedNew = false;
            // New ad network has higher priority
            if (currentConfig.getPriority() < bestConfigPriority) {
                pickedNew = true;
            } // Equal priorities, but better impressions ratio
            if (impressionsRatio > bestConfigImpressionsRatio &&
                    currentConfig.getPriority() <= bestConfigPriority) {
                pickedNew = true;
            } // Equal priorities, equal impression ratio, but higher percentage
            if (currentConfig.getPriority() == bestConfigPriority &&
                    impressionsRatio == bestConfigImpressionsRatio &&
                    currentConfig.getPercentage() > bestConfigPercentage) {

                pickedNew = true;
            } // Equal priorities, equal percentage, equal impressions ratio but
            // better response rate
            if (currentConfig.getPriority() == bestConfigPriority &&
                    impressionsRatio == bestConfigImpressionsRatio &&
                    currentConfig.getPercentage() == bestConfigPercentage) {

                // Not-responding percentage is 100 - 100*responses/requests in integer arithmetic,
                // e.g. 7 responses to 10 requests gives 30. It stays 100 when stats are missing or
                // there are no requests.
                AdNetworkStatistics currentNetworkStats = stats.getTotalNetworksStatistics().get(currentConfig);
                AdNetworkStatistics bestNetworkStats = bestConfig != null ? stats.getTotalNetworksStatistics().get(bestConfig) : null;

                if (currentNetworkStats != null && currentNetworkStats.numRequests > 0) {
                    currentConfigNotRespondingToRequestsPercentage = 100
                            - (100 * currentNetworkStats.numResponses
                            / currentNetworkStats.numRequests);
                }
                if (bestNetworkStats != null && bestNetworkStats.numRequests > 0) {
                    bestConfigNotRespondingToRequestsPercentage = 100
                            - (100 * bestNetworkStats.numResponses / bestNetworkStats.numRequests);
                }
                // The candidate wins only if its network answered a strictly larger share of
                // requests than the leader's.
                if (currentConfigNotRespondingToRequestsPercentage <
                        bestConfigNotRespondingToRequestsPercentage) {
                    pickedNew = true;
                }
            } // Equal priorities, equal percentage, equal impressions ratio, response rate
            // but the oldest retry
            if (currentConfig.getPriority() == bestConfigPriority &&
                    impressionsRatio == bestConfigImpressionsRatio &&
                    currentConfig.getPercentage() == bestConfigPercentage &&
                    currentConfigNotRespondingToRequestsPercentage ==
                            bestConfigNotRespondingToRequestsPercentage &&
                    currentConfig.getLastTryTimestamp() < bestConfigLastTryTimestamp) {

                // Reached only when priority, ratio, percentage and not-responding share all tie;
                // the config with the smaller last-try timestamp, tried longest ago, wins.
                pickedNew = true;
            }
            // Every best* value is updated together, so later entries are compared against the new
            // leader as a whole.
            if (pickedNew) {
                bestConfig = currentConfig;
                bestConfigImpressionsRatio = impressionsRatio;
                bestConfigPercentage = currentConfig.getPercentage();
                bestConfigPriority = currentConfig.getPriority();
                bestConfigLastTryTimestamp = currentConfig.getLastTryTimestamp();
            }
        }
        return bestConfig;
    }

    public final AbstractAdConfig pickAdConfig(PlacementStats stats) {
        if (configurations == null) return null;
        AbstractAdConfig adConfig = pickAd(configurations, stats);
        // The result is stored even when it is null, which clears any earlier pick.
        pickedConfig = adConfig;
        return adConfig;
    }

    public final boolean canPickConfig(PlacementStats stats) {
        if (configurations == null) return false;
        // Runs the same selection but leaves pickedConfig untouched.
        return pickAd(configurations, stats) != null;
    }

    public final void removeConfig(AbstractAdConfig config) {
        if (config != null && configurations != null) {
            // ArrayList.remove(Object) drops only the first equal entry; pickedConfig is not
            // cleared even if it is the removed config.
            configurations.remove(config);
        }
    }
}
