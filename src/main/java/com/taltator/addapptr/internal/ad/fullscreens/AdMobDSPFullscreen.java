/*
 * Adapts a Mobile Ads SDK interstitial to a bidding adapter interface in two phases. loadSignals
 * asks the SDK for query info for the configured ad unit and, on success, hands a map of signals
 * (query string, ad unit, hybrid flag, helper version, request id) to the signals delegate.
 * renderCreative later loads an interstitial from a winning ad string on the UI thread and keeps
 * both the loaded ad and the bidder's extra info, which the full-screen callbacks read for
 * tracking requests and delegate notifications. setAdID and setActivity must come before either
 * phase, and setRequestId before loadSignals, or the phase logs and returns; show needs a
 * successful load, and unload drops the ad and extra info.
 */
package com.taltator.addapptr.internal.ad.fullscreens;

import android.app.Activity;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;
import com.taltator.addapptr.internal.ad.banners.AdMobDSPBanner;
import com.taltator.addapptr.internal.ad.networkhelpers.AdMobDSPHelper;
import com.taltator.addapptr.internal.http.GetRequest;
import com.taltator.addapptr.internal.module.Logger;
import com.melnoto.sdk.RTBDSPDelegate;
import com.melnoto.sdk.protocols.RTBBidderExtraInfo;
import com.melnoto.sdk.protocols.RTBDSPInterstitialDelegate;

import io.refiner.DSPFullscreenAdapter;
import io.refiner.Intrinsics;

import java.util.HashMap;
import java.util.Map;

public final class AdMobDSPFullscreen implements DSPFullscreenAdapter {

    /**
     * Set by renderCreative and cleared by unload; the impression and click callbacks read it, so
     * tracking requests are only built for a creative rendered since the last unload.
     */
    private RTBBidderExtraInfo extraInfo;

    /**
     * Non-null only from a successful load until unload; while it is null, show returns false.
     */
    private InterstitialAd interstitialAd;

    /**
     * Sent with every ad-delegate notification; setBidderName rejects null, so this is never null.
     */
    private String bidderName = "Admob";

    /**
     * Set by the owner to the waterfall id; loadSignals requires it and sends it both as an extra
     * and as a signal.
     */
    private String requestId;

    private RTBDSPInterstitialDelegate adDelegate;

    private String adID;

    private RTBDSPDelegate signalsDelegate;

    private Activity activity;

    public Activity getActivity() {
        return this.activity;
    }

    public RTBDSPInterstitialDelegate getAdDelegate() {
        return this.adDelegate;
    }

    @Override
    public String getAdID() {
        return this.adID;
    }

    @Override
    public String getBidderName() {
        return this.bidderName;
    }

    public String getRequestId() {
        return this.requestId;
    }

    public RTBDSPDelegate getSignalsDelegate() {
        return this.signalsDelegate;
    }

    @Override
    public void loadSignals() {
        // The preconditions are checked in order and the first missing one is logged at level 3;
        // no delegate hears of these early returns.
        if (getAdID() == null) {
            if (Logger.isLoggable(3)) {
                Logger.INSTANCE.log(3, Logger.INSTANCE.formatMessage(AdMobDSPFullscreen.class, "Missing adID"));
            }
            return;
        }
        if (getRequestId() == null) {
            if (Logger.isLoggable(3)) {
                Logger.INSTANCE.log(3, Logger.INSTANCE.formatMessage(AdMobDSPFullscreen.class, "Missing requestId"));
            }
            return;
        }
        if (getActivity() == null) {
            if (Logger.isLoggable(3)) {
                Logger.INSTANCE.log(3, Logger.INSTANCE.formatMessage(AdMobDSPFullscreen.class, "Missing activity"));
            }
            return;
        }
        // The request agent and the extras bundle registered for AdMobAdapter go with the
        // query-info request; the requestId is repeated here as placement_req_id.
        final AdRequest.Builder builder = (AdRequest.Builder) new AdRequest.Builder().setRequestAgent("gravite");
        Bundle extras = new Bundle();
        extras.putString("placement_req_id", String.valueOf(getRequestId()));
        extras.putString("query_info_type", "requester_type_2");
        extras.putBoolean("is_hybrid_setup", true);
        builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);

