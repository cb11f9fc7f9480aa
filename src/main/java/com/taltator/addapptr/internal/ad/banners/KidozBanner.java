/*
 * Adapts a Kidoz banner to the BannerAd contract. loadInternal accepts only
 * BannerSize.MultipleSizes and initializes Kidoz through KidozHelper. On success it records a
 * full-width, content-height custom size, builds a KidozBannerView, attaches the callback and
 * starts loading. The callback shows the view once loaded, wires clicks and reports load results
 * through the inherited notify methods. unloadInternal destroys the view and clears the field, so
 * getBannerView returns null again.
 */
package com.taltator.addapptr.internal.ad.banners;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.taltator.addapptr.BannerSize;
import com.taltator.addapptr.CollapsibleBannerOptions;
import com.taltator.addapptr.internal.ad.BannerAd;
import com.taltator.addapptr.internal.ad.networkhelpers.GoogleBannerHelper;
import com.taltator.addapptr.internal.ad.networkhelpers.KidozHelper;
import com.taltator.addapptr.internal.module.ActionResult;
import com.taltator.addapptr.internal.module.Logger;
import com.kidoz.sdk.api.ads.banner.BannerAdCallback;
import com.kidoz.sdk.api.ads.banner.KidozBannerView;
import com.kidoz.sdk.api.general.KidozError;

import kotlin.NoWhenBranchMatchedException;

public final class KidozBanner extends BannerAd {

    public KidozBanner() {
    }

    /**
     * Null until a load gets past initialization, and set back to null by unloadInternal;
     * getBannerView hands out this same reference.
     */
    private KidozBannerView kidozBanner;

    /**
     * Assigned only on the Success branch of loadInternal, so it stays null when the size check or
     * initialization fails.
     */
    private BannerAd.CustomSize customSize;

    @Override
    public final CustomSize getCustomSize$AATKit_release() {
        return this.customSize;
    }

    @Override
    public View getBannerView() {
        return this.kidozBanner;
    }

    @Override
    public final boolean loadInternal(
            Activity activity,
            String adId,
            BannerSize size,
            CollapsibleBannerOptions.CollapsiblePosition position,
            String waterfallId
    ) {
        // Any fixed size, for example Banner320x50, logs a level-5 warning and returns false
        // without notifying the listener of a failure.
        if (size != BannerSize.MultipleSizes) {
            if (Logger.isLoggable(5)) {
                Logger logger = Logger.INSTANCE;
                logger.log(5, logger.formatMessage(GoogleBannerHelper.class, "Kidoz supports only config with multi-size banners. Check your network key configuration."));
            }
            return false;
        }

        // The result is expected to be either Error, which is reported as a load failure, or
        // Success; any other subtype falls through to the throw at the end.
        ActionResult<?> result = KidozHelper.INSTANCE.initialize(activity, adId);

        if (result instanceof ActionResult.Error) {
            notifyListenerThatAdFailedToLoad(((ActionResult.Error) result).getMessage());
            return false;
        } else if (result instanceof ActionResult.Success) {
            // The width is MATCH_PARENT and the height is WRAP_CONTENT.
            customSize = new CustomSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

            kidozBanner = new KidozBannerView(activity);
            // The callback is attached before load() so that the load outcome reaches it.
            kidozBanner.setKidozBannerListener(createBannerAdCallback());
            kidozBanner.setLayoutWithoutShowing();
            kidozBanner.load();
            return true;
        }

        throw new NoWhenBranchMatchedException();
    }

    @Override
    public final void unloadInternal() {
        if (kidozBanner != null) {
            kidozBanner.destroy();
        }
        kidozBanner = null;
    }

    private BannerAdCallback createBannerAdCallback() {
        return new BannerAdCallback() {
            @Override
            public void onAdFailedToShow(KidozError kidozError) {

            }

            @Override
            public void onAdImpression() {

            }

            @Override
            public void onAdShown() {

            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdLoaded() {
                // If unloadInternal ran before this callback fired, the field is null: showing and
                // click wiring are skipped, but the load is still reported.
                if (kidozBanner != null) {
                    kidozBanner.show();
                }
                if (kidozBanner != null) {
                    // Clicks on the view first ask the listener to pause for the ad, then report
                    // the click.
                    kidozBanner.setOnClickListener(view -> {
                        KidozBanner.this.notifyListenerPauseForAd();
                        KidozBanner.this.notifyListenerThatAdWasClicked();
                    });
                }
                KidozBanner.this.notifyListenerThatAdWasLoaded();
            }

            @Override
            public void onAdFailedToLoad(KidozError kidozError) {
                // A null KidozError is reported with a null message.
                KidozBanner.this.notifyListenerThatAdFailedToLoad(kidozError != null ? kidozError.getMessage() : null);
            }
        };
    }
}
