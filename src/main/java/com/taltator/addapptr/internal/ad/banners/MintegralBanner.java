/*
 * Adapts a Mintegral banner to BannerAd. loadInternal initializes Mintegral through
 * MintegralHelper, which also yields the placement and unit ids. It then maps the requested
 * BannerSize to a Mintegral size type, creates and configures an MBBannerView, and starts loading.
 * Pause and resume are forwarded to the view after the base class handles them, and unloadInternal
 * releases the view. The listener turns load success, load failure and clicks into the inherited
 * notifications and ignores the other callbacks.
 */
package com.taltator.addapptr.internal.ad.banners;

import android.app.Activity;
import android.view.View;

import com.taltator.addapptr.BannerSize;
import com.taltator.addapptr.CollapsibleBannerOptions;
import com.taltator.addapptr.internal.ad.BannerAd;
import com.taltator.addapptr.internal.ad.networkhelpers.MintegralHelper;
import com.taltator.addapptr.internal.module.ActionResult;
import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.MBBannerView;
import com.mbridge.msdk.out.MBridgeIds;

import kotlin.NoWhenBranchMatchedException;

public final class MintegralBanner extends BannerAd {

    public MintegralBanner() {
    }

    /**
     * Created only after both initialization and the size mapping succeed, and cleared by
     * unloadInternal.
     */
    private MBBannerView mbBannerView;

    @Override
    public View getBannerView() {
        return this.mbBannerView;
    }

    @Override
    public boolean loadInternal(
            Activity activity,
            String adId,
            BannerSize size,
            CollapsibleBannerOptions.CollapsiblePosition position,
            String waterfallId
    ) {
        // Initialization uses the Application of getActivity(), while the view below is built on
        // the activity argument.
        ActionResult<?> actionResult = MintegralHelper.INSTANCE.initAndExtractMintegralValues(getActivity().getApplication(), adId);

        if (actionResult instanceof ActionResult.Error) {
            this.notifyListenerThatAdFailedToLoad(((ActionResult.Error) actionResult).getMessage());
            return false;
        } else if (actionResult instanceof ActionResult.Success) {
            // Mintegral banner size types: 4 = standard 320x50, 2 = medium rectangle, 1 = large 320x100
            com.mbridge.msdk.out.BannerSize mbBannerSize;
            // Banner320x53 shares the type used for Banner320x50. Any other size, such as
            // MultipleSizes, reports "unsupported size" and returns false before any view is
            // created.
            switch (size) {
                case Banner320x50:
                case Banner320x53:
                    mbBannerSize = new com.mbridge.msdk.out.BannerSize(4, 0, 0);
                    break;
                case Banner300x250:
                    mbBannerSize = new com.mbridge.msdk.out.BannerSize(2, 0, 0);
                    break;
                case Banner320x100:
                    mbBannerSize = new com.mbridge.msdk.out.BannerSize(1, 0, 0);
                    break;
                default:
                    this.notifyListenerThatAdFailedToLoad("unsupported size");
                    return false;
            }

            // This cast relies on the helper putting a MintegralValues into its Success result.
            MintegralHelper.MintegralValues values = (MintegralHelper.MintegralValues) ((ActionResult.Success) actionResult).getValue();
            this.mbBannerView = new MBBannerView(activity);
            this.mbBannerView.init(mbBannerSize, values.getPlacementId(), values.getUnitId());
            this.mbBannerView.setRefreshTime(0);
            // The listener is set before load() so that the load outcome is delivered to it.
            this.mbBannerView.setBannerAdListener(this.createBannerAdListener());
            this.mbBannerView.load();
            return true;
        }

        // Reached only if the result is neither Error nor Success.
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public void pause$AATKit_release() {
        // The base class pauses first; the null check covers calls made before a load or after an
        // unload.
        super.pause$AATKit_release();

        if (mbBannerView != null) {
            mbBannerView.onPause();
        }
    }

    @Override
    public void resume$AATKit_release(Activity activity) {
        super.resume$AATKit_release(activity);

        // Mirrors pause: the base class resumes first, and the view is resumed only while one
        // exists.
        if (mbBannerView != null) {
            mbBannerView.onResume();
        }
    }

    @Override
    public final void unloadInternal() {
        if (mbBannerView != null) {
            mbBannerView.release();
        }

        // Clearing the field makes getBannerView return null and stops later pause or resume calls
        // from reaching a released view.
        mbBannerView = null;
    }

    private BannerAdListener createBannerAdListener() {
        return new BannerAdListener() {
            @Override
            public void onLoadSuccessed(MBridgeIds mBridgeIds) {
                MintegralBanner.this.notifyListenerThatAdWasLoaded();
            }

            @Override
            public void onLoadFailed(MBridgeIds mBridgeIds, String s) {
                // The SDK's failure text is passed through unchanged as the failure message.
                MintegralBanner.this.notifyListenerThatAdFailedToLoad(s);
            }

            // Impression, leave-app, full-screen and close callbacks take no action; only load,
            // failure and click are reported.
            @Override
            public void onLogImpression(MBridgeIds mBridgeIds) {

            }

            @Override
            public void onClick(MBridgeIds mBridgeIds) {
                // As in the other adapters, the pause request comes before the click notification.
                MintegralBanner.this.notifyListenerPauseForAd();
                MintegralBanner.this.notifyListenerThatAdWasClicked();
            }

            @Override
            public void onLeaveApp(MBridgeIds mBridgeIds) {

            }

            @Override
            public void showFullScreen(MBridgeIds mBridgeIds) {

            }

            @Override
            public void closeFullScreen(MBridgeIds mBridgeIds) {

            }

            @Override
            public void onCloseBanner(MBridgeIds mBridgeIds) {

            }
        };
    }
}
