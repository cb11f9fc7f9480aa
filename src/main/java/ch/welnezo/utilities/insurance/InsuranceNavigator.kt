package ch.welnezo.utilities.insurance

import android.app.Activity
import android.content.Context

interface InsuranceNavigator {

    /**
     * Opens a given url.
     *
     * @param fromActivity The source activity.
     * @param url The url.
     * @param title [Optional] The title of the web page.
     */
    fun openUrl(fromActivity: Activity, url: String, title: String? = null)

    /**
     * onFailure is called when the video with this id cannot be opened from the given context.
     */
    fun openYouTube(fromContext: Context, videoId: String, onFailure: () -> Unit)
}
