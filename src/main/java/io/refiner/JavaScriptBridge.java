/*
 * Connects a WebView ad creative to native ad control: each @JavascriptInterface method receives
 * string arguments from the page, turns them into numbers or flags, and then either stores state
 * or hands the work to the shared VisxAdViewManager and its helpers. Most methods first check the
 * active flag and, once deactivate() has run, only log. Some state passes between calls and
 * depends on their order. setResizeProperties must come before resize, setExitApplicationAlertData
 * shapes the next openInBrowser, getMaxSize fills the limits that visxSetPlacementDimension
 * checks, and visxRefreshPlacement marks the branded takeover ready for the show and hide calls.
 * Values go back to the page as hand-built JSON strings, or as an empty string when the bridge is
 * inactive.
 */
package io.refiner;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.util.Log;
import android.util.Size;
import android.view.Display;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.zendelia.visx.sdk.adview.modal.VisxLandingPageModal;
import com.zendelia.visx.sdk.logger.LogType;
import com.zendelia.visx.sdk.logger.VisxLogLevel;
import com.zendelia.visx.sdk.mraid.properties.MraidProperties;
import com.zendelia.visx.sdk.util.JSONEnv;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;

/**
 * MRaid bridge that will be used within a WebView.
 */

@SuppressWarnings({"unused"})
public final class JavaScriptBridge implements MraidBridge {

    public static final Companion companion = new Companion();
    // Shared manager that every call reads and changes, such as views, MRAID state, trackers and
    // timers. It is fixed at construction.
    public final VisxAdViewManager adManager;
    // Set by setExitApplicationAlertData and read by openInBrowser, where a non-null value sends
    // the click through an exit alert. It is reset to null by clearExitAlertData or by a call
    // whose shouldExit is not "true" or "1".
    public ExitAlertData exitAlertData;
    // Stays null until the first setResizeProperties call creates it. resize() and close() in the
    // RESIZED state both need it, and expand() passes it on to ExpandHandler.
    public ResizeHandler resizeHandler;
    // Created by the first visxShowBrandedTakeoverSticky call. Its ready flag is set in
    // visxRefreshPlacement, and both the show and hide calls do nothing until that flag is true.
    public BrandedTakeoverSticky brandedTakeover;
    // Keeps the last accepted crop width and height, so visxSetPlacementDimension can reject a
    // repeated size. It also applies placement effects.
    public AdPlacementState placementDimension;
    // Raw list of the pipe-separated URLs from setLandingPageURLs. It is null until that method
    // gets a non-empty string.
    public List landingPageUrls;
    // Maximum ad width in dp, written only by getMaxSize. It stays 0 until then, which affects the
    // size check in visxSetPlacementDimension.
    public int maxWidth;
    public int maxHeight;
    // Copied from the useCustomClose flag of the last setExpandProperties call. When it is true,
    // updateCloseButtonPosition hides the native close button.
    public boolean customCloseEnabled;
    // Gate checked by most bridge methods. deactivate() turns it off, and this class has no method
    // that turns it back on.
    public boolean active = true;

    public JavaScriptBridge(VisxAdViewManager manager) {
        adManager = manager;
        placementDimension = new AdPlacementState();
        active = true;
    }

    /**
     * Helper function to collapse AdView. Closes placement
     */
    public static void closePlacement(VisxAdViewManager manager) {
        // JavaScript interface calls arrive on a WebView background thread, so the view resizing
        // is posted to the UI thread. It only runs when both the web view and its container exist.
        if (manager.webView != null && manager.container != null) {
            manager.runOnUiThread(() -> collapseAdView(manager));
        }
        // For universal ads the creative also gets a "success" event with action
        // visxClosePlacement. This event is sent even when the collapse above was skipped.
        if (manager.isUniversalAd()) {
            AdWebView webViewReference = manager.webView;
            if (webViewReference != null) {
                HashMap map = new HashMap<>();
                map.put("action", "visxClosePlacement");
                webViewReference.fireEvent("success", map);
            }
        }
    }

    /**
     * Helper function to update the position and visibility of the close button
     */
    public static void updateCloseButtonPosition(JavaScriptBridge bridge) {
        VisxAdViewManager manager = bridge.adManager;
        CloseEventRegion closeEventRegion = manager.closeEventRegion;
        View adView;
        // The region needs the web view's id and the screen density before update() can place the
        // close area.
        if (closeEventRegion != null && (adView = manager.webView) != null) {
            int id = adView.getId();
            float density = manager.getDensity();
            closeEventRegion.viewId = id;
            closeEventRegion.density = density;
            closeEventRegion.update();
        } else {
            // A missing region or web view is only logged remotely. The visibility step below
            // still runs in both cases.
            VisxLogger.log(LogType.REMOTE_ERROR, "CloseHandler",
                    "CloseButtonFailed : "
                            .concat("CloseEventRegion and/or VisxAdView is null. Close button position not set"),
                    VisxLogLevel.ERROR, "setCloseButtonPosition", manager);
        }
        // Visibility is the inverse of customCloseEnabled, so a creative that asked for custom
        // close through setExpandProperties loses the native button.
        CloseButtonHelper.setVisibility(bridge.adManager, !bridge.customCloseEnabled);
    }

    // Resizes the container to -2 by -2 and the web view to zero before finishClose(), so the ad
    // is gone from the layout before the manager finishes closing.
    public static void collapseAdView(VisxAdViewManager manager) {
        AdLayoutHelper.setSize(manager.container, -2, -2);
        AdLayoutHelper.setSize(manager.webView, 0, 0);
        manager.finishClose();
    }

    @Override
    @JavascriptInterface
    public void useCustomClose() {
        // Only reports a failure back to the creative. It never changes customCloseEnabled, which
        // only setExpandProperties sets.
        if (active) {
            AdWebView webViewReference = adManager.webView;
            if (webViewReference != null) {
                webViewReference.reportFailure("useCustomClose() is not supported by VIS.X SDK", "useCustomClose");
            }
        }
    }

