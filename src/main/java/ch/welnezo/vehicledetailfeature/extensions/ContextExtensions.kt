/*
 * Context and Activity helpers for copying text to the clipboard, checking network connectivity
 * and hiding the soft keyboard.
 */
package ch.welnezo.vehicledetailfeature.extensions

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import ch.welnezo.shared.extensions.fromHtml

fun Context.copyToClipboard(label: String, content: String) {
    val clipboard = ContextCompat.getSystemService(this, ClipboardManager::class.java)
    // The content is parsed from HTML to plain text, then every newline is removed. The !! throws
    // if the clipboard service is unavailable.
    clipboard!!.setPrimaryClip(ClipData.newPlainText(label, content.fromHtml().toString().replace("\n", "")))
}

/**
 * This returns true only when the active network reports Wi-Fi or cellular transport, so other
 * transports such as Ethernet count as offline. No active network or no capabilities falls through
 * to false.
 */
fun Context.isConnected(): Boolean {
    (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).let { connectivityManager ->
        connectivityManager.activeNetwork?.run {
            connectivityManager.getNetworkCapabilities(this)?.run {
                return when {
                    hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                    hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                    else -> false
                }
            }
        }
    }
    return false
}

/**
 * When nothing has focus, a new View built on this Activity stands in as the view passed on.
 */
fun Activity.hideKeyboard() =
    hideKeyboard(currentFocus ?: View(this))

fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}
