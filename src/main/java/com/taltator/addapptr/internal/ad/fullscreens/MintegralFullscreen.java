/*
 * Adapts Mintegral fullscreen ads to the FullscreenAd lifecycle in one of two modes chosen at load
 * time: an app-open splash through MBSplashHandler, or an interstitial through
 * MBNewInterstitialHandler. loadInternal initializes the network via MintegralHelper and builds
 * the handler for the chosen mode from the returned placement and unit ids. It then attaches
 * listeners and starts loading, and the listeners translate SDK events into the base class
 * notifications. showInternal plays whichever handler reports ready. The pause and resume hooks
 * forward to the splash handler only, and unloadInternal releases both handlers.
 */
package com.taltator.addapptr.internal.ad.fullscreens;

import android.app.Activity;
import android.app.Application;

import com.taltator.addapptr.internal.ad.FullscreenAd;
import com.taltator.addapptr.internal.ad.networkhelpers.MintegralHelper;
import com.taltator.addapptr.internal.module.ActionResult;
import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler;
import com.mbridge.msdk.newinterstitial.out.NewInterstitialListener;
import com.mbridge.msdk.out.MBSplashHandler;
import com.mbridge.msdk.out.MBSplashLoadListener;
import com.mbridge.msdk.out.MBSplashShowListener;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;

import kotlin.NoWhenBranchMatchedException;

public final class MintegralFullscreen extends FullscreenAd {
    /**
     * Assigned only in the interstitial branch of loadInternal and cleared by unloadInternal.
     */
    private MBNewInterstitialHandler mbNewInterstitialHandler;
    /**
     * Assigned only in the app-open branch of loadInternal; pause, resume and unload forward to it
     * when it is present.
     */
    private MBSplashHandler mbSplashHandler;

    @Override
    public boolean loadInternal(Activity activity, String adId, String waterfallId) {
        MintegralHelper mintegralHelper = MintegralHelper.INSTANCE;
        // The helper receives the Application taken from getActivity(), while the interstitial
        // handler below is built with the activity parameter.
        Application application = getActivity().getApplication();
        ActionResult initAndExtractMintegralValues = mintegralHelper.initAndExtractMintegralValues(application, adId);
        // Error reports its message and returns false. Anything other than Error or Success throws
        // NoWhenBranchMatchedException, so the casts of getValue() to MintegralValues below only
        // run on Success.
        if (initAndExtractMintegralValues instanceof ActionResult.Error) {
            notifyListenerThatAdFailedToLoad(((ActionResult.Error) initAndExtractMintegralValues).getMessage());
            return false;
        }
        if (!(initAndExtractMintegralValues instanceof ActionResult.Success)) {
            throw new NoWhenBranchMatchedException();
        }
        // The mode is decided by the config's extra info: when MintegralHelper.isAppOpen accepts
        // it a splash handler is used, otherwise an interstitial handler.
        if (mintegralHelper.isAppOpen(getConfig().getExtraInfo())) {
            this.mbSplashHandler = new MBSplashHandler(((MintegralHelper.MintegralValues) ((ActionResult.Success) initAndExtractMintegralValues).getValue()).getPlacementId(), ((MintegralHelper.MintegralValues) ((ActionResult.Success) initAndExtractMintegralValues).getValue()).getUnitId());
            MBSplashHandler mBSplashHandler = this.mbSplashHandler;
            if (mBSplashHandler != null) {
                // Both listeners are attached before preLoad starts the request, so the load
                // outcome has a receiver.
                mBSplashHandler.setSplashLoadListener(createSplashLoadListener());
            }
            MBSplashHandler mBSplashHandler2 = this.mbSplashHandler;
            if (mBSplashHandler2 != null) {
                mBSplashHandler2.setSplashShowListener(createSplshShowListener());
            }
            MBSplashHandler mBSplashHandler3 = this.mbSplashHandler;
            if (mBSplashHandler3 != null) {
                mBSplashHandler3.preLoad();
            }
        } else {
            this.mbNewInterstitialHandler = new MBNewInterstitialHandler(activity, ((MintegralHelper.MintegralValues) ((ActionResult.Success) initAndExtractMintegralValues).getValue()).getPlacementId(), ((MintegralHelper.MintegralValues) ((ActionResult.Success) initAndExtractMintegralValues).getValue()).getUnitId());
            MBNewInterstitialHandler mBNewInterstitialHandler = this.mbNewInterstitialHandler;
            if (mBNewInterstitialHandler != null) {
                // Passes 1 when isMuteVideoAds() is true and 2 otherwise; the value is set before
                // listener registration and load.
                mBNewInterstitialHandler.playVideoMute(isMuteVideoAds() ? 1 : 2);
            }
            MBNewInterstitialHandler mBNewInterstitialHandler2 = this.mbNewInterstitialHandler;
            if (mBNewInterstitialHandler2 != null) {
                mBNewInterstitialHandler2.setInterstitialVideoListener(createNewInterstitialListener());
            }
            MBNewInterstitialHandler mBNewInterstitialHandler3 = this.mbNewInterstitialHandler;
            if (mBNewInterstitialHandler3 != null) {
                mBNewInterstitialHandler3.load();
            }
        }
        return true;
    }

    @Override
    public void pause$AATKit_release() {
        // Runs the base pause first, then forwards to the splash handler; in interstitial mode
        // there is nothing to forward.
        super.pause$AATKit_release();
        MBSplashHandler mBSplashHandler = this.mbSplashHandler;
        if (mBSplashHandler != null) {
            mBSplashHandler.onPause();
        }
    }

