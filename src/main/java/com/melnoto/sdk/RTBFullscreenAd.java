/*
 * Loads and presents one fullscreen ad at a time. load starts signal collection unless a bid is
 * already held. The response listener installed on adRequester substitutes the price macro and
 * stores the BidResponse, then either passes the creative to the DSP adapter whose bidder name
 * matches or reports the ad as received so this class renders it. show uses the adapter that
 * reported a received ad, if there is one; otherwise presentAd registers a broadcast receiver and
 * launches RTBFullscreenActivity with the stored content. Results on the response path are posted
 * to the main looper, while adapter events reach the delegate through dspInterstitialDelegate,
 * which setDspAdapters installs.
 */
package com.melnoto.sdk;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.melnoto.sdk.internal.adformats.fullscreen.RTBFullscreenActivity;
import com.melnoto.sdk.model.BidResponse;
import com.melnoto.sdk.protocols.RTBBidderExtraInfo;
import com.melnoto.sdk.protocols.RTBDSPInterstitialDelegate;
import com.melnoto.sdk.signals.SignalsCollector;

import io.refiner.AdRequester;
import io.refiner.FullscreenAdReceiver;
import io.refiner.FullscreenConfiguration;
import io.refiner.FullscreenDspAdapter;
import io.refiner.Intrinsics;
import io.refiner.OmidContext;
import io.refiner.ResponseListener;
import io.refiner.SdkInitializer;
import io.refiner.SdkLog;
import io.refiner.SignalsLoader;
import io.refiner.StringExtKt;

import java.io.IOException;
import java.util.List;

/**
 * A single fullscreen ad. load(configuration) requests an ad; once it is loaded,
 * show(activity) presents it. Events are reported to the RTBFullscreenDelegate.
 *
 * load() returns false when an ad is already loaded.
 */
public final class RTBFullscreenAd {

