/*
 * Hosts VISX ads inside a RelativeLayout. Layout attributes supply the ad unit, size text, app
 * domain and the interstitial and fixed-size flags, and attaching the view to a window builds a
 * banner VisxAdManager from them. The manager reports through VisxCallbacks; unless the client
 * supplied its own tracker, a default one either shows a modal interstitial or swaps the layout's
 * children for the manager's ad container once loading finishes. Interstitials can also be
 * requested in code through displayInterstitial, which builds a second manager with its own
 * callbacks, and detaching from the window stops both managers.
 */
package com.zendelia.visx.sdk.adview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Size;
import android.view.View;
import android.widget.RelativeLayout;

import com.zendelia.visx.sdk.R;
import com.zendelia.visx.sdk.VisxAdManager;
import com.zendelia.visx.sdk.adview.effect.AnchorViewUtil;
import com.zendelia.visx.sdk.adview.tracker.VisxCallbacks;
import com.zendelia.visx.sdk.util.ad.AdSize;
import com.zendelia.visx.sdk.util.ad.PlacementType;

public class VisxAd extends RelativeLayout {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Start empty, but the attribute constructor overwrites them with TypedArray.getString, which
     * yields null for an attribute missing from the layout; size parsing tolerates null through
     * TextUtils.isEmpty.
     */
    public String adUnitId = "";
    public String adSizeText = "";
    public String appDomain = "";    
    public boolean isInterstitial = false;
    public boolean isFixedSize = false;
    /**
     * Client callbacks, read only when onAttachedToWindow builds the banner manager, so setting
     * them after attachment affects only the next attachment.
     */
    public VisxCallbacks actionTracker;
    public VisxAdManager bannerManager;
    public VisxAdManager interstitialManager;

    /**
     * Cache for the ancestor found by AnchorViewUtil; stays null until a search succeeds.
     */
    public View anchorView = null;

    /**
     * Code-created instances keep every field at its default (empty strings, banner mode, not
     * fixed size), so set the public fields before the view is attached.
     */
    public VisxAd(Context context) {
        super(context);
    }
    
    public VisxAd(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Reads the VisxAd styleable from the layout attributes; this is the only constructor that
        // does so, as the three-and four-argument ones leave all fields at their defaults.
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.VisxAd,
                0, 0
        );

