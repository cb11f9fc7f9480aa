/*
 * Insurance hub navigation that forwards to app helpers. URLs open in the app's web view with an
 * optional title, and YouTube videos go through the context extension, which receives the failure
 * callback.
 */
package ch.welnezo.welnezo.navigation

import android.app.Activity
import android.content.Context
import ch.welnezo.utilities.insurance.InsuranceNavigator
import ch.welnezo.welnezo.extensions.openYouTube
import ch.welnezo.welnezo.shared.services.AppUtil
import javax.inject.Inject

class InsuranceNavigatorImpl @Inject constructor() : InsuranceNavigator {
    override fun openUrl(fromActivity: Activity, url: String, title: String?) =
        AppUtil.openWebView(fromActivity, url, title)

    override fun openYouTube(fromContext: Context, videoId: String, onFailure: () -> Unit) =
        fromContext.openYouTube(videoId, onFailure)
}
