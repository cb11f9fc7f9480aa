/*
 * Sets up a WebView to load a privacy page and turns a click on the page's opt-out element into a
 * native opt-out. showPrivacyPage stores the callbacks and URL, enables cookies and JavaScript,
 * registers a script bridge, injects any saved opted-out cookies, and loads the URL. After each
 * page load, a script replaces the opt-out element's click handler with one that calls the bridge.
 * The bridge opts out, runs both callbacks, and saves the page's cookies for the next injection.
 */
package ch.brivetro.digital.privacy

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import ch.brivetro.digital.BeagleNative
import ch.brivetro.digital.R
import ch.brivetro.digital.managers.BeagleNativePreferenceManager
import kotlin.text.trimIndent

class BeagleNativePrivacyWebViewManager(
    private val context: Context
) {
    private var preferenceManager: BeagleNativePreferenceManager =
        BeagleNativePreferenceManager.getInstance()

    private var resultCallback: (() -> Unit)? = null
    private var dismissCallback: (() -> Unit)? = null
    /**
     * Set by showPrivacyPage, and read by the bridge when it saves cookies, so it must be assigned
     * before onClick runs.
     */
    private lateinit var urlLocal: String


    companion object {
        private const val JS_INTERFACE_NAME = "OptOutAndroidInterface"
    }

    fun showPrivacyPage(
        webView: WebView,
        url: String,
        elementId: String? = null,
        resultCallback: (() -> Unit)? = null,
        dismissCallback: (() -> Unit)? = null
    ) {
        this.resultCallback = resultCallback
        this.dismissCallback = dismissCallback
        this.urlLocal = url
        // Remote debugging of page content is enabled only in debuggable builds.
        if ((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true)
        }

        allowThirdPartyCookiesOnWebView(webView)

        with(webView) {
            settings.javaScriptEnabled = true
            addJavascriptInterface(optOutJSClickInterface, JS_INTERFACE_NAME)
            webChromeClient = WebChromeClient()
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    // Runs after every finished load, including later navigations, so the click
                    // handler is attached again on each page.
                    view?.evaluateJavascript(setupJsOptOutClick(elementId), null)
                }
            }

            injectCookies(url)

            loadUrl(url)
        }
    }

    private fun allowThirdPartyCookiesOnWebView(webView: WebView) {
        val cookieManager: CookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.setAcceptThirdPartyCookies(webView, true)
    }

    // Inject the previously saved cookies
    @SuppressLint("ObsoleteSdkInt")
    private fun injectCookies(url: String) {
        val optedOutCookies = preferenceManager.getOptedOutCookies()

        if (!optedOutCookies.isNullOrEmpty()) {
            CookieManager.getInstance().setCookie(
                url, preferenceManager.getOptedOutCookies()
            )
        }
    }

    /**
     * Page script calls this as JS_INTERFACE_NAME.onClick(). Android delivers such calls on a
     * WebView background thread, not the main thread.
     */
    private val optOutJSClickInterface = object {
        @Suppress("unused")
        @JavascriptInterface
        fun onClick() {
            BeagleNative.optOut()
            CookieManager.getInstance().flush()
            dismissCallback?.invoke()
            resultCallback?.invoke()
            // Stores whatever cookies the store now holds for the page URL; injectCookies writes
            // them back on the next showPrivacyPage.
            preferenceManager.saveOptedOutCookies(
                CookieManager.getInstance().getCookie(urlLocal)
            )
        }
    }

    private fun setupJsOptOutClick(elementId: String? = null): String {
        // Looks up the element by id first. If nothing matches, including when the id is null (it
        // is inserted as the text null), the script uses the last anchor whose onclick attribute
        // mentions Dakt2.doNotTrack.
        return """
            var buttonTest = document.getElementById('$elementId');
            if (buttonTest == null) {
                const arrayElements = document.getElementsByTagName('a');
                for (item of arrayElements) {
                    if (item.getAttribute('onclick')?.includes('Dakt2.doNotTrack')) {
                        buttonTest = item
                    };
                };
            };
            buttonTest.onclick = function() {
                alert('${context.getString(R.string.tda_sdk_opted_out_alert_message)}');
                Dakt2.doNotTrack(true);
                $JS_INTERFACE_NAME.onClick();
            };
        """.trimIndent()
    }
}