    /**
     * Close the AdView.
     */
    @Override
    @JavascriptInterface
    public void close() {
        // Besides the active flag, the web view and the native close button must exist. Otherwise
        // the call only logs a warning.
        if (!active || adManager.webView == null || adManager.closeButton == null) {
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR some or all properties for mraid.close() are not valid");
            return;
        }

        ResizeHandler resizeHandler = this.resizeHandler;
        VisxAdViewManager manager = adManager;
        // A hidden ad reports "Ad already closed" to the page instead of closing again.
        if (manager.mraidState == MraidProperties.State.HIDDEN) {
            AdWebView webViewReference = manager.webView;
            if (webViewReference != null) {
                webViewReference.reportError("Ad already closed", "mraid.close()");
            }
        } else {
            // Interstitial close callbacks fire before the state-specific collapse below, so
            // listeners hear about the close while the ad is still on screen.
            if (manager.interstitial) {
                manager.getActionTracker().onInterstitialWillBeClosed();
                manager.internalActionTracker.onInterstitialWillBeClosed();
                manager.internalActionTracker.onAdClosed();
            }
            // How the ad closes depends on the MRAID state. Expanded ads collapse, resized ads are
            // undone by the resize handler, and default ads are hidden and their close button
            // removed.
            MraidProperties.State state = manager.mraidState;
            if (state == MraidProperties.State.EXPANDED) {
                ExpandHandler.collapse(manager);
            } else if (state == MraidProperties.State.RESIZED) {
                if (resizeHandler != null) {
                    resizeHandler.close();
                } else {
                    Log.w("VISX_SDK --->", "ResizeHandler is null");
                }
            } else if (state == MraidProperties.State.DEFAULT) {
                manager.hideAd();
                CloseButtonHelper.remove(manager);
            }
        }
        // The timer is stopped on every path past the first check, including the already-hidden
        // case.
        adManager.stopTimer();
    }

    @Override
    @JavascriptInterface
    public void createCalendarEvent(String event, String startTime, String endTime, String salutation, String location,
                                    String name, String recurrance, String alarm, String status, String icalFileUrl) {
        // Requires an active bridge and a web view. Otherwise it logs an informational remote
        // message and returns.
        if (!active || adManager.webView == null) {
            VisxLogger.log(LogType.REMOTE_LOGGING, "JavaScriptBridge",
                    "MraidCreateCalenderFailed : JavaScriptBridge is not active OR some or all properties for mraid.createCalendarEvent() are not valid",
                    VisxLogLevel.INFO, "createCalendarEvent", adManager);
            return;
        }

        // Every null argument becomes an empty string, and the handler's constructor does all the
        // work. The object is not kept.
        new CalendarEventHandler(
                adManager,
                event != null ? event : "",
                startTime != null ? startTime : "",
                endTime != null ? endTime : "",
                salutation != null ? salutation : "",
                location != null ? location : "",
                name != null ? name : "",
                recurrance != null ? recurrance : "",
                alarm != null ? alarm : "",
                status != null ? status : "",
                icalFileUrl != null ? icalFileUrl : ""
        );
    }

    /**
     * Set expanded properties
     */
    @Override
    @JavascriptInterface
    public void setExpandProperties(String w, String h, String customClose) {
        if (!active) {
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR some or all properties for mraid.setExpandProperties() are not valid");
            return;
        }

        // Width and height are parsed with NumberUtils.toInt. Custom close is on only for the
        // exact strings "true" or "1". For example, ("320", "480", "1") stores 320, 480 and true,
        // while "yes" would store false.
        adManager.expandProperties = new ExpandProperties(NumberUtils.toInt(w), NumberUtils.toInt(h), customClose != null && ("true".equals(customClose) || "1".equals(customClose)));
        ExpandProperties props = adManager.expandProperties;
        // The properties were just assigned, so the null branch cannot be taken here.
        customCloseEnabled = props != null ? props.useCustomClose : false;

        // A missing or empty customClose flag is logged at debug level, but the properties are
        // still stored with custom close off.
        if (customClose == null || customClose.isEmpty()) {
            VisxLogger.log(LogType.REMOTE_LOGGING, "JavaScriptBridge", "MraidCustomCloseFailed", VisxLogLevel.DEBUG,
                    "setExpandProperties", adManager);
        }
    }

    @Override
    @JavascriptInterface
    public void setResizeProperties(String w, String h, String customClosePosition, String offsetX, String offsetY, String allowOffscreen) {
        // Missing numbers default to "0", which passes the numeric check below, so a null width or
        // offset means zero.
        String widthVal = w != null ? w : "0";
        String heightVal = h != null ? h : "0";
        String offsetXVal = offsetX != null ? offsetX : "0";
        String offsetYVal = offsetY != null ? offsetY : "0";
        String allowOffscreenVal = allowOffscreen != null ? allowOffscreen : "";

        // Each number must fully match an optional minus sign followed by digits. For example,
        // "-12" and "0" pass, while "", "12px" and "1.5" make the whole call return without
        // changing anything.
        if (!active || widthVal.isEmpty() || !new Regex("-?[0-9]\\d*|0").matches(widthVal) || heightVal.isEmpty() || !new Regex("-?[0-9]\\d*|0").matches(heightVal) || offsetXVal.isEmpty() || !new Regex("-?[0-9]\\d*|0").matches(offsetXVal) || offsetYVal.isEmpty() || !new Regex("-?[0-9]\\d*|0").matches(offsetYVal)) {
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR some or all properties for mraid.setResizeProperties() are not valid");
            return;
        }

        int width = NumberUtils.toInt(widthVal);
        int height = NumberUtils.toInt(heightVal);
        int offsetXInt = NumberUtils.toInt(offsetXVal);
        int offsetYInt = NumberUtils.toInt(offsetYVal);
        // The allowOffscreen flag is evaluated but not passed on
        if (!"true".equals(allowOffscreenVal)) {
            "1".equals(allowOffscreenVal);
        }
        // Offsets are stored together with the size. The first call creates the handler, and later
        // calls only replace its properties, so the handler object and any resize state it holds
        // stay the same.
        ResizeProperties resizeProperties = new ResizeProperties(width, height, offsetXInt, offsetYInt);
        ResizeHandler handler = resizeHandler;
        if (handler == null) {
            resizeHandler = new ResizeHandler(adManager, resizeProperties);
        } else {
            handler.resizeProperties = resizeProperties;
        }
    }