    @Override
    public void resume$AATKit_release(Activity activity) {
        super.resume$AATKit_release(activity);
        MBSplashHandler mBSplashHandler = this.mbSplashHandler;
        if (mBSplashHandler != null) {
            mBSplashHandler.onResume();
        }
    }

    @Override
    public void unloadInternal() {
        this.mbNewInterstitialHandler = null;
        // Destroys the splash handler before releasing it; whether or not it was set,
        // mbSplashHandler ends up null after this method.
        MBSplashHandler mBSplashHandler = this.mbSplashHandler;
        if (mBSplashHandler != null) {
            mBSplashHandler.onDestroy();
        }
        MBSplashHandler mBSplashHandler2 = this.mbSplashHandler;
        if (mBSplashHandler2 != null) {
            mBSplashHandler2 = null;
        }
        this.mbSplashHandler = mBSplashHandler2;
    }

    @Override
    public boolean showInternal() {
        MBNewInterstitialHandler mBNewInterstitialHandler = this.mbNewInterstitialHandler;
        // Tries the interstitial first and shows it if it exists and is ready. Otherwise the
        // splash handler is shown with getActivity() when it is ready. With neither ready the
        // method returns false and nothing is shown.
        if (mBNewInterstitialHandler == null || mBNewInterstitialHandler == null || !mBNewInterstitialHandler.isReady()) {
            MBSplashHandler mBSplashHandler = this.mbSplashHandler;
            if (mBSplashHandler == null || mBSplashHandler == null || !mBSplashHandler.isReady()) {
                return false;
            }
            MBSplashHandler mBSplashHandler2 = this.mbSplashHandler;
            if (mBSplashHandler2 != null) {
                mBSplashHandler2.show(getActivity());
            }
            return true;
        }
        MBNewInterstitialHandler mBNewInterstitialHandler2 = this.mbNewInterstitialHandler;
        if (mBNewInterstitialHandler2 != null) {
            mBNewInterstitialHandler2.show();
        }
        return true;
    }

    private final NewInterstitialListener createNewInterstitialListener() {
        return new NewInterstitialListener() {
            @Override
            public void onVideoComplete(MBridgeIds ids) {
            }

            @Override
            public void onResourceLoadFail(MBridgeIds ids, String message) {
            }

            @Override
            public void onShowFail(MBridgeIds ids, String message) {
                // A show failure is reported through the load-failure notification, carrying the
                // SDK's message.
                MintegralFullscreen.this.notifyListenerThatAdFailedToLoad(message);
            }

            @Override
            public void onResourceLoadSuccess(MBridgeIds ids) {
            }

            @Override
            public void onAdClicked(MBridgeIds ids) {
                MintegralFullscreen.this.notifyListenerThatAdWasClicked();
            }

            @Override
            public void onAdCloseWithNIReward(MBridgeIds ids, RewardInfo info) {
            }

            @Override
            public void onEndcardShow(MBridgeIds ids) {
            }

            // Closing the interstitial sends no notification here, unlike the splash onDismiss,
            // which calls the fallback dismissal notification.
            @Override
            public void onAdClose(MBridgeIds ids, RewardInfo info) {
            }

            // Sends the pause notification before the shown notification, the same order used by
            // the splash onShowSuccessed.
            @Override
            public void onAdShow(MBridgeIds ids) {
                MintegralFullscreen.this.notifyListenerPauseForAd();
                MintegralFullscreen.this.notifyListenerThatAdIsShown();
            }

            // In interstitial mode, load success is reported here on campaign load, since
            // onResourceLoadSuccess stays empty.
            @Override
            public void onLoadCampaignSuccess(MBridgeIds ids) {
                MintegralFullscreen.this.notifyListenerThatAdWasLoaded();
            }
        };
    }

    private final MBSplashLoadListener createSplashLoadListener() {
        return new MBSplashLoadListener() {
            @Override
            public void isSupportZoomOut(MBridgeIds ids, boolean isSupported) {
            }

            // Every request type is reported the same way; requestType is not inspected.
            @Override
            public void onLoadSuccessed(MBridgeIds ids, int requestType) {
                MintegralFullscreen.this.notifyListenerThatAdWasLoaded();
            }

            @Override
            public void onLoadFailed(MBridgeIds ids, String message, int requestType) {
                MintegralFullscreen.this.notifyListenerThatAdFailedToLoad(message);
            }
        };
    }

    private final MBSplashShowListener createSplshShowListener() {
        return new MBSplashShowListener() {
            @Override
            public void onAdTick(MBridgeIds ids, long time) {
            }

            @Override
            public void onZoomOutPlayStart(MBridgeIds ids) {
            }

            @Override
            public void onZoomOutPlayFinish(MBridgeIds ids) {
            }

            @Override
            public void onShowFailed(MBridgeIds ids, String message) {
                MintegralFullscreen.this.notifyListenerThatAdFailedToLoad(message);
            }

            @Override
            public void onShowSuccessed(MBridgeIds ids) {
                MintegralFullscreen.this.notifyListenerPauseForAd();
                MintegralFullscreen.this.notifyListenerThatAdIsShown();
            }

            @Override
            public void onAdClicked(MBridgeIds ids) {
                MintegralFullscreen.this.notifyListenerThatAdWasClicked();
            }

            // Every dismiss reason maps to the base class fallback dismissal notification; reason
            // is not inspected.
            @Override
            public void onDismiss(MBridgeIds ids, int reason) {
                MintegralFullscreen.this.fallbackNotifyListenerThatAdWasDismissed();
            }
        };
    }
}
