/*
 * Wraps an AppLovin MAX native ad behind the NativeAd base class. loadInternal splits the ad id
 * into an SDK key and an ad unit id, then sets up an SDK instance and a MaxNativeAdLoader. The
 * loader's listener stores the loaded MaxAd and passes load, failure and click events to the base
 * class notifiers. attachToLayout renders the stored ad into the given layout, which must be a
 * MaxNativeAdView, and unloadInternal destroys the ad and then the loader. The text and image
 * getters return null, so the ad's content is shown only by rendering.
 */
package com.taltator.addapptr.internal.ad.nativeads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;
import com.taltator.addapptr.internal.ad.NativeAd;
import com.taltator.addapptr.internal.ad.banners.AppLovinMaxBanner;
import com.taltator.addapptr.internal.module.ChildNetworkStopList;
import com.taltator.addapptr.internal.module.Logger;

public final class AppLovinMaxNativeAd extends NativeAd {

    /**
     * Set only once a load has started; attachToLayout and unloadInternal skip their loader calls
     * while it is null.
     */
    private MaxNativeAdLoader nativeAdLoader;
    /**
     * The latest loaded ad; isReady reports true once this is non-null.
     */
    private MaxAd nativeAd;
    private boolean isExpired;

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public String getAdvertiser() {
        return null;
    }

    @Override
    public String getCallToAction() {
        return null;
    }

    @Override
    public String getIconUrl() {
        return null;
    }

    @Override
    public String getImageUrl() {
        return null;
    }

    @Override
    public View getBrandingLogo() {
        return null;
    }

    @Override
    public boolean isExpired() {
        return isExpired;
    }

    @Override
    public boolean isReady() {
        return nativeAd != null;
    }

    @Override
    public void attachToLayout(ViewGroup layout, View titleTextView, View descriptionTextView, View coverImage) {
        super.attachToLayout(layout, titleTextView, descriptionTextView, coverImage);
        if (nativeAdLoader != null) {
            // The cast throws ClassCastException if the caller passes a layout that is not a
            // MaxNativeAdView.
            nativeAdLoader.render((MaxNativeAdView) layout, nativeAd);
        }
    }

    @Override
    public boolean loadInternal(Activity activity, String adId) {
        // key format is: AppLovinSDKKey:AppLovinAdUnitId
        String[] split = adId.split(":", -1);
        if (split.length >= 2) {
            final String sdkKey = split[0];
            final String adUnitId = split[1];
            final AppLovinSdk appLovinSdk = AppLovinSdk.getInstance(sdkKey, new AppLovinSdkSettings(activity), activity);
            appLovinSdk.setMediationProvider("max");
            // Marks the user as age restricted for this SDK whenever the app is flagged as
            // child-directed.
            AppLovinPrivacySettings.setIsAgeRestrictedUser(ChildNetworkStopList.INSTANCE.isChildDirected(), activity);

            final MaxNativeAdLoader loader = new MaxNativeAdLoader(adUnitId, appLovinSdk, activity);
            loader.setNativeAdListener(new MaxNativeAdListener() {
                @Override
                public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                    // A repeat load replaces the earlier ad, so that ad is destroyed through the
                    // loader before the reference is overwritten.
                    if (nativeAd != null) {
                        loader.destroy(nativeAd);
                    }
                    AppLovinMaxNativeAd.this.nativeAd = ad;
                    AppLovinMaxNativeAd.this.notifyListenerThatAdWasLoaded();
                }

                @Override
                public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
                    AppLovinMaxNativeAd.this.notifyListenerThatAdFailedToLoad(adUnitId);
                }

                @Override
                public void onNativeAdClicked(MaxAd ad) {
                    // Pause is signalled before the click, so listeners see the pause first.
                    AppLovinMaxNativeAd.this.notifyListenerPauseForAd();
                    AppLovinMaxNativeAd.this.notifyListenerThatAdWasClicked();
                }
            });
            nativeAdLoader = loader;
            loader.loadAd();
            return true;
        }
        if (Logger.isLoggable(Log.WARN)) {
            Logger.INSTANCE.log(Log.WARN, Logger.INSTANCE.formatMessage(AppLovinMaxBanner.class, "Not enough arguments for AppLovinMax config! Check your network key configuration."));
        }
        notifyListenerThatAdFailedToLoad("AdId does not have two required parts");
        return false;
    }

    @Override
    public void unloadInternal() {
        super.unloadInternal();
        // The ad is released through the loader before the loader itself is destroyed.
        if (nativeAd != null && nativeAdLoader != null) {
            nativeAdLoader.destroy(nativeAd);
        }
        if (nativeAdLoader != null) {
            nativeAdLoader.destroy();
        }
    }
}