    @Override
    @JavascriptInterface
    public void resize() {
        if (active) {
            VisxAdViewManager manager = adManager;
            // Only plain inline ads can resize. Interstitial, universal and sticky placements fall
            // through to the error below.
            if (!manager.interstitial && !manager.isUniversalAd() && !adManager.stickyEnabled) {
                ResizeHandler handler = resizeHandler;
                if (handler != null) {
                    handler.resize();
                    return;
                }
                // Calling resize() before setResizeProperties() only logs and returns, because the
                // handler does not exist yet.
                VisxLogger.log(LogType.REMOTE_LOGGING, "JavaScriptBridge",
                        "MraidResizeFailed Error: ResizeHandler not initialized. First use mraid.setResizeProperties, then call mraid.resize()",
                        VisxLogLevel.NOTICE, "resize", adManager);
                return;
            }
        }
        // Reached for interstitial, universal or sticky ads, and also when the bridge is inactive.
        // The same message is logged remotely and reported to the page.
        VisxLogger.log(LogType.REMOTE_LOGGING, "JavaScriptBridge",
                "MraidResizeFailed Error: Resize is not possible, Ad is Interstitial, Universal or Sticky",
                VisxLogLevel.NOTICE, "resize", adManager);
        AdWebView webViewReference = adManager.webView;
        if (webViewReference != null) {
            webViewReference.reportError("Resize is not possible, Ad is Interstitial, Universal or Sticky", "mraid.resize()");
        }
    }

    @Override
    @JavascriptInterface
    public String getAbsoluteScreenSize(String w) {
        if (!active) {
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR some or all properties for mraid.getAbsoluteScreenSize() are not valid");
            return "";
        }

        // Returns the argument unchanged.
        return w;
    }

    @Override
    @JavascriptInterface
    public String getCurrentPosition() {
        if (!active || adManager.webView == null || adManager.container == null) {
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR some or all properties for mraid.getCurrentPosition() are not valid");
            return "";
        }

        // Builds the JSON by hand. x and y come from the calculated position, and width and height
        // from the ad view, for example { "x" : 10 , "y" : 200 , "width" : 320 , "height" : 50 }.
        return "{ \"x\" : " + PositionCalculator.getPosition(adManager).x
                + " , \"y\" : " + PositionCalculator.getPosition(adManager).y
                + " , \"width\" : " + PositionCalculator.getAdView(adManager).getWidth()
                + " , \"height\" : " + PositionCalculator.getAdView(adManager).getHeight()
                + " }";
    }

    /**
     * Log message to console
     *
     * @param msg - Message to be logged
     */
    @JavascriptInterface
    public final void logMessage(String msg) {
        if (active) {
            // Writes the creative's message to the verbose log after a fixed prefix.
            Log.v("JavaScriptBridge", "HAGANQ = " + msg);
        } else {
            Log.v("JavaScriptBridge", "JavaScriptBridge is not active for mraid.logMessage()");
        }
    }

    @Override
    @JavascriptInterface
    public void playVideo(String url) {
        if (active) {
            // Playback and any failure handling are left to VideoPlayer.
            VideoPlayer.play(adManager, url);
        } else {
            VisxLogger.log(LogType.REMOTE_LOGGING, "JavaScriptBridge",
                    "MraidPlayVideoFailed : JavaScriptBridge is not active OR visxAdManager for mraid.playVideo() is null",
                    VisxLogLevel.INFO, "playVideo", adManager);
        }
    }

    @Override
    @JavascriptInterface
    public void setExitApplicationAlertData(String shouldExit, String message, String title, String positiveButtonLabel, String negativeButtonLabel) {
        if (active) {
            ExitAlertData alertData = null;
            // Any shouldExit value other than "true" or "1", including null, leaves alertData
            // null, which clears earlier alert data.
            if (shouldExit != null) {
                if ("true".equals(shouldExit) || "1".equals(shouldExit)) {
                    String messageValue;
                    if (message == null) {
                        messageValue = "";
                    } else {
                        messageValue = message;
                    }

                    String titleValue;
                    if (title == null) {
                        titleValue = "";
                    } else {
                        titleValue = title;
                    }

                    String negativeLabel;
                    if (negativeButtonLabel == null) {
                        negativeLabel = "";
                    } else {
                        negativeLabel = negativeButtonLabel;
                    }

                    String positiveLabel;
                    if (positiveButtonLabel == null) {
                        positiveLabel = "";
                    } else {
                        positiveLabel = positiveButtonLabel;
                    }

                    // Null texts become empty strings. The constructor takes the negative label
                    // before the positive one, which is not the order of the method arguments.
                    alertData = new ExitAlertData(messageValue, titleValue, negativeLabel, positiveLabel);
                }
            }

            // Replaces earlier data on every active call, so the last call wins.
            exitAlertData = alertData;
        } else {
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR visxAdManager for mraid.setExitApplicationAlertData() is not valid");
        }
    }

    @Override
    @JavascriptInterface
    public String getMaxSize() {
        if (!active) {
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR some or all properties for mraid.getMaxSize() are not valid");
            return "";
        }

        // Once the web view is ready, the aspect-ratio values become the ad's pixel size. The
        // layout is refreshed, and the same values, converted to dp, become the maximum. The
        // "API_RAW" size modifier is also recorded in the JSON environment.
        if (adManager.webViewReady) {
            adManager.adWidthPx = adManager.aspectRatio;
            adManager.adHeightPx = adManager.aspectRatioMultiplier;
            AdLayoutHelper.refreshLayout(adManager);
            maxWidth = PositionCalculator.toDp(adManager.aspectRatio, adManager.requireContext());
            maxHeight = PositionCalculator.toDp(adManager.aspectRatioMultiplier, adManager.requireContext());
            JSONEnv jsonEnv = adManager.jsonEnv;
            jsonEnv.a(JSONEnv.Category.PLACEMENT, "actualSizeModifier", "API_RAW");
        } else {
            // Before the web view is ready, the maximum comes from the calculated maximum ad size.
            final Size adSize = PositionCalculator.getMaxAdSize(adManager);
            maxWidth = PositionCalculator.toDp(adSize.getWidth(), adManager.requireContext());
            int fallbackHeight = adManager.fallbackHeight;
            // A fallback height other than -1 is used as is, without dp conversion. For example, a
            // fallbackHeight of 250 gives maxHeight 250, while -1 converts the calculated height
            // instead.
            maxHeight = fallbackHeight == -1 ? PositionCalculator.toDp(adSize.getHeight(), adManager.requireContext()) : fallbackHeight;
        }

        // The result is kept in maxWidth and maxHeight, which the getters and the check in
        // visxSetPlacementDimension read, and also returned as JSON such as {"width":320,
        // "height": 250}.
        return "{\"width\":" + maxWidth + ", \"height\": " + maxHeight + "}";
    }

