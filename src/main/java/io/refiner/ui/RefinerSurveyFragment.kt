/*
 * Shows a survey in a bottom sheet that hosts a WebView. onCreate reads the component, its data,
 * styles and contextual data from the arguments, and onViewCreated loads the render page. When
 * that page finishes loading, the survey is posted into it with window.postMessage. Messages the
 * page sends back reach RefinerSurveyJavaScriptInterface, which is registered under the name
 * Android: its addToQueue callback feeds the view model, and its closingFinished callback
 * dismisses the sheet. Window insets and a KeyboardHelper listener set the bottom padding for the
 * navigation bar or the keyboard, and every dismissal runs activityFinishCallback.
 */
package io.refiner.ui

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.viewModelScope

import co.touchlab.kermit.Logger

import io.refiner.R
import io.refiner.shared.model.BaseResponse
import io.refiner.shared.model.DataState
import io.refiner.ui.base.BaseBottomSheetDialogFragment
import io.refiner.utils.KeyboardHelper
import io.refiner.utils.getKeyboardHeight
import io.refiner.utils.getScreenRectDp
import io.refiner.utils.isKeyboardVisible
import io.refiner.utils.keyboard.KeyboardVisibilityListener

import kotlinx.coroutines.launch

class RefinerSurveyFragment :
    BaseBottomSheetDialogFragment(R.layout.fragment_survey_refiner) {

    /**
     * These values are read from the arguments in onCreate and are null when absent; a null or
     * empty componentData means the survey is never posted to the page.
     */
    private var component: String? = null
    private var componentData: String? = null
    private var styles: String? = null
    private var contextualData: String? = null
    /**
     * Invoked from onDismiss, so whoever hosts the sheet learns that it closed, whatever the
     * cause.
     */
    var activityFinishCallback: (() -> Unit)? = null

    /**
     * Created on first access; onCreate collects its flows, and its appInfo and refinerConfigs are
     * read when the page loads and when the settings are applied.
     */
    val viewModel: RefinerSurveyViewModel by lazy { RefinerSurveyViewModel() }
    /**
     * Set in onViewCreated; setKeyboardListener does nothing while this is still null.
     */
    private var keyboardHelper: KeyboardHelper? = null

    companion object {
        private const val TAG = "RefinerSurveyFragment"
        /**
         * COMPONENT, COMPONENT_DATA, STYLES and BACKDROP_CLOSE are the argument keys read in
         * onCreate.
         */
        const val COMPONENT: String = "component"
        const val COMPONENT_DATA: String = "componentData"
        const val URL: String = "url"
        const val STYLES: String = "styles"
        const val UUID: String = "uuid"
        const val BACKDROP_CLOSE: String = "backdropClose"
        private const val TRIGGER_DISMISS_FORM = "triggerDismissForm"
        private const val TRIGGER_SUBMIT_FORM = "triggerSubmitForm"
        private const val TRIGGER_PARTIAL_SUBMIT_FORM = "triggerPartialSubmitForm"
        private const val TRIGGER_PARTIAL_SUBMIT_FORM_AND_REDIRECT =
            "triggerPartialSubmitFormAndRedirect"
        private const val TRIGGER_MARK_FORM_AS_SHOWN = "triggerMarkFormAsShown"
        /**
         * Links to these two hosts stay inside the WebView; links to any other host go to an
         * ACTION_VIEW intent.
         */
        private const val API_REFINER_IO = "api.refiner.io"
        private const val JS_REFINER_IO = "js.refiner.io"
        /**
         * Bridge name seen by page scripts; it must match the Android.postMessage call injected
         * after the page loads.
         */
        private const val ANDROID = "Android"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            component = it.getString(COMPONENT)
            componentData = it.getString(COMPONENT_DATA)
            styles = it.getString(STYLES)
            // A missing backdropClose argument reads as false, so the sheet then cannot be
            // cancelled by tapping outside it or pressing back.
            isCancelable = it.getBoolean(BACKDROP_CLOSE)
            // This key is a literal, not a companion constant; when it is absent, the page
            // receives the JSON literal null as addToResponseData.
            contextualData = it.getString("CONTEXTUAL_DATA")
        }
        // Each of the four trigger flows is collected for as long as viewModelScope lives, and
        // every emitted state only has its exception logged.
        viewModel.viewModelScope.launch {
            viewModel.triggerDismissForm.collect { dataState ->
                logException(dataState)
            }
        }

        viewModel.viewModelScope.launch {
            viewModel.triggerSubmitForm.collect { dataState ->
                logException(dataState)
            }
        }

        viewModel.viewModelScope.launch {
            viewModel.triggerPartialSubmitForm.collect { dataState ->
                logException(dataState)
            }
        }

        viewModel.viewModelScope.launch {
            viewModel.triggerPartialSubmitFormAndRedirect.collect { dataState ->
                logException(dataState)
            }
        }

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for every dismissal, including closingFinished from the page and a console error
        // from the page.
        activityFinishCallback?.invoke()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val webView = view.findViewById<WebView>(R.id.web_view)
        val root = view.findViewById<FrameLayout>(R.id.root)
        // The helper watches the window's root view, not only this layout.
        keyboardHelper = KeyboardHelper(root.rootView)
        // onPageFinished matches this same URL literal to decide when to post the survey.
        webView.loadUrl("https://js.refiner.io/v001/render/index.html")
        // Each time insets are applied, the keyboard listener is registered again with the
        // navigation bar height just measured.
        setInsetsListener(root) { navigationBarHeight -> setKeyboardListener(root, navigationBarHeight) }
        setFullscreen()
        configureWebView(webView)
    }

    private fun configureWebView(webView: WebView) {
        // A transparent background lets the sheet show through wherever the page draws nothing.
        webView.setBackgroundColor(ContextCompat.getColor(webView.context, android.R.color.transparent))
        val webSettings = webView.settings
        val cookieManager = CookieManager.getInstance()
        modifyWebSettings(webView, webSettings, cookieManager)
        // closingFinished dismisses the sheet, and addToQueue passes the queued request arrays to
        // the view model.
        webView.addJavascriptInterface(
            RefinerSurveyJavaScriptInterface(
                movingStarted = { newHeight ->
                },
                closingStarted = {
                },
                closingFinished = {
                    dismiss()
                },
                addToQueue = { requestObject ->
                    viewModel.addToQueue(requestObject)
                },
                navigatedTo = { formUuid, element, progress ->
                }
            ),
            ANDROID
        )
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                when (url) {
                    "https://js.refiner.io/v001/render/index.html" -> {
                        // With no component data, neither the survey message nor the message relay
                        // is injected.
                        if (!componentData.isNullOrEmpty()) {
                            val mobileSdkVersion = viewModel.appInfo.sdkVersion
                            val mobileSdkPlatform = viewModel.appInfo.platform
                            // Host dimensions are sent in dp, as returned by getScreenRectDp.
                            val hostWidth = getScreenRectDp().width()
                            val hostHeight = getScreenRectDp().height()
                            // Contextual data and componentData are inserted as raw JavaScript,
                            // while name and styles are quoted: a missing contextual data becomes
                            // the literal null, but a missing name becomes the string 'null'.
                            val addToResponseData = contextualData ?: "null"
                            val name = component ?: "null"
                            val data = componentData
                            val customStyles = styles

                            // For example, with name survey and null styles the script contains
                            // name: 'survey' and customStyles: "null", because Kotlin's string
                            // template turns null into the text null.
                            val source =
                                "postMessage({sender: 'refiner',mobileSdkVersion: '$mobileSdkVersion',mobileSdkPlatform: '$mobileSdkPlatform',hostDimensions: { width:$hostWidth, height:$hostHeight},addToResponseData: $addToResponseData,name: '$name',data: $data,customStyles: \"$customStyles\"   }, '*');"

                            // Hand the survey to the page, then forward the page's messages to the JS bridge
                            view?.loadUrl("javascript:window.parent.$source")
                            // event.data is passed through JSON.stringify because the bridge
                            // method accepts only a string.
                            view?.loadUrl("javascript:(function() {window.parent.addEventListener ('message', function(event) { Android.postMessage(JSON.stringify(event.data));});})()")
                        }
                    }
                }
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // A null request yields the URL text null and a null host; a null host matches
                // neither equals check below.
                val uri = request?.url
                val url = uri.toString()
                val host = uri?.host
                // Service-host links are reloaded in this WebView; any other link opens in an
                // external app.
                if (host.equals(API_REFINER_IO, ignoreCase = true) || host.equals(JS_REFINER_IO, ignoreCase = true))
                    view?.loadUrl(url)
                else {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                }
                // Returning true always stops the WebView's own navigation, because both branches
                // already handled the link.
                return true
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                // Any page console error closes the survey, and onDismiss then runs
                // activityFinishCallback.
                if (consoleMessage?.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
                    dismiss()
                }
                return super.onConsoleMessage(consoleMessage)
            }
        }
    }

    fun logException(dataState: DataState<BaseResponse>) {
        // Logs only when an exception value is present and not empty; states without one are
        // ignored.
        if (dataState.exception?.isNotEmpty() == true) {
            Logger.d(dataState.exception.toString())
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun modifyWebSettings(
        webView: WebView?,
        webSettings: WebSettings,
        cookieManager: CookieManager
    ) {
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        // Caching is off, so the render page and its scripts are fetched fresh on every load.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.displayZoomControls = false
        webSettings.defaultTextEncodingName = "UTF_8"
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        cookieManager.setAcceptThirdPartyCookies(webView, true)
        // This debugging switch is process-wide and affects every WebView in the app, not only
        // this one.
        WebView.setWebContentsDebuggingEnabled(viewModel.refinerConfigs.debugMode)
    }

    private fun setInsetsListener(root: FrameLayout, onNavigationBarHeightCalculated: (Int) -> Unit) {
        // The listener is attached to the window root, so its padding applies to the whole sheet
        // window.
        ViewCompat.setOnApplyWindowInsetsListener(root.rootView) { view, insets ->
            val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val navigationBarHeight = systemBarInsets.bottom

            val keyboardHeight = getKeyboardHeight(view)
            // For example, with no keyboard and a 48 px bar the padding is 48; with an 800 px
            // keyboard showing it is 800.
            val finalHeight = if (isKeyboardVisible(view)) {
                keyboardHeight
            } else {
                navigationBarHeight
            }
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, finalHeight)
            onNavigationBarHeightCalculated(navigationBarHeight)
            // Returning CONSUMED stops these insets from being dispatched to child views.
            WindowInsetsCompat.CONSUMED
        }
    }

    fun setKeyboardListener(root: FrameLayout, navigationBarHeight: Int) {
        val keyboardVisibilityListener = object : KeyboardVisibilityListener {
            override fun onKeyboardVisibilityChanged(isVisible: Boolean, keyboardHeight: Int) {
                // The bar height is subtracted from the keyboard height: a 900 px keyboard with a
                // 48 px bar gives 852, and hiding the keyboard resets the padding to 0.
                val paddingBottom = if (isVisible) {
                    keyboardHeight - navigationBarHeight
                } else {
                    0
                }
                root.setPadding(
                    root.paddingLeft,
                    root.paddingTop,
                    root.paddingRight,
                    paddingBottom
                )
            }
        }
        // Passes the bar height along to the helper, which reports visibility changes to the
        // listener above.
        keyboardHelper?.setKeyboardVisibilityListener(keyboardVisibilityListener, navigationBarHeight)
    }
}
