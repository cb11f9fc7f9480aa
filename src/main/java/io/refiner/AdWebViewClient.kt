/*
 * Handles the ad WebView's callbacks for the manager passed in, which holds the shared state: web
 * view, trackers, volume observer, anchor view and ad session. On the first page finish it runs
 * the MRAID setup script, reports the ad loaded, lays it out and shows it, registers one volume
 * observer, picks the anchor view and position, activates Open Measurement and starts a session
 * with friendly obstructions. Landing-page resource loads and link navigations are turned into
 * click, close, leave-application and landing-page events on both trackers. Requests for mraid.js
 * on one host are served from app assets. Load errors and render-process loss are logged remotely.
 */
package io.refiner

import android.app.Activity
import android.content.IntentFilter
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.iab.omid.library.yoc.Omid
import com.iab.omid.library.yoc.adsession.AdSessionConfiguration
import com.iab.omid.library.yoc.adsession.AdSessionContext
import com.iab.omid.library.yoc.adsession.FriendlyObstructionPurpose
import com.iab.omid.library.yoc.adsession.Owner
import com.iab.omid.library.yoc.adsession.Partner
import com.zendelia.visx.sdk.logger.LogType
import com.zendelia.visx.sdk.logger.VisxLogLevel
import com.zendelia.visx.sdk.mraid.properties.MraidProperties
import java.lang.ref.WeakReference
import java.util.UUID

/**
 * Every callback reads and writes state through manager. Each tracker event goes first to
 * actionTracker and then to internalActionTracker.
 */
