/*
 * Runs the MRAID storePicture flow for an ad view. The constructor stores its inputs and at once
 * checks the URL and device support, then shows a confirmation dialog. Each failed check, refusal
 * or cancellation fires an error event on the manager's web view when one exists, and logs
 * remotely through logFailure. Accepting starts a StorePictureTask with this handler as listener,
 * and onTaskFinished reports the outcome back to the web view.
 */
package io.refiner;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.zendelia.visx.sdk.logger.LogType;
import com.zendelia.visx.sdk.logger.VisxLogEvent;
import com.zendelia.visx.sdk.logger.VisxLogLevel;
import com.zendelia.visx.sdk.mraid.storepicture.StorePictureTaskOutcome;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public final class StorePictureHandler implements StorePictureTask.StorePictureListener {

    public final VisxAdViewManager manager;
    public final String url;
    public String message; // message displayed in dialog
    public String positiveLabel; // label to be used for the button indicating positive choice in confirm picture storing
    public String negativeLabel; // label to be used for the button indicating negative choice in confirm picture storing
    /**
     * Maps native feature names to flags. The flow goes on only if the "storePicture" entry passes
     * the check in startStorePicture.
     */
    public final Map supportedNativeFeatures;

    /**
     * Constructs a handler and immediately starts the store-picture flow
     */
    public StorePictureHandler(VisxAdViewManager manager, String url, String message, String positiveLabel,
                               String negativeLabel, HashMap<String, Boolean> supportedNativeFeatures) {
        Intrinsics.g(manager, "manager");
        Intrinsics.g(supportedNativeFeatures, "supportedNativeFeatures");
        this.manager = manager;
        this.url = url;
        this.message = message;
        this.positiveLabel = positiveLabel;
        this.negativeLabel = negativeLabel;
        this.supportedNativeFeatures = supportedNativeFeatures;
        // Because the flow starts here, constructing a handler is enough to show the dialog. A
        // failed check just logs and returns.
        startStorePicture();
    }

    /**
     * Asks the user on an AlertDialog whether the picture at the given URL
     * may be stored on the device
     *
     */
    public void startStorePicture() {
        // An absent or empty URL is only logged remotely. Unlike a malformed URL, it fires no
        // error event on the web view.
        if (url == null || url.length() == 0) {
            logFailure("URL String null or empty");
            return;
        }

        // This runs before URL parsing, so on an unsupported device a malformed URL never reaches
        // the web view as an error.
        if(!Intrinsics.b(supportedNativeFeatures.get("storePicture"), true)) {
            logFailure("Device does not supports the MRAID storePicture method");
            return;
        }

        URL url;
        try {
            url = new URL(this.url);
        } catch (MalformedURLException exc) {
            if (manager.webView != null)
                manager.webView.fireErrorEvent("Image URL is malformed.", "storePicture");
            String stackTraceString = Log.getStackTraceString(exc);
            Intrinsics.f(stackTraceString, "getStackTraceString(exc)");
            logFailure(stackTraceString);
            return;
        }

        // Only null values get these defaults, and they are written back into the fields. An empty
        // string is kept and shown as it is.
        if(message == null) message= "Do you want to save this picture to your device?";
        if(positiveLabel == null) positiveLabel= "yes";
        if(negativeLabel == null) negativeLabel= "no";

        // show alert dialog with positive and negative button

        final Context context;
        // Interstitial ads take their context from the shared registry with remove. The stored
        // entry is consumed here, so a later interstitial flow finds it gone.
        if (manager.interstitial) {
            context = (Context) VisxAdViewManager.adUnitRegistry.remove("context.key");
            Intrinsics.d(context);
        } else {
            context = manager.requireContext();
        }

        AlertDialog confirmDialog = new AlertDialog.Builder(context).create();
        confirmDialog.setMessage(message);
        confirmDialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveLabel,
                (dialog, which) -> onPositiveClick(url, context, this, dialog, which));
        confirmDialog.setButton(DialogInterface.BUTTON_NEGATIVE, negativeLabel,
                (dialog, which) -> onNegativeClick(this, dialog, which));
        // Cancelling the dialog, for example with the back button, is reported the same way as
        // pressing the negative button.
        confirmDialog.setOnCancelListener(dialog -> onDialogCancel(this, dialog));
        confirmDialog.show();

        // Both trackers are notified as soon as the dialog appears, before the user has chosen
        // either button.
        manager.getActionTracker().onAdLeftApplication();
        manager.internalActionTracker.onAdLeftApplication();

    }

    /**
     * Logs a store-picture failure remotely.
     *
     * @param message failure description
     */
    public void logFailure(String message) {

        // Every failure text gets the prefix "MraidStorePictureFailed " and is sent as a remote
        // log at INFO level under the storePicture action.
        StringBuilder builder = LogMessages.newBuilder("StorePictureHandler", "TAG", "MraidStorePictureFailed ");
        HashMap eventCodes = VisxLogEvent.c;
        VisxLogger.log(LogType.REMOTE_LOGGING, "StorePictureHandler",
                builder.append(message).toString(), VisxLogLevel.INFO, "storePicture", manager);

    }

    public static final void onDialogCancel(StorePictureHandler this$0, DialogInterface dialog) {
        Intrinsics.g(this$0, "this$0");
        if (this$0.manager.webView != null) {
            this$0.manager.webView.fireErrorEvent("User does not permit storing this picture.",
                    "storePicture");
        }
        this$0.logFailure("User does not permit storing this picture.");
    }

    public static final void onNegativeClick(StorePictureHandler this$0, DialogInterface dialog, int which) {
        Intrinsics.g(this$0, "this$0");
        if (this$0.manager.webView != null) {
            this$0.manager.webView.fireErrorEvent("User does not permit storing this picture.", "storePicture");
        }
        this$0.logFailure("User does not permit storing this picture.");

    }

    public static final void onPositiveClick(URL url, Context context, StorePictureHandler this$0,
                                             DialogInterface dialog, int which) {
        Intrinsics.g(url, "$url");
        Intrinsics.g(context, "$context");
        Intrinsics.g(this$0, "this$0");

        // The task receives this handler as its StorePictureListener, so its result comes back
        // through onTaskFinished.
        new StorePictureTask(url, context, this$0);
    }

    @Override
    public void onTaskFinished(StorePictureTaskOutcome outcome) {
        // Success fires a "success" event whose map holds action = storePicture. Nothing is logged
        // remotely.
        if (outcome == StorePictureTaskOutcome.SUCCESS) {
            if (manager.webView != null) {
                String action = "storePicture";
                Intrinsics.g(action, "action");

                HashMap hashMap = new HashMap();
                hashMap.put("action", action);
                manager.webView.fireEvent("success", hashMap);
            }
        } else {
            String errorMessage;
            // Any other outcome with a non-null field a uses a as the text of both the error event
            // and the remote log. A null outcome or a null a only writes a local warning, so the
            // web view gets no event.
            if ((outcome != null ? outcome.a : null) != null) {
                errorMessage= outcome.a;

                if (manager.webView != null)
                    manager.webView.fireErrorEvent(errorMessage, "storePicture");
                logFailure(errorMessage);
            } else {
                errorMessage= "Error message in onTaskFinished for PictureStoring is null";
                Intrinsics.g(errorMessage, "msg");
                Log.w("VISX_SDK --->", errorMessage);
            }
        }
    }
}