        Activity activity = getActivity();
        if (activity != null) {
            AdFormat format = AdFormat.INTERSTITIAL;
            AdRequest request = builder.build();
            String adID = getAdID();
            // Guards the SDK's non-null ad unit parameter; the early return above means it holds
            // unless adID is cleared in between.
            Intrinsics.checkNotNull(adID);
            QueryInfo.generate(activity, format, request, adID, new QueryInfoGenerationCallback() {

                @Override
                public void onSuccess(QueryInfo queryInfo) {
                    Intrinsics.checkNotNullParameter(queryInfo, "queryInfo");
                    if (Logger.isLoggable(3)) {
                        Logger.INSTANCE.log(3, Logger.INSTANCE.formatMessage(AdMobDSPFullscreen.class, "Got signals: " + queryInfo));
                    }
                    // adID and requestId are read again when the callback runs, so a setter call
                    // between generate and this callback changes what is sent, and a null there
                    // throws here.
                    Map<String, String> signals = new HashMap<>();
                    String query = queryInfo.getQuery();
                    Intrinsics.checkNotNullExpressionValue(query, "getQuery(...)");
                    signals.put(AdMobDSPHelper.Constants.SIGNAL.getValue(), query);
                    String adID2 = getAdID();
                    Intrinsics.checkNotNull(adID2);
                    signals.put(AdMobDSPHelper.Constants.AD_ID.getValue(), adID2);
                    // ID_HYBRID is always the fixed string "1"; VERSION comes from AdMobDSPHelper
                    // rather than from the query info.
                    signals.put(AdMobDSPHelper.Constants.ID_HYBRID.getValue(), "1");
                    signals.put(AdMobDSPHelper.Constants.VERSION.getValue(), AdMobDSPHelper.INSTANCE.getVersion());
                    String requestId = getRequestId();
                    Intrinsics.checkNotNull(requestId);
                    signals.put(AdMobDSPHelper.Constants.REQUEST_ID.getValue(), requestId);

                    // With no signals delegate set, the signals are built and then discarded.
                    RTBDSPDelegate signalsDelegate = getSignalsDelegate();
                    if (signalsDelegate != null) {
                        signalsDelegate.b(AdMobDSPFullscreen.this, signals);
                    }
                }

                @Override
                public void onFailure(String error) {
                    Intrinsics.checkNotNullParameter(error, "p0");
                    if (Logger.isLoggable(6)) {
                        Logger.INSTANCE.log(6, Logger.INSTANCE.formatMessage(AdMobDSPFullscreen.class, "Failed to get signals with error: " + error));
                    }
                    // The error text goes to the delegate's a; with no delegate only the level 6
                    // log records it.
                    RTBDSPDelegate signalsDelegate = getSignalsDelegate();
                    if (signalsDelegate != null) {
                        signalsDelegate.a(AdMobDSPFullscreen.this, error);
                    }
                }
            });
        }
    }

    @Override
    public void pause() {
        if (Logger.isLoggable(2)) {
            Logger.INSTANCE.log(2, Logger.INSTANCE.formatMessage(AdMobDSPBanner.class, "Pausing ad"));
        }
    }

    @Override
    public void renderCreative(String creative, RTBBidderExtraInfo extraInfo) {
        // Unlike loadSignals, no requestId is needed here; only adID and activity must be set.
        Intrinsics.checkNotNullParameter(creative, "creative");
        Intrinsics.checkNotNullParameter(extraInfo, "extraInfo");
        final Activity activity = getActivity();
        final String adID = getAdID();
        if (adID == null) {
            if (Logger.isLoggable(3)) {
                Logger.INSTANCE.log(3, Logger.INSTANCE.formatMessage(AdMobDSPFullscreen.class, "Missing adID"));
            }
            return;
        } else {
            if (activity == null) {
                if (Logger.isLoggable(3)) {
                    Logger.INSTANCE.log(3, Logger.INSTANCE.formatMessage(AdMobDSPFullscreen.class, "Missing activity"));
                }
                return;
            }
            if (Logger.isLoggable(3)) {
                Logger.INSTANCE.log(3, Logger.INSTANCE.formatMessage(AdMobDSPFullscreen.class, "Will request ad with adString: " + creative));
            }
            // Stored before the asynchronous load starts, so this ad's callbacks read the info of
            // this call; a later render call replaces it.
            this.extraInfo = extraInfo;
            final AdRequest.Builder builder = (AdRequest.Builder) new AdRequest.Builder().setAdString(creative);
            // The interstitial has to be loaded on the UI thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    AdMobDSPFullscreen.loadInterstitial(builder, AdMobDSPFullscreen.this, activity, adID);
                }
            });
        }
    }

    /**
     * Loads with the application context rather than the activity; each load gets a fresh load
     * callback bound to fullscreen.
     */
    private static final void loadInterstitial(final AdRequest.Builder builder, final AdMobDSPFullscreen fullscreen, final Activity activity, final String adID) {
        Intrinsics.checkNotNullParameter(builder, "$builder");
        Intrinsics.checkNotNullParameter(fullscreen, "this$0");
        InterstitialAd.load(activity.getApplicationContext(), adID, builder.build(), fullscreen.createInterstitialAdLoadCallback());
    }

    private final com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback createInterstitialAdLoadCallback() {
        return new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                Intrinsics.checkNotNullParameter(ad, "ad");
                super.onAdLoaded(ad);
                // The full-screen callback is attached before the delegate hears of the load, so a
                // show started from that notification already reports dismissal, impressions and
                // clicks.
                AdMobDSPFullscreen.this.interstitialAd = ad;
                InterstitialAd interstitialAd = AdMobDSPFullscreen.this.interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.setFullScreenContentCallback(AdMobDSPFullscreen.this.createFullScreenContentCallback());
                }
                if (Logger.isLoggable(3)) {
                    Logger.INSTANCE.log(3, Logger.INSTANCE.formatMessage(AdMobDSPFullscreen.class, "ad loaded " + ad));
                }

                // Success goes to the ad delegate's e together with the bidder name.
                RTBDSPInterstitialDelegate adDelegate = AdMobDSPFullscreen.this.getAdDelegate();
                if (adDelegate != null) {
                    adDelegate.e(AdMobDSPFullscreen.this, AdMobDSPFullscreen.this.getBidderName());
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
                super.onAdFailedToLoad(loadAdError);
                String message = loadAdError.getMessage();
                if (Logger.isLoggable(3)) {
                    Logger.INSTANCE.log(3, Logger.INSTANCE.formatMessage(AdMobDSPBanner.class, "failed to load ad with error: " + message));
                }
                // A failed load leaves interstitialAd as it was, so an ad from an earlier
                // successful load stays showable.
                RTBDSPInterstitialDelegate adDelegate = AdMobDSPFullscreen.this.getAdDelegate();
                if (adDelegate != null) {
                    AdMobDSPFullscreen adMobDSPFullscreen = AdMobDSPFullscreen.this;
                    String message2 = loadAdError.getMessage();
                    Intrinsics.checkNotNullExpressionValue(message2, "getMessage(...)");
                    adDelegate.a(adMobDSPFullscreen, message2, AdMobDSPFullscreen.this.getBidderName());
                }
            }
        };
    }

    @Override
    public void resume(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (Logger.isLoggable(2)) {
            Logger.INSTANCE.log(2, Logger.INSTANCE.formatMessage(AdMobDSPBanner.class, "Resuming ad with: " + activity));
        }
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void setAdDelegate(RTBDSPInterstitialDelegate adDelegate) {
        this.adDelegate = adDelegate;
    }

    /**
     * Accepts null, which loadSignals and renderCreative treat as a missing adID.
     */
    public void setAdID(String adID) {
        this.adID = adID;
    }

    public void setBidderName(String bidderName) {
        Intrinsics.checkNotNullParameter(bidderName, "<set-?>");
        this.bidderName = bidderName;
    }

    @Override
    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    @Override
    public void setSignalsDelegate(RTBDSPDelegate signalsDelegate) {
        this.signalsDelegate = signalsDelegate;
    }

    @Override
    public boolean show(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Returns false only when nothing is loaded; true means show was called on the ad, and
        // display problems surface through the full-screen callback instead.
        if (this.interstitialAd == null) {
            return false;
        }
        InterstitialAd interstitialAd = this.interstitialAd;
        if (interstitialAd == null) {
            return true;
        }
        interstitialAd.show(activity);
        return true;
    }

    @Override
    public void unload() {
        // The callback is detached before the reference is dropped, so later events from the
        // released ad reach no callback of this adapter.
        InterstitialAd interstitialAd = this.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(null);
        }
        this.extraInfo = null;
        this.interstitialAd = null;
    }

    private final FullScreenContentCallback createFullScreenContentCallback() {
        return (FullScreenContentCallback) new FullScreenContentCallback() {

            @Override
            public void onAdDismissedFullScreenContent() {
                if (Logger.isLoggable(3)) {
                    Logger.INSTANCE.log(3, Logger.INSTANCE.formatMessage(AdMobDSPBanner.class, "Did close ad"));
                }
                RTBDSPInterstitialDelegate adDelegate = AdMobDSPFullscreen.this.getAdDelegate();
                if (adDelegate != null) {
                    adDelegate.c(AdMobDSPFullscreen.this, AdMobDSPFullscreen.this.getBidderName());
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                Intrinsics.checkNotNullParameter(adError, "adError");
            }

            @Override
            public void onAdImpression() {
                // Impressions only build a GetRequest for the string from extraInfo's b when both
                // are present; the ad delegate is not called.
                RTBBidderExtraInfo info = AdMobDSPFullscreen.this.extraInfo;
                if (info != null) {
                    String impressionUrl = info.b();
                    if (impressionUrl != null) {
                        new GetRequest(impressionUrl, null, null, 0, 0, 24, null);
                    }
                }
            }

            @Override
            public void onAdShowedFullScreenContent() {
                if (Logger.isLoggable(3)) {
                    Logger.INSTANCE.log(3, Logger.INSTANCE.formatMessage(AdMobDSPBanner.class, "Will open ad"));
                }
                RTBDSPInterstitialDelegate adDelegate = AdMobDSPFullscreen.this.getAdDelegate();
                if (adDelegate != null) {
                    adDelegate.d(AdMobDSPFullscreen.this, AdMobDSPFullscreen.this.getBidderName());
                }
            }

            @Override
            public void onAdClicked() {
                if (Logger.isLoggable(3)) {
                    Logger.INSTANCE.log(3, Logger.INSTANCE.formatMessage(AdMobDSPBanner.class, "Click on an ad"));
                }
                // The GetRequest for the string from extraInfo's a is built before the delegate's
                // b is told of the click.
                RTBBidderExtraInfo info = AdMobDSPFullscreen.this.extraInfo;
                if (info != null) {
                    String clickUrl = info.a();
                    if (clickUrl != null) {
                        new GetRequest(clickUrl, null, null, 0, 0, 24, null);
                    }
                }
                RTBDSPInterstitialDelegate adDelegate = AdMobDSPFullscreen.this.getAdDelegate();
                if (adDelegate != null) {
                    adDelegate.b(AdMobDSPFullscreen.this, AdMobDSPFullscreen.this.getBidderName());
                }
            }
        };
    }
}
