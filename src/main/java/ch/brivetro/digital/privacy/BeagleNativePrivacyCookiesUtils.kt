/*
 * Copies the opted-out cookie string kept by the preference manager into the shared WebView cookie
 * store for a page, and lets the given WebView accept third-party cookies. One overload takes the
 * URL directly; the other uses the WebView's current URL and returns without doing anything if it
 * has none.
 */
package ch.brivetro.digital.privacy

import android.webkit.CookieManager
import android.webkit.WebView
import ch.brivetro.digital.managers.BeagleNativePreferenceManager

object BeagleNativePrivacyCookiesUtils {
    /**
     * Fetched once when this object is first used, and shared by both overloads.
     */
    private val preferenceManager = BeagleNativePreferenceManager.getInstance()
    fun setCookie(webView: WebView, url: String){
        val cookieManager =
            CookieManager.getInstance().apply {
                setCookie(
                    url, preferenceManager.getOptedOutCookies()
                )
                setAcceptThirdPartyCookies(webView, true)
            }
    }

    fun setCookie(webView: WebView){
        val currentUrl = webView.url?: return
        val cookieManager =
            CookieManager.getInstance().apply {
                setCookie(
                    currentUrl, preferenceManager.getOptedOutCookies()
                )
                setAcceptThirdPartyCookies(webView, true)
            }
    }
}
