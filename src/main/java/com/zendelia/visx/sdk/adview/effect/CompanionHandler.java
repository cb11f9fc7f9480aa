/*
 * Shows a companion HTML creative as an overlay on the activity's decor view, sized from dp width
 * and height strings, and slides it in and out. The first show call runs setupCompanion on the UI
 * thread. It builds a WebView inside a RelativeLayout container inside a full-width overlay, then
 * waits for a global layout pass. onLayoutReady measures the overlay, computes slideOffset and
 * calls animateIn unless the MRAID state is resized or expanded. Later show calls only re-run
 * animateIn. The close button and hide move the companion away or make it gone. manager.context
 * must be an Activity, since several methods cast it.
 */
package com.zendelia.visx.sdk.adview.effect;

import android.app.Activity;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.quanorel.sdk.CompanionHorizontalAnimationListener;
import com.quanorel.sdk.CompanionSlideAnimationListener;
import com.zendelia.visx.sdk.VisxAdSDKManager;
import com.zendelia.visx.sdk.logger.LogType;
import com.zendelia.visx.sdk.logger.VISXLog;
import com.zendelia.visx.sdk.logger.VisxLogLevel;
import com.zendelia.visx.sdk.mraid.close.CloseEventRegion;
import com.zendelia.visx.sdk.mraid.properties.MraidProperties;
import com.zendelia.visx.sdk.remote_config.RemoteConfigHandler;
import com.zendelia.visx.sdk.remote_config.model.ParametersItem;
import com.zendelia.visx.sdk.util.display.DisplayUtil;

import java.util.List;

public class CompanionHandler
{
    public final VisxAdSDKManager manager;
    public boolean visible;
    public final String markup, widthParam, heightParam;
    public int layoutHeight;
    /**
     * Y translation at which the companion's bottom meets the overlay's bottom: overlay height
     * minus heightParam times density, e.g. 1800 - 100 * 3.0 = 1500.
     */
    public float slideOffset = 0.0f;
    public WebView companionWebView;
    public RelativeLayout companionContainer;
    public boolean initialized = false;
    /**
     * Makes onLayoutReady call animateIn only on its first run, so later layout passes of the
     * overlay do not restart the slide.
     */
    public boolean firstShow = true;
    public ViewTreeObserver layoutViewTreeObserver;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public RelativeLayout overlayLayout;

    /**
     * widthParam and heightParam are dp values as decimal strings; they are only parsed later with
     * Integer.parseInt, so a non-numeric value throws NumberFormatException in setupCompanion or
     * onLayoutReady, not here.
     */
    public CompanionHandler(final VisxAdSDKManager manager, final String markup, final String widthParam, final String heightParam)
    {
        this.manager = manager;
        this.markup = markup;
        this.widthParam = widthParam;
        this.heightParam = heightParam;
        this.visible = true;
        this.loadPlacementConfig();
    }

    /**
     * Runs on global layouts of the overlay while the listener is registered. In resized or
     * expanded state it moves an existing container out instead of showing it. Both flags are set
     * afterwards, so show then treats the companion as set up and replays animateIn directly.
     */
    private void onLayoutReady(final String animation)
    {
        layoutHeight = overlayLayout.getMeasuredHeight();
        slideOffset = layoutHeight - (Integer.parseInt(heightParam) * manager.getDensity());

        if (manager.mraidState.equals(MraidProperties.State.RESIZED) || manager.mraidState.equals(MraidProperties.State.EXPANDED))
        {
            Log.i("VISX_SDK --->", "CompanionHandler dismissed, state resize or expand");
            if (companionContainer != null)
            {
                animateOut(companionContainer, "rising-up");
            }
        }
        else
        {
            if (firstShow)
            {
                animateIn(animation);
            }
        }

        initialized = true;
        firstShow = false;
    }

