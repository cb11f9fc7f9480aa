/*
 * Wraps the AdMob SDK as a bidder that first produces bid signals and later renders a won creative
 * as a banner view. A caller supplies the ad unit ID, request ID, activity, size and the two
 * delegates through the setters. loadSignals then builds a hybrid-setup request, asks QueryInfo
 * for a query string and hands a map of signal values to the signals delegate. renderCreative
 * later builds an AdView for the ad string. The view's listener forwards load, failure, open,
 * click and close events to the banner delegate and fires the tracking URLs kept in extraInfo.
 * unload destroys the view and drops that tracking info.
 */
package com.taltator.addapptr.internal.ad.banners;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.util.Size;
import android.view.View;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;
import com.taltator.addapptr.internal.ad.networkhelpers.AdMobDSPHelper;
import com.taltator.addapptr.internal.http.GetRequest;
import com.taltator.addapptr.internal.module.Logger;
import com.melnoto.sdk.RTBDSPDelegate;
import com.melnoto.sdk.protocols.RTBBidderExtraInfo;
import com.melnoto.sdk.protocols.RTBDSPBannerDelegate;

import io.refiner.DSPBanner;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class AdMobDSPBanner implements DSPBanner {

    /**
     * Passed with every delegate callback. It stays "Admob" unless setBidderName replaces it.
     */
    private String bidderName = "Admob";
    private String adID, requestId;
    private Activity activity;
    private Size size;
    private AdView adView;
    private RTBDSPBannerDelegate adDelegate;
    private RTBDSPDelegate signalsDelegate;

    /**
     * Set by renderCreative and cleared by unload. The listener reads it for impression and click
     * tracking, so events that arrive after unload send no tracking request.
     */
    private RTBBidderExtraInfo extraInfo;

    // List of supported banner sizes from GoogleAdMob
    private AdSize getBannerSize() {
        // Matches the configured pixel size against each listed size by exact width and height.
        // Both 320x53 and 320x50 give BANNER, so new Size(320, 53) yields AdSize.BANNER. A null
        // size or an unlisted one such as 320x100 returns null, and renderCreative treats that as
        // a reason to stop.
        if (Objects.equals(size, new Size(320, 53)) || Objects.equals(size, new Size(320, 50))) {
            return AdSize.BANNER;
        } else if (Objects.equals(size, new Size(728, 90))) {
            return AdSize.LEADERBOARD;
        } else if (Objects.equals(size, new Size(300, 250))) {
            return AdSize.MEDIUM_RECTANGLE;
        } else if (Objects.equals(size, new Size(468, 60))) {
            return AdSize.FULL_BANNER;
        } else {
            return null;
        }
    }

    // Handle events from AdMob SDK
    private AdListener createAdListener() {
        // Each callback reads the delegate through getAdDelegate when the event fires, so a
        // delegate set after renderCreative still receives later events. A null delegate drops the
        // event without error.
        return new AdListener() {
            @Override
            public void onAdImpression() {
                RTBBidderExtraInfo info = extraInfo;
                if (info != null) {
                    // The string from b() on the stored extra info serves as the impression
                    // tracking URL. Nothing is requested when either the info or that string is
                    // null.
                    String impressionUrl = info.b();
                    if (impressionUrl != null) {
                        // The constructed GetRequest is not stored; the constructor call is the
                        // only use made of it.
                        new GetRequest(impressionUrl, null, null, 0, 0, 24, null);
                    }
                }
            }

            @Override
            public void onAdLoaded() {
                if (Logger.isLoggable(Log.DEBUG)) {
                    Logger.INSTANCE.log(Log.DEBUG, Logger.INSTANCE.formatMessage(AdMobDSPBanner.class, "ad loaded " + adView));
                }

                RTBDSPBannerDelegate delegate = getAdDelegate();
                if (delegate != null) {
                    delegate.e(AdMobDSPBanner.this, getBidderName());
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                if (Logger.isLoggable(Log.DEBUG)) {
                    Logger.INSTANCE.log(Log.DEBUG, Logger.INSTANCE.formatMessage(AdMobDSPBanner.class, "failed to load ad with error: " + loadAdError.getMessage()));
                }

                RTBDSPBannerDelegate delegate = getAdDelegate();
                if (delegate != null) {
                    // AdMob's error message is passed on unchanged as the failure reason, together
                    // with the bidder name.
                    String message = loadAdError.getMessage();
                    delegate.d(AdMobDSPBanner.this, message, getBidderName());
                }
            }

            @Override
            public void onAdOpened() {
                if (Logger.isLoggable(Log.DEBUG)) {
                    Logger.INSTANCE.log(Log.DEBUG, Logger.INSTANCE.formatMessage(AdMobDSPBanner.class, "Will open ad"));
                }

                RTBDSPBannerDelegate delegate = getAdDelegate();
                if (delegate != null) {
                    delegate.a(AdMobDSPBanner.this, getBidderName());
                }
            }

            @Override
            public void onAdClicked() {
                if (Logger.isLoggable(Log.DEBUG)) {
                    Logger.INSTANCE.log(Log.DEBUG, Logger.INSTANCE.formatMessage(AdMobDSPBanner.class, "Click on an ad"));
                }

                // Click tracking uses a() of the extra info and is sent before the delegate hears
                // about the click.
                RTBBidderExtraInfo info = extraInfo;
                if (info != null) {
                    String clickUrl = info.a();
                    if (clickUrl != null) {
                        new GetRequest(clickUrl, null, null, 0, 0, 24, null);
                    }
                }

                RTBDSPBannerDelegate delegate = getAdDelegate();
                if (delegate != null) {
                    delegate.b(AdMobDSPBanner.this, getBidderName());
                }
            }

            @Override
            public void onAdClosed() {
                if (Logger.isLoggable(Log.DEBUG)) {
                    Logger.INSTANCE.log(Log.DEBUG, Logger.INSTANCE.formatMessage(AdMobDSPBanner.class, "Did close ad"));
                }

                RTBDSPBannerDelegate delegate = getAdDelegate();
                if (delegate != null) {
                    delegate.c(AdMobDSPBanner.this, getBidderName());
                }
            }
        };
    }

    // Get signals for the bid request
    @Override
    public void loadSignals() {
        // Ad unit ID, request ID and activity are checked in that order. Any missing one ends the
        // call after a debug log, and the signals delegate gets neither a success nor a failure
        // callback.
        if (getAdID() == null) {
            if (Logger.isLoggable(Log.DEBUG)) {
                Logger.INSTANCE.log(Log.DEBUG, Logger.INSTANCE.formatMessage(AdMobDSPBanner.class, "Missing adID"));
            }
            return;
        }

        if (getRequestId() == null) {
            if (Logger.isLoggable(Log.DEBUG)) {
                Logger.INSTANCE.log(Log.DEBUG, Logger.INSTANCE.formatMessage(AdMobDSPBanner.class, "Missing requestId"));
            }
            return;
        }

        if (getActivity() == null) {
            if (Logger.isLoggable(Log.DEBUG)) {
                Logger.INSTANCE.log(Log.DEBUG, Logger.INSTANCE.formatMessage(AdMobDSPBanner.class, "Missing activity"));
            }
            return;
        }

        // Request builder with the hybrid setup extras for the AdMob adapter
        final AdRequest.Builder builder = (AdRequest.Builder) new AdRequest.Builder().setRequestAgent("gravite");
        Bundle extras = new Bundle();
        extras.putString("placement_req_id", String.valueOf(getRequestId()));
        extras.putString("query_info_type", "requester_type_2");
        extras.putBoolean("is_hybrid_setup", true);
        builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);

        Activity activity = getActivity();
        // The activity was checked above, so this only differs if it changes in between. When it
        // is null here nothing is generated and no callback follows.
        if (activity != null) {
            // Generates a banner-format query for the ad unit ID. The result arrives later through
            // onSuccess or onFailure rather than as a return value.
            QueryInfo.generate(activity, AdFormat.BANNER, builder.build(), getAdID(), new QueryInfoGenerationCallback() {
                @Override
                public void onSuccess(QueryInfo queryInfo) {
                    if (Logger.isLoggable(Log.DEBUG)) {
                        Logger.INSTANCE.log(Log.DEBUG, Logger.INSTANCE.formatMessage(AdMobDSPBanner.class, "Got signals: " + queryInfo));
                    }

                    // Keys come from AdMobDSPHelper constants. The map holds the query string, the
                    // ad unit ID, a fixed hybrid flag of "1", the helper's version and the request
                    // ID. The ID and request ID are read at callback time, so setters called while
                    // generation runs change the values sent.
                    Map<String, String> values = new HashMap<>();
                    values.put(AdMobDSPHelper.Constants.SIGNAL.getValue(), queryInfo.getQuery());
                    values.put(AdMobDSPHelper.Constants.AD_ID.getValue(), getAdID());
                    values.put(AdMobDSPHelper.Constants.ID_HYBRID.getValue(), "1");
                    values.put(AdMobDSPHelper.Constants.VERSION.getValue(), AdMobDSPHelper.INSTANCE.getVersion());
                    values.put(AdMobDSPHelper.Constants.REQUEST_ID.getValue(), getRequestId());

                    RTBDSPDelegate delegate = getSignalsDelegate();
                    if (delegate != null) {
                        delegate.b(AdMobDSPBanner.this, values);
                    }
                }

                @Override
                public void onFailure(String error) {
                    if (Logger.isLoggable(Log.ERROR)) {
                        Logger.INSTANCE.log(Log.ERROR, Logger.INSTANCE.formatMessage(AdMobDSPBanner.class, "Failed to get signals with error: " + error));
                    }

                    // The error text goes to a() on the signals delegate. Unlike the other
                    // messages here, it is logged at ERROR level.
                    RTBDSPDelegate delegate = getSignalsDelegate();
                    if (delegate != null) {
                        delegate.a(AdMobDSPBanner.this, error);
                    }
                }
            });
        }
    }

    // Create AdMob AdView and load AdMob ad
    @Override
    public void renderCreative(String adString, RTBBidderExtraInfo extraInfo) {
        // Checks run in the order ad unit ID, size, activity, then the mapped AdMob size. Any
        // failure logs and returns without calling the banner delegate, without storing extraInfo
        // and without touching the current adView.
        final Activity activity = getActivity();
        final String adUnitID = getAdID();
        if (adUnitID == null) {
            if (Logger.isLoggable(Log.DEBUG)) {
                Logger.INSTANCE.log(Log.DEBUG, Logger.INSTANCE.formatMessage(AdMobDSPBanner.class, "Missing adID"));
            }
            return;
        }
        if (this.size  == null) {
            if (Logger.isLoggable(Log.DEBUG)) {
                Logger.INSTANCE.log(Log.DEBUG, Logger.INSTANCE.formatMessage(AdMobDSPBanner.class, "Missing size"));
            }
            return;
        }
        if (activity == null) {
            if (Logger.isLoggable(Log.DEBUG)) {
                Logger.INSTANCE.log(Log.DEBUG, Logger.INSTANCE.formatMessage(AdMobDSPBanner.class, "Missing activity"));
            }
            return;
        }
        AdSize adSize = getBannerSize();
        if (adSize == null) {
            if (Logger.isLoggable(Log.DEBUG)) {
                Logger.INSTANCE.log(Log.DEBUG, Logger.INSTANCE.formatMessage(AdMobDSPBanner.class, "Missing adSize"));
            }
            return;
        }
        if (Logger.isLoggable(Log.DEBUG)) {
            Logger.INSTANCE.log(Log.DEBUG, Logger.INSTANCE.formatMessage(AdMobDSPBanner.class, "Will request ad with adString: " + adString));
        }

        // Stored before the view is created so impression and click events from this load find the
        // tracking URLs. A later renderCreative replaces it.
        this.extraInfo = extraInfo;

        final AdRequest.Builder builder = (AdRequest.Builder) new AdRequest.Builder().setAdString(adString);
        // The view is created and configured on the calling thread, while the load itself is
        // posted to the UI thread below.
        AdView adView = new AdView(activity);
        adView.setAdUnitId(adUnitID);
        adView.setAdSize(adSize);
        adView.setAdListener(createAdListener());
        this.adView = adView;

        // Run on main thread
        activity.runOnUiThread(() -> {
            // The field is read again when the posted task runs, so if unload cleared it in
            // between, no load starts.
            AdView view = this.adView;
            if (view != null) {
                view.loadAd(builder.build());
            }
        });
    }

    @Override
    public String getAdID() {
        return adID;
    }

    @Override
    public String getBidderName() {
        return bidderName;
    }

    public RTBDSPBannerDelegate getAdDelegate() {
        return adDelegate;
    }

    @Override
    public View getBannerView() {
        // Returns null before renderCreative gets past its checks and after unload.
        if (Logger.isLoggable(Log.DEBUG)) {
            Logger.INSTANCE.log(Log.DEBUG, Logger.INSTANCE.formatMessage(AdMobDSPBanner.class, "Retrieving an ad for ad view: " + adView));
        }
        return adView;
    }

    public Activity getActivity() {
        return activity;
    }

    public RTBDSPDelegate getSignalsDelegate() {
        return signalsDelegate;
    }

    public String getRequestId() {
        return requestId;
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void setBannerSize(Size size) {
        this.size = size;
    }

    @Override
    public void setSignalsDelegate(RTBDSPDelegate signalsDelegate) {
        this.signalsDelegate = signalsDelegate;
    }

    @Override
    public void setAdDelegate(RTBDSPBannerDelegate adDelegate) {
        this.adDelegate = adDelegate;
    }

    @Override
    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setBidderName(String bidderName) {
        this.bidderName = bidderName;
    }

    public void setAdID(String adID) {
        this.adID = adID;
    }

    @Override
    public void pause() {
        // Only logs; nothing is paused.
        if (Logger.isLoggable(Log.VERBOSE)) {
            Logger.INSTANCE.log(Log.VERBOSE, Logger.INSTANCE.formatMessage(AdMobDSPBanner.class, "Pausing ad"));
        }
    }

    @Override
    public void resume(Activity activity) {
        // The activity argument is only logged and is not stored.
        if (Logger.isLoggable(Log.VERBOSE)) {
            Logger.INSTANCE.log(Log.VERBOSE, Logger.INSTANCE.formatMessage(AdMobDSPBanner.class, "Resuming ad with: " + activity));
        }
    }

    @Override
    public void unload() {
        // Destroys the current view, then clears both fields so later listener events send no
        // tracking requests and getBannerView returns null. A second call finds adView null and
        // only clears the fields again.
        AdView view = adView;
        if (view != null) {
            view.destroy();
        }
        extraInfo = null;
        adView = null;
    }
}
