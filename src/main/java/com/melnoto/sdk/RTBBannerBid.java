package com.melnoto.sdk;

import com.melnoto.sdk.model.BidResponse;

import kotlin.jvm.internal.Intrinsics;

/**
 * A bid for a banner ad: the bid info together with the bid response
 * and the banner size it was requested for.
 */
public final class RTBBannerBid extends RTBBidInfo {

    public final BidResponse response;
    public final RTBBannerSize bannerSize;

    public final RTBBannerSize getBannerSize$RTB_SDK_release() {
        return this.bannerSize;
    }

    public final BidResponse getResponse$RTB_SDK_release() {
        return this.response;
    }

    public RTBBannerBid(BidResponse response, RTBBannerSize bannerSize) {
        // checkArguments runs inside the super call, so both null checks happen before response is
        // used. A null bidder becomes "" because RTBBidInfo rejects a null bidder.
        super(checkArguments(response, bannerSize).getPrice(), response.getBidder() == null ? "" : response.getBidder(), response.getCreativeId(), response.getCampaignId());
        this.response = response;
        this.bannerSize = bannerSize;
    }

    /**
     * Returns response unchanged so the check can sit inside the super(...) argument list.
     */
    private static BidResponse checkArguments(BidResponse response, RTBBannerSize bannerSize) {
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(bannerSize, "bannerSize");
        return response;
    }
}