        try {
            this.adUnitId  = a.getString(R.styleable.VisxAd_adID);
            this.adSizeText = a.getString(R.styleable.VisxAd_adSize);
            this.appDomain = a.getString(R.styleable.VisxAd_appDomain);
            this.isInterstitial = a.getBoolean(R.styleable.VisxAd_isInterstitial, false);
            this.isFixedSize = a.getBoolean(R.styleable.VisxAd_isFixedSize, false);

        } finally {
            // In finally so the TypedArray is recycled even if reading an attribute throws.
            a.recycle();
        }
    }

    public VisxAd(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public VisxAd(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

    }

    /**
     * Returns the client tracker when one is set; otherwise builds a new default tracker on every
     * call, which only logs each event except onAdLoadingFinished, where it puts the loaded ad on
     * screen.
     */
    private VisxCallbacks getActionTracker() {
        if(actionTracker != null) {
            return actionTracker;
        }
        return new VisxCallbacks() {

            @Override
            public void onAdLoadingFinished(VisxAdManager adSDKManager, String url) {
                Log.i("VISX_SDK --->", "VISX_AD_BANNER: onAdLoadingFinished: " + url);

                if (adSDKManager != null) {

                    // With isInterstitial set, the ad is shown as a modal interstitial and this
                    // layout's children are left untouched.
                    if (isInterstitial)
                        adSDKManager.showModalInterstitial();
                    else {
                        setVisibility(View.VISIBLE);
                        // Clearing first means a reload replaces the previous container instead of
                        // stacking a second one, and a container that was already this layout's
                        // child is detached before it is added again.
                        removeAllViews();
                        addView(adSDKManager.getAdContainer());
                    }
                }
            }

            @Override
            public void onLandingPageOpened(boolean isExternalBrowser) {
                Log.i("VISX_SDK --->", "VISX_AD_BANNER: onLandingPageOpened in external browser: " + isExternalBrowser);
            }

            @Override
            public void onVideoFinished() {
                Log.i("VISX_SDK --->", "VISX_AD_BANNER: onVideoFinished");
            }

            @Override
            public void onAdLoadingStarted(VisxAdManager adSDKManager) {
                Log.i("VISX_SDK --->", "VISX_AD_BANNER: onAdLoadingStarted");
            }

            @Override
            public void onAdLoadingFailed(String errorMessage, int errorCode, boolean isFinalError) {
                Log.i("VISX_SDK --->", "VISX_AD_BANNER: onAdLoadingFailed: "+errorMessage+" errorCode: "+errorCode+" is final: "+isFinalError);
            }

            @Override
            public void onAdSizeChanged(int height, int width) {

                Log.i("VISX_SDK --->", "VISX_AD_BANNER: onAdSizeChanged");
            }

            @Override
            public void onAdLeftApplication() {
                Log.i("VISX_SDK --->", "VISX_AD_BANNER: onAdLeftApplication");
            }

            @Override
            public void onAdClicked() {
                Log.i("VISX_SDK --->", "VISX_AD_BANNER: onAdClicked");
            }

            @Override
            public void onAdClosed() {
                Log.i("VISX_SDK --->", "VISX_AD_BANNER: onAdClosed");
            }

            @Override
            public void onAdRequestStarted(VisxAdManager adSDKManager) {
                Log.i("VISX_SDK --->", "VISX_AD_BANNER: onAdRequestStarted");
            }

            @Override
            public void onAdResponseReceived(VisxAdManager adSDKManager, String responseString) {
                Log.i("VISX_SDK --->", "VISX_AD_BANNER: onAdResponseReceived: "+responseString);
            }

            @Override
            public void onInterstitialWillBeClosed() {
                Log.i("VISX_SDK --->", "VISX_AD_BANNER: onInterstitialWillBeClosed");
            }

            @Override
            public void onInterstitialClosed() {
                Log.i("VISX_SDK --->", "VISX_AD_BANNER: onInterstitialClosed");
            }

            @Override
            public void onLandingPageClosed() {
                Log.i("VISX_SDK --->", "VISX_AD_BANNER: onLandingPageClosed");
            }

            @Override
            public void onAdResumeApplication() {
                Log.i("VISX_AD_BANNER:", "onAdResumeApplication()");
            }

            @Override
            public void onAdViewable() {
                Log.i("VISX_AD_BANNER:", "onAdViewable()");

            }

            @Override
            public void onEffectChange(final String effect) {

                Log.i("VISX_AD_BANNER:", "onEffectChange() -> effect: " + effect);
            }
        };
    }

    /**
     * Builds a new banner manager on every attach, so attributes or a tracker changed in between
     * take effect at the next attach.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        AdSize requestedSize;

        VisxAdManager.Builder builder = new VisxAdManager.Builder()
                    .context(getContext())
                    .callback(getActionTracker())
                    .visxAdUnitID(adUnitId);
		
			if (isInterstitial) {
				// Interstitial mode ignores adSize text and always requests 320x480.
				requestedSize = AdSize.INTERSTITIAL_320x480;
			} else {

				int width = 0;
				int height = 0;
				if (!TextUtils.isEmpty(adSizeText)) {
					// Splits "WIDTHxHEIGHT" text: "300x250" gives 300 and 250, "300x250x10"
					// ignores the extra part, "300" sets width 300 and then throws on the missing
					// index, leaving height 0, and "abcx250" throws at once, leaving both 0.
					String[] adSize = adSizeText.split("x", -1);
					try {
						width = Integer.parseInt(adSize[0]);
						height = Integer.parseInt(adSize[1]);

					} catch (Exception e) {
						// Parse failures are only logged; whatever was parsed before the failure
						// is kept and the request goes ahead.
						Log.i("VISX_SDK --->", "VISX_AD_BANNER: exception: " + e.getCause());
					}
				} else {
					Log.w("VISX_SDK --->", "VISX_AD_BANNER: AdSize incorrect");
				}
				// Empty or missing size text reaches here as a 0x0 inline size.
				requestedSize = new AdSize(new Size(width, height), PlacementType.INLINE);
			}

			bannerManager = builder.adSize(requestedSize)
					.appDomain(appDomain)
					.isFixedSize(isFixedSize)
					.anchorView(getAnchorView())
					.build();
    }

    /**
     * Stops all ads inside.
     */
    @Override
    public void onDetachedFromWindow() {

        // Both managers are stopped before the superclass detach; either can be null, as the
        // banner one is before the first attach and the interstitial one until displayInterstitial
        // is called.
        if (bannerManager != null)
            bannerManager.stop();

        if (interstitialManager != null)
            interstitialManager.stop();

        super.onDetachedFromWindow();
    }

    /*
    * Public method to reload this banner
    * */
    public void refresh() {
        // Does nothing before the first onAttachedToWindow, since the banner manager does not
        // exist until then.
        if (bannerManager != null) {
            bannerManager.loadAd();
        }
    }

    /**
     * Set clients action tracker.
     * @param actionTracker - client action tracker
     */
    public void setActionTracker(VisxCallbacks actionTracker) {
        this.actionTracker = actionTracker;
    }

    // Builds the interstitial manager; the ad is shown once loading has finished.
    public final void loadInterstitial(String id, String domain, AdSize size, int backgroundColor) {
        // Replaces interstitialManager, so onDetachedFromWindow stops the most recently built one;
        // its callback shows the interstitial as soon as loading finishes, independent of
        // isInterstitial and of the client tracker, and only logs the other events.
        interstitialManager = new VisxAdManager.Builder()
                .context(getContext())
                .callback(new VisxCallbacks() {
                    @Override
                    public void onAdLoadingFinished(VisxAdManager adSDKManager, String url) {
                        Log.i("VISX_SDK --->", "VISX_AD_INTERSTITIAL:Interstitial onAdLoadingFinished");
                        adSDKManager.showModalInterstitial();
                    }

                    @Override
                    public void onLandingPageOpened(boolean isExternalBrowser) {
                        Log.i("VISX_SDK --->", "VISX_AD_INTERSTITIAL:Interstitial onLandingPageOpened in external browser: " + isExternalBrowser);
                    }

                    @Override
                    public void onVideoFinished() {
                        Log.i("VISX_SDK --->", "VISX_AD_INTERSTITIAL: onVideoFinished");
                    }

                    @Override
                    public void onAdLoadingStarted(VisxAdManager adSDKManager) {
                        Log.i("VISX_SDK --->", "VISX_AD_INTERSTITIAL:Interstitial onAdLoadingStarted");
                    }

                    @Override
                    public void onAdLoadingFailed(String errorMessage, int errorCode, boolean isFinalError) {
                        Log.i("VISX_SDK --->", "VISX_AD_INTERSTITIAL:Interstitial onAdLoadingFailed: "+errorMessage+" errorCode: "+errorCode+" is final: "+isFinalError);
                    }

                    @Override
                    public void onAdSizeChanged(int width, int height) {
                        Log.i("VISX_SDK --->", "VISX_AD_INTERSTITIAL:Interstitial onAdSizeChanged");
                    }

                    @Override
                    public void onAdLeftApplication() {
                        Log.i("VISX_SDK --->", "VISX_AD_INTERSTITIAL:Interstitial onAdLeftApplication");
                    }

                    @Override
                    public void onAdClicked() {
                        Log.i("VISX_SDK --->", "VISX_AD_INTERSTITIAL:Interstitial onAdClicked");
                    }

                    @Override
                    public void onAdClosed() {
                        Log.i("VISX_SDK --->", "VISX_AD_INTERSTITIAL: onAdClosed");
                    }

                    @Override
                    public void onAdRequestStarted(VisxAdManager adSDKManager) {
                        Log.i("VISX_SDK --->", "VISX_AD_INTERSTITIAL:Interstitial onAdRequestStarted");
                    }

                    @Override
                    public void onAdResponseReceived(VisxAdManager adSDKManager, String responseString) {
                        Log.i("VISX_SDK --->", "VISX_AD_INTERSTITIAL:Interstitial onAdRequestStarted: "+responseString);
                    }

                    @Override
                    public void onInterstitialWillBeClosed() {
                        Log.i("VISX_SDK --->", "VISX_AD_INTERSTITIAL:Interstitial onInterstitialWillBeClosed");
                    }

                    @Override
                    public void onInterstitialClosed() {
                        Log.i("VISX_SDK --->", "VISX_AD_INTERSTITIAL:Interstitial onInterstitialClosed");
                    }

                    @Override
                    public void onLandingPageClosed() {
                        Log.i("VISX_SDK --->", "VISX_AD_INTERSTITIAL:Interstitial onLandingPageClosed");
                    }

                    @Override
                    public void onAdResumeApplication() {
                        Log.i("VISX_AD_INTERSTITIAL:", "onAdResumeApplication()");
                    }

                    @Override
                    public void onAdViewable() {
                        Log.i("VISX_AD_INTERSTITIAL:", "onEffectChange()");

                    }

                    @Override
                    public void onEffectChange(String effect) {
                        Log.i("VISX_AD_INTERSTITIAL:", "onEffectChange() -> effect: " + effect);

                    }
                })
                .visxAdUnitID(id)
                .adSize(size)
                .appDomain(domain)
                .setInterstitialBackground(backgroundColor)
                .build();
    }

    public void displayInterstitial(String id, String domain) {

        // The overloads without a colour pass -1 as the background, and the ones without a size
        // use 320x480.
        loadInterstitial(id, domain, AdSize.INTERSTITIAL_320x480,-1);
    }

    public void displayInterstitial(String id, String domain, AdSize size) {

        loadInterstitial(id, domain, size,-1);
    }

    public void displayInterstitial(String id, String domain, int backgroundColor) {

        loadInterstitial(id, domain, AdSize.INTERSTITIAL_320x480,backgroundColor);
    }

    public View getAnchorView() {
        // Only banners search for an anchor; a found view is cached, so later calls return it
        // without searching.
        if (anchorView == null && !isInterstitial) {
            // The search runs twice when it succeeds, once for the test and once for the value
            // stored.
            if (AnchorViewUtil.findAnchorView(this) != null) {
                anchorView = AnchorViewUtil.findAnchorView(this);
            } else {
                // Nothing is cached on failure, so each later call searches again and logs this
                // warning again.
                Log.w("VISX_SDK --->", "Understitial effect cannot be applied. There is no AnchorView in the view hierarchy as a parent view");
            }
        }
        return anchorView;
    }
}
