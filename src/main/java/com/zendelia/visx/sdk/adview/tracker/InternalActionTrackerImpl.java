/*
 * Sits between the ad server response and the publisher's tracker held in manager.actionTracker,
 * and turns server results into rendering, mediation, retries and log events. handleAdResponse
 * routes on the response body and content type. A null or empty body goes to onAdLoadingFailed,
 * JSON with mediations hands over to a BackfillingMediationHandler, and HTML notifies listeners
 * and calls renderAd. onAdLoadingFailed drives retries with the manager's placementState counter
 * and a ServerRequestTask posted on mainHandler. The other callbacks mostly forward to
 * manager.actionTracker and/or write a remote DEBUG entry through logEvent, with the manager's
 * fields as the shared state.
 */
package com.zendelia.visx.sdk.adview.tracker;

import android.text.TextUtils;
import android.util.Log;

import com.zendelia.visx.sdk.VisxAdManager;
import com.zendelia.visx.sdk.VisxAdSDKManager;
import com.zendelia.visx.sdk.adview.webview.VisxAdView;
import com.zendelia.visx.sdk.connection.ServerRequestTask;
import com.zendelia.visx.sdk.javascriptbridge.JavaScriptBridge;
import com.zendelia.visx.sdk.logger.LogType;
import com.zendelia.visx.sdk.logger.VISXLog;
import com.zendelia.visx.sdk.logger.VisxLogEvent;
import com.zendelia.visx.sdk.logger.VisxLogLevel;
import com.zendelia.visx.sdk.mediation.adapter.model.BackfillingResponse;
import com.zendelia.visx.sdk.mediation.backfilling.BackfillingMediationHandler;
import com.zendelia.visx.sdk.mediation.backfilling.BackfillingResponseParser;
import com.zendelia.visx.sdk.util.ExpirationTimeoutUtil;
import com.zendelia.visx.sdk.util.display.SizeManager;

import org.json.JSONException;

public class InternalActionTrackerImpl implements ActionTracker {

    public final VisxAdSDKManager manager;
    /**
     * Set true once a size with both sides positive arrives and never set back to false here.
     */
    public boolean hasValidSize = false;
    /**
     * Starts empty, so the first non-empty effect always passes the duplicate check in
     * onEffectChange.
     */
    public String lastEffect = "";

    public InternalActionTrackerImpl(VisxAdSDKManager manager) {
        this.manager = manager;
    }

    /**
     * The HTML is stored on the manager even when adSize is null, in which case no view is set up.
     * Both Error and Exception from setupAdView are caught and only logged with their stack trace,
     * so a render failure never propagates to the caller.
     */
    public final void renderAd(String htmlContent) {
        this.manager.htmlContent = htmlContent;
        if (this.manager.adSize != null) {
            try {
                manager.setupAdView();
            } catch (Error | Exception e) {
                String stackTrace = Log.getStackTraceString(e);

                VISXLog.log(LogType.CONSOLE_REMOTE_LOGGING, "InternalActionTrackerImpl", "AdViewFailedWithException : " + stackTrace, VisxLogLevel.WARNING, "initRenderAd", this.manager);
            }
        }
    }

