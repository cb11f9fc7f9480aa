/*
 * Hosts a banner ad inside a FrameLayout: load starts a fresh BannerAdLoader whose results come
 * back through loadListener, and on success the view swaps in a new BannerAdView rendered for the
 * current bannerSize. loadListener handles load results and hands pause, resume and click to
 * interactionListener, which logs each event and relays it to the optional RTBBannerViewDelegate,
 * so every delegate call passes through those two listeners. The view's layout size is pinned to
 * bannerSize in both setBannerSize and setLayoutParams. dspAdapters has to be set before load,
 * because load copies the list into the new loader and wires each adapter to it.
 */
package com.melnoto.sdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.melnoto.sdk.banner.BannerSignalsCollector;
import com.melnoto.sdk.model.BidResponse;

import io.refiner.BannerAdLoader;
import io.refiner.BannerAdView;
import io.refiner.BannerConfiguration;
import io.refiner.BannerDspAdapter;
import io.refiner.BannerInteractionListener;
import io.refiner.BannerLoadListener;
import io.refiner.DisplayUtils;
import io.refiner.Intrinsics;
import io.refiner.OmidContext;
import io.refiner.SdkInitializer;
import io.refiner.SdkLog;

import java.io.IOException;
import java.util.List;

@SuppressLint("SetJavaScriptEnabled")
public final class RTBBannerView extends FrameLayout {
    /**
     * Replaced by a new loader on every load call and null until the first one; onAdLoaded reads
     * its dspAdapters and bidResponse to pick the adapter that renders the ad.
     */
    public BannerAdLoader adLoader;
    /**
     * Supplies the tag for every SdkLog message from this view; the method reference resolves to
     * the fixed string returned by getBannerViewTag.
     */
    public final OmidContext logTagSupplier = RTBBannerView::getBannerViewTag;
    public RTBBannerSize bannerSize;
    public static final String getBannerViewTag() {
        return "RTBBannerView";
    }
    public RTBBannerViewDelegate delegate;
    /**
     * Raw list of BannerDspAdapter. Only load reads it, so a change made after a load takes effect
     * on the next load.
     */
    public List dspAdapters;
    /**
     * Built once in the constructor and passed to each new BannerAdLoader, so every load reports
     * to this same listener.
     */
    public final BannerLoadListener loadListener;
    /**
     * Shared by the loader callbacks and by each BannerAdView. It is the single place that logs
     * pause, resume, click and render failure and forwards them to the delegate.
     */
    public final BannerInteractionListener interactionListener;

