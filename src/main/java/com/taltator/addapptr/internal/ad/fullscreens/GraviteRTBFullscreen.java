/*
 * Runs a fullscreen ad through an RTB fullscreen object that works with per-DSP adapters.
 * loadInternal parses the ad key into a placement id and bundle id, builds a request config with
 * the close-button option and supply-chain account id, creates adapters from the config's extra
 * info, and passes listener, adapters and request to the RTB object through p, q and o. The
 * listener records price and bidder in the config manager and forwards load, failure, click and
 * show events to the base class's notifications. pause and resume fan out to every adapter, and
 * showInternal delegates to the stored RTB object until unloadInternal drops it.
 */
package com.taltator.addapptr.internal.ad.fullscreens;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.taltator.addapptr.AATKitAdNetworkOptions;
import com.taltator.addapptr.GraviteRTBOptions;
import com.taltator.addapptr.PriceInfo;
import com.taltator.addapptr.internal.SupplyChainData;
import com.taltator.addapptr.internal.ad.Ad;
import com.taltator.addapptr.internal.ad.FullscreenAd;
import com.taltator.addapptr.internal.ad.networkhelpers.GraviteRTBHelper;
import com.taltator.addapptr.internal.ad.networkhelpers.bidderconfigmanager.RTBRequestConfigManager;
import com.taltator.addapptr.internal.config.AdConfig;
import com.taltator.addapptr.internal.module.AdNetworkConfigurationsHelper;
import com.melnoto.sdk.RTBBidInfo;
import com.melnoto.sdk.RTBFullscreenAd;
import com.melnoto.sdk.RTBFullscreenDelegate;
import com.melnoto.sdk.protocols.RTBDSPAdProtocol;

