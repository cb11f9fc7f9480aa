/*
 * Adapts an InMobi interstitial into a rewarded video ad. loadInternal splits the adId into an app
 * ID and a placement ID, initialises the SDK through InMobiHelper, and may pass the device
 * location. It then builds an interstitial wired to the listener from createListener and starts
 * loading it. The listener turns SDK callbacks into the base class notifications, including the
 * reward taken from the SDK's reward map. showInternal shows the stored interstitial only once it
 * reports ready, and unloadInternal drops it and re-arms click reporting for the next load.
 */
package com.taltator.addapptr.internal.ad.rewardedvideos;

import android.app.Activity;
import android.location.Location;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.inmobi.sdk.InMobiSdk;
import com.taltator.addapptr.AATKitReward;
import com.taltator.addapptr.AdNetwork;
import com.taltator.addapptr.NonIABConsent;
import com.taltator.addapptr.internal.ConsentHelper;
import com.taltator.addapptr.internal.ConsentImplementation;
import com.taltator.addapptr.internal.ad.RewardedVideoAd;
import com.taltator.addapptr.internal.ad.networkhelpers.InMobiHelper;
import com.taltator.addapptr.internal.module.LocationUtils;
import com.taltator.addapptr.internal.module.Logger;
import com.taltator.addapptr.internal.module.TargetingInformation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Map;

public final class InMobiRewardedVideo extends RewardedVideoAd {
    /**
     * Assigned only after a load request has been issued; null before the first load and after
     * unloadInternal.
     */
    private InMobiInterstitial interstitial;
    /**
     * Lets only the first click on a loaded ad reach the listener; it is cleared again only by
     * unloadInternal.
     */
    private boolean wasClicked;

