/*
 * Adapts a SuperAwesome banner to BannerAd. loadInternal initializes the SDK through
 * SuperAwesomeHelper, which returns the placement id. It then creates an SABannerAd in production
 * configuration and applies any banner options found in the global ad network options before
 * loading that placement. The SDK's events go through the static handleSAEvent: it plays the
 * banner and reports a load, reports failures and empty responses, and reports clicks.
 * unloadInternal detaches the listener and drops the banner.
 */
package com.taltator.addapptr.internal.ad.banners;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.taltator.addapptr.AATKitAdNetworkOptions;
import com.taltator.addapptr.BannerSize;
import com.taltator.addapptr.CollapsibleBannerOptions;
import com.taltator.addapptr.SuperAwesomeOptions;
import com.taltator.addapptr.internal.ad.BannerAd;
import com.taltator.addapptr.internal.ad.networkhelpers.SuperAwesomeHelper;
import com.taltator.addapptr.internal.module.ActionResult;
import com.taltator.addapptr.internal.module.AdNetworkConfigurationsHelper;

import kotlin.NoWhenBranchMatchedException;

import tv.superawesome.lib.sabumperpage.SABumperPage;
import tv.superawesome.sdk.publisher.SABannerAd;
import tv.superawesome.sdk.publisher.SAEvent;
import tv.superawesome.sdk.publisher.SAInterface;

public final class SuperAwesomeBanner extends BannerAd {

    public SuperAwesomeBanner() {
    }

    /**
     * Set on the Success branch of loadInternal and cleared by unloadInternal; the null checks in
     * the event handler rely on this.
     */
    private SABannerAd saBanner;

    @Override
    public View getBannerView() {
        return this.saBanner;
    }

    @Override
    public final boolean loadInternal(
            Activity activity,
            String adId,
            BannerSize size,
            CollapsibleBannerOptions.CollapsiblePosition position,
            String waterfallId
    ) {
        // On success the value is the integer placement id that is passed to load() at the end.
        ActionResult<Integer> result = SuperAwesomeHelper.INSTANCE.initAndExtractPlacementId(activity, adId);

        if (result instanceof ActionResult.Error) {
            notifyListenerThatAdFailedToLoad(((ActionResult.Error) result).getMessage());
            return false;
        } else if (result instanceof ActionResult.Success) {
            saBanner = new SABannerAd(activity);
            saBanner.setListener(this.createSAInterface());
            // The configuration and listener are set before load() so that they apply to this
            // request.
            saBanner.setConfigurationProduction();

            // Any level of options can be absent: adNetworkOptions, SuperAwesomeOptions,
            // BannerOptions or the single value. Each null skips only that setting, so the SDK's
            // own default stays in effect.
            AATKitAdNetworkOptions adNetworkOptions = AdNetworkConfigurationsHelper.INSTANCE.getAdNetworkOptions();
            SuperAwesomeOptions superAwesomeOptions = adNetworkOptions != null ? adNetworkOptions.getSuperAwesomeOptions() : null;
            if (superAwesomeOptions != null) {
                SuperAwesomeOptions.BannerOptions bannerOptions = superAwesomeOptions.getBannerOptions();
                if (bannerOptions != null) {
                    Boolean isParentalGateEnabled = bannerOptions.getParentalGateEnabled();
                    if (isParentalGateEnabled != null) {
                        if (saBanner != null) {
                            saBanner.setParentalGate(isParentalGateEnabled);
                        }
                    }
                }
            }

            if (superAwesomeOptions != null) {
                SuperAwesomeOptions.BannerOptions bannerOptions = superAwesomeOptions.getBannerOptions();
                if (bannerOptions != null) {
                    Boolean bumperPageEnabled = bannerOptions.getBumperPageEnabled();
                    if (bumperPageEnabled != null) {
                        if (saBanner != null) {
                            saBanner.setBumperPage(bumperPageEnabled);
                        }
                    }
                }
            }

            // The bumper page name and logo overrides are called on SABumperPage's companion, not
            // on this banner instance.
            if (superAwesomeOptions != null) {
                SuperAwesomeOptions.BannerOptions bannerOptions = superAwesomeOptions.getBannerOptions();
                if (bannerOptions != null) {
                    String bumperPageCustomAppName = bannerOptions.getBumperPageCustomAppName();
                    if (bumperPageCustomAppName != null) {
                        SABumperPage.Companion.overrideName(bumperPageCustomAppName);
                    }
                }
            }

            if (superAwesomeOptions != null) {
                SuperAwesomeOptions.BannerOptions bannerOptions = superAwesomeOptions.getBannerOptions();
                if (bannerOptions != null) {
                    Drawable bumperPageLogo = bannerOptions.getBumperPageLogo();
                    if (bumperPageLogo != null) {
                        SABumperPage.Companion.overrideLogo(bumperPageLogo);
                    }
                }
            }

            if (superAwesomeOptions != null) {
                SuperAwesomeOptions.BannerOptions bannerOptions = superAwesomeOptions.getBannerOptions();
                if (bannerOptions != null) {
                    Boolean isBackgroundTransparent = bannerOptions.isBackgroundTransparent();
                    if (isBackgroundTransparent != null) {

                        // A value of true selects a transparent background and false selects gray;
                        // a null value was already skipped above, so the colour is not set at all.
                        if (isBackgroundTransparent) {
                            if (saBanner != null) {
                                saBanner.setColorTransparent();
                            }
                        } else if (!isBackgroundTransparent) {
                            if (saBanner != null) {
                                saBanner.setColorGray();
                            }
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }

                    }
                }
            }

            if (saBanner != null) {
                // The Success value is unboxed through Number.intValue() to get the int placement
                // id.
                saBanner.load(((Number) ((ActionResult.Success) result).getValue()).intValue());
            }
            return true;
        }

        throw new NoWhenBranchMatchedException();
    }

    @Override
    public final void unloadInternal() {
        if (saBanner != null) {
            // Detaching the listener drops the lambda that routes this view's events into
            // handleSAEvent.
            saBanner.setListener(null);
        }
        saBanner = null;
    }

    private SAInterface createSAInterface() {
        // The lambda captures this adapter and forwards each event; inSdkId is passed along but
        // never read.
        return (inSdkId, event) -> handleSAEvent(this, inSdkId, event);
    }

    /**
     * Static, so it reaches the banner only through the captured adapter. A null event is ignored.
     */
    private static void handleSAEvent(SuperAwesomeBanner banner, int inSdkId, SAEvent event) {
        if (event == null) {
            return;
        }

        switch (event) {
            // Playback uses getActivity() and is skipped if an unload has already cleared the
            // banner; the load is reported in either case.
            case adLoaded:
                if (banner.saBanner != null) {
                    banner.saBanner.play(banner.getActivity());
                }
                banner.notifyListenerThatAdWasLoaded();
                return;
            case adFailedToLoad:
                // A plain load failure carries a null message, while an empty response gets a
                // fixed message.
                banner.notifyListenerThatAdFailedToLoad(null);
                return;
            case adEmpty:
                banner.notifyListenerThatAdFailedToLoad("Ad Empty response.");
                return;
            case adClicked:
                // After the click notifications, control falls through to default and returns.
                // Every other event is ignored.
                banner.notifyListenerPauseForAd();
                banner.notifyListenerThatAdWasClicked();
            default:
                return;
        }
    }
}