    /**
     * Must run on the UI thread, as show arranges. The WebView and container are reused if they
     * exist, but a new overlay is added to the decor view on each call. Both views start INVISIBLE
     * so nothing shows at the initial position before the layout listener places and animates it.
     */
    public final void setupCompanion(final String animation)
    {
        //create the webView instance that will show the provided markup on the given parameters
        if (companionWebView == null)
        {
            companionWebView = new WebView(manager.context);
            LinearLayout.LayoutParams webViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            companionWebView.setLayoutParams(webViewParams);
        }

        companionWebView.setId(51);
        companionWebView.setBackgroundColor(0x00000000);
        companionWebView.getSettings().setJavaScriptEnabled(true);

        // Companion WebView parent, will add the close event region layout in order to have a chance to let user dismiss the ad
        if (companionContainer == null)
        {
            companionContainer = new RelativeLayout(manager.context);
        }
        companionWebView.setVisibility(View.INVISIBLE);
        companionContainer.setVisibility(View.INVISIBLE);

        // Converts the dp strings to pixels, e.g. width "320" and height "100" at density 3.0 give
        // a 960 by 300 container after rounding.
        float height = (Integer.parseInt(heightParam) * manager.getDensity());
        float width = (Integer.parseInt(widthParam) * manager.getDensity());

        LinearLayout.LayoutParams companionContainerParams = new LinearLayout.LayoutParams(Math.round(width), Math.round(height));
        LinearLayout.LayoutParams webViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        companionContainer.setLayoutParams(companionContainerParams);
        companionWebView.setLayoutParams(webViewParams);

        // Add/Place overlay in relation to the Anchor view
        //companion overlay removed from visx parent view, to be on top of scroll view
        ViewGroup decorView = (ViewGroup) ((Activity) manager.context).getWindow().getDecorView();
        overlayLayout = new RelativeLayout(manager.context);

        // make sure this overlay layout is as big as the actual scroll view layout
        int topHeight = 0;
        int y[] = new int[2];

        if (manager.anchorView != null)
        {
            topHeight = manager.anchorView.getHeight();
            manager.anchorView.getLocationInWindow(y);
        }
        else
        {
            //Fall back to app window measurements.
            topHeight = decorView.getHeight() - DisplayUtil.getSystemBarSize(manager.context).getHeight();
            decorView.getLocationInWindow(y);
        }

        // Only non-RecyclerView anchors subtract the system bar height again: an anchor of 1700 px
        // with an 80 px bar yields a 1620 px overlay, while a RecyclerView anchor yields 1700 px.
        // Without an anchor, the decor height already has the bar removed once before this step.
        if (manager.anchorView instanceof RecyclerView)
        {
            overlayLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, topHeight));
        }
        else
        {
            overlayLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, topHeight - DisplayUtil.getSystemBarSize(manager.context).getHeight()));
        }

        decorView.addView(overlayLayout);
        overlayLayout.setY(y[1]);

        //once the overlay is laid out, the companion is placed based on the selected animation

        layoutViewTreeObserver = overlayLayout.getViewTreeObserver();
        layoutListener = () -> onLayoutReady(animation);
        layoutViewTreeObserver.addOnGlobalLayoutListener(layoutListener);

        //if any calculation is needed, a new view or parent will be needed so let's set it all up
        loadMarkup();
        // The WebView is added to the container before the close button, so the button, as the
        // later child of the RelativeLayout, is drawn above the markup.
        companionContainer.addView(companionWebView);
        overlayLayout.addView(companionContainer);
        //close button lets the user dismiss the companion
        companionContainer.addView(createCloseButton());
    }


    /**
     * Encodes the markup bytes as base64 without padding and loads them as a data payload; post
     * defers loadData to the WebView's message queue. companionWebView must already exist, which
     * setupCompanion ensures before calling this.
     */
    public final void loadMarkup()
    {
        final String base64DecodeIcon = Base64.encodeToString(markup.getBytes(), Base64.NO_PADDING);
        companionWebView.post(() -> companionWebView.loadData(base64DecodeIcon, "text/html; charset=utf-8", "base64"));

    }

    public void loadPlacementConfig()
    {
        // loads specific ad config related to this placement config
        RemoteConfigHandler h = RemoteConfigHandler.instance;
        if (null != h)
        {
            List<ParametersItem> filteredList = h.filterParameters(manager.adUnitId, "placement");
            if (!filteredList.isEmpty())
            {
                for (ParametersItem p : filteredList)
                {
                }
            }
        }
    }


    /**
     * Unregisters the layout listener first so later layouts stop calling onLayoutReady, then puts
     * the container at the overlay's bottom edge with x 0. The two horizontal animations start one
     * container width off screen and translate to x 0, keeping that vertical position. Any other
     * value slides up from one container height lower, e.g. setY(1500 + 300 = 1800) animated to
     * translationY 1500. Every branch then logs success and dispatches visxStickyIsDisplayed.
     */
    public final void animateIn(final String animation)
    {
        // We don't need this anymore
        if (layoutViewTreeObserver != null && layoutListener != null && layoutViewTreeObserver.isAlive())
        {
            layoutViewTreeObserver.removeOnGlobalLayoutListener(layoutListener);
            layoutListener = null;
            layoutViewTreeObserver = null;
        }

        // First set it all to 0 position
        companionContainer.setY(layoutHeight - (Integer.parseInt(heightParam) * manager.getDensity()));
        companionContainer.setX(0);

        if (animation.equals("left-to-right"))
        {
            // Horizontal slide into
            companionContainer.setX(-companionContainer.getWidth());
            companionContainer.animate()
                    .translationX(0)
                    .setListener(new CompanionHorizontalAnimationListener(CompanionHandler.this))
                    .setDuration(500);
        }
        else if (animation.equals("right-to-left"))
        {
            // Horizontal slide into
            companionContainer.setX(companionContainer.getWidth());
            companionContainer.animate()
                    .translationX(0)
                    .setListener(new CompanionHorizontalAnimationListener(CompanionHandler.this))
                    .setDuration(500);
        }
        else
        {
            // Vertical slide into
            companionContainer.setY((layoutHeight - (Integer.parseInt(heightParam) * manager.getDensity())) + companionContainer.getHeight());
            companionContainer.animate()
                    .translationY(slideOffset)
                    .setListener(new CompanionSlideAnimationListener(CompanionHandler.this))
                    .setDuration(500);
        }


        VISXLog.log(LogType.REMOTE_LOGGING, "CompanionHandler", "BrandedTakeoverSuccess", VisxLogLevel.DEBUG, "showBrandedTakeoverSticky", manager);
        manager.visxAdView.dispatchEvent("visxStickyIsDisplayed");

    }

    /**
     * Always hands the work to the UI thread. Before initialization it builds the views;
     * afterwards it replays animateIn, or logs a failure when the container is missing.
     */
    public void show(final String anchor, final String animation)
    {
        if (!initialized)
        {
            ((Activity) manager.context).runOnUiThread(() -> setupCompanion(animation));
        }
        else
        {
            if (companionContainer != null)
            {
                ((Activity) manager.context).runOnUiThread(() -> animateIn(animation));
            }
            else
            {
                VISXLog.log(LogType.REMOTE_LOGGING, "CompanionHandler", "BrandedTakeoverFailed : Branded takeover not initialized", VisxLogLevel.NOTICE, "showBrandedTakeoverSticky", manager);

            }
        }
    }

    public final Button createCloseButton()
    {
        Button closeRegion = CloseEventRegion.createCloseButton(manager, companionWebView);
        closeRegion.setOnClickListener(this::onCloseClicked);
        return closeRegion;
    }

    /**
     * Slides the container out and sends visxStickyIsClosed. visible becomes false only when an ad
     * view exists to receive that event.
     */
    private void onCloseClicked(View view)
    {
        if (companionContainer != null)
        {
            animateOut(companionContainer, "rising-up");
        }
        if (manager.visxAdView != null)
        {
            manager.visxAdView.dispatchEvent("visxStickyIsClosed");
            visible = false;
        }
    }


    /**
     * Only translates the view; it stays attached and visible. rising-up moves it to slideOffset
     * plus its height, e.g. 1500 + 300 = 1800, just below the overlay's bottom. left-to-right
     * moves it one width right and right-to-left one width left, and any other value does nothing.
     */
    public final void animateOut(final View animableView, final String animation)
    {
        if (animation.equals("rising-up"))
        {
            animableView.animate()
                    .translationY(slideOffset + animableView.getHeight())
                    .setDuration(500);
        }
        else if (animation.equals("left-to-right") || animation.equals("right-to-left"))
        {
            boolean lTor = animation.equals("left-to-right");
            float offsetX = lTor ? animableView.getWidth() : -animableView.getWidth();
            animableView.animate()
                    .translationX(offsetX)
                    .setDuration(500);
        }
    }

    public void hide()
    {
        if (companionContainer != null && companionWebView != null && overlayLayout != null)
        {
            ((Activity) manager.context).runOnUiThread(() -> {
                companionContainer.setVisibility(View.GONE);
                companionWebView.setVisibility(View.GONE);
                overlayLayout.setVisibility(View.GONE);
            });
        }
    }


    /**
     * False while the ad is resized, expanded or hidden, or when it is an interstitial; true in
     * every other state.
     */
    public static boolean canShow(final VisxAdSDKManager m)
    {
        return !(m.mraidState.equals(MraidProperties.State.RESIZED)
            || m.mraidState.equals(MraidProperties.State.EXPANDED)
            || m.mraidState.equals(MraidProperties.State.HIDDEN)
            || m.isInterstitial);
    }
}
