/*
 * Moves the ad container out of its wrapper into a full-window RelativeLayout on the activity's
 * decor view, positions and sizes it there, and adds a close button; closing puts it back. resize
 * and closeResize both post their work to the UI thread. The first applyResize builds the overlay,
 * and later calls, while resized is true, only move and resize the container. restoreOriginalState
 * tears the overlay down, unlocks and restores orientation, and resets the MRAID state to DEFAULT.
 * Callers set the public x, y, width, height and statusBarOffset before calling resize.
 */
package com.zendelia.visx.sdk.mraid;

import android.app.Activity;
import android.graphics.Rect;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.zendelia.visx.sdk.VisxAdSDKManager;
import com.zendelia.visx.sdk.adview.container.VisxAdViewContainer;
import com.zendelia.visx.sdk.adview.container.VisxContainerWrapperView;
import com.zendelia.visx.sdk.adview.webview.VisxAdView;
import com.zendelia.visx.sdk.logger.LogType;
import com.zendelia.visx.sdk.logger.VISXLog;
import com.zendelia.visx.sdk.logger.VisxLogLevel;
import com.zendelia.visx.sdk.mraid.close.CloseEventRegion;
import com.zendelia.visx.sdk.mraid.close.CloseHandler;
import com.zendelia.visx.sdk.mraid.orientation.OrientationPropertyHandler;
import com.zendelia.visx.sdk.mraid.properties.MraidProperties;
import com.zendelia.visx.sdk.util.display.SizeManager;

public class ResizeHandler {

    public final VisxAdSDKManager sdkManager;
    public final VisxAdView adView;
    public final VisxAdViewContainer adViewContainer;
    public final VisxContainerWrapperView containerWrapper;
    public MraidProperties.ResizeProperties resizeProperties;

    public int width, height;
    public int x, y;
    public int contentWidth, contentHeight;
    public int originalX, originalWidth, originalY;

    /**
     * True from the first applyResize until restoreOriginalState; it decides whether the overlay
     * must be created and the container moved into it.
     */
    public boolean resized = false;

    public final int[] screenLocation = new int[] {0, 0};

    /**
     * Used as the overlay's top margin when a status bar is detected and subtracted from y; it
     * stays 0 unless a caller sets it.
     */
    public int statusBarOffset = 0;

    /**
     * Set by the first applyResize; closeResize returns early while resizeContainer is null, so
     * closing before any resize does nothing.
     */
    public RelativeLayout resizeContainer;
    public ViewGroup decorView;

    public ResizeHandler(final VisxAdSDKManager sdkManager, final MraidProperties.ResizeProperties resizeProperties) {
        this.sdkManager = sdkManager;
        this.adView = sdkManager.getAdView();
        this.adViewContainer = sdkManager.getVisxAdViewContainer();
        this.containerWrapper = sdkManager.getContainerWrapperView();
        this.resizeProperties = resizeProperties;
    }

    public final Button createCloseButton() {
        final Button closeButton = CloseEventRegion.createCloseButton(sdkManager, adView);
        closeButton.setOnClickListener(v -> closeResize());
        return closeButton;
    }

    public boolean hasStatusBar() {
        Rect rectangle = new Rect();
        Window window = ((Activity) sdkManager.context).getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
        // A visible display frame whose top is not 0 is taken to mean a status bar covers the top
        // of the window.
        return rectangle.top != 0;
    }

    private void applyResize() {

        if(!resized) {


            decorView = (ViewGroup) ((Activity)sdkManager.context).getWindow().getDecorView();
            resizeContainer = new RelativeLayout(sdkManager.context);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            if(hasStatusBar()) {
                // With y=300 and statusBarOffset=60, the overlay starts 60 down and the container
                // sits at 240 inside it, which is 300 in window coordinates.
                layoutParams.setMargins(0, statusBarOffset, 0,0);
            }
            resizeContainer.setLayoutParams(layoutParams);
            decorView.addView(resizeContainer);

            // The container must leave its wrapper before being added to the overlay, because an
            // Android view can have only one parent.
            containerWrapper.removeView(adViewContainer);
        }

        adViewContainer.setX(x);
        adViewContainer.setY(y - statusBarOffset);

        SizeManager.applySize(adViewContainer, width, height);

        // The close button is added only on the first pass, so repeated resizes do not stack
        // buttons.
        if(!resized) {
            resizeContainer.addView(adViewContainer);
            adViewContainer.addView(createCloseButton());
        }

        resized = true;
    }

    private void restoreOriginalState() {
        OrientationPropertyHandler orientationHandler = sdkManager.orientationHandler;
        orientationHandler.orientationLocked = false;
        int originalOrientation = orientationHandler.originalOrientation;
        // -999 marks that there is no orientation to restore
        if (originalOrientation != -999) {
            ((Activity) orientationHandler.sdkManager.context).setRequestedOrientation(originalOrientation);
        }
        CloseHandler.updateCloseRegion(false, sdkManager);

        resizeContainer.removeView(adViewContainer);
        decorView.removeView(resizeContainer);

        SizeManager.applySize(adViewContainer, 0, 0);
        // Clears every child, including the close button, and only adView is added back.
        adViewContainer.removeAllViews();
        adViewContainer.setY(0);
        adViewContainer.setX(0);
        adViewContainer.addView(adView);
        containerWrapper.addAdViewContainer(adViewContainer);

        adView.setState(MraidProperties.State.DEFAULT);
        sdkManager.mraidState = MraidProperties.State.DEFAULT;
        resized = false;
    }

    public final void resize() {
        if(containerWrapper == null || adViewContainer == null) {
            return;
        }

        ((Activity) sdkManager.context).runOnUiThread(this::applyResize);
    }

    public void closeResize() {
        if(sdkManager.orientationHandler == null || adViewContainer == null || resizeContainer == null|| adView == null || containerWrapper == null) {
            return;
        }

        ((Activity) sdkManager.context).runOnUiThread(this::restoreOriginalState);
    }

    /**
     * Sends an error event tagged "initResize" to the ad view when there is one, and always writes
     * a remote log at NOTICE level.
     */
    public final void reportError(final String errorMessage) {
        if(adView != null) {
            adView.fireErrorEvent(errorMessage, "initResize");
        }

        VISXLog.log(LogType.REMOTE_LOGGING, "ResizeHandler", "MraidExpandFailed Error: "
                + errorMessage, VisxLogLevel.NOTICE, "initResize", sdkManager);
    }
}
