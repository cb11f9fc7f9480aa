// Stand-in for the YouTube Android Player API (YouTubeAndroidPlayerApi.jar).
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.Dialog;

public enum YouTubeInitializationResult {
    SERVICE_MISSING;

    /** No service to install here, so no dialog. */
    public Dialog getErrorDialog(Activity activity, int requestCode) {
        return null;
    }
}