    @Override
    @JavascriptInterface
    @SuppressLint("NewApi")
    public String getScreenSize() {
        // An activity is needed to reach the display. Without one the page gets an empty string.
        if (!active || adManager.getActivity() == null) {
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR Provided Activity via Context is null");
            return "";
        }

        Activity activity = adManager.getActivity();
        Objects.requireNonNull(activity);
        Display display = PositionCalculator.getDisplay(activity);
        Point size = new Point();
        // getRealSize reports the full display size. If no display is found, the point stays at
        // 0,0 and the result is {"width":0, "height": 0}.
        if (display != null) {
            display.getRealSize(size);
        }

        // Both dimensions are converted to dp, matching the units of getMaxSize.
        size.x = PositionCalculator.toDp(size.x, adManager.requireContext());
        size.y = PositionCalculator.toDp(size.y, adManager.requireContext());

        return "{\"width\":" + size.x + ", \"height\": " + size.y + "}";
    }

    @JavascriptInterface
    public final void initAudioVolumeChange() {
        if (active) {
            AdWebView webView = adManager.webView;
            if (webView != null) {
                // Pushes the current volume into the page by running mraid.audioVolumeChange with
                // the value from MediaVolumeHelper.
                webView.evaluateJavascript("mraid.audioVolumeChange(" + MediaVolumeHelper.getVolume(webView.getContext(), adManager) + ");");
                return;
            }
        }
        // Reached both when the bridge is inactive and when the web view is missing.
        Log.w("VISX_SDK --->", "JavaScriptBridge is not active for mraid.initAudioVolumeChangeEvent()");
    }

    @JavascriptInterface
    public final void open(String url) {
        if (active) {
            // openInBrowser checks the active flag and the URL again, so this only adds separate
            // remote logging for the inactive case.
            openInBrowser(url);
        } else {
            VisxLogger.log(LogType.CONSOLE_REMOTE_LOGGING, "JavaScriptBridge",
                    "MraidOpenFailed  Additional info:  JavaScriptBridge is not active", VisxLogLevel.DEBUG, "open()",
                    adManager);
        }
    }

    @Override
    @JavascriptInterface
    public void openInBrowser(String url) {
        // Null or empty URLs are ignored with a warning, and no click is tracked.
        if (!active || url == null || url.isEmpty()) {
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR some or all properties for mraid.openInBrowser() are not valid");
            return;
        }

        ExitAlertData alertData = exitAlertData;
        // The click and close are reported to both the public and the internal tracker before any
        // browser opens.
        adManager.getActionTracker().onAdClicked();
        adManager.internalActionTracker.onAdClicked();
        adManager.internalActionTracker.onAdClosed();
        // If an exit alert was set up earlier, the user sees it before leaving. Otherwise the URL
        // opens directly.
        if (alertData != null) {
            BrowserOpener.openWithExitAlert(adManager, alertData, url, true);
        } else {
            BrowserOpener.open(adManager, url, true);
        }
    }

    @JavascriptInterface
    public final void setLandingPageURLs(String urls) {
        if (active && urls != null && !urls.isEmpty()) {
            // Splits on a literal pipe and keeps empty pieces. For example, "a|b" gives [a, b] and
            // "a||b" gives [a, "", b]. A null or empty argument leaves the previous list in place.
            String[] tempArray = new Regex("\\|").split(urls, 0).toArray(new String[0]);
            landingPageUrls = CollectionsKt.listOf(Arrays.copyOf(tempArray, tempArray.length));
        }
    }

    @JavascriptInterface
    public final String getCurrentAppOrientation() {
        if (!active) {
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR visxAdManager for mraid.getCurrentAppOrientation() is null");
            return "";
        }

        // The orientation name comes from OrientationUtils, and locked is always reported as
        // false.
        return "{\"orientation\":\" " + OrientationUtils.getName(adManager.requireContext()) + "\", \"locked\": false}";

    }

    @JavascriptInterface
    public final String getLocation() {
        if (!active) {
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active for mraid.getLocation()");
            return "";
        }

        String locationString;
        // Location is reported only when LocationData marks it available and neither coordinate
        // equals -999.9. In every other case the page gets the string "-1".
        if (LocationData.available && LocationData.latitude != -999.9 && LocationData.longitude != -999.9) {
            // The JSON includes the fix type, accuracy and last fix time, and ipservice is always
            // -1.
            locationString = "{" +
                    "\"lat\":" + LocationData.latitude +
                    ", \"lon\": " + LocationData.longitude +
                    ", \"type\": \"" + LocationData.type +
                    "\", \"accuracy\": " + LocationData.accuracy +
                    ", \"lastfix\": " + LocationData.lastFix +
                    ", \"ipservice\": -1}";
        } else {
            locationString = "-1";
        }

        return locationString;
    }

    public final void clearExitAlertData() {
        // After this, the next openInBrowser opens without an exit alert until
        // setExitApplicationAlertData is called again.
        exitAlertData = null;
    }

