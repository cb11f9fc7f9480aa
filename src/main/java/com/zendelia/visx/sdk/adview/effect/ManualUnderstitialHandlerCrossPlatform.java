/*
 * Shifts the ad view vertically inside its container as the page scrolls, so the ad seems to stay
 * put while the container moves over it. updateView does this from the scroll percentage and
 * scroll height passed in.
 */
package com.zendelia.visx.sdk.adview.effect;

import android.graphics.Rect;
import android.view.View;

import com.zendelia.visx.sdk.VisxAdSDKManager;
import com.zendelia.visx.sdk.logger.LogType;
import com.zendelia.visx.sdk.logger.VISXLog;
import com.zendelia.visx.sdk.logger.VisxLogLevel;
import com.zendelia.visx.sdk.util.display.DisplayUtil;

public class ManualUnderstitialHandlerCrossPlatform
{
    /*
     * Moves the ad view inside its container according to the scroll state.
     * Logs a failure when the ad container and/or the ad view is null.
     */
    public void updateView(double scrollPercent, double scrollHeight, VisxAdSDKManager manager)
    {

        if (manager.getVisxAdViewContainer() != null && manager.visxAdView != null)
        {
            View adContainer = manager.getVisxAdViewContainer();
            Rect rect = new Rect();
            adContainer.getLocalVisibleRect(rect);
            Rect contentViewRect = DisplayUtil.getViewRect(manager.getVisxAdViewContainer());

            // visibleBottom is the bottom of the container's visible part plus 2 px; hFromBottom
            // is the container's top in window coordinates.
            int visibleBottom = rect.bottom + 2;
            int contentBottom = contentViewRect.bottom;
            int y[] = new int[2];
            manager.getVisxAdViewContainer().getLocationInWindow(y);
            int hFromBottom = y[1];

            // Nothing moves at zero or negative scroll percentage.
            if (scrollPercent > 0)
            {
                // top
                if (scrollHeight <= 0)
                {
                    // A non-positive scrollHeight gives Y = -scrollHeight times density, e.g. -50
                    // at density 2.0 gives 100 px.
                    float scaledHeightToEnd = -((float) scrollHeight) * DisplayUtil.getDensity(manager.context);
                    manager.visxAdView.setY(scaledHeightToEnd);
                }
                else if (scrollPercent == 100)
                {
                    // bottom
                    manager.visxAdView.setY(0);
                }
                else if (hFromBottom <= contentBottom)
                {
                    // middle
                    float hidden = manager.visxAdView.getHeight() - visibleBottom;
                    // Moves the ad up by its hidden part, e.g. a 600 px ad with visible bottom 298
                    // (+2 = 300) gets Y -300.
                    manager.visxAdView.setY(-hidden);
                }
            }

        }
        else
        {
            VISXLog.log(LogType.REMOTE_LOGGING, "ManualUnderstitialHandlerCrossPlatform", "UnderstitialEffectFailed : VisxAdViewContainer and/or VisxAdView is null", VisxLogLevel.NOTICE, "updateView", manager);
        }
    }


}
