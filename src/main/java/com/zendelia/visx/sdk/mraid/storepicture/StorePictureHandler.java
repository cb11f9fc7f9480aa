/*
 * Handles an MRAID storePicture request: the constructor validates the URL and the "storePicture"
 * permission, then shows a confirm dialog. Confirming starts a StorePictureTask, whose outcome
 * returns through onTaskFinished as a success or error event on the ad view. Denying or cancelling
 * the dialog reports an error, and every failure is logged remotely at INFO level.
 */
package com.zendelia.visx.sdk.mraid.storepicture;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.zendelia.visx.sdk.VisxAdSDKManager;
import com.zendelia.visx.sdk.adview.webview.VisxAdView;
import com.zendelia.visx.sdk.logger.LogType;
import com.zendelia.visx.sdk.logger.VISXLog;
import com.zendelia.visx.sdk.logger.VisxLogLevel;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

public final class StorePictureHandler implements StorePictureTask.Callback {

    public final VisxAdSDKManager sdkManager;
    public final String url;
    public String message;
    public String positiveLabel;
    public String negativeLabel;
    public final Map<String, Boolean> permissions;
    public final VisxAdView adView;

    public StorePictureHandler(final VisxAdSDKManager sdkManager, final String url, final String message, final String positiveLabel, final String negativeLabel, final Map<String, Boolean> permissions, final VisxAdView adView) {
        this.sdkManager = sdkManager;
        this.url = url;
        this.message = message;
        this.positiveLabel = positiveLabel;
        this.negativeLabel = negativeLabel;
        this.permissions = permissions;
        this.adView = adView;

        // Constructing the handler is enough to show the prompt; no separate call is needed.
        showSavePrompt();
    }

    public void showSavePrompt() {
        // A null or empty URL is only logged; no error event reaches the ad view, unlike the
        // malformed-URL case below.
        if(url == null || url.length() <= 0) {
            logFailure("URL String null or empty");
            return;
        }

        if(!permissions.get("storePicture")) {
            logFailure("Device does not supports the MRAID storePicture method");
            return;
        }

        URL imageUrl;
        try {
            imageUrl = new URL(url);
        } catch (MalformedURLException e) {
            adView.fireErrorEvent("Image URL is malformed.", "storePicture");
            logFailure(Log.getStackTraceString(e));
            return;
        }

        // Only null texts get defaults, so an empty string supplied by the caller is kept.
        if (message == null) {
            message = "Do you want to save this picture to your device?";
        }

        if (positiveLabel == null) {
            positiveLabel = "yes";
        }

        if (negativeLabel == null) {
            negativeLabel = "no";
        }

        // For interstitials the context is removed from the static contextsByKey map under
        // "context.key", so the entry is used up by this call; otherwise the manager's context is
        // used for both the dialog and the task.
        Context currentContext = sdkManager.isInterstitial ?
                VisxAdSDKManager.contextsByKey.remove("context.key") : sdkManager.context;

        AlertDialog.Builder builder = new AlertDialog.Builder(currentContext);
        AlertDialog alertDialog = builder.create();
        alertDialog.setMessage(message);
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, positiveLabel, (dialog, which) -> onConfirmClicked(imageUrl, currentContext));
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, negativeLabel, this::onDenyClicked);
        alertDialog.setOnCancelListener(this::onDismissed);
        alertDialog.show();
        // Both trackers are told the ad left the application as soon as the dialog is shown,
        // before the user answers.
        sdkManager.actionTracker.onAdLeftApplication();
        sdkManager.internalActionTracker.onAdLeftApplication();
    }

    private void onConfirmClicked(URL imageUrl, Context currentContext) {
        new StorePictureTask(imageUrl, currentContext, this);
    }

    /**
     * Runs on the main thread, because the task posts its result to the main looper.
     */
    @Override
    public void onTaskFinished(final StorePictureTaskOutcome outcome) {
        if (outcome == StorePictureTaskOutcome.SUCCESS) {
            adView.fireSuccessEvent("storePicture");
        } else {
            reportError(outcome.message);
        }
    }

    private void onDenyClicked(DialogInterface dialog, int id) {
        reportError("User does not permit storing this picture.");
    }

    /**
     * Cancelling the dialog, such as with the back button, is reported the same way as pressing
     * the deny button.
     */
    private void onDismissed(DialogInterface dialog) {
        reportError("User does not permit storing this picture.");
    }

    public final void reportError(final String errorMessage) {
        adView.fireErrorEvent(errorMessage, "storePicture");
        logFailure(errorMessage);
    }

    public final void logFailure(String error) {
        VISXLog.log(LogType.REMOTE_LOGGING, "StorePictureHandler", "MraidStorePictureFailed " + error, VisxLogLevel.INFO, "storePicture", sdkManager);
    }
}