    /**
     * Expand to mraid defined size
     */
    @Override
    @JavascriptInterface
    public void expand() {
        if (active) {

            VisxAdViewManager manager = adManager;
            AdWebView webViewReference = manager.webView;
            ResizeHandler resizeHandlerReference = resizeHandler;
            // Only inline ads that are neither expanded nor hidden can expand. The timer is
            // stopped before ExpandHandler takes over, and the resize handler is passed along.
            if (!manager.interstitial && !manager.isUniversalAd() && !manager.stickyEnabled) {
                MraidProperties.State state = manager.mraidState;
                if (state != MraidProperties.State.EXPANDED && state != MraidProperties.State.HIDDEN) {
                    manager.stopTimer();
                    ExpandHandler.expand(manager, webViewReference, resizeHandlerReference);
                    return;
                }
            }
            // Failure reasons are checked in a fixed order: universal, then interstitial, then
            // sticky. For those three the reason is logged and also reported to the page.
            if (manager.isUniversalAd()) {
                ExpandHandler.logFailure(manager, "Cannot expand due to Ad is universal");
                AdWebView webView = manager.webView;
                if (webView != null) {
                    webView.reportError("Expand is not supported for ".concat("Universal Creative"), "mraid.expand()");
                }
            } else if (manager.interstitial) {
                ExpandHandler.logFailure(manager, "Cannot expand due to Ad is interstitial");
                AdWebView webView = manager.webView;
                if (webView != null) {
                    webView.reportError("Expand is not supported for ".concat("Interstitial Creative"), "mraid.expand()");
                }
            } else if (manager.stickyEnabled) {
                ExpandHandler.logFailure(manager, "Cannot expand due to Ad is sticky");
                AdWebView webView = manager.webView;
                if (webView != null) {
                    webView.reportError("Expand is not supported for ".concat("Sticky creative"), "mraid.expand()");
                }
            } else {
                // An inline ad that is already expanded or hidden only gets a logged failure, with
                // no error event sent to the page.
                ExpandHandler.logFailure(manager, "Cannot expand due to: Ad is already expanded or ad is closed");
            }

        } else {
            VisxLogger.log(LogType.REMOTE_LOGGING, "JavaScriptBridge", "MraidExpandFailed Error: JavaScriptBridge is not active",
                    VisxLogLevel.NOTICE, "expand", adManager);
        }
    }

    @Override
    @JavascriptInterface
    public void setOrientationProperties(String allowOrientationChange, String forceOrientation) {
        // The manager must already hold orientation properties, because this call only updates
        // them.
        if (!active || adManager.orientationProperties == null) {
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR some or all " + "properties for mraid.setOrientationProperties() are not valid");
        } else {
            // The change is allowed only for "true" or "1". forceOrientation is stored as given,
            // which may be null.
            boolean allowOrientation = allowOrientationChange != null && ("true".equals(allowOrientationChange) || "1".equals(allowOrientationChange));
            OrientationProperties orientationProperties = adManager.orientationProperties;
            if (orientationProperties != null) {
                orientationProperties.allowOrientationChange = allowOrientation;
                orientationProperties.forceOrientation = forceOrientation;
                // Properties that are already applied are applied again at once. Otherwise they
                // are only stored, to be applied later.
                if (orientationProperties.applied) {
                    orientationProperties.apply();
                }
            }
        }
    }

    @JavascriptInterface
    public final void visxOnAdViewable() {
        if (active) {
            // Only the public tracker is told here, while the other video and click events below
            // notify the internal tracker as well.
            adManager.getActionTracker().onAdViewable();
        } else {
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active for mraid.visxOnAdViewable()");
        }
    }

    @JavascriptInterface
    public final void visxVideoFinished() {
        // Runs only when the manager has a viewability tracker. It notifies both trackers and logs
        // both the video finish and AdLoadingFinished remotely.
        if (active && adManager.viewabilityTracker != null) {
            adManager.getActionTracker().onVideoFinished();

            adManager.internalActionTracker.onVideoFinished();

            VisxLogger.log(LogType.REMOTE_LOGGING, "JavaScriptBridge", "MraidPlayVideoFinished", VisxLogLevel.DEBUG, "visxVideoFinished", adManager);
            VisxLogger.log(LogType.REMOTE_LOGGING, "JavaScriptBridge", "AdLoadingFinished", VisxLogLevel.DEBUG, "visxVideoFinished", adManager);
        } else {
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR some or all " + "properties for mraid.visxVideoFinished() are not valid");
        }
    }

    @JavascriptInterface
    public final void visxVideoWasCanceled() {
        if (active && adManager.viewabilityTracker != null) {
            VisxLogger.log(LogType.REMOTE_LOGGING, "JavaScriptBridge", "VisxVideoCanceled", VisxLogLevel.DEBUG, "visxVideoWasCanceled", adManager);

            ViewabilityTracker tracker = adManager.viewabilityTracker;
            if (tracker != null) {
                // Cancelling a video interrupts viewability tracking, in the same way as muting.
                tracker.interrupt();
            }
        } else {
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR some or all " + "properties for mraid.visxVideoWasCanceled() are not valid");
        }
    }

    @JavascriptInterface
    public final void visxVideoWasMuted() {
        if (active && adManager.viewabilityTracker != null) {
            VisxLogger.log(LogType.REMOTE_LOGGING, "JavaScriptBridge", "VisxVideoMuted", VisxLogLevel.DEBUG, "visxVideoWasMuted", adManager);

            ViewabilityTracker tracker = adManager.viewabilityTracker;
            if (tracker != null) {
                tracker.interrupt();
            }
        } else {
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR some or all " + "properties for mraid.visxVideoWasMuted() are not valid");
        }
    }

    @JavascriptInterface
    public final void visxVideoWasUnmuted() {
        if (active && adManager.viewabilityTracker != null) {
            VisxLogger.log(LogType.REMOTE_LOGGING, "JavaScriptBridge", "VisxVideoUnmuted", VisxLogLevel.DEBUG, "visxVideoWasUnmuted", adManager);

            ViewabilityTracker tracker = adManager.viewabilityTracker;
            if (tracker != null) {
                // Unmuting resumes the viewability tracking that cancel or mute interrupted.
                tracker.resume();
            }
        } else {
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR some or all " + "properties for mraid.visxVideoWasUnmuted() are not valid");
        }
    }

    @JavascriptInterface
    public final void visxRefreshPlacement() {
        if (!active) {
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR visxAdManager for mraid.visxRefreshPlacement() is null");
            return;
        }
        // Not supported in mediated Ad view.
        if (adManager.mediationAdView) {
            // Mediated ad views refuse to refresh. The page gets an error and nothing else
            // changes.
            String errmsg = "visxRefreshPlacement not supported in mediation";
            Log.w("VISX_SDK --->", errmsg);
            AdWebView webView = adManager.webView;
            if (webView != null) {
                webView.reportError(errmsg, "mraid.visxRefreshPlacement()");
            }
            return;
        }

        adManager.stopTimer();

        if (adManager.inlineToStickyController != null) {
            String placement = adManager.placementEffect;
            // An empty placement effect counts as "none". The sticky controller is closed only
            // when the effect is exactly "sticky".
            if (placement.length() == 0) {
                placement = "none";
            }
            if ("sticky".equals(placement)) {
                InlineToStickyController stickyController = adManager.inlineToStickyController;
                if (stickyController != null) {
                    stickyController.close();
                }
            }
        }
        // The ad goes back to its content size, which is reported as a size change before the
        // effect is reset to "none" and the manager reschedules.
        adManager.adWidthPx = adManager.contentWidth;
        adManager.adHeightPx = adManager.contentHeight;

        adManager.getActionTracker().onAdSizeChanged(adManager.contentWidth, adManager.contentHeight);

        adManager.setPlacementEffect("none");
        adManager.schedule();

        BrandedTakeoverSticky brandedTakeoverSticky = brandedTakeover;
        // Marking the branded takeover ready allows the show and hide calls to take effect from
        // now on.
        if (brandedTakeoverSticky != null) {
            brandedTakeoverSticky.ready = true;
        }
    }