internal class AdWebViewClient(private val manager: VisxAdViewManager) :
    WebViewClient() {
    /**
     * Read once when the client is built. If manager.webView is null at that moment,
     * onPageFinished returns at once on every call and the ?. calls below do nothing.
     */
    private val webView: AdWebView? = manager.webView

    /**
     * Set on the first finish that gets past the guard, so the page setup runs at most once per
     * client even if the WebView reports a finish more than once.
     */
    private var pageLoaded = false

    /**
     * Shared by both onReceivedError overloads, onRenderProcessGone and shouldInterceptRequest. It
     * always logs at WARNING under the same tag, and only the message and method name differ.
     */
    private fun logError(errorDescription: String, failingMethodName: String) {
        VisxLogger.log(
            logType = LogType.REMOTE_LOGGING,
            tag = "CustomWebViewClient",
            message = "WebViewHasFailed : $errorDescription",
            statusLevel = VisxLogLevel.WARNING,
            failingMethodName = failingMethodName,
            manager = manager
        )
    }

    override fun onLoadResource(view: WebView, url: String) {
        VisxLogger.logMessage("CustomWebViewClient onLoadResource: $url")
        super.onLoadResource(view, url)

        val stateManager = manager.stateManager
        // With a state manager that has no landingPageUrls, every resource loads as usual and
        // nothing is tracked.
        if (stateManager != null && stateManager.landingPageUrls == null) return

        if (manager.stateManager!!.landingPageUrls != null) {
            // contains is an exact string match on the full URL. A hit is treated as a
            // click-through to a landing page.
            if (manager.stateManager!!.landingPageUrls?.contains(url)!!) {
                val trimmedUrl = if (url.startsWith("http://") || url.startsWith(
                        "https://"
                    )
                ) {
                    url
                } else {
                    "http://$url"
                }

                // Stops the WebView from loading the landing page itself. It then reports a click
                // to both trackers, reports a close internally only, and hands the link to
                // AdLinkOpener.
                webView?.stopLoading()
                manager.actionTracker.onAdClicked()
                manager.internalActionTracker.onAdClicked()
                manager.internalActionTracker.onAdClosed()
                AdLinkOpener.open(manager, trimmedUrl, false)
            }
        }
    }

    override fun onPageFinished(view: WebView, url: String) {
        // Returns on repeat calls and when no WebView was captured. Everything below, including
        // observer registration and session creation, therefore runs at most once per client.
        if (pageLoaded || webView == null) {
            return
        }

        pageLoaded = true
        super.onPageFinished(view, url)

        // In this order: the manager's init script runs, the page state is set to DEFAULT, and the
        // 'ready' event fires. manager.mraidState is then set to DEFAULT to match the page.
        webView?.evaluateJs(manager.buildInitJs())
        webView?.setState(MraidProperties.State.DEFAULT)
        webView?.evaluateJs("mraid.fireEvent('ready');")
        webView?.absoluteScreenSize
        manager.mraidState = MraidProperties.State.DEFAULT

        // Loading is reported and the layout applied before the WebView is made visible.
        manager.internalActionTracker.onAdLoadingFinished(manager, "HTML Ad loaded in the VisxAdViewContainer.")
        AdLayoutHelper.applyLayout(manager)
        webView?.visibility = View.VISIBLE

        // Registers a single system settings observer that reports volume changes
        synchronized(manager) {
            // The lock on manager, together with the null check on volumeObserver, means only one
            // observer is registered per manager, however many clients finish loading for it.
            if (!manager.volumeObserverDisabled) {
                // This context is cast to Activity below, so this path requires an Activity
                // context. Any other kind throws ClassCastException.
                val context = manager.requireContext()
                if (manager.volumeObserver == null) {
                    val callback = VolumeChangeCallback(manager)
                    // The handler is kept on VolumeController, shared by every manager, and
                    // created lazily on the main looper. Observer callbacks are therefore
                    // delivered on the main thread.
                    if (VolumeController.handler == null) {
                        VolumeController.handler = Handler(Looper.getMainLooper())
                    }
                    (context as Activity).volumeControlStream = AudioManager.STREAM_MUSIC
                    val observer = VolumeController.VolumeObserver(VolumeController.handler, callback)
                    // Registered on the application context with notifyForDescendants true, so
                    // changes to any URI under Settings.System reach the observer.
                    context.applicationContext.contentResolver
                        .registerContentObserver(Settings.System.CONTENT_URI, true, observer)
                    manager.volumeObserver = observer
                    // Calls onChange once by hand, so the callback runs with the current state
                    // instead of waiting for the first settings change.
                    observer.onChange(true)
                }
            }
        }

        // Only non-interstitial ads without an anchor look for one. The search from
        // adViewContainer acts as a test, and the stored anchor comes from a second search started
        // at the container's parent.
        if (manager.anchorView == null && !manager.interstitial) {
            if (AnchorFinder.find(manager.adViewContainer) != null) {
                // The parent is cast to ViewGroup, so the container must be attached to a
                // ViewGroup when the page finishes.
                manager.anchorView = AnchorFinder.find(manager.adViewContainer.parent as ViewGroup)
            } else {
                // With no anchor found, only a warning is logged. anchorView stays null and is
                // passed as null to PositionCalculator below.
                VisxLogger.log(
                    logType = LogType.REMOTE_LOGGING,
                    tag = "VisxAdSDKManager",
                    message = "AnchorViewNotFound : Understitial effect cannot be applied. There is no AnchorView in the view hierarchy as a parent view",
                    statusLevel = VisxLogLevel.WARNING,
                    failingMethodName = "autoDetectAnchorView",
                    manager = manager
                )
            }
        }
        // Runs for every ad, including interstitials and ads where no anchor was found.
        webView?.setDefaultPosition(PositionCalculator.calculate(manager.requireContext(), manager.anchorView))

        // Activates the Open Measurement SDK once
        val applicationContext = manager.requireContext().applicationContext
        val omidState = Omid.a
        val omidContext = applicationContext.applicationContext
        com.iab.omid.library.yoc.utils.g.a(omidContext, "Application Context cannot be null")
        // The flag is set to true before any step runs, and the whole block is skipped while the
        // flag is already true.
        if (!omidState.a) {
            omidState.a = true
            if (com.iab.omid.library.yoc.internal.i.f == null) {
                val volumeReader = com.iab.omid.library.yoc.devicevolume.b()
                val observerFactory = com.iab.omid.library.yoc.devicevolume.e()
                com.iab.omid.library.yoc.internal.i.f =
                    com.iab.omid.library.yoc.internal.i(observerFactory, volumeReader)
            }
            val omidInternal = com.iab.omid.library.yoc.internal.i.f
            val volumeConverter = com.iab.omid.library.yoc.devicevolume.a()
            // Handler() binds to the looper of the calling thread, which here is the thread
            // onPageFinished is called on.
            val handler = Handler()
            omidInternal.d =
                com.iab.omid.library.yoc.devicevolume.d(handler, omidContext, volumeConverter, omidInternal)
            com.iab.omid.library.yoc.internal.b.d.a(omidContext)
            com.iab.omid.library.yoc.utils.a.a(omidContext)
            com.iab.omid.library.yoc.utils.c.c = omidContext.resources.displayMetrics.density
            com.iab.omid.library.yoc.utils.c.a = omidContext.getSystemService("window") as WindowManager?
            val hdmiFilter = IntentFilter("android.media.action.HDMI_AUDIO_PLUG")
            // Registers the HDMI audio receiver here and the screen on/off receiver below. Because
            // both sit inside the guarded block, they are registered only when the flag was false
            // on entry.
            omidContext.registerReceiver(HdmiAudioPlugReceiver(), hdmiFilter)
            com.iab.omid.library.yoc.internal.g.b.a = omidContext.applicationContext
            com.iab.omid.library.yoc.internal.a.f.a(omidContext)
            com.iab.omid.library.yoc.internal.j.d.a = WeakReference(omidContext)
            val screenFilter = IntentFilter("android.intent.action.SCREEN_OFF")
            screenFilter.addAction("android.intent.action.SCREEN_ON")
            omidContext.registerReceiver(ScreenStateReceiver(), screenFilter)
        }
        // Checked again after the block to choose which log line to write. A failure only logs at
        // INFO here, and then makes the session step below throw IllegalStateException.
        if (!omidState.a) {
            VisxLogger.log(
                logType = LogType.REMOTE_LOGGING,
                tag = "OMSDKUtil",
                message = "OMContextFailed : Open Measurement SDK failed to activate",
                statusLevel = VisxLogLevel.INFO,
                failingMethodName = "ensureOmidActivated",
                manager = manager
            )
        } else {
            VisxLogger.log(
                logType = LogType.CONSOLE_REMOTE_LOGGING,
                tag = "OMSDKUtil",
                message = "OMInitialized",
                statusLevel = VisxLogLevel.DEBUG,
                failingMethodName = "ensureOmidActivated",
                manager = manager
            )
        }

        // Owner.NONE is the impression owner. An IllegalArgumentException is logged and rethrown
        // with the original as cause, which ends onPageFinished before the session is created and
        // before the final logs.
        val configuration = try {
            AdSessionConfiguration(Owner.NONE)
        } catch (e: IllegalArgumentException) {
            VisxLogger.log(
                logType = LogType.REMOTE_LOGGING,
                tag = "OMSDKUtil",
                message = "OMConfigurationFailed: OMSDK Error: Supplied impression owner is null: ${Log.getStackTraceString(e)}",
                statusLevel = VisxLogLevel.NOTICE,
                failingMethodName = "getHtmlAdSession",
                manager = manager
            )
            throw IllegalArgumentException("OMSDK Error: Supplied impression owner is null", e)
        }

        // Any IllegalArgumentException while building the partner is logged with its stack trace
        // and rethrown with the original as cause.
        val partner = try {
            if (TextUtils.isEmpty("Yoc")) {
                throw IllegalArgumentException("Name is null or empty")
            }
            if (TextUtils.isEmpty("null")) {
                throw IllegalArgumentException("Version is null or empty")
            }
            Partner()
        } catch (e: IllegalArgumentException) {
            VisxLogger.log(
                logType = LogType.REMOTE_LOGGING,
                tag = "OMSDKUtil",
                message = "OMPartnerUnknown: OMSDK Error: Partner name and/or version name not found: ${Log.getStackTraceString(e)}",
                statusLevel = VisxLogLevel.INFO,
                failingMethodName = "getHtmlAdSession",
                manager = manager
            )
            throw IllegalArgumentException("OMSDK Error: Partner name and/or version name not found", e)
        }

        // Reads manager.webView again instead of the value captured at construction, so the
        // session binds to whatever web view the manager holds now.
        val sessionWebView = manager.webView
        com.iab.omid.library.yoc.utils.g.a(sessionWebView, "WebView is null")
        val sessionContext = AdSessionContext(partner, sessionWebView)
        if (!omidState.a) {
            throw IllegalStateException("Method called before OM SDK activation")
        }
        // Each page finish that reaches this point creates a new session, passed a fresh random
        // UUID string.
        val adSession = com.iab.omid.library.yoc.adsession.a(
            configuration,
            sessionContext,
            UUID.randomUUID().toString()
        )
        adSession.registerAdView(manager.webView)
        // Stored on the manager so that code outside this method reaches the session through
        // manager.adSession.
        manager.adSession = adSession

        val closeButton = manager.closeButton
        // When closeButton is null, no CLOSE_AD obstruction listener is attached.
        if (closeButton != null) {
            closeButton.viewTreeObserver?.addOnGlobalLayoutListener(
                FriendlyObstructionListener(
                    view = closeButton,
                    adSession = adSession,
                    purpose = FriendlyObstructionPurpose.CLOSE_AD,
                    reason = "Close button"
                )
            )
        }

        manager.adSession?.c()

        val obstructionSession = manager.adSession
        // Each non-null cached view gets a listener with purpose OTHER and the reason stored with
        // it, and the cache keys are ignored. obstructionSession is read after the assignment
        // above, so it is the session just created.
        manager.cache.forEach { (_, viewPair) ->
            val (obstructionView, reason) = viewPair
            if (obstructionView != null) {
                obstructionView.viewTreeObserver?.addOnGlobalLayoutListener(
                    FriendlyObstructionListener(
                        view = obstructionView,
                        adSession = obstructionSession,
                        purpose = FriendlyObstructionPurpose.OTHER,
                        reason = reason
                    )
                )
            }
        }

        // Both closing logs are written only if no step above threw.
        VisxLogger.log(
            logType = LogType.CONSOLE_REMOTE_LOGGING,
            tag = "VisxAdSDKManager",
            message = "OMSessionStarted",
            statusLevel = VisxLogLevel.DEBUG,
            failingMethodName = "startOMSDKSession",
            manager = manager
        )

        VisxLogger.log(
            logType = LogType.CONSOLE_REMOTE_LOGGING,
            tag = "CustomWebViewClient",
            message = "WebViewDidFinishLoading",
            statusLevel = VisxLogLevel.DEBUG,
            failingMethodName = "onPageFinished",
            manager = manager
        )
    }

    override fun onReceivedError(
        view: WebView,
        errorCode: Int,
        description: String,
        failingUrl: String
    ) {
        // Older overload of the callback. Its message starts with "Error:", while the
        // request-based overload below starts with "Error M:", so the two can be told apart in the
        // logs.
        super.onReceivedError(view, errorCode, description, failingUrl)
        val errorMessage = "Error: $description error code: $errorCode"
        logError(errorMessage, "onReceivedError")
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        val errorMessage = "Error M: ${error.description} error code: ${error.errorCode}"
        logError(errorMessage, "onReceivedError")
    }

    /**
     * Returns true only when the dead renderer belongs to the captured webView: the brand
     * container is emptied and the failure is logged twice. For any other WebView it logs an error
     * and returns false, and Android then ends the app process.
     */
    override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail): Boolean {
        return if (webView == view) {
            manager.brandContainer?.removeAllViews()
            val errorDetails =
                "Web content rendering process killed: WebView removed from view hierarchy: ${view.hashCode()} detail: $detail"
            logError(errorDetails, "onRenderProcessGone")
            VisxLogger.log(
                logType = LogType.CONSOLE_REMOTE_LOGGING,
                tag = "CustomWebViewClient",
                message = "AdRenderingFailedWithException : $errorDetails",
                statusLevel = VisxLogLevel.WARNING,
                failingMethodName = "onRenderProcessGone",
                manager = manager
            )

            true
        } else {
            val errorDetails =
                "Web content rendering process killed: WebView caused app crash${view.hashCode()} detail: $detail"
            VisxLogger.log(
                logType = LogType.REMOTE_ERROR,
                tag = "CustomWebViewClient",
                message = "AdViewCrashed : $errorDetails AdUnitID: ${manager.adUnitId} AdvertiserID: ${manager.advertiserId}",
                statusLevel = VisxLogLevel.ERROR,
                failingMethodName = "onRenderProcessGone",
                manager = manager
            )
            VisxLogger.log(
                logType = LogType.CONSOLE_REMOTE_ERROR,
                tag = "CustomWebViewClient",
                message = "WebViewHasFailed : $errorDetails",
                statusLevel = VisxLogLevel.WARNING,
                failingMethodName = "onRenderProcessGone",
                manager = manager
            )
            false
        }
    }

    // Serves the bundled mraid.js and answers favicon requests without content
    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
        // A request without a URL goes straight to the default handling.
        if (request.url == null) return super.shouldInterceptRequest(view, request)
        val url = request.url.toString()
        // Matches any path on that host that ends in mraid.js. For example, ".../sdk/mraid.js"
        // matches, but ".../mraid.js?v=2" does not, because the query string comes last.
        if (url.startsWith("https://mobile-sdk-android.visx.net") && url.endsWith("mraid.js")) {
            return try {
                // If the asset cannot be opened, the exception is logged and the request falls
                // back to the default handling, so the WebView loads the URL itself.
                val inputStream = manager.requireContext().resources?.assets?.open("visx/mraid.js")
                WebResourceResponse("application/javascript", "utf-8", inputStream)
            } catch (e: Exception) {
                val errorMessage = "Resource loading for request: ${request.url} failed with message: ${Log.getStackTraceString(e)}"
                logError(errorMessage, "shouldInterceptRequest")
                super.shouldInterceptRequest(view, request)
            }
        } else if (url == "https://mobile-sdk-android.visx.net/favicon.ico") {
            // Answers the favicon request with an empty 204 response instead of letting the
            // WebView fetch it.
            return WebResourceResponse(null, null, 204, "No Content", null, null)
        }

        return super.shouldInterceptRequest(view, request)
    }

    /**
     * Both overloads share processUrlLoading, so the request-based and string-based callbacks
     * behave the same.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean{
        val url = request.url.toString()
        return processUrlLoading(url)
    }
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return processUrlLoading(url)
    }

    /**
     * Returns true for any non-empty URL, so the WebView never navigates itself, and events fire
     * only when UrlRouter.route returns true. Interstitials report a close before the click. A
     * null or empty URL is logged and returns false, which lets the WebView load it.
     */
    private fun processUrlLoading(url: String?): Boolean {
        if(!url.isNullOrEmpty()){
            if(UrlRouter.route(manager, url, openOutsideApp = false)) {
                if(manager.interstitial){
                    manager.actionTracker.onAdClosed()
                    manager.internalActionTracker.onAdClosed()
                }
                manager.actionTracker.onAdClicked()
                manager.internalActionTracker.onAdClicked()

                manager.actionTracker.onAdLeftApplication()
                manager.internalActionTracker.onAdLeftApplication()

                manager.actionTracker.onLandingPageOpened(true)
                manager.internalActionTracker.onLandingPageOpened(true)
            }
            return true
        }

        VisxLogger.log(
            logType = LogType.CONSOLE_REMOTE_LOGGING,
            tag = "CustomWebViewClient",
            message = "URL null or empty",
            statusLevel = VisxLogLevel.DEBUG,
            failingMethodName = "processUrlLoading()",
            manager = manager
        )
        return false
    }
}
