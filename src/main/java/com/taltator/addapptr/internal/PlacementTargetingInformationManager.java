/*
 * Builds the targeting information for one ad by combining placement-level values with the global
 * singleton. extractTargetingInfo starts from getSpecificTargetingInformation, which subclasses
 * can override per network; here it returns the placement's own object for every network. When
 * global targeting is included, the keyword map, content URL and multi-content URLs are each
 * resolved with placement values taking precedence. Server keywords are merged in, and a new
 * TargetingInformation is built. Without global targeting, the specific object is returned
 * unchanged.
 */
package com.taltator.addapptr.internal;

import com.taltator.addapptr.AdNetwork;
import com.taltator.addapptr.internal.ad.Ad;
import com.taltator.addapptr.internal.module.GlobalTargetingInformation;
import com.taltator.addapptr.internal.module.TargetingInformation;

import io.refiner.Intrinsics;
import io.refiner.m54;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

public class PlacementTargetingInformationManager {

    /**
     * May be null; extractTargetingInfo checks for that before reading any field.
     */
    private final TargetingInformation placementTargetingInformation;

    public PlacementTargetingInformationManager(TargetingInformation placementTargetingInformation) {
        this.placementTargetingInformation = placementTargetingInformation;
    }

    public TargetingInformation getSpecificTargetingInformation(AdNetwork network) {
        Intrinsics.g(network, "network");
        return placementTargetingInformation;
    }

    public final TargetingInformation extractTargetingInfo(Ad ad, boolean includeGlobalTargeting) {
        Intrinsics.g(ad, "ad");
        TargetingInformation targetingInformation = getSpecificTargetingInformation(ad.getConfig().getNetwork());
        if (includeGlobalTargeting) {
            Map<String, List<String>> mergedKeywordTargetingMap = null;
            String contentTargetingUrl;
            List<String> multiTargetingUrls;
            // Keywords are resolved only when the whitelist is empty or contains the ad's network.
            // Otherwise the merged map stays null and the result carries no keywords, while the
            // URLs below are still resolved.
            if (AdController.Companion.getNetworkWhitelistForTargeting().isEmpty() || AdController.Companion.getNetworkWhitelistForTargeting().contains(ad.getConfig().getNetwork())) {
                Map<String, List<String>> specific = null;
                if (targetingInformation != null) {
                    final Map<String, List<String>> info = targetingInformation.getKeywordTargetingMap();
                    if (info != null && !info.isEmpty()) {
                        specific = targetingInformation.getKeywordTargetingMap();
                    }
                }
                final Map<String, List<String>> newKeywordTargetingMap;
                // Placement keywords replace global keywords entirely; the two maps are never
                // combined. A null or empty map counts as absent.
                if (specific != null) {
                    newKeywordTargetingMap = specific;
                } else {
                    final Map<String, List<String>> globalKeywordTargetingMap = GlobalTargetingInformation.INSTANCE.getKeywordTargetingMap();
                    if (globalKeywordTargetingMap != null && !globalKeywordTargetingMap.isEmpty()) {
                        newKeywordTargetingMap = GlobalTargetingInformation.INSTANCE.getKeywordTargetingMap();
                    } else {
                        newKeywordTargetingMap = null;
                    }
                }

                final Map<String, List<String>> keywordTargetingFromServer = GlobalTargetingInformation.INSTANCE.getKeywordTargetingFromServer();
                if (keywordTargetingFromServer != null && !keywordTargetingFromServer.isEmpty()) {
                    // Server keywords are merged into whichever map was chosen. With no chosen
                    // map, the server map itself is used. With no server keywords, the chosen map
                    // passes through as is.
                    if (newKeywordTargetingMap != null && !newKeywordTargetingMap.isEmpty()) {
                        // merge keywords from both maps, key by key
                        final Set<String> keySet = SetsKt.plus(newKeywordTargetingMap.keySet(), (Iterable<String>) keywordTargetingFromServer.keySet());
                        // The capacity is derived from the size of the union of keys from both
                        // maps.
                        mergedKeywordTargetingMap = new LinkedHashMap<>(m54.b(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(keySet, 10)), 16));

                        for (String key : keySet) {
                            final List<String> newKeywords = newKeywordTargetingMap.get(key);
                            final List<String> serverKeywords = keywordTargetingFromServer.get(key);
                            // Local keywords come first and duplicates are kept. For example,
                            // local {"a":["x"]} and server {"a":["y"],"b":["z"]} give
                            // {"a":["x","y"],"b":["z"]}.
                            mergedKeywordTargetingMap.put(key, CollectionsKt.plus(
                                    (Collection<String>)(newKeywords != null ? newKeywords : CollectionsKt.<String>emptyList()),
                                    (Iterable<String>)(serverKeywords != null ? serverKeywords : CollectionsKt.<String>emptyList())
                            ));
                        }
                    } else {
                        mergedKeywordTargetingMap = keywordTargetingFromServer;
                    }
                } else {
                    mergedKeywordTargetingMap = newKeywordTargetingMap;
                }
            }

            // URLs are chosen by a null check only, so any non-null placement value overrides the
            // global one, and the network whitelist does not apply.
            if ((targetingInformation != null ? targetingInformation.getContentTargetingUrl() : null) != null) {
                contentTargetingUrl = targetingInformation.getContentTargetingUrl();
            } else {
                contentTargetingUrl = GlobalTargetingInformation.INSTANCE.getContentTargetingUrl();
            }

            // The same precedence holds for the list, so a non-null empty placement list still
            // hides the global list.
            if ((targetingInformation != null ? targetingInformation.getMultiContentTargetingUrls() : null) != null) {
                multiTargetingUrls = targetingInformation.getMultiContentTargetingUrls();
            } else {
                multiTargetingUrls = GlobalTargetingInformation.INSTANCE.getMultiContentTargetingUrls();
            }

            // A new object is built if any one of the three parts is non-null. All three being
            // null yields null rather than an empty object.
            if (mergedKeywordTargetingMap != null || contentTargetingUrl != null || multiTargetingUrls != null) {
                targetingInformation = new TargetingInformation(mergedKeywordTargetingMap, contentTargetingUrl, multiTargetingUrls);
            } else {
                targetingInformation = null;
            }
        }
        return targetingInformation;
    }
}
