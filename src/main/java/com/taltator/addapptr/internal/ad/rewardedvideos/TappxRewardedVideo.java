/*
 * Adapts the Tappx rewarded-video SDK to RewardedVideoAd. loadInternal initialises the SDK through
 * TappxHelper, then creates the SDK's own TappxRewardedVideo, attaches a listener and starts
 * loading. The SDK class shares this class's simple name, which is why its fully qualified name is
 * used throughout. The listener forwards load results, start, click and completion to the base
 * class, and completion counts as the reward. showInternal and unloadInternal both work on the
 * single stored SDK object, which a public getter and setter also expose.
 */
package com.taltator.addapptr.internal.ad.rewardedvideos;

import android.app.Activity;

import com.taltator.addapptr.internal.ad.RewardedVideoAd;
import com.taltator.addapptr.internal.ad.networkhelpers.TappxHelper;
import com.tappx.sdk.android.TappxAdError;
import com.tappx.sdk.android.TappxRewardedVideoListener;

public final class TappxRewardedVideo extends RewardedVideoAd {

    /**
     * The SDK object for the current load. It is null before a load and after unloadInternal.
     */
    private com.tappx.sdk.android.TappxRewardedVideo tappxRewardedVideo;

    private TappxRewardedVideoListener createTappxRewardedVideoListener() {

        return new TappxRewardedVideoListener() {
            @Override
            public void onRewardedVideoLoaded(com.tappx.sdk.android.TappxRewardedVideo tappxRewardedVideo) {
                notifyListenerThatAdWasLoaded();
            }

            @Override
            public void onRewardedVideoLoadFailed(com.tappx.sdk.android.TappxRewardedVideo tappxRewardedVideo, TappxAdError tappxAdError) {
                // String.valueOf turns a null error into the text "null" instead of throwing.
                notifyListenerThatAdFailedToLoad(String.valueOf(tappxAdError));
            }

            @Override
            public void onRewardedVideoStart(com.tappx.sdk.android.TappxRewardedVideo tappxRewardedVideo) {
                notifyListenerPauseForAd();
                notifyListenerThatAdIsShown();
            }

            @Override
            public void onRewardedVideoPlaybackFailed(com.tappx.sdk.android.TappxRewardedVideo tappxRewardedVideo) {
            }

            @Override
            public void onRewardedVideoCompleted(com.tappx.sdk.android.TappxRewardedVideo tappxRewardedVideo) {
                // Finishing the video counts as earning the reward, and no reward details are
                // passed.
                notifyListenerThatUserEarnedIncentive(null);
            }

            @Override
            public void onRewardedVideoClicked(com.tappx.sdk.android.TappxRewardedVideo tappxRewardedVideo) {
                notifyListenerThatAdWasClicked();
            }

            @Override
            public void onRewardedVideoClosed(com.tappx.sdk.android.TappxRewardedVideo tappxRewardedVideo) {
            }
        };
    }

    public final com.tappx.sdk.android.TappxRewardedVideo getTappxRewardedVideo() {
        return tappxRewardedVideo;
    }

    @Override
    public boolean loadInternal(Activity activity, String adId, String waterfallId) {
        boolean TappxInit = TappxHelper.INSTANCE.init(activity, adId);
        // If helper initialisation fails, false is returned and this class sends no failure
        // notification.
        if (!TappxInit) return false;
        tappxRewardedVideo = new com.tappx.sdk.android.TappxRewardedVideo(
                activity,
                adId
        );
        tappxRewardedVideo.setListener(createTappxRewardedVideoListener());
        if (tappxRewardedVideo != null) {
            tappxRewardedVideo.loadAd();
        }
        // True only means loading has started; the result arrives through the listener.
        return true;
    }

    public final void setTappxRewardedVideo(com.tappx.sdk.android.TappxRewardedVideo tappxRewardedVideo) {
        this.tappxRewardedVideo = tappxRewardedVideo;
    }

    @Override
    public boolean showInternal() {
        boolean success = false;
        // The field is read once into a local variable, so the null check, the readiness check and
        // show all use the same object.
        com.tappx.sdk.android.TappxRewardedVideo video = tappxRewardedVideo;
        if (video != null && video.isReady()) {
            video.show();
            success = true;
        }
        return success;
    }

    @Override
    public void unloadInternal() {
        com.tappx.sdk.android.TappxRewardedVideo video = tappxRewardedVideo;
        if (video != null) {
            // The SDK object is destroyed before the field is cleared.
            video.destroy();
        }
        tappxRewardedVideo = null;
    }
}