    private static Context checkContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context;
    }

    public RTBBannerView(Context context) throws PackageManager.NameNotFoundException, IOException {
        super(checkContext(context));
        // setBannerSize, onAdLoaded and the setLayoutParams override all read this field, so it
        // starts from the default size rather than null.
        this.bannerSize = RTBBannerSize.Companion.getDefaultSize();
        this.loadListener = new BannerLoadListener() {
            @Override
            public void onAdFailedToLoad(String error, String networkName) {
                Intrinsics.checkNotNullParameter(error, "error");
                Intrinsics.checkNotNullParameter(networkName, "networkName");
                OmidContext logTag = RTBBannerView.getLogTagSupplier(RTBBannerView.this);
                if (SdkLog.isLoggable(3)) {
                    SdkLog.log(3, SdkLog.withTag(logTag, "Banner from network: " + networkName + " failed to load with error: " + error));
                }
                // The delegate is looked up when the callback fires, so a delegate set after load
                // still receives the result.
                RTBBannerViewDelegate delegate = RTBBannerView.this.getDelegate();
                if (delegate != null) {
                    delegate.bannerViewDidFailToReceiveAd(RTBBannerView.this, error, networkName);
                }
            }

            @Override
            public void onAdPaused(String networkName) {
                Intrinsics.checkNotNullParameter(networkName, "networkName");
                // Pause, resume and click from the loader are routed into interactionListener so
                // they share its logging and delegate dispatch.
                RTBBannerView.getInteractionListener(RTBBannerView.this).didPauseForAd(networkName);
            }

            @Override
            public void onAdResumed(String networkName) {
                Intrinsics.checkNotNullParameter(networkName, "networkName");
                RTBBannerView.getInteractionListener(RTBBannerView.this).didResumeAfterAd(networkName);
            }

            @Override
            public void onAdLoaded(BidResponse response, String networkName) {
                Intrinsics.checkNotNullParameter(response, "response");
                Intrinsics.checkNotNullParameter(networkName, "networkName");
                // A null bidder becomes an empty string because RTBBidInfo requires a non-null
                // bidder. Price, creative id and campaign id are copied as they are.
                RTBBidInfo bidInfo = new RTBBidInfo(response.price, response.bidder == null ? "" : response.bidder, response.creativeId, response.campaignId);
                OmidContext logTag = RTBBannerView.getLogTagSupplier(RTBBannerView.this);
                if (SdkLog.isLoggable(3)) {
                    SdkLog.log(3, SdkLog.withTag(logTag, "Banner from network: " + networkName + " did load with bid info: " + bidInfo));
                }
                // Clears any previously shown banner, so each successful load leaves one
                // BannerAdView in this layout.
                RTBBannerView.this.removeAllViews();
                Context context = RTBBannerView.this.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                // The size is read when the load completes, not when it started, so changing
                // bannerSize while a load is pending changes the rendered ad.
                RTBBannerSize bannerSize = RTBBannerView.this.getBannerSize();
                BannerInteractionListener interactionListener = RTBBannerView.getInteractionListener(RTBBannerView.this);
                BannerAdView adView = new BannerAdView(context, bannerSize, response, interactionListener);
                // Picks the first adapter in the current loader's list whose bidder name equals
                // the bidder on the loader's own bidResponse, not on the response argument. For
                // example, adapters named "x" and "y" with bidResponse.bidder "y" select the
                // second. With no loader, no list or no match, null is attached.
                BannerAdLoader adLoader = RTBBannerView.getAdLoader(RTBBannerView.this);
                Object dspAdapter = null;
                if (adLoader == null) {
                    dspAdapter = null;
                } else if (adLoader.dspAdapters != null) {
                    // The adapter whose bidder won the auction renders the ad
                    for (Object adapter : adLoader.dspAdapters) {
                        BidResponse loadedResponse = adLoader.bidResponse;
                        if (Intrinsics.areEqual(((BannerDspAdapter) adapter).getBidderName(), loadedResponse != null ? loadedResponse.bidder : null)) {
                            dspAdapter = adapter;
                            break;
                        }
                    }
                }
                adView.setDspAdapter((BannerDspAdapter) dspAdapter);
                RTBBannerView.this.addView(adView);
                // The delegate is told only after the ad view has been added, so the banner
                // already holds its new child when the callback runs.
                RTBBannerViewDelegate delegate = RTBBannerView.this.getDelegate();
                if (delegate != null) {
                    delegate.bannerViewDidReceiveAd(RTBBannerView.this, bidInfo, networkName);
                }
            }

            @Override
            public void onAdClicked(String networkName) {
                Intrinsics.checkNotNullParameter(networkName, "networkName");
                RTBBannerView.getInteractionListener(RTBBannerView.this).didRecordClick(networkName);
            }
        };
        this.interactionListener = new BannerInteractionListener() {
            @Override
            public void didPauseForAd(String networkName) {
                Intrinsics.checkNotNullParameter(networkName, "networkName");
                OmidContext logTag = RTBBannerView.getLogTagSupplier(RTBBannerView.this);
                if (SdkLog.isLoggable(3)) {
                    SdkLog.log(3, SdkLog.withTag(logTag, "Banner from network: " + networkName + " did pause for ad"));
                }
                RTBBannerViewDelegate delegate = RTBBannerView.this.getDelegate();
                if (delegate != null) {
                    delegate.bannerViewDidPauseForAd(RTBBannerView.this, networkName);
                }
            }

            @Override
            public void didResumeAfterAd(String networkName) {
                Intrinsics.checkNotNullParameter(networkName, "networkName");
                OmidContext logTag = RTBBannerView.getLogTagSupplier(RTBBannerView.this);
                if (SdkLog.isLoggable(3)) {
                    SdkLog.log(3, SdkLog.withTag(logTag, "Banner from network: " + networkName + " did resume after ad"));
                }
                RTBBannerViewDelegate delegate = RTBBannerView.this.getDelegate();
                if (delegate != null) {
                    delegate.bannerViewDidResumeAfterAd(RTBBannerView.this, networkName);
                }
            }

            @Override
            public void didRecordClick(String networkName) {
                Intrinsics.checkNotNullParameter(networkName, "networkName");
                OmidContext logTag = RTBBannerView.getLogTagSupplier(RTBBannerView.this);
                if (SdkLog.isLoggable(3)) {
                    SdkLog.log(3, SdkLog.withTag(logTag, "Banner from network: " + networkName + " recorded click"));
                }
                RTBBannerViewDelegate delegate = RTBBannerView.this.getDelegate();
                if (delegate != null) {
                    delegate.bannerViewDidRecordClick(RTBBannerView.this, networkName);
                }
            }

            @Override
            public void didFailToRender(String error, String networkName) {
                Intrinsics.checkNotNullParameter(error, "error");
                Intrinsics.checkNotNullParameter(networkName, "networkName");
                OmidContext logTag = RTBBannerView.getLogTagSupplier(RTBBannerView.this);
                if (SdkLog.isLoggable(3)) {
                    SdkLog.log(3, SdkLog.withTag(logTag, "Banner from network: " + networkName + " did fail to render with error: " + error));
                }
                RTBBannerViewDelegate delegate = RTBBannerView.this.getDelegate();
                if (delegate != null) {
                    // Unlike the other callbacks, render failure reaches the delegate without the
                    // banner view argument.
                    delegate.bannerViewDidFailToRender(error, networkName);
                }
            }
        };
        // Initialization receives the application context, not the view's own context.
        SdkInitializer sdkInstance = SdkInitializer.INSTANCE;
        Context applicationContext = this.getContext().getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        sdkInstance.initialize(applicationContext);
    }

    /**
     * Static accessors that the anonymous listeners above use to reach this view's fields.
     */
    public static final BannerInteractionListener getInteractionListener(RTBBannerView view) {
        return view.interactionListener;
    }

    public static final BannerAdLoader getAdLoader(RTBBannerView view) {
        return view.adLoader;
    }

    public static final OmidContext getLogTagSupplier(RTBBannerView view) {
        return view.logTagSupplier;
    }

    /**
     * Each call replaces adLoader with a new one. Every loader is built with the same
     * loadListener, and onAdLoaded reads adapters from whichever loader is current.
     */
    public final void load(BannerConfiguration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        OmidContext logTag = this.logTagSupplier;
        if (SdkLog.isLoggable(3)) {
            SdkLog.log(3, SdkLog.withTag(logTag, "Load method called with configuration " + configuration));
        }
        BannerAdLoader adLoader = new BannerAdLoader(this.loadListener);
        this.adLoader = adLoader;
        // The loader gets the same list reference. Each adapter is given the new loader's
        // adapterDelegate, which replaces whatever an earlier load set.
        adLoader.dspAdapters = this.dspAdapters;
        List list = this.dspAdapters;
        if (list != null) {
            for (Object adapter : list) {
                ((BannerDspAdapter) adapter).setAdDelegate(adLoader.adapterDelegate);
            }
        }
        // This re-reads the field that was just assigned, so the branch always runs with the
        // loader created above.
        BannerAdLoader currentLoader = this.adLoader;
        if (currentLoader != null) {
            RTBBannerSize size = this.bannerSize;
            Intrinsics.checkNotNullParameter(configuration, "configuration");
            Intrinsics.checkNotNullParameter(size, "bannerSize");
            // Clears bidResponse before signal collection starts, because onAdLoaded's adapter
            // lookup reads this field.
            currentLoader.bidResponse = null;
            // Signals are collected over the loader's adapter list. The collector carries the
            // loader, the configuration and the banner size as read at load time.
            currentLoader.signalsLoader.collectSignals(currentLoader.dspAdapters, new BannerSignalsCollector(currentLoader, configuration, size));
        }
    }

    public final RTBBannerSize getBannerSize() {
        return this.bannerSize;
    }

    /**
     * Updates the existing layout params in place, or creates FrameLayout params when there are
     * none. Both dimensions are converted from the size's width and height by
     * DisplayUtils.toPixels.
     */
    public final void setBannerSize(RTBBannerSize value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.bannerSize = value;
        if (this.getLayoutParams() != null) {
            this.getLayoutParams().width = DisplayUtils.toPixels(this.bannerSize.getWidth());
            this.getLayoutParams().height = DisplayUtils.toPixels(this.bannerSize.getHeight());
        } else {
            this.setLayoutParams(new FrameLayout.LayoutParams(DisplayUtils.toPixels(this.bannerSize.getWidth()), DisplayUtils.toPixels(this.bannerSize.getHeight())));
        }
    }

    public final RTBBannerViewDelegate getDelegate() {
        return this.delegate;
    }

    public final void setDelegate(RTBBannerViewDelegate delegate) {
        this.delegate = delegate;
    }

    public static void getDspAdapters$annotations() {
    }

    public final List<BannerDspAdapter> getDspAdapters() {
        return this.dspAdapters;
    }

    public final void setDspAdapters(List<? extends BannerDspAdapter> adapters) {
        this.dspAdapters = adapters;
    }

    /**
     * Whatever params a parent or caller supplies keep their type and other fields, but width and
     * height are overwritten with the banner size. For example, a MATCH_PARENT width is replaced
     * by the converted banner width.
     */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        // The view always takes the size of its banner
        if (this.getLayoutParams() != null) {
            this.getLayoutParams().width = DisplayUtils.toPixels(this.bannerSize.getWidth());
            this.getLayoutParams().height = DisplayUtils.toPixels(this.bannerSize.getHeight());
        } else {
            // Passing null installs fresh FrameLayout params through this same method, and that
            // call then takes the first branch.
            this.setLayoutParams(new FrameLayout.LayoutParams(DisplayUtils.toPixels(this.bannerSize.getWidth()), DisplayUtils.toPixels(this.bannerSize.getHeight())));
        }
    }
}
