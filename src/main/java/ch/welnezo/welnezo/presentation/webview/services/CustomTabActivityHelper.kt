package ch.welnezo.welnezo.presentation.webview.services

import android.app.Activity
import android.net.Uri
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent

/**
 * Opens a link in a Custom Tab of the browser that supports them, else hands it to the fallback.
 */
object CustomTabActivityHelper {

    fun openCustomTab(activity: Activity, customTabsIntent: CustomTabsIntent, uri: Uri, fallback: CustomTabFallback?) {
        val packageName = CustomTabsClient.getPackageName(activity, null)
        if (packageName == null) {
            fallback?.openUri(activity, uri)
        } else {
            customTabsIntent.intent.setPackage(packageName)
            customTabsIntent.launchUrl(activity, uri)
        }
    }

    fun interface CustomTabFallback {
        fun openUri(activity: Activity, uri: Uri)
    }
}