    @JavascriptInterface
    public final void visxShowAdvertisementMessageBelow(String content) {
        if (active) {
            // A null message becomes an empty string, which clears the text below the ad.
            adManager.setAdContentBelow(content != null ? content : "");
        } else {
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR visxAdManager for mraid."
                    + "visxShowAdvertisementMessageBelow() is null");
        }
    }

    @JavascriptInterface
    public final void visxShowAdvertisementMessageAbove(String content) {
        if (!active) {
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR visxAdManager for mraid."
                    + "visxShowAdvertisementMessageAbove() is null");
            return;
        }

        // Unlike the "below" message, a null message here is only logged, and any existing text
        // above stays.
        if (content != null) {
            adManager.setContentAbove(content);
        } else {
            Log.w("VISX_SDK --->", "mraid.visxShowAdvertisementMessageAbove is empty or null");
        }
    }

    @JavascriptInterface
    public final void visxClosePlacement() {
        // The deprecation error reaches the page even when the bridge is inactive, before the
        // active flag is checked.
        AdWebView webView = adManager.webView;
        if (webView != null) {
            webView.reportError("visxClosePlacement is deprecated use mraid.close()", "mraid.visxClosePlacement()");
        }

        if (!active) {
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR visxAdManager for mraid.visxClosePlacement() is null");
            return;
        }

        // After the notice, the close path is exactly that of mraid.close().
        close();
    }

    @JavascriptInterface
    public final void visxClearPlacement() {
        // The deprecation notice is reported first, even when inactive, and an active bridge then
        // continues with unload().
        AdWebView webView = adManager.webView;
        if (webView != null) {
            webView.reportError("visxClearPlacement is deprecated use mraid.unload()", "mraid.visxClearPlacement()");
        }

        if (!active) {
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR visxAdManager for mraid.visxClearPlacement() is null");
            return;
        }

        unload();
    }

    /**
     * Passes the sticky properties to the inline-to-sticky controller, if there is one.
     */
    @JavascriptInterface
    public final void visxSetStickyProperties(String left, String top, String width, String position, String horizontalPosition) {
        String positionValue;
        String horizontalPositionValue;
        // A missing position defaults to "bottom" and a missing horizontal position to "auto". The
        // other numbers go through NumberUtils.toInt. The active flag is not checked here.
        positionValue = position != null ? position : "bottom";
        horizontalPositionValue = horizontalPosition != null ? horizontalPosition : "auto";

        InlineToStickyController stickyController = adManager.inlineToStickyController;
        // Nothing happens until visxToSticky has created the controller, so the properties only
        // apply after that call.
        if (stickyController != null) {
            stickyController.setStickyProperties(NumberUtils.toInt(left), NumberUtils.toInt(top), NumberUtils.toInt(width), positionValue, horizontalPositionValue);
        }

    }

    /**
     * Initializes Inline to Sticky implementation.
     */
    @JavascriptInterface
    public final void visxToSticky() {
        VisxAdViewManager manager = adManager;
        // The controller is created on first use and reused on later calls.
        if (manager.inlineToStickyController == null) {
            manager.inlineToStickyController = new InlineToStickyController(manager);
        }

        InlineToStickyController stickyController = manager.inlineToStickyController;
        if (stickyController != null) {
            // For ads already in sticky mode, the position is forced to "bottom", whatever
            // visxSetStickyProperties asked for.
            if (stickyController.adManager.stickyEnabled) {
                StickyProperties stickyProperties = stickyController.getStickyProperties();
                stickyProperties.position = "bottom";
            }
            VisxAdViewManager controllerManager = stickyController.adManager;
            // Only sticky or inline-to-sticky ads that are not interstitial switch over. After the
            // opened event is reported, the timer is stopped.
            if ((controllerManager.stickyEnabled || controllerManager.inlineToStickyEnabled) && !controllerManager.interstitial) {
                controllerManager.getActionTracker().stickyAdOpened(stickyController.adManager);
                stickyController.adManager.stopTimer();
                // The controller's original parent, sticky container and placeholder must all
                // exist. The messages above and below the ad are cleared before the sticky view
                // appears.
                if (stickyController.originalParent != null && stickyController.stickyContainer != null && stickyController.placeholder != null) {
                    stickyController.adManager.setAdContentBelow("");
                    stickyController.adManager.setContentAbove("");
                    stickyController.showSticky();
                } else {
                    stickyController.reportError("Some or all parameters for initializing Inline to Sticky are null", "initInlineToSticky");
                }
            }
        }
    }

    /**
     * Handles external close event
     */
    @JavascriptInterface
    public final void visxCloseSticky() {
        // Does nothing if visxToSticky never created a controller.
        InlineToStickyController stickyController = adManager.inlineToStickyController;
        if (stickyController != null) {
            stickyController.close();
        }
    }

    /**
     * Hides the Branded Takeover Sticky (BTS) ad if it is ready.
     */
    @JavascriptInterface
    public final void visxHideBrandedTakeoverSticky(String effect, String easing) {
        if (!active) {
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active for mraid.visxHideBrandedTakeoverSticky()");
            return;
        }

        VisxAdViewManager visxAdManager = adManager;

        // Ignore BTS on invalid ad types
        if (visxAdManager.mraidState == MraidProperties.State.RESIZED ||
                visxAdManager.mraidState == MraidProperties.State.EXPANDED ||
                visxAdManager.mraidState == MraidProperties.State.HIDDEN ||
                visxAdManager.interstitial ||
                visxAdManager.stickyEnabled) {
            return;
        }

        BrandedTakeoverSticky brandedTakeover = this.brandedTakeover;
        // Hiding needs a takeover that visxRefreshPlacement has already marked ready. hide()
        // receives only the easing value.
        if (brandedTakeover != null && brandedTakeover.ready) {
            String effectValue = effect != null ? effect : "";
            String easingValue = easing != null ? easing : "";
            brandedTakeover.hide(easingValue);
        }
    }

    /**
     * Shows the Branded Takeover Sticky (BTS) ad.
     * If the BTS ad does not exist, it will be created when the method is called.
     */
    @JavascriptInterface
    public final void visxShowBrandedTakeoverSticky(String url, String impressionUrl, String altText,
                                                    String effect, String easing) {
        if (!active) {
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active for mraid.visxShowBrandedTakeoverSticky()");
            return;
        }

        VisxAdViewManager visxAdManager = adManager;

        // Don't show BTS on invalid ad types
        if (visxAdManager.mraidState == MraidProperties.State.RESIZED ||
                visxAdManager.mraidState == MraidProperties.State.EXPANDED ||
                visxAdManager.mraidState == MraidProperties.State.HIDDEN ||
                visxAdManager.interstitial ||
                visxAdManager.stickyEnabled) {
            return;
        }

        // The takeover is built once, from the first call's URL, impression URL and alt text, with
        // nulls turned into empty strings. Later calls reuse it and ignore new URLs.
        if (this.brandedTakeover == null) {
            String urlValue = url != null ? url : "";
            String impressionUrlValue = impressionUrl != null ? impressionUrl : "";
            String altTextValue = altText != null ? altText : "";
            this.brandedTakeover = new BrandedTakeoverSticky(adManager, urlValue, impressionUrlValue, altTextValue);
        }

        BrandedTakeoverSticky brandedTakeover = this.brandedTakeover;
        // Showing waits for the ready flag. A first call before visxRefreshPlacement creates the
        // takeover but does not show it.
        if (brandedTakeover != null && brandedTakeover.ready) {
            // Null controls for optional values
            String effectValue;
            String easingValue;
            effectValue = effect != null ? effect : "";
            easingValue = easing != null ? easing : "";

            if (brandedTakeover != null) {
                brandedTakeover.show(effectValue, easingValue);
            }
        }
    }

    /**
     * Sets placement effect.
     */
    @JavascriptInterface
    public final void visxSetPlacementEffect(String action, String direction, String durationMS, String detail, String easing) {
        if (!active || adManager.webView == null) {
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR some or all properties for mraid.visxSetPlacementEffect() are not valid");
            return;
        }

        // Every missing argument becomes the string "0" before AdPlacementState applies the
        // effect.
        String actionValue = action != null ? action : "0";
        String directionValue = direction != null ? direction : "0";
        String durationValue = durationMS != null ? durationMS : "0";
        String detailValue = detail != null ? detail : "0";
        String easingValue = easing != null ? easing : "0";

        placementDimension.apply(adManager, actionValue, directionValue, durationValue, detailValue, easingValue);
    }

    @JavascriptInterface
    public final void visxSetPlacementDimension(String toWidth, String toHeight, String cropWidth, String cropHeight) {
        if (!active || adManager.webView == null) {
            Log.v("JavaScriptBridge", "JavaScriptBridge is not active OR some or all properties for mraid.visxSetPlacementDimension() are not valid");
            return;
        }

        AdPlacementState placementState = placementDimension;
        VisxAdViewManager visxAdManager = adManager;
        // Missing values default to "0", so only non-numeric or empty strings reach the rejection
        // below.
        String webViewWidth = toWidth != null ? toWidth : "0";
        String webViewHeight = toHeight != null ? toHeight : "0";
        String viewportWidth = cropWidth != null ? cropWidth : "0";
        String viewportHeight = cropHeight != null ? cropHeight : "0";

        // Reject missing or non-numeric parameters
        if (webViewWidth.isEmpty() || !new Regex("-?[0-9]\\d*|0").matches(webViewWidth) || webViewHeight.isEmpty() || !new Regex("-?[0-9]\\d*|0").matches(webViewHeight) || viewportWidth.isEmpty() || !new Regex("-?[0-9]\\d*|0").matches(viewportWidth) || viewportHeight.isEmpty() || !new Regex("-?[0-9]\\d*|0").matches(viewportHeight)) {
            // Rejected input is logged and reported to the page as a failure, and the placement
            // stays unchanged.
            Log.e("VisxBridgeHandler", "visxSetPlacementDimension Some or all of the " + "parameters have null value");
            AdWebView webView = visxAdManager.webView;
            if (webView != null) {
                webView.reportFailure("Some parameter data is null", "visxSetPlacementDimension");
            }
            return;
        }

        // After these four assignments the manager holds the crop (viewport) size. The target size
        // is used only in the limit check that follows.
        visxAdManager.adWidthPx = NumberUtils.toInt(webViewWidth);
        visxAdManager.adHeightPx = NumberUtils.toInt(webViewHeight);
        visxAdManager.adHeightPx = NumberUtils.toInt(viewportHeight);
        visxAdManager.adWidthPx = NumberUtils.toInt(viewportWidth);

        // The violation is logged only when both height and width exceed the getMaxSize limits, by
        // either the crop or the target value. For example, with limits 320x250, a 400x300 target
        // logs, but a 400x200 target with a 300x200 crop does not.
        if ((visxAdManager.adHeightPx > getMaxHeight() || NumberUtils.toInt(webViewHeight) > getMaxHeight()) && (visxAdManager.adWidthPx > getMaxWidth() || NumberUtils.toInt(webViewWidth) > getMaxWidth())) {
            VisxLogger.log(LogType.REMOTE_LOGGING, "VisxBridgeHandler", "VisxMaxSizeViolation", VisxLogLevel.NOTICE,
                    "visxSetPlacementDimension", visxAdManager);
        }

        AdPlacementState.applyActiveState(visxAdManager, isActive());

        AdWebView webView = visxAdManager.webView;
        if (webView != null) {
            // The success event and the layout update below run before the repeated-size check, so
            // a repeated size still updates the layout.
            HashMap map = new HashMap<>();
            map.put("action", "visxSetPlacementDimension");
            webView.fireEvent("success", map);
        }

        PlacementUpdater.update(visxAdManager, false, false);

        int cropNewWidthInt = NumberUtils.toInt(viewportWidth);
        int cropNewHeightInt = NumberUtils.toInt(viewportHeight);
        // Repeated sizes are compared on the crop values only. A match reports an error and skips
        // both tracker notifications.
        if (cropNewWidthInt == placementState.width && cropNewHeightInt == placementState.height) {
            AdWebView sameSizeWebView = visxAdManager.webView;
            if (sameSizeWebView != null) {
                sameSizeWebView.reportError("Size values same as previous", "mraid.visxSetPlacementDimension()");
            }
            return;
        }

        // The new crop size is recorded before listeners are notified, so the next call compares
        // against it.
        placementState.width = cropNewWidthInt;
        placementState.height = cropNewHeightInt;
        visxAdManager.getActionTracker().onAdSizeChanged(NumberUtils.toInt(viewportWidth), NumberUtils.toInt(viewportHeight));
        visxAdManager.internalActionTracker.onAdSizeChanged(NumberUtils.toInt(viewportWidth), NumberUtils.toInt(viewportHeight));
    }

    /**
     * Enables scroll events for the ad.
     */
    @JavascriptInterface
    public final void visxEnableOnScrollEvent() {
        if (!active) {
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR some or all properties for mraid.visxEnableOnScrollEvent() are not valid");
            return;
        }

        // ScrollEventHandlerKt does the work, and this method only checks the active flag.
        ScrollEventHandlerKt.enableScrollEvents(adManager);

    }

    /**
     * Updates the close button position and visibility on the UI thread. The requested
     * position argument is not used.
     *
     * @param newPosition The new button position for the close indicator.
     */
    @Override
    @JavascriptInterface
    public void setCloseButtonPosition(String newPosition) {
        if (!active || adManager.getActivity() == null) {
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR some or all properties for mraid.setCloseButtonPosition() are not valid");
            return;
        }

        Activity activity = adManager.getActivity();
        if (activity != null) {
            // Runs on the UI thread because the region and close button are views, and this method
            // is called from the WebView's background thread.
            activity.runOnUiThread(() -> updateCloseButtonPosition(this));
        }
    }

    /**
     * Opens the given https URL in the in-app landing page.
     */
    @Override
    @JavascriptInterface
    public void openInAppView(String url) {
        String targetUrl = url != null ? url : ""; // Provide a default value if url is null
        // A null URL counts as empty and is rejected with a warning before any tracking.
        if (!active || targetUrl.length() <= 0) {
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR some or all properties for mraid.openInAppView() are not valid");
            return;
        }
        // The click is counted before the scheme check, so a URL that is later refused is still
        // tracked as a click.
        adManager.getActionTracker().onAdClicked();
        adManager.internalActionTracker.onAdClicked();
        // An interstitial announces its close and closes its placement before the landing page
        // opens.
        if (adManager.interstitial) {
            adManager.getActionTracker().onInterstitialWillBeClosed();
            adManager.internalActionTracker.onInterstitialWillBeClosed();
            closePlacement(adManager);
        }
        // basic sanity check
        if (!StringExtKt.startsWith(targetUrl, "https://", false, 2, (Object) null) && !StringExtKt.startsWith(targetUrl, "//", false, 2, (Object) null)) {
            VisxLogger.logWarning("Provided url does not start with https:// or // -> ".concat(targetUrl));
        } else {
            if (StringExtKt.startsWith(targetUrl, "//", false, 2, (Object) null)) {
                targetUrl = "https:".concat(targetUrl);
            }

            Context context = adManager.requireContext();
            try {
                Intent intent = new Intent(context, VisxLandingPageModal.class);
                intent.putExtra("url_key", targetUrl);
                // FLAG_ACTIVITY_NEW_TASK lets the modal start from the context requireContext()
                // returns, because Android needs this flag when the context is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception exception) {
                // A failed launch is only logged at debug level. The landing-page callbacks below
                // still fire.
                Log.d("VISX_SDK --->", "VisxLandingPageModal start failed. ", exception);
            }
            adManager.getActionTracker().onLandingPageOpened(false);
            adManager.internalActionTracker.onLandingPageOpened(false);
            Activity activity = adManager.getActivity();
            if (activity != null) {
                // The close button is shrunk on the UI thread while the landing page is shown.
                activity.runOnUiThread(() -> repositionAdView(this));
            }
        }
    }

    public final void deactivate() {
        // One-way switch. After it, most bridge calls only log.
        active = false;
    }

    public static void repositionAdView(JavaScriptBridge bridge) {
        // Sizes the native close button to 0 by 0.
        AdLayoutHelper.setSize(bridge.adManager.closeButton, 0, 0);
    }

    @Override
    @JavascriptInterface
    public void storePicture(String url) {
        if (!active) {
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active for mraid.storePicture()");
        } else {
            // Passes null for all three dialog texts and leaves their defaults to
            // StorePictureHandler.
            storePicture(url, (String) null, (String) null, (String) null);
        }
    }

    @Override
    @JavascriptInterface
    public void storePicture(String url, String dialogProceed, String dialogCancel, String dialogMessage) {
        if (!active || adManager.webView == null) {
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR some or all properties for mraid.storePicture() are not valid");
            return;
        }

        // The handler does all the work when it is constructed, receiving the dialog texts and a
        // picture parameter built from the context. The object is not kept.
        new StorePictureHandler(adManager, url, dialogProceed, dialogCancel, dialogMessage, ParamBuilder.buildPictureParam(adManager.requireContext()));
    }

    @JavascriptInterface
    public final void unload() {
        if (active) {
            // AdUnloader does the unload, and this method only checks the active flag.
            AdUnloader.unload(adManager);
        } else {
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR visxAdManager for mraid.unload() is null");
        }
    }

    public final AdPlacementState getPlacementDimension() {
        return placementDimension;
    }

    public final List<String> getLandingPageUrls() {
        // Null until setLandingPageURLs has received a non-empty string.
        return landingPageUrls;
    }

    public final int getMaxWidth() {
        // Stays 0 until getMaxSize has run.
        return maxWidth;
    }

    public final int getMaxHeight() {
        return maxHeight;
    }

    public final boolean isActive() {
        // Lets callers such as AdPlacementState.applyActiveState read the gate without touching
        // the field.
        return active;
    }


    public static final class Companion {
    }
}
