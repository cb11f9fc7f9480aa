// Stand-in for a part of the RTB ad SDK (not served).
package com.melnoto.sdk.model;

public class BidResponse {
    public float price;
    public String bidder;
    public String creativeId;
    public String campaignId;

    public float getPrice() { return price; }

    public String getBidder() { return bidder; }

    public String getCreativeId() { return creativeId; }

    public String getCampaignId() { return campaignId; }
}
