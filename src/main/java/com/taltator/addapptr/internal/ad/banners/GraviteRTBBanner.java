/*
 * Loads a banner through an RTB banner view, with optional client-side bidders parsed from the ad
 * config's extra info. loadInternal parses the placement key and maps the requested size. It then
 * builds the request, creates the DSP adapters and a config manager, wires them into a new
 * RTBBannerView and starts loading. The view's delegate reports outcomes to the config manager and
 * then to the base class's listener notifications, storing the CPM price when an ad arrives.
 * unload, pause and resume share the adapter list, and the config manager later supplies the
 * bidder name and reporting config.
 */
package com.taltator.addapptr.internal.ad.banners;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.Size;
import android.view.View;

import com.taltator.addapptr.BannerSize;
import com.taltator.addapptr.CollapsibleBannerOptions;
import com.taltator.addapptr.PriceInfo;
import com.taltator.addapptr.internal.SupplyChainData;
import com.taltator.addapptr.internal.ad.Ad;
import com.taltator.addapptr.internal.ad.BannerAd;
import com.taltator.addapptr.internal.ad.networkhelpers.GraviteRTBHelper;
import com.taltator.addapptr.internal.ad.networkhelpers.bidderconfigmanager.RTBRequestConfigManager;
import com.taltator.addapptr.internal.config.AdConfig;
import com.melnoto.sdk.RTBBannerSize;
import com.melnoto.sdk.RTBBannerView;
import com.melnoto.sdk.RTBBannerViewDelegate;
import com.melnoto.sdk.RTBBidInfo;