    @Override
    public boolean loadInternal(Activity activity, String adId, String waterfallId) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(adId, "adId");
        Intrinsics.checkNotNullParameter(waterfallId, "waterfallId");
        // Splits on every ":" with no limit, so "x:1234:5678" gives three tokens: token 0 is
        // ignored, token 1 is the app ID and token 2 the placement ID. Any tokens past the third
        // are ignored.
        String[] tokens = (String[]) StringsKt.split(adId, new String[]{":"}, false, 0).toArray(new String[0]);
        if (tokens.length < 3) {
            String msg = "not enough arguments for InMobi config! Check your network key configuration.";
            if (Logger.isLoggable(5)) {
                Logger logger = Logger.INSTANCE;
                logger.log(5, logger.formatMessage(this, msg));
            }
            // This failure is reported synchronously, with no SDK call made, and the method
            // returns false.
            notifyListenerThatAdFailedToLoad("not enough arguments in adId");
            return false;
        }
        String appId = tokens[1];
        String placementId = tokens[2];
        long placementIdLong = 0;
        try {
            // The placement must be a decimal long; "12a" or an empty token throws, and the
            // exception message goes into the failure text.
            placementIdLong = Long.parseLong(placementId);
        } catch (NumberFormatException e) {
            notifyListenerThatAdFailedToLoad("Cannot parse placement ID for InMobi fullscreen ad: " + e.getMessage());
            return false;
        }
        // Initialisation is requested on every load and readiness is checked right after, so an
        // SDK that is not ready yet fails this load instead of waiting.
        InMobiHelper.INSTANCE.initInMobiSDK(activity, appId);
        if (InMobiHelper.INSTANCE.isInitialised()) {
            // Location is withheld only when a non-IAB consent for InMobi was explicitly withheld
            if (!ConsentHelper.INSTANCE.isConsentRequired()
                    || ConsentHelper.INSTANCE.getConsentStringVersion() == ConsentImplementation.ConsentStringVersion.CONSENT_VERSION_2
                    || ConsentHelper.INSTANCE.getConsentForNetwork(AdNetwork.INMOBI) != NonIABConsent.WITHHELD) {
                // The location is set globally on InMobiSdk rather than on this ad, and a null
                // location skips the call.
                Location location = LocationUtils.INSTANCE.getLocation();
                if (location != null) {
                    InMobiSdk.setLocation(location);
                }
            }
            // The listener is attached at construction, so every callback for this load goes
            // through the object built in createListener.
            InMobiInterstitial newInterstitial = new InMobiInterstitial(activity, placementIdLong, createListener());
            TargetingInformation targetingInformation = getTargetingInformation();
            if (targetingInformation != null) {
                String contentTargetingUrl = targetingInformation.getContentTargetingUrl();
                if (contentTargetingUrl != null) {
                    // The content URL is applied only when both the targeting information and its
                    // URL are non-null.
                    newInterstitial.setContentUrl(contentTargetingUrl);
                }
            }
            newInterstitial.load();
            // The field is set after load() is called, and this stored reference is the one that
            // showInternal checks.
            this.interstitial = newInterstitial;
            return true;
        }
        notifyListenerThatAdFailedToLoad("InMobi SDK is not yet ready.");
        return false;
    }

    @Override
    public boolean showInternal() {
        // Reading the field once makes the null check, the readiness check and show() act on the
        // same object.
        final InMobiInterstitial interstitial = this.interstitial;
        // Returns false without notifying anyone when there is no interstitial or it is not ready
        // yet.
        if (interstitial != null && interstitial.isReady()) {
            interstitial.show();
            return true;
        }
        return false;
    }

    private final InterstitialAdEventListener createListener() {
        return new InterstitialAdEventListener() {
            @Override
            public void onAdLoadFailed(InMobiInterstitial inMobiInterstitial, InMobiAdRequestStatus inMobiAdRequestStatus) {
                Intrinsics.checkNotNullParameter(inMobiInterstitial, "inMobiInterstitial");
                Intrinsics.checkNotNullParameter(inMobiAdRequestStatus, "inMobiAdRequestStatus");
                notifyListenerThatAdFailedToLoad(inMobiAdRequestStatus.getMessage());
            }

            @Override
            public void onAdLoadSucceeded(InMobiInterstitial inMobiInterstitial, AdMetaInfo adMetaInfo) {
                Intrinsics.checkNotNullParameter(inMobiInterstitial, "inMobiInterstitial");
                Intrinsics.checkNotNullParameter(adMetaInfo, "adMetaInfo");
                notifyListenerThatAdWasLoaded();
            }

            @Override
            public void onAdDisplayed(InMobiInterstitial inMobiInterstitial, AdMetaInfo adMetaInfo) {
                Intrinsics.checkNotNullParameter(inMobiInterstitial, "inMobiInterstitial");
                Intrinsics.checkNotNullParameter(adMetaInfo, "adMetaInfo");
                // The pause notification is sent before the shown notification.
                notifyListenerPauseForAd();
                notifyListenerThatAdIsShown();
            }

            @Override
            public void onAdDisplayFailed(InMobiInterstitial inMobiInterstitial) {
                Intrinsics.checkNotNullParameter(inMobiInterstitial, "inMobiInterstitial");
                // A display failure is reported through the same load-failure notification as
                // onAdLoadFailed.
                notifyListenerThatAdFailedToLoad("Faild to display ad");
            }

            @Override
            public void onAdClicked(InMobiInterstitial inMobiInterstitial, Map<Object, ? extends Object> map) {
                Intrinsics.checkNotNullParameter(inMobiInterstitial, "inMobiInterstitial");
                Intrinsics.checkNotNullParameter(map, "map");
                // The SDK may report several clicks, and the flag reduces them to a single
                // notification.
                if (!wasClicked) {
                    wasClicked = true;
                    notifyListenerThatAdWasClicked();
                }
            }

            @Override
            public void onRewardsUnlocked(InMobiInterstitial inMobiInterstitial, Map<Object, ? extends Object> map) {
                Intrinsics.checkNotNullParameter(inMobiInterstitial, "inMobiInterstitial");
                Intrinsics.checkNotNullParameter(map, "map");
                // The reward name and value are read from the keys "name" and "value";
                // String.valueOf turns a missing key into the text "null".
                notifyListenerThatUserEarnedIncentive(new AATKitReward(String.valueOf(map.get("name")), String.valueOf(map.get("value"))));
            }
        };
    }

    @Override
    public void unloadInternal() {
        this.interstitial = null;
        this.wasClicked = false;
    }
}