    public void handleAdResponse(String htmlContent, String contentTypeName) {
        // A null body is treated as a server problem (reason 102) and an empty one as no ad
        // (reason 202); neither asks for a refresh.
        if (htmlContent == null) {

            VisxError errorCode = VisxError.AD_REQUEST_SERVER_ISSUE;
            String message = "VIS.X: Ad was requested, but server has responded with HTTP Status Code 5xx. Try again later. Additional info: Ad server response null";
            onAdLoadingFailed(message, 102, false);

            VISXLog.log(LogType.CONSOLE, "InternalActionTrackerImpl", message, VisxLogLevel.INFO, "onAdResponseReceived", this.manager);

            return;
        } else if (htmlContent.length() <= 0) {

            VisxError errorCode = VisxError.NO_AD;
            String message = "VIS.X: There is no ad to show. If available, mediation will be initiated.";
            onAdLoadingFailed(message, 202, false);

            VISXLog.log(LogType.CONSOLE, "InternalActionTrackerImpl", message, VisxLogLevel.DEBUG, "onAdResponseReceived", this.manager);

            return;
        }

        if (contentTypeName.equals("application/json")) {
            try {
                BackfillingResponse backfillingResponse =
                        BackfillingResponseParser.parseResponse(htmlContent);

                // Only a non-empty mediation list replaces the current ad: the container is
                // cleared and the JavaScript bridge destroyed before the backfilling handler takes
                // over. An empty list or a JSONException leaves the current state as it was.
                if (backfillingResponse.mediations != null && !backfillingResponse.mediations.isEmpty()) {
                    manager.adContainer.removeAllViews();
                    JavaScriptBridge javaScriptBridge = manager.javaScriptBridge;
                    if (javaScriptBridge != null) {
                        javaScriptBridge.destroy();
                    }
                    manager.backfillingHandler =
                            new BackfillingMediationHandler(backfillingResponse, manager,
                                    manager.internalActionTracker, manager.actionTracker);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (contentTypeName.equals("text/html")) {

            // Header bidding and the publisher are notified and the event logged before renderAd,
            // so listeners learn of the response even if rendering later fails.
            manager.headerBiddingHandler.onAdResponse();
            manager.actionTracker.onAdResponseReceived(manager, "Received an ad to render.");

            VisxLogEvent visxLogEvent = VisxLogEvent.AD_RESPONSE_RECEIVED;
            logEvent("AdResponseReceived", "onAdResponseReceived");

            renderAd(htmlContent);
        } else {
            VisxError errorCode = VisxError.AD_RESPONSE_EXCEPTION;
            String message = "VIS.X: Ad response has failed due to an exception. See stack trace for additional information. VIS.X SDK Content type of the response not recognized";
            // Any other content type fails with reason 200 and refresh set, which reports the
            // failure without scheduling a retry.
            onAdLoadingFailed(message, 200, true);
        }
    }

    @Override
    public void onAdRequestStarted(VisxAdManager manager) {
        // The manager argument is ignored; the publisher is always given this tracker's own
        // manager.
        this.manager.actionTracker.onAdRequestStarted(this.manager);

        VisxLogEvent visxLogEvent = VisxLogEvent.AD_REQUEST_STARTED;
        logEvent("AdRequestStarted", "onAdRequestStarted()");
    }

    @Override
    public void onAdResponseReceived(VisxAdManager manager, String extendedInfo) {
        // Only logs; unlike the other callbacks, it does not forward to the publisher's tracker.
        Log.i("InternalActionTrackerImpl", "ext onAdResponse received called, should NOT HAPPEN");

        VisxLogEvent visxLogEvent = VisxLogEvent.AD_RESPONSE_RECEIVED;
        logEvent("AdResponseReceived", "onAdResponseReceived");
    }

    @Override
    public void onAdLoadingFinished(VisxAdManager manager, String extendedInfo) {
        // Forwards the manager passed in, not this.manager, unlike onAdRequestStarted.
        this.manager.actionTracker.onAdLoadingFinished(manager, extendedInfo);

        if (this.manager.adContainer != null) {
            VisxAdView visxAdView = this.manager.visxAdView;
            if (visxAdView != null) {
                // With adWidth 320 and adHeight 50, the script is
                // "mraid.initPlacementDimensions(320, 50, 320, 50);". With an ad height of 0 in a
                // 1080x300 container, it is "(320, 0, 1080, 300)".
                String adWidth = String.valueOf(this.manager.adWidth);
                String adHeight = String.valueOf(this.manager.adHeight);
                String containerWidth = String.valueOf(this.manager.adContainer.getWidth());
                String containerHeight = String.valueOf(this.manager.adContainer.getHeight());
                // Without a usable ad size the container's measured size is reported instead
                if (Integer.parseInt(adHeight) > 1 && Integer.parseInt(adWidth) > 1) {
                    visxAdView.executeJavascript("mraid.initPlacementDimensions(" + adWidth + ", " + adHeight + ", "
                            + adWidth + ", " + adHeight + ");");
                } else {
                    visxAdView.executeJavascript("mraid.initPlacementDimensions(" + adWidth + ", " + adHeight + ", "
                            + containerWidth + ", " + containerHeight + ");");
                }
            }
        }

        this.manager.sendPlacementEffect();

        VisxLogEvent visxLogEvent = VisxLogEvent.AD_LOADING_FINISHED;
        logEvent("AdLoadingFinished", "onAdLoadingFinished()");

        // The expiration timer is scheduled only after loading finishes, and it is handed this
        // tracker.
        ExpirationTimeoutUtil.scheduleExpiration(this.manager, this);
    }

    @Override
    public void onAdLoadingStarted(VisxAdManager manager) {
        this.manager.actionTracker.onAdLoadingStarted(manager);
    }

    @Override
    public void onAdLoadingFailed(String message, int reason, boolean refresh) {
        String logInfo = "";
        if (message != null) {
            logInfo = " " + "Error message: " + message;
        }

        // Any pending request is cancelled first, so at most one retry is queued at a time.
        manager.mainHandler.removeCallbacks(manager.serverRequestTask);

        // An empty fallback response collapses the wrapper view to 0x0, so no blank space is left
        // behind.
        if (message != null && message.contains("Fallback response empty")) {
            SizeManager.applySize(manager.containerWrapperView, 0, 0);
        }

        manager.placementState--;

        if (manager.placementState <= 0) {

            manager.actionTracker.onAdLoadingFailed(logInfo, reason, refresh);

            VisxLogEvent visxLogEvent = VisxLogEvent.AD_LOADING_FAILED;
            logEvent("AdLoadingFailed Maximum number of request tries exceeded, aborting. " + logInfo, "onAdLoadingFailed");

        } else if (refresh) {
            manager.actionTracker.onAdLoadingFailed(logInfo, reason, true);

            VisxLogEvent visxLogEvent = VisxLogEvent.AD_LOADING_FAILED;
            logEvent("AdLoadingFailed Additional info: " + logInfo, "onAdLoadingFailed");
        } else {
            Log.e("VISX-SDK",
                    "Failed to load ad, waiting to start next try in 1 seconds." + logInfo);

            // A fresh task is created for each retry, and its reference is kept on the manager so
            // the next failure can cancel it.
            manager.serverRequestTask = new ServerRequestTask(manager);
            manager.mainHandler.postDelayed(manager.serverRequestTask, 1000);

            manager.actionTracker.onAdLoadingFailed(logInfo, reason, false);

            VisxLogEvent visxLogEvent = VisxLogEvent.AD_LOADING_FAILED;
            logEvent("AdLoadingFailed Additional info: " + logInfo, "onAdLoadingFailed");
        }
    }

    @Override
    public void onAdViewable() {
        manager.actionTracker.onAdViewable();
    }

    @Override
    public void onAdClicked() {
        VisxLogEvent visxLogEvent = VisxLogEvent.AD_CLICKED;
        logEvent("AdClicked", "onAdClicked");
    }

    @Override
    public void onVideoFinished() {
        VisxLogEvent visxLogEvent = VisxLogEvent.AD_VIDEO_FINISHED;
        logEvent("VideoFinished", "onVideoFinished");
    }

    @Override
    public void onInterstitialClosed() {
        VisxLogEvent visxLogEvent = VisxLogEvent.AD_INTERSTITIAL_WILL_BE_CLOSED;
        logEvent("InterstitialWillBeClosed", "onInterstitialClosed");
    }

    @Override
    public void onAdResumeApplication() {
        VisxLogEvent visxLogEvent = VisxLogEvent.AD_RESUME_APP;
        logEvent("AdResumeApplication", "onAdResumeApplication");
    }

    @Override
    public void onLandingPageOpened(boolean isVisxLandingPage) {
        VisxLogEvent visxLogEvent = VisxLogEvent.AD_LANDING_PAGE_OPENED;
        logEvent("LandingPageOpened", "onLandingPageOpened");
    }

    @Override
    public void onLandingPageClosed() {
    }

    @Override
    public void onAdClosed() {
        VisxLogEvent visxLogEvent = VisxLogEvent.AD_CLOSED;
        logEvent("AdClosed", "onAdClosed");
        // Closing an interstitial also records the app as resumed, through the same logging path.
        if (this.manager.isInterstitial) {
            onAdResumeApplication();
        }
    }

    @Override
    public void onAdLeftApplication() {
        VisxLogEvent visxLogEvent = VisxLogEvent.AD_LEFT_APP;
        logEvent("AdLeftApplication", "onAdLeftApplication");
    }

    @Override
    public void onInterstitialWillBeClosed() {
        VisxLogEvent visxLogEvent = VisxLogEvent.AD_INTERSTITIAL_WILL_BE_CLOSED;
        logEvent("InterstitialWillBeClosed", "onInterstitialWillBeClosed");
    }

    @Override
    public void onAdSizeChanged(int width, int height) {
        // Both sides must be positive; for example, 320:0 leaves hasValidSize as it was, though
        // the change is still logged.
        if (height > 0 && width > 0) {
            hasValidSize = true;
        }

        VisxLogEvent visxLogEvent = VisxLogEvent.AD_SIZE_CHANGE;
        logEvent("SizeChange " + width + ":" + height, "onAdSizeChanged");
    }

    @Override
    public void onEffectChange(String effect) {
        // Null, empty and repeated effects are dropped; for example, "a" followed by "a" reaches
        // the publisher only once.
        if (TextUtils.isEmpty(effect) || effect.equals(this.lastEffect)) {
            return;
        }
        this.lastEffect = effect;
        manager.actionTracker.onEffectChange(effect);

        VisxLogEvent visxLogEvent = VisxLogEvent.AD_EFFECT_CHANGE;
        logEvent("EffectChange: " + effect, "onEffectChange");
    }

    /**
     * Every event goes to both console and remote logging at DEBUG level, tagged with the
     * lifecycle name and the manager.
     */
    public final void logEvent(String message, String lifecycle) {
        VISXLog.log(LogType.CONSOLE_REMOTE_LOGGING, "InternalActionTrackerImpl", message,
                VisxLogLevel.DEBUG, lifecycle, manager);
    }
}