import io.refiner.Intrinsics;
import io.refiner.RTBAdRequest;
import io.refiner.DSPBanner;
import io.refiner.StringExtKt;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class GraviteRTBBanner extends BannerAd {

    /**
     * Set once loadInternal has started a load; cleared by unloadInternal.
     */
    private RTBBannerView banner;
    /**
     * Replaced on each loadInternal. unloadInternal unloads each adapter but keeps the list, so a
     * later pause or resume still reaches them.
     */
    private List<? extends DSPBanner> adapters;
    /**
     * Null until a loadInternal call gets past key parsing and size mapping, which is why every
     * reader checks for null.
     */
    private RTBRequestConfigManager configManager;
    /**
     * USD CPM of the last received ad. It stays null until bannerViewDidReceiveAd and is not reset
     * by unloadInternal.
     */
    private Ad.Price price;

    // Handle events from GraviteRTB SDK
    private RTBBannerViewDelegate createListener() {
        return new RTBBannerViewDelegate(){

            @Override
            public void bannerViewDidFailToReceiveAd(RTBBannerView bannerView, String errorString, String bidderName) {
                // A failure to receive and a failure to render are handled alike: the manager
                // learns which bidder failed before the listener is notified.
                RTBRequestConfigManager manager = configManager;
                if (manager != null) {
                    manager.didFailToLoad(bidderName);
                }
                notifyListenerThatAdFailedToLoad(errorString);
            }

            @Override
            public void bannerViewDidRecordClick(RTBBannerView bannerView, String bidderName) {
                notifyListenerThatAdWasClicked();
            }

            @Override
            public void bannerViewDidResumeAfterAd(RTBBannerView bannerView, String bidderName) { }

            @Override
            public void bannerViewDidFailToRender(String errorString, String bidderName) {
                RTBRequestConfigManager manager = configManager;
                if (manager != null) {
                    manager.didFailToLoad(bidderName);
                }
                notifyListenerThatAdFailedToLoad(errorString);
            }

            @Override
            public void bannerViewDidReceiveAd(RTBBannerView bannerView, RTBBidInfo info, String bidderName) {
                // The price is recorded before the listener is notified, so getPrice already
                // returns it during the loaded notification.
                price = new Ad.Price(info.getPriceCPM(), PriceInfo.Currency.USD);
                RTBRequestConfigManager manager = configManager;
                if (manager != null) {
                    manager.didLoadAd(bidderName, info.getBidder());
                }
                notifyListenerThatAdWasLoaded();
            }

            @Override
            public void bannerViewDidPauseForAd(RTBBannerView bannerView, String bidderName) {
                notifyListenerPauseForAd();
            }
        };
    }

    // Creates the DSP adapters configured in the extra info of the ad config
    private List<DSPBanner> getDSPAdapters(Activity activity, Size size, String requestId) {
        // Extra info is split on "|" into entries and each entry on "=" into key and value. For
        // example, "admobBiddingKey=abc|other=x" yields one AdMobDSPBanner with ad ID "abc". An
        // entry without exactly one "=", or with another key, is skipped. Repeated admobBiddingKey
        // entries each add an adapter, and null extra info gives an empty list.
        String extraInfo = getConfig().getExtraInfo();
        List<String> list = extraInfo != null ? StringExtKt.split(extraInfo, new String[] {"|"}, false, 0, 6, null): null;
        // Client supported DSPs
        ArrayList<DSPBanner> availableDSPs = new ArrayList<>();
        if (list != null) {
            for(String it : list) {
                List currentExtra = StringExtKt.split(it, new String[]{"="}, false, 0, 6, null);
                if (currentExtra.size() == 2) {
                    String key = (String) currentExtra.get(0);
                    String value = (String) currentExtra.get(1);

                    if (Intrinsics.areEqual(key, "admobBiddingKey")) {
                        AdMobDSPBanner adMobBanner = new AdMobDSPBanner();
                        adMobBanner.setAdID(value);
                        availableDSPs.add(adMobBanner);
                    }
                }
            }
        }

        // Pass necessary information to each available DSPs
        for (DSPBanner it : availableDSPs) {
            // Every adapter receives the same request ID and activity. Each also gets the pixel
            // size of the chosen RTB size rather than the requested BannerSize.
            it.setRequestId(requestId);
            it.setActivity(activity);
            it.setBannerSize(size);
        }

        return availableDSPs;
    }

    @Override
    public boolean loadInternal(Activity activity, String adId,  BannerSize size, CollapsibleBannerOptions.CollapsiblePosition collapsiblePosition, String requestId) throws PackageManager.NameNotFoundException, IOException {
        // Parse adID passed from AATKit
        GraviteRTBHelper.ParsedKey key = GraviteRTBHelper.INSTANCE.setUpAndParseKey(adId);
        // An unparsable key is reported as a load failure, and false is returned before any field
        // changes.
        if (key == null) {
            notifyListenerThatAdFailedToLoad("Failed to parse GraviteRTB key: " + adId);
            return false;
        }

        // The following sizes are the ones supported for GraviteRTB banners
        final RTBBannerSize rtbSize;
        // 320x53 and 320x50 map to the same RTB size. Any other BannerSize fails the load with
        // "unsupported size" and returns false.
        switch (size) {
            case Banner320x53: rtbSize = RTBBannerSize.Companion.b(); break;
            case Banner320x50: rtbSize = RTBBannerSize.Companion.b(); break;
            case Banner768x90: rtbSize = RTBBannerSize.Companion.c(); break;
            case Banner300x250: rtbSize = RTBBannerSize.Companion.a(); break;
            default:
                notifyListenerThatAdFailedToLoad("unsupported size"); return false;
        }

        RTBAdRequest request = new RTBAdRequest(key.getPlacementId(), key.getBundleId());
        SupplyChainData supplyChainData = getSupplyChainData$AATKit_release();
        // The account ID is set only when supply chain data is present.
        if (supplyChainData != null) {
            request.setAccountId(supplyChainData.getAccountId());
        }

        adapters = getDSPAdapters(activity, new Size(rtbSize.getWidth(), rtbSize.getHeight()), requestId);
        // The manager and the view receive the same adapter list, so both act on the same adapter
        // instances.
        configManager = new RTBRequestConfigManager(getConfig(), adapters);
        RTBBannerView bannerView = new RTBBannerView(activity);
        bannerView.setBannerSize(rtbSize);
        bannerView.setDelegate(createListener());
        bannerView.setDspAdapters(adapters);
        // Start loading the ad with the request
        bannerView.e(request);
        this.banner = bannerView;
        return true;
    }

    @Override
    public void unloadInternal() {
        // Only the reference is dropped here; each adapter's unload handles its own view.
        this.banner = null;
        if (adapters != null) {
            for (DSPBanner it : adapters) {
                it.unload();
            }
        }
    }

    @Override
    public void pause$AATKit_release() {
        if (adapters != null) {
            // Adapters are paused before the base class pauses, and resumed below after the base
            // class resumes.
            for (DSPBanner it : adapters) {
                it.pause();
            }
        }
        super.pause$AATKit_release();
    }

    @Override
    public void resume$AATKit_release(Activity activity) {
        super.resume$AATKit_release(activity);
        if (adapters != null) {
            for (DSPBanner it : adapters) {
                it.resume(activity);
            }
        }
    }

    @Override
    public String getBidderName$AATKit_release() {
        RTBRequestConfigManager manager = configManager;
        // Null before the first loadInternal that creates a config manager.
        return manager != null ? manager.getCurrentBidderName() : null;
    }

    @Override
    public Ad.Price getPrice$AATKit_release() {
        return price;
    }

    @Override
    public View getBannerView() {
        return banner;
    }

    @Override
    public AdConfig getConfigForReporting$AATKit_release() {
        RTBRequestConfigManager manager = configManager;
        // Reporting uses the manager's config, which is null until a config manager exists.
        return manager != null ? manager.getConfig() : null;
    }
}
