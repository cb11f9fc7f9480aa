/*
 * Supplies per-network targeting for an in-feed banner request, taken from the request itself;
 * placement-level data is passed to the superclass as null.
 */
package com.taltator.addapptr.internal;

import android.util.Log;

import com.taltator.addapptr.AdNetwork;
import com.taltator.addapptr.BannerRequest;
import com.taltator.addapptr.BannerRequestDelegate;
import com.taltator.addapptr.internal.module.Logger;
import com.taltator.addapptr.internal.module.TargetingInformation;

import java.util.List;
import java.util.Map;

public final class InFeedPlacementTargetingInformationManager extends PlacementTargetingInformationManager {

    private final BannerRequest request;

    public InFeedPlacementTargetingInformationManager(BannerRequest request) {
        super(null);
        this.request = request;
    }

    @Override
    public TargetingInformation getSpecificTargetingInformation(AdNetwork network) {
        final BannerRequest request = this.request;
        if (request == null) {
            if (Logger.isLoggable(Log.ERROR)) {
                Logger logger = Logger.INSTANCE;
                logger.log(Log.ERROR, logger.formatMessage(this, "Request is null, cannot get targeting information"));
            }
            return null;
        }
        Map<String, List<String>> targetingInformation = null;
        // A request delegate decides per network. Without a delegate, the global whitelist
        // decides, and an empty whitelist allows every network.
        BannerRequestDelegate delegate = request.getDelegate();
        if (delegate != null) {
            if (delegate.shouldUseTargeting(request, network)) {
                targetingInformation = request.getTargetingInformation();
            }
        } else {
            AdController.Companion companion = AdController.Companion;
            if (companion.getNetworkWhitelistForTargeting().isEmpty() ||
                    companion.getNetworkWhitelistForTargeting().contains(network)) {
                targetingInformation = request.getTargetingInformation();
            }
        }
        // A result is built if keyword targeting, a content URL or multi-content URLs exist.
        // Example: a network that may not use targeting, on a request with a content URL, still
        // gets an object with a null map and that URL.
        return targetingInformation != null || request.getContentTargetingUrl() != null || request.getMultiContentTargetingUrls() != null ?
                new TargetingInformation(targetingInformation, request.getContentTargetingUrl(), request.getMultiContentTargetingUrls()) :
                null;
    }
}