    public RTBFullscreenAd(Context context) throws PackageManager.NameNotFoundException, IOException {
        Intrinsics.checkNotNullParameter(context, "context");
        // Fixed network name reported with events for ads this class renders itself. Adapter
        // callbacks report the adapter's own name instead.
        this.networkName = "Bidhaven";
        this.logTagSupplier = RTBFullscreenAd::getFullscreenAdTag;
        this.adRequester = new AdRequester();
        // Handler on the main looper. Response results, creative rendering and the pause
        // notification are posted through it, so they run on the main thread whatever thread the
        // response arrives on.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.requestLoader = new SignalsLoader();

        ResponseListener responseListener = new ResponseListener() {
            @Override
            public void onResponse(BidResponse response) {
                Intrinsics.checkNotNullParameter(response, "response");
                OmidContext logTag = logTagSupplier;
                if (SdkLog.isLoggable(3)) {
                    SdkLog.log(3, SdkLog.withTag(logTag, "Ad request success!"));
                }
                // Replaces the ${AUCTION_PRICE} macro in the creative with the price as formatted
                // by String.valueOf; for example, price 2.5 turns "p=${AUCTION_PRICE}" into
                // "p=2.5". This runs before the response is stored, so both rendering paths see
                // the substituted content.
                response.adContent = StringExtKt.replace$default(response.adContent, "${AUCTION_PRICE}", String.valueOf(response.price), false, 4, null);
                // Storing the bid makes later load calls return false. Clearing loadedAd makes
                // show fall back to presentAd until an adapter reports this new ad as received.
                RTBFullscreenAd.this.bidResponse = response;
                loadedAd = null;
                List<FullscreenDspAdapter> dspAdapters = RTBFullscreenAd.this.getDspAdapters();
                // Picks the first adapter whose bidder name equals the response's bidder; for
                // example, adapters named "a" and "b" with bidder "b" select the second. With a
                // null list or no match, the ad is rendered by this class.
                FullscreenDspAdapter dspAdapter = dspAdapters == null
                        ? null
                        : dspAdapters.stream()
                        .filter(adapter -> Intrinsics.areEqual(adapter.getBidderName(), response.bidder))
                        .findFirst().orElse(null);

                if (dspAdapter != null) {
                    OmidContext logTag2 = logTagSupplier;
                    if (SdkLog.isLoggable(3)) {
                        SdkLog.log(3, SdkLog.withTag(logTag2, "Will pass the ad to " + response.bidder));
                    }

                    FullscreenDspAdapter finalDspAdapter = dspAdapter;
                    // The secondary content gets the same price substitution. When there is none,
                    // null is passed on in the extra info.
                    String customAuctionContent = response.secondaryContent == null ? null : StringExtKt.replace$default(response.secondaryContent, "${AUCTION_PRICE}", String.valueOf(response.price), false, 4, null);
                    // Rendering is posted to the main thread. The delegate hears about this ad
                    // only when the adapter calls didReceiveAd on dspInterstitialDelegate.
                    mainHandler.post(() -> finalDspAdapter.renderCreative(response.adContent, new RTBBidderExtraInfo(response.bidderId, customAuctionContent)));
                }
                else {
                    // No DSP adapter matches the bidder: the ad is reported as received here
                    RTBBidInfo bidInfo = new RTBBidInfo(response.price, response.bidder == null ? "" : response.bidder, response.creativeId,
                            response.campaignId);
                    // Delegate callbacks for ads this class renders itself carry the fixed
                    // networkName.
                    mainHandler.post(() -> notifyAdReceived(RTBFullscreenAd.this, bidInfo));
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
                OmidContext logTag = logTagSupplier;
                 if (SdkLog.isLoggable(3)) {
                     SdkLog.log(3, SdkLog.withTag(logTag, "Failure: " + errorMessage));
                 }
                 // A failure drops any held bid and adapter, so load can be called again right
                 // away.
                 RTBFullscreenAd.this.bidResponse = null;
                 loadedAd = null;
                 mainHandler.post(() -> notifyAdFailed(RTBFullscreenAd.this, errorMessage));
            }

            private static void notifyAdReceived(RTBFullscreenAd ad, RTBBidInfo bidInfo) {
                RTBFullscreenDelegate delegate = ad.getDelegate();
                if (delegate != null) {
                    delegate.fullscreenAdDidReceiveAd(ad, bidInfo, getNetworkName(ad));
                }
            }

            private static void notifyAdFailed(RTBFullscreenAd ad, String errorMessage) {
                RTBFullscreenDelegate delegate = ad.getDelegate();
                if (delegate != null) {
                    delegate.fullscreenAdDidFailToReceiveAd(ad, errorMessage, getNetworkName(ad));
                }
            }
        };
        // Bridges adapter events to the delegate, each time passing the adapter's own network
        // name. Unlike the response path, these calls are not posted, so they run on whichever
        // thread the adapter calls from.
        this.dspInterstitialDelegate = new RTBDSPInterstitialDelegate() {
            @Override
            public void didFailToReceiveAd(FullscreenDspAdapter ad, String errorMessage, String adNetworkName) {
                Intrinsics.checkNotNullParameter(ad, "ad");
                Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
                Intrinsics.checkNotNullParameter(adNetworkName, "networkName");
                OmidContext logTag = logTagSupplier;
                if (SdkLog.isLoggable(3)) {
                    SdkLog.log(3, SdkLog.withTag(logTag, "error: " + errorMessage + " - for DSP adapter with name: " + adNetworkName));
                }
                RTBFullscreenDelegate delegate = RTBFullscreenAd.this.delegate;
                if (delegate != null) {
                    delegate.fullscreenAdDidFailToReceiveAd(RTBFullscreenAd.this, errorMessage, adNetworkName);
                }
            }

            @Override
            public void didRecordClick(FullscreenDspAdapter ad, String adNetworkName) {
                Intrinsics.checkNotNullParameter(ad, "ad");
                Intrinsics.checkNotNullParameter(adNetworkName, "networkName");
                OmidContext logTag = logTagSupplier;
                if (SdkLog.isLoggable(3)) {
                    SdkLog.log(3, SdkLog.withTag(logTag, "for DSP adapter with name: " + adNetworkName));
                }
                RTBFullscreenDelegate delegate = RTBFullscreenAd.this.delegate;
                if (delegate != null) {
                    delegate.fullscreenAdDidRecordClick(RTBFullscreenAd.this, adNetworkName);
                }
            }

            @Override
            public void didResumeAfterAd(FullscreenDspAdapter ad, String adNetworkName) {
                Intrinsics.checkNotNullParameter(ad, "ad");
                Intrinsics.checkNotNullParameter(adNetworkName, "networkName");
                OmidContext logTag = logTagSupplier;
                if (SdkLog.isLoggable(3)) {
                    SdkLog.log(3, SdkLog.withTag(logTag, "for DSP adapter with name: " + adNetworkName));
                }
                RTBFullscreenDelegate delegate = RTBFullscreenAd.this.delegate;
                if (delegate != null) {
                    delegate.fullscreenAdDidResumeAfterAd(RTBFullscreenAd.this, adNetworkName);
                }
            }

            @Override
            public void didPauseForAd(FullscreenDspAdapter ad, String adNetworkName) {
                Intrinsics.checkNotNullParameter(ad, "ad");
                Intrinsics.checkNotNullParameter(adNetworkName, "networkName");
                OmidContext logTag = logTagSupplier;
                if (SdkLog.isLoggable(3)) {
                    SdkLog.log(3, SdkLog.withTag(logTag, "for DSP adapter with name: " + adNetworkName));
                }
                RTBFullscreenDelegate delegate = RTBFullscreenAd.this.delegate;
                if (delegate != null) {
                    delegate.fullscreenAdDidPauseForAd(RTBFullscreenAd.this, adNetworkName);
                }
            }

            @Override
            public void didReceiveAd(FullscreenDspAdapter ad, String adNetworkName) {
                Intrinsics.checkNotNullParameter(ad, "ad");
                Intrinsics.checkNotNullParameter(adNetworkName, "networkName");
                // Rebuilds the bid info from the stored response. With no stored response it
                // reports price 0.0, an empty bidder and null ids, and a null bidder also becomes
                // an empty string.
                float price = bidResponse != null ? bidResponse.price : 0.0f;
                String bidderName = bidResponse == null ? "" : bidResponse.bidder;
                String creativeId = bidResponse == null ? null : bidResponse.creativeId;
                String campaignId = bidResponse == null ? null : bidResponse.campaignId;

                RTBBidInfo bidInfo = new RTBBidInfo(price, bidderName == null ? "" : bidderName, creativeId, campaignId);
                OmidContext logTag = logTagSupplier;
                if (SdkLog.isLoggable(3)) {
                    SdkLog.log(3, SdkLog.withTag(logTag, "ad loaded for DSP adapter with name: " + adNetworkName + " and bid info: " + bidInfo));
                }
                // Recording the adapter here is what makes show hand presentation to it instead of
                // calling presentAd.
                loadedAd = ad;
                RTBFullscreenDelegate delegate = RTBFullscreenAd.this.delegate;
                if (delegate != null) {
                    delegate.fullscreenAdDidReceiveAd(RTBFullscreenAd.this, bidInfo, adNetworkName);
                }
            }
        };

        SdkInitializer sdkInstance = SdkInitializer.INSTANCE;
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        sdkInstance.initialize(applicationContext);
        this.adRequester.setListener(responseListener);
    }

    public static final String getFullscreenAdTag() {
        return "RTBFullscreenAd";
    }

    /**
     * Raw adapter list. Assign it through setDspAdapters, because only that setter wires each
     * adapter to dspInterstitialDelegate.
     */
    public List dspAdapters;
    public RTBFullscreenDelegate delegate;
    public final String networkName;
    public final OmidContext logTagSupplier;
    public final AdRequester adRequester;
    public final Handler mainHandler;
    /**
     * The adapter that has reported a received ad for the current bid; null means show goes
     * through presentAd.
     */
    public FullscreenDspAdapter loadedAd;
    /**
     * The current bid. While it is non-null, load refuses, and presentAd needs it. It is cleared
     * on failure and after presentAd launches the activity.
     */
    public BidResponse bidResponse;
    public FullscreenAdReceiver broadcastReceiver;
    /**
     * Copied from the configuration on each load, then passed to the activity as the
     * force-native-close extra.
     */
    public boolean forceNativeClose;
    /**
     * The activity the receiver was registered on, kept so that detachReceiver unregisters from
     * the same context.
     */
    public Activity activity;
    public final SignalsLoader requestLoader;
    public final RTBDSPInterstitialDelegate dspInterstitialDelegate;

    public static final void notifyPausedForAd(RTBFullscreenAd ad) {
        Intrinsics.checkNotNullParameter(ad, "this$0");
        RTBFullscreenDelegate delegate = ad.delegate;
        if (delegate != null) {
            delegate.fullscreenAdDidPauseForAd(ad, ad.networkName);
        }
    }

    public static final BroadcastReceiver getBroadcastReceiver(RTBFullscreenAd ad) {
        return ad.broadcastReceiver;
    }

    public static final Handler getMainHandler(RTBFullscreenAd ad) {
        return ad.mainHandler;
    }

    public static final OmidContext getLogTagSupplier(RTBFullscreenAd ad) {
        return ad.logTagSupplier;
    }

    public static final String getNetworkName(RTBFullscreenAd ad) {
        return ad.networkName;
    }

    public static final AdRequester getAdRequester(RTBFullscreenAd ad) {
        return ad.adRequester;
    }

    public static final BidResponse getBidResponse(RTBFullscreenAd ad) {
        return ad.bidResponse;
    }

    public static final void setBidResponse(RTBFullscreenAd ad, BidResponse bidResponse) {
        ad.bidResponse = bidResponse;
    }

    public static final void setLoadedAd(RTBFullscreenAd ad, FullscreenDspAdapter loadedAd) {
        ad.loadedAd = loadedAd;
    }

    public final RTBFullscreenDelegate getDelegate() {
        return this.delegate;
    }

    public final void setDelegate(RTBFullscreenDelegate value) {
        this.delegate = value;
    }

    public final List<FullscreenDspAdapter> getDspAdapters() {
        return this.dspAdapters;
    }

    /**
     * Every adapter in the list gets dspInterstitialDelegate as its ad delegate. A null list only
     * clears the field.
     */
    public final void setDspAdapters(List<? extends FullscreenDspAdapter> adapters) {
        this.dspAdapters = adapters;
        if (adapters == null) {
            return;
        }
        for (FullscreenDspAdapter adapter : adapters) {
            adapter.setAdDelegate(this.dspInterstitialDelegate);
        }
    }

    /**
     * Returns false while a bid is held. A true result only means collectSignals was called for a
     * new request; whether an ad arrives is reported later through the delegate.
     */
    public final boolean load(FullscreenConfiguration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        if (this.bidResponse != null) {
            OmidContext logTag = this.logTagSupplier;
            if (SdkLog.isLoggable(6)) {
                SdkLog.log(6, SdkLog.withTag(logTag, "Cannot load a new ad when ad is already loaded, to present the ad call show(activity) method."));
            }
            return false;
        }
        OmidContext logTag2 = this.logTagSupplier;
        if (SdkLog.isLoggable(3)) {
            SdkLog.log(3, SdkLog.withTag(logTag2, "Will load with placementId: " + configuration.getPlacementId() + ", for appId: " + configuration.getAppId()));
        }
        // Captured now because presentAd passes it to the activity later.
        this.forceNativeClose = configuration.getForceNativeCloseButton();
        this.requestLoader.collectSignals(this.dspAdapters, new SignalsCollector(this, configuration));
        return true;
    }

    public final boolean show(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // An adapter that reported a received ad presents the ad itself, and its result is
        // returned. Otherwise presentAd runs, which returns false when no bid is held.
        return this.loadedAd != null ? this.loadedAd.show(activity) : this.presentAd(activity);
    }

    public final boolean presentAd(Activity activity) {
        if (bidResponse == null) {
            OmidContext logTag = logTagSupplier;
            if (SdkLog.isLoggable(3)) {
                SdkLog.log(3, SdkLog.withTag(logTag, "Cannot show fullscreen, ad not loaded"));
            }
            return false;
        }
        else {
            // The receiver is registered before the activity starts, so it is already listening
            // for the click and finish actions. On API 33 and newer the registration takes an
            // extra flags argument.
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("MRAID_AD_CLICKED");
            intentFilter.addAction("MRAID_FULLSCREEN_ACTIVITY_FINISH");
            broadcastReceiver = new FullscreenAdReceiver(this);
            if (Build.VERSION.SDK_INT >= 33)
                activity.registerReceiver(broadcastReceiver, intentFilter, 4); // RECEIVER_NOT_EXPORTED
            else
                activity.registerReceiver(broadcastReceiver, intentFilter);

            this.activity = activity;

            Intent intent = new Intent(activity, RTBFullscreenActivity.class);
            // The creative is handed over through a static field on the activity class, while the
            // close button delay and the native-close flag travel as intent extras.
            RTBFullscreenActivity.adContent = bidResponse.adContent;
            intent.putExtra("Close_button_delay", bidResponse.closeButtonDelay);
            intent.putExtra("Force_native_close_button", forceNativeClose);
            if (this.activity != null) {
                activity.startActivity(intent);
            }
            // The pause notification is posted, so the delegate receives it on a later main-loop
            // turn, after startActivity, with the fixed networkName.
            mainHandler.post(() -> notifyPausedForAd(this));
            // Clearing the bid means each bid can be presented once, and it lets load start a new
            // request.
            bidResponse = null;
            return true;
        }
    }

    /**
     * Context.unregisterReceiver throws IllegalArgumentException for a receiver that is not
     * registered; that exception is logged and ignored. The receiver and activity references are
     * cleared in every case.
     */
    public static final void detachReceiver(RTBFullscreenAd ad) {
        if (ad.activity != null && ad.broadcastReceiver != null) {
            try {
                ((Context)ad.activity).unregisterReceiver(ad.broadcastReceiver);
            }
            catch (IllegalArgumentException e) {
                OmidContext logTag = ad.logTagSupplier;
                if (SdkLog.isLoggable(3)) {
                    SdkLog.log(3, SdkLog.withTag(logTag, "Broadcast receiver already unregistered!"));
                }
            }
        }
        ad.broadcastReceiver = null;
        ad.activity = null;
    }

}