import io.refiner.DSPFullscreenAdapter;
import io.refiner.FullscreenRequestConfig;
import io.refiner.Intrinsics;
import io.refiner.StringExtKt;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class GraviteRTBFullscreen extends FullscreenAd {

    /**
     * Created on each load from the config and adapters; supplies bidder name and config for
     * reporting and is told which network loaded or failed.
     */
    private RTBRequestConfigManager configManager;

    /**
     * Replaced on every load; pause and resume iterate over it.
     */
    private List<? extends DSPFullscreenAdapter> adapters;

    private RTBFullscreenAd interstitial;

    /**
     * Written only when a bid is received; loadInternal does not reset it, so it keeps the last
     * received value.
     */
    private Ad.Price price;

    /**
     * Returns null before the first load, since the manager is created in loadInternal.
     */
    @Override
    public String getBidderName$AATKit_release() {
        RTBRequestConfigManager manager = this.configManager;
        if (manager != null) {
            return manager.getCurrentBidderName();
        }
        return null;
    }

    @Override
    public AdConfig getConfigForReporting$AATKit_release() {
        RTBRequestConfigManager manager = this.configManager;
        if (manager != null) {
            return manager.getConfig();
        }
        return null;
    }

    @Override
    public Ad.Price getPrice$AATKit_release() {
        return this.price;
    }

    @Override
    public boolean loadInternal(Activity activity, String adId, String waterfallId) throws PackageManager.NameNotFoundException, IOException {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(adId, "adId");
        Intrinsics.checkNotNullParameter(waterfallId, "waterfallId");
        // A key that fails to parse fails the load at once: the listener is notified synchronously
        // and false is returned.
        GraviteRTBHelper.ParsedKey parsed = GraviteRTBHelper.INSTANCE.setUpAndParseKey(adId);
        if (parsed == null) {
            notifyListenerThatAdFailedToLoad("Failed to parse GraviteRTB key: " + adId);
            return false;
        }
        int placementId = parsed.getPlacementId();
        String bundleId = parsed.getBundleId();
        AdNetworkConfigurationsHelper adNetworkConfigurationsHelper = AdNetworkConfigurationsHelper.INSTANCE;
        AATKitAdNetworkOptions adNetworkOptions = adNetworkConfigurationsHelper.getAdNetworkOptions();
        // Defaults to false when the network options, the RTB options or the flag itself are
        // absent.
        Boolean forceCloseButtonForMraid = null;
        if (adNetworkOptions != null) {
            GraviteRTBOptions graviteRTBOptions = adNetworkOptions.getGraviteRTBOptions();
            if (graviteRTBOptions != null) {
                forceCloseButtonForMraid = graviteRTBOptions.getForceCloseButtonForMraid();
            }
        }
        FullscreenRequestConfig request = new FullscreenRequestConfig(placementId, bundleId, forceCloseButtonForMraid != null ? forceCloseButtonForMraid.booleanValue() : false);
        SupplyChainData supplyChainData = getSupplyChainData$AATKit_release();
        if (supplyChainData != null) {
            request.setAccountId(supplyChainData.getAccountId());
        }
        // The same adapter list goes to the manager and to the RTB object, so both refer to the
        // same adapters.
        this.adapters = getDSPAdapters(activity, waterfallId);
        this.configManager = new RTBRequestConfigManager(getConfig(), this.adapters);
        RTBFullscreenAd fullscreenAd = new RTBFullscreenAd(activity);
        fullscreenAd.p(createListener());
        fullscreenAd.q(this.adapters);
        fullscreenAd.o(request);
        this.interstitial = fullscreenAd;
        // true only means set-up finished; whether an ad arrives is reported later through the
        // listener.
        return true;
    }

    @Override
    public void pause$AATKit_release() {
        List<? extends DSPFullscreenAdapter> list = this.adapters;
        if (list != null) {
            Iterator<? extends DSPFullscreenAdapter> it = list.iterator();
            while (it.hasNext()) {
                it.next().pause();
            }
        }
        // Adapters are paused before the base class; resume runs in the opposite order, base class
        // first.
        super.pause$AATKit_release();
    }

    @Override
    public void resume$AATKit_release(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        super.resume$AATKit_release(activity);
        List<? extends DSPFullscreenAdapter> list = this.adapters;
        if (list != null) {
            Iterator<? extends DSPFullscreenAdapter> it = list.iterator();
            while (it.hasNext()) {
                it.next().resume(activity);
            }
        }
    }

    @Override
    public boolean showInternal() {
        RTBFullscreenAd fullscreenAd = this.interstitial;
        // false when nothing is loaded or after unload, otherwise the result of r for the current
        // activity.
        return fullscreenAd != null && fullscreenAd.r(getActivity());
    }

    @Override
    public void unloadInternal() {
        // Adapters and config manager stay in place until the next load replaces them.
        this.interstitial = null;
    }

    // The config's extra info holds "|"-separated "key=value" pairs; each admob bidding key becomes a DSP adapter.
    private final List<DSPFullscreenAdapter> getDSPAdapters(Activity activity, String waterfallId) {
        List entries;
        List<DSPFullscreenAdapter> result = new ArrayList<>();
        // Example: "admobBiddingKey=abc|x=1|admobBiddingKey=def" yields two adapters with ad ids
        // abc and def; "x=1" is skipped, as is any piece without exactly one "=", such as "a=b=c"
        // or an empty piece.
        String extraInfo = getConfig().getExtraInfo();
        if (extraInfo != null) {
            entries = StringExtKt.split$default(extraInfo, new String[]{"|"}, false, 0, 6, null);
        } else {
            entries = null;
        }
        if (entries != null) {
            Iterator it = entries.iterator();
            while (it.hasNext()) {
                List<String> pair = StringExtKt.split$default((String) it.next(), new String[]{"="}, false, 0, 6, null);
                if (pair.size() == 2) {
                    String key = pair.get(0);
                    String value = pair.get(1);
                    if (Intrinsics.areEqual(key, "admobBiddingKey")) {
                        AdMobDSPFullscreen adMobDSPFullscreen = new AdMobDSPFullscreen();
                        adMobDSPFullscreen.setAdID(value);
                        result.add(adMobDSPFullscreen);
                    }
                }
            }
        }
        // Every adapter gets the waterfall id as request id and the activity; with the adID set
        // above, this covers what loadSignals checks for.
        Iterator<DSPFullscreenAdapter> it2 = result.iterator();
        while (it2.hasNext()) {
            RTBDSPAdProtocol adapter = (RTBDSPAdProtocol) it2.next();
            adapter.setRequestId(waterfallId);
            adapter.setActivity(activity);
        }
        return result;
    }

    private final RTBFullscreenDelegate createListener() {
        return (RTBFullscreenDelegate) new RTBFullscreenDelegate() {
            @Override
            public void fullscreenAdDidFailToReceiveAd(RTBFullscreenAd fullscreenAd, String error, String networkName) {
                Intrinsics.checkNotNullParameter(fullscreenAd, "fullscreenAd");
                Intrinsics.checkNotNullParameter(error, "error");
                Intrinsics.checkNotNullParameter(networkName, "networkName");
                // The manager is told which network failed before the base listener is notified.
                RTBRequestConfigManager manager = GraviteRTBFullscreen.this.configManager;
                if (manager != null) {
                    manager.didFailToLoad(networkName);
                }
                GraviteRTBFullscreen.this.notifyListenerThatAdFailedToLoad(error);
            }

            @Override
            public void fullscreenAdDidPauseForAd(RTBFullscreenAd fullscreenAd, String networkName) {
                Intrinsics.checkNotNullParameter(fullscreenAd, "fullscreenAd");
                Intrinsics.checkNotNullParameter(networkName, "networkName");
                // A pause for the ad is reported first as the ad being shown, then as the pause.
                GraviteRTBFullscreen.this.notifyListenerThatAdIsShown();
                GraviteRTBFullscreen.this.notifyListenerPauseForAd();
            }

            @Override
            public void fullscreenAdDidReceiveAd(RTBFullscreenAd fullscreenAd, RTBBidInfo bidInfo, String networkName) {
                Intrinsics.checkNotNullParameter(fullscreenAd, "fullscreenAd");
                Intrinsics.checkNotNullParameter(bidInfo, "bidInfo");
                Intrinsics.checkNotNullParameter(networkName, "networkName");
                // Stored before notifying, so listeners reacting to the load can read it through
                // getPrice; a bid of 2.5 CPM becomes a Price of 2.5 USD.
                GraviteRTBFullscreen.this.price = new Ad.Price(bidInfo.getPriceCPM(), PriceInfo.Currency.USD);
                RTBRequestConfigManager manager = GraviteRTBFullscreen.this.configManager;
                if (manager != null) {
                    manager.didLoadAd(networkName, bidInfo.getBidder());
                }
                GraviteRTBFullscreen.this.notifyListenerThatAdWasLoaded();
            }

            @Override
            public void fullscreenAdDidRecordClick(RTBFullscreenAd fullscreenAd, String networkName) {
                Intrinsics.checkNotNullParameter(fullscreenAd, "fullscreenAd");
                Intrinsics.checkNotNullParameter(networkName, "networkName");
                GraviteRTBFullscreen.this.notifyListenerThatAdWasClicked();
            }

            @Override
            public void fullscreenAdDidResumeAfterAd(RTBFullscreenAd fullscreenAd, String networkName) {
                Intrinsics.checkNotNullParameter(fullscreenAd, "fullscreenAd");
                // Only checks the arguments; nothing is forwarded for this event.
                Intrinsics.checkNotNullParameter(networkName, "networkName");
            }
        };
    }
}
