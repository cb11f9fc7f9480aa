package com.melnoto.sdk;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * Information about a successful bid: price, bidder, creative and campaign.
 * Passed to the delegates when a banner or fullscreen ad has been received.
 */
public class RTBBidInfo implements Serializable {

    /**
     * Price as given by the bid response. Banner and fullscreen loads fill it from
     * BidResponse.price.
     */
    public final float priceCPM;
    public final String bidder;
    public final String creativeId;
    public final String campaignId;

    public RTBBidInfo(float priceCPM, String bidder, String creativeId, String campaignId) {
        // Only bidder is checked. creativeId and campaignId may be null, and toString prints a
        // null as "null".
        Intrinsics.checkNotNullParameter(bidder, "bidder");
        this.priceCPM = priceCPM;
        this.bidder = bidder;
        this.creativeId = creativeId;
        this.campaignId = campaignId;
    }

    public final float getPriceCPM() {
        return this.priceCPM;
    }

    public final String getBidder() {
        return this.bidder;
    }

    public final String getCreativeId() {
        return this.creativeId;
    }

    public final String getCampaignId() {
        return this.campaignId;
    }

    @Override
    public String toString() {
        // Only bidder is quoted, so an empty bidder shows as bidder=''.
        return "RTBBidInfo(priceCPM=" + this.priceCPM + ", bidder='" + this.bidder + "', creativeId=" + this.creativeId + ", campaignId=" + this.campaignId + ")";
    }
}
