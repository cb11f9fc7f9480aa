/*
 * Turns the inline ad into a sticky ad pinned to the bottom of the screen, and back. attach
 * schedules attachToWindow on the UI thread. That method adds a layer view to the activity's decor
 * view, moves the ad container out of its wrapper into that layer, adds a close button and
 * registers positionSticky for global layouts of the layer. Closing calls clearStickyEffect, which
 * returns the container to the wrapper and sets stickyCleared so later layouts put it at Y 0. The
 * manager is then unloaded. manager.context must be an Activity.
 */
package com.zendelia.visx.sdk.adview.effect;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zendelia.visx.sdk.VisxAdSDKManager;
import com.zendelia.visx.sdk.adview.container.VisxAdViewContainer;
import com.zendelia.visx.sdk.adview.container.VisxContainerWrapperView;
import com.zendelia.visx.sdk.adview.webview.VisxAdView;
import com.zendelia.visx.sdk.logger.LogType;
import com.zendelia.visx.sdk.logger.VISXLog;
import com.zendelia.visx.sdk.logger.VisxLogLevel;
import com.zendelia.visx.sdk.mraid.close.CloseEventRegion;
import com.zendelia.visx.sdk.util.display.DisplayUtil;
import com.zendelia.visx.sdk.util.display.SizeManager;

public class StickyHandler
{
    /**
     * All four sizes arrive in dp and the constructor stores them in pixels.
     */
    public int containerHeight;
    public int containerWidth;
    public int adViewHeight;
    public int adViewWidth;
    public boolean bottomAnchored;
    public VisxAdSDKManager manager;
    public final VisxAdView adView;
    public final VisxAdViewContainer adViewContainer;
    public final VisxContainerWrapperView wrapperView;
    public ViewGroup decorView;
    /**
     * Once true, positionSticky sets the container's Y to 0 instead of the bottom position.
     */
    public boolean stickyCleared = false;
    public RelativeLayout stickyLayer;

    public StickyHandler(final VisxAdSDKManager manager, final int containerHeight, final int containerWidth, final int adViewHeight, final int adViewWidth, final boolean bottomAnchored)
    {
        this.manager = manager;
        adView = manager.getAdView();
        adViewContainer = manager.getVisxAdViewContainer();
        wrapperView = manager.getContainerWrapperView();
        this.containerHeight = DisplayUtil.dpToPx(containerHeight, manager.getContext());
        this.containerWidth = DisplayUtil.dpToPx(containerWidth, manager.getContext());
        this.adViewHeight = DisplayUtil.dpToPx(adViewHeight, manager.getContext());
        this.adViewWidth = DisplayUtil.dpToPx(adViewWidth, manager.getContext());
        this.bottomAnchored = bottomAnchored;
    }


    /**
     * clearStickyEffect uses Activity.runOnUiThread, which runs at once on the UI thread where
     * clicks arrive, so the container is back in the wrapper before unload. manager is nulled
     * afterwards, so a later attach does nothing and clearStickyEffect only reports a failure.
     */
    private void onCloseClicked(View view)
    {
        clearStickyEffect();
        manager.unload();
        manager = null;
    }


