/*
 * Sizes the ad web view and its container from the manager's ad dimensions. updateLayout works out
 * pixel layout params and applies them on the UI thread. For interstitials they fill the activity
 * window; otherwise the dp ad size is scaled down to fit adSize while keeping its aspect ratio.
 * applyLayoutParams sets them and lets the container wrap its content. resizeOrHide treats a
 * dimension of 1 or the EXPANDED MRAID state as a request to fill the screen, or hides the
 * container when no ad view exists.
 */
package com.zendelia.visx.sdk.util.display;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zendelia.visx.sdk.VisxAdSDKManager;
import com.zendelia.visx.sdk.adview.container.VisxAdViewContainer;
import com.zendelia.visx.sdk.adview.container.VisxContainerWrapperView;
import com.zendelia.visx.sdk.adview.webview.VisxAdView;
import com.zendelia.visx.sdk.mraid.properties.MraidProperties;

public final class SizeManager {

    public static void applySize(View view, int width, int height) {
        if (view != null) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // New params are created only for the SDK view types, using the parent layout class
            // each one gets. Any other view without params is left unchanged.
            if (layoutParams == null && ((view instanceof VisxAdView))) {
                layoutParams = new RelativeLayout.LayoutParams(width, height);
            } else if (layoutParams == null && ((view instanceof VisxAdViewContainer) || (view instanceof VisxContainerWrapperView))) {
                layoutParams = new LinearLayout.LayoutParams(width, height);
            } else if (layoutParams != null) {
                layoutParams.width = width;
                layoutParams.height = height;
            }

            if (layoutParams != null) {
                view.setLayoutParams(layoutParams);
            }
        }
    }

    public static void resizeOrHide(VisxAdSDKManager visxAdSDKManager) {
        // Nothing happens unless a dimension is 1 or the state is EXPANDED. The hide branch runs
        // on the calling thread, while the resize is posted to the UI thread.
        if (visxAdSDKManager.adWidth.intValue() == 1 || visxAdSDKManager.adHeight.intValue() == 1 || visxAdSDKManager.mraidState == MraidProperties.State.EXPANDED) {
            if (visxAdSDKManager.visxAdView != null) {
                visxAdSDKManager.runOnUiThread2(() -> resizeToScreen(visxAdSDKManager));
            } else {
                visxAdSDKManager.getVisxAdViewContainer().setVisibility(View.GONE);
            }
        }
    }

    public static void updateLayout(VisxAdSDKManager visxAdSDKManager) {
        // The ad view's existing params object is changed in place, so visxAdView must be non-null
        // and already have layout params.
        ViewGroup.LayoutParams adViewLayoutParams = visxAdSDKManager.visxAdView.getLayoutParams();

        Integer adWidthInDp = visxAdSDKManager.adWidth;
        Integer adHeightInDp = visxAdSDKManager.adHeight;

        if (visxAdSDKManager.isInterstitial) {
            Rect contentRect = DisplayUtil.getContentRect(visxAdSDKManager.context);
            adViewLayoutParams.height = contentRect.height();
            adViewLayoutParams.width = contentRect.width();
        } else {
            int adWidth = DisplayUtil.dpToPx(adWidthInDp.intValue(), visxAdSDKManager.context);
            int adHeight = DisplayUtil.dpToPx(adHeightInDp.intValue(), visxAdSDKManager.context);
            double scale = 1.0;
            int scaledWidth = adWidth;
            int scaledHeight = adHeight;
            int maxWidth = visxAdSDKManager.adSize.getWidth();
            int maxHeight = visxAdSDKManager.adSize.getHeight();
            // look at width first, scale down, then look at height, and scale down further
            if (adWidth > maxWidth) {
                scale = (double) maxWidth / (double) adWidth;
                scaledWidth = maxWidth;
                scaledHeight = (int) ((double) adHeight * scale);
            }
            if (adHeight > maxHeight) {
                double scale2 = (double) maxHeight / (double) adHeight;
                // The height scale is used only if it shrinks the ad more than the width scale, so
                // the tighter limit wins and the aspect ratio is kept.
                if (scale2 < scale) {
                    scaledWidth = (int) ((double) adWidth * scale2);
                    scaledHeight = maxHeight;
                }
            }

            adViewLayoutParams.width = scaledWidth;
            adViewLayoutParams.height = scaledHeight;
        }

        visxAdSDKManager.runOnUiThread2(() -> applyLayoutParams(visxAdSDKManager, adViewLayoutParams));
    }

    public static void resizeToScreen(VisxAdSDKManager visxAdSDKManager) {
        if (visxAdSDKManager.getVisxAdViewContainer() == null) {
            return;
        }
        // The container wraps its content, so it follows the ad view's new full-content size.
        applySize(visxAdSDKManager.getVisxAdViewContainer(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Rect contentRect = DisplayUtil.getContentRect(visxAdSDKManager.context);
        applySize(visxAdSDKManager.visxAdView, contentRect.width(), contentRect.height());
    }

    public static void applyLayoutParams(VisxAdSDKManager visxAdSDKManager, ViewGroup.LayoutParams adViewLayoutParams) {
        // Does nothing if the ad view or the container is null by the time this runs.
        if (visxAdSDKManager.visxAdView != null && visxAdSDKManager.getVisxAdViewContainer() != null) {
            visxAdSDKManager.visxAdView.setLayoutParams(adViewLayoutParams);
            applySize(visxAdSDKManager.getVisxAdViewContainer(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
