/*
 * Extension that opens a YouTube video by id: it uses the YouTube app if an activity resolves,
 * otherwise a Custom Tab, and then a plain browser view intent if the Custom Tab launch fails. Any
 * ActivityNotFoundException not handled by the Custom Tab fallback reaches onFailure.
 */
package ch.welnezo.welnezo.extensions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import ch.welnezo.welnezo.R
import ch.welnezo.shared.exts.getColorFromTheme

fun Context.openYouTube(videoId: String, onFailure: () -> Unit) {
    val webPageUri = Uri.parse("http://www.youtube.com/watch?v=$videoId")

    // Firstly, attempt to open YouTube app
    val appIntent = Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:$videoId")).apply {
        setPackage("com.google.android.youtube")
    }

    try {
        if (appIntent.resolveActivity(packageManager) != null) {
            startActivity(appIntent)
        } else {
            try {
                val builder = CustomTabsIntent.Builder()
                // The toolbar is tinted only when the theme yields a colour; otherwise the Custom
                // Tab keeps its default colour.
                getColorFromTheme(R.attr.colorPrimary)?.let {
                    builder.setToolbarColor(it)
                }
                val customTabsIntent = builder.build()
                customTabsIntent.launchUrl(this, webPageUri)
            } catch (customTabsException: ActivityNotFoundException) {
                startActivity(Intent(Intent.ACTION_VIEW, webPageUri))
            }
        }
    } catch (e: ActivityNotFoundException) {
        onFailure()
    }
}