    private void attachToWindow()
    {
        // if any calculation is needed, a new view or parent will be needed so let's set it all up
        decorView = (ViewGroup) ((Activity) manager.context).getWindow().getDecorView();
        stickyLayer = new RelativeLayout(manager.context);

        // The layer is as tall as the anchor, or as the decor view minus the system bar when there
        // is no anchor; it is then moved to that view's top in window coordinates.
        int appHeight = manager.anchorView != null ? manager.anchorView.getHeight() : (decorView.getHeight() - DisplayUtil.getSystemBarSize(manager.context).getHeight());
        stickyLayer.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, appHeight));

        decorView.addView(stickyLayer);

        int y[] = new int[2];
        if (manager.anchorView != null)
        {
            manager.anchorView.getLocationInWindow(y);
        }
        else
        {
            decorView.getLocationInWindow(y);
        }
        stickyLayer.setY(y[1]);

        // once the overlay is available, we can re-position the adContainer
        ViewTreeObserver ato = stickyLayer.getViewTreeObserver();
        // This listener is never removed, so positionSticky re-runs on each layout of the layer,
        // including after the sticky is cleared.
        ato.addOnGlobalLayoutListener(this::positionSticky);


        //Move the ad container from the Wrapper to the Sticky Layer. keeping them aside will allow us to get them back easily after the sticky dimissed
        if (wrapperView == null || adViewContainer == null || stickyLayer == null || adView == null)
        {
            reportFailure("VisxAdViewContainer, AnchorViewMirror, VisxContainerWrapperView and/or VisxAdView null", "setupVisxAdViewContainer");
        }
        else
        {
            // A view can have only one parent, and addView throws IllegalStateException otherwise,
            // so the container is detached from the wrapper and from any other parent first.
            wrapperView.removeView(adViewContainer);
            if (adViewContainer.getParent() != null)
            {
                ((ViewGroup) adViewContainer.getParent()).removeView(adViewContainer);
            }

            stickyLayer.addView(adViewContainer);
            adViewContainer.addView(createCloseButton());

            // Revert to origin ad-size
            SizeManager.setSize(adViewContainer, containerWidth, containerHeight);
            SizeManager.setSize(adView, adViewWidth, adViewHeight);
        }

        // Force scroll update so sticky-ad is correctly positioned
        if (manager == null || manager.anchorView == null)
        {
            reportFailure("VisxAdSDMManager and/or AnchorView null", "updateCurrentScrollHeight");
        }
        else
        {
            // Changes the anchor's scroll position by one pixel to force a scroll update right
            // away.
            manager.anchorView.scrollTo(0, manager.anchorView.getScrollY() + 1);
        }

    }

    public final Button createCloseButton()
    {
        Button closeRegion = CloseEventRegion.createCloseButton(manager, adView);
        closeRegion.setOnClickListener(this::onCloseClicked);
        return closeRegion;
    }

    /**
     * Puts the container at the layer's bottom. For example, a 1800 px layer, 250 px container and
     * 80 px system bar give Y 1470 when neither bottom anchored nor in a RecyclerView, and 1550
     * otherwise. It then centers the container horizontally, e.g. (1080 - 320) / 2 = 380.
     */
    public final void positionSticky()
    {
        if (stickyLayer == null || adViewContainer == null)
        {
            reportFailure("AnchorViewMirror and/or VisxAdViewContainer null", "positionStickyAd");
        }
        else
        {
            VISXLog.log(LogType.REMOTE_LOGGING, "StickyHandler", "StickyEffectSucces", VisxLogLevel.DEBUG, "positionStickyAd", manager);

            // first place the ad at the bottom of the screen
            if (!stickyCleared)
            {
                int stickyLayerHeight = stickyLayer.getMeasuredHeight();
                if (!bottomAnchored && !(manager.anchorView instanceof RecyclerView))
                {
                    // not bottom anchored and the anchor is no RecyclerView
                    adViewContainer.setY(stickyLayerHeight - containerHeight - DisplayUtil.getSystemBarSize(manager.context).getHeight());
                }
                else
                {
                    // bottom anchored or the anchor is a RecyclerView
                    adViewContainer.setY(stickyLayerHeight - containerHeight);
                }
            }
            else
            {
                adViewContainer.setY(0);
            }


            // then center the ad based on screen size
            if (decorView == null || adViewContainer == null)
            {
                reportFailure("VisxAdSDMManager and/or VisxAdViewContainer null", "positionAdContainerCenterHorizontal");
            }
            else
            {
                int adCenter = (decorView.getWidth() - adViewContainer.getWidth()) / 2;
                adViewContainer.setX(adCenter);
            }
        }
    }


    public final void reportFailure(String description, String methodName)
    {
        VISXLog.log(LogType.REMOTE_LOGGING, "StickyHandler", "StickyEffectFailed : " + description, VisxLogLevel.NOTICE, methodName, manager);
    }


    /**
     * Does nothing, without logging, when the manager or any of the three views is null.
     */
    public final void attach()
    {
        if (manager != null && adView != null && wrapperView != null && adViewContainer != null)
        {
            manager.runOnUiThread(this::attachToWindow);
        }
    }


    /**
     * Moves the ad container from the sticky layer back into its wrapper view.
     */
    public void clearStickyEffect()
    {
        if (manager == null || stickyLayer == null || wrapperView == null || adViewContainer == null)
        {
            reportFailure("VisxAdSDMManager, AnchorViewMirror, VisxContainerWrapperView and/or VisxAdViewContainer null", "clearStickyEffect");
        }
        else
        {
            ((Activity) manager.context).runOnUiThread(() -> {
                // Set first, so a layout pass caused by the changes below puts the container at Y
                // 0 rather than the bottom position.
                stickyCleared = true;
                //remove views from Sticky layer
                stickyLayer.removeView(adViewContainer);
                stickyLayer.setVisibility(View.GONE);
                stickyLayer.invalidate();
                //bring back the adContainer to its wrapper
                wrapperView.addView(adViewContainer);
                wrapperView.invalidate();
            });
        }
    }

}
