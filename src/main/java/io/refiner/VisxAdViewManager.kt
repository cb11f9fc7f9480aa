/*
 * Runs one ad placement from request to teardown. It builds the request URL from shared and custom
 * parameters, creates an AdWebView and wires it into an AdContainer, pushes the initial MRAID
 * state to the page as JavaScript, and later releases handlers, observers, sessions and views.
 * startAdRequest either hands off to AdRequestSender or, without Play services, derives an
 * identifier and calls initAdView. initAdView resets per-unit state and ends in scheduleRefresh,
 * which posts a RefreshTask only once started is set. Most fields are shared mutable state read by
 * helper classes that receive this. View work goes through runOnUiThread, which needs the context
 * to be an Activity.
 */
package io.refiner

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.res.Configuration
import android.graphics.Point
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.util.Size
import android.view.View
import android.webkit.WebView
import android.widget.GridView
import android.widget.ListView
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.zendelia.visx.sdk.VisxAdManager
import com.zendelia.visx.sdk.adview.modal.VisxInterstitialActivity
import com.zendelia.visx.sdk.adview.tracker.ActionTracker
import com.zendelia.visx.sdk.connection.HttpConnection
import com.zendelia.visx.sdk.logger.LogType
import com.zendelia.visx.sdk.logger.VisxLogLevel
import com.zendelia.visx.sdk.mraid.properties.MraidProperties
import com.zendelia.visx.sdk.util.JSONEnv
import com.zendelia.visx.sdk.util.ad.PlacementType
import com.zendelia.visx.sdk.util.ad.Platform
import org.json.JSONObject
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.UUID

class VisxAdViewManager : VisxAdManager(), AdListener2 {
    var closeButton: CloseButtonView? = null
    var expandProperties: ExpandProperties? = null
    /**
     * The RefreshTask currently posted on mainHandler. It is kept so scheduleRefresh can remove it
     * before posting a replacement, and so f can remove it on teardown.
     */
    @Volatile
    var refreshTask: Runnable? = null
    var backgroundHandler: Handler? = null
    var visibilityTracker: VisibilityTracker? = null
    var adViewObserver: AdViewObserver? = null
    var adLabelOverridden = false
    var adLabelEnabled = false
    var isMediationAdView = false
    var interstitialController: InterstitialController? = null
    var mediaVolumeObserver: MediaVolumeHelper.VolumeObserver? = null
    var viewabilityTracker: ViewabilityTracker? = null
    var destroyed = false
    var understitialOffsetEnabled = false
    var understitialEffect = false
    var started = false
    var refreshScheduler: RefreshScheduler? = null
    var interstitial = false
    var fullscreenEnabled = false
    var adLoaded = false
    var limitAdTracking = false
    var unloaded = false
    var interstitialFailed = false
    var maxWidth = 0
    var omSession: com.iab.omid.library.yoc.adsession.a? = null
    var maxHeight = 0
    var adWidthPx = 0
    var contentWidth = 0
    var adHeightPx = 0
    var contentHeight = 0
    var aspectRatio = 0
    var isInlineToSticky = false
    var aspectRatioMultiplier = 0
    var stickyEnabled = false
    lateinit var context: Context
    var inlineToStickyController: InlineToStickyController? = null
    var webViewReady = false
    @JvmField
    var anchorView: View? = null
    var paused = false
    var webView: AdWebView? = null
    var container: AdContainer? = null
    var brandContainer: BrandContainer? = null
    lateinit var actionTracker: ActionTracker
    var adUnitId = ""
    val jsonEnv = JSONEnv()
    /**
     * Pixel size of the web view, recomputed in setupAdView from the dp fields adWidthPx and
     * adHeightPx.
     */
    var webViewSize = Size(0, 0)
    /**
     * Caller-supplied request parameters. sendAdRequest drops every entry whose key or value is
     * null or empty.
     */
    var extraParams = HashMap<String?, String?>()
    var placementType = PlacementType.INLINE
    /**
     * Two-element offset array handed to each UnderstitialRegistry this manager creates.
     */
    val offsets = IntArray(2)
    var platform = Platform.ANDROID_VIEW
    /**
     * Reset to 1 by every scheduleRefresh.
     */
    @Volatile
    var loadState = 1
    var html = ""
    var advertiserId = ""
    var defaultId = ""
    var firstPartyId = ""
    var advertisingLabel = ""
    /**
     * Replaced in initAdView after the old instance is deactivated, so a web view built there is
     * always bound to the newest bridge.
     */
    var stateManager = JavaScriptBridge(this)
    var state = MraidProperties.State.LOADING
    val mainHandler = Handler(Looper.getMainLooper())
    val internalActionTracker = InternalActionTracker(this)
    var placementEffect = ""
    var requestedOrientation = -1
    var resizable = true
    var isFirstLoad = true
    /**
     * Forwarded unchanged to the interstitial activity as the "color_key" extra.
     */
    var colorKey = -1
    /**
     * Emptied in f.
     */
    val cache = HashMap<Any?, Any?>()

    /**
     * Read from the context on each access, so context must already be assigned.
     */
    val density: Float
        get() = context.resources.displayMetrics.density

    /**
     * Throws ClassCastException if context is not an Activity; runOnUiThread depends on this cast.
     */
    val activity: Activity
        get() = context as Activity

    /**
     * Runs on the UI thread through scheduleRelease. The owner is removed from the web view's
     * listener list, mirroring the add in setupAdView for inline-to-sticky ads. The page is
     * blanked before destroy and the field nulled, so later calls hit the null checks instead of a
     * destroyed view. The brand container's two web views are destroyed and the container field is
     * dropped.
     */
    private fun releaseViews() {
        stateManager.deactivate()
        container?.let {
            it.removeAllViews()
            container?.visibility = View.GONE
        }
        webView?.let { view ->
            val owner = view.ownerRef.get()
            if (owner != null) {
                view.listeners.listeners.remove(owner)
            }
            webView?.visibility = View.GONE
            webView?.loadUrl("about:blank")
            webView?.destroy()
            webView = null
        }
        brandContainer?.let {
            it.primaryWebView?.destroy()
            it.secondaryWebView?.destroy()
            brandContainer?.removeAllViews()
            brandContainer?.visibility = View.GONE
            brandContainer = null
        }
    }

    /**
     * Order matters: the bridge closes the ad before notifyAdClosed fires the tracker and modal
     * callbacks.
     */
    private fun handleCloseClick(v: View) {
        webView?.focusedElementType = ""
        stateManager.close()
        notifyAdClosed()
    }

    private fun setBrandLabel(label: String?) {
        brandContainer?.setLabel(label)
    }

    /**
     * The listener removes itself, so this runs on the first touch only. Returning false leaves
     * the event unconsumed, so the web view still receives it.
     */
    private fun onWebViewTouched(): Boolean {
        webView?.setOnTouchListener(null)
        webView?.evaluateJavaScript("if (non_mraid.stopDurationTimer) { non_mraid.stopDurationTimer(); }")
        return false
    }

    /**
     * adWidthPx and adHeightPx hold dp values, since initAdView stores toDp results in them. They
     * are converted to pixels here.
     */
    private fun updateWebViewSize() {
        AdLayoutHelper.setSize(webView, PositionCalculator.toPx(adWidthPx, context), PositionCalculator.toPx(adHeightPx, context))
    }

    private fun updateBrandMarkup(markup: String) {
        brandContainer?.setMarkup(markup)
    }

    /**
     * Only the height is derived from adHeightPx (dp to px); the width argument is the constant
     * -1.
     */
    private fun updateContainerWidth() {
        val adContainer = container
        if (adContainer != null) {
            AdLayoutHelper.setSize(adContainer, -1, PositionCalculator.toPx(adHeightPx, context))
        }
    }

    /**
     * Precedence is advertiserId, then firstPartyId, then defaultId. For example, an empty
     * advertiserId with firstPartyId "abc" returns "abc".
     */
    fun getEffectiveAdvertiserId(): String {
        return if (advertiserId.isNotEmpty()) advertiserId else if (firstPartyId.isNotEmpty()) firstPartyId else defaultId
    }

    /**
     * Also sets expandProperties to the full screen size in dp as a side effect. The script is a
     * run of MRAID and helper calls executed in order.
     */
    fun buildInitJs(): String {
        val screenSize = PositionCalculator.screenSize(context)
        val dpWidth = PositionCalculator.toDp(screenSize.width, context)
        val dpHeight = PositionCalculator.toDp(screenSize.height, context)
        expandProperties = ExpandProperties(dpWidth, dpHeight, false)

        val adWebView = webView
        val initJsBuilder = StringBuilder()
        // Each part is appended even without a web view, which yields the text "null"
        initJsBuilder.append(
            if (adWebView != null) "window.MRAID_ENV = {version: '3.0', sdk: 'VISX SDK', sdkVersion: 'null', appId: 'com.zendelia.visx.sdk', ifa: '" +
                getEffectiveAdvertiserId() + "', limitAdTracking: " + limitAdTracking + "};" else null
        )
        initJsBuilder.append(if (adWebView != null) "mraid.setState('${MraidProperties.State.LOADING}');" else null)
        initJsBuilder.append(if (adWebView != null) "non_mraid.setAbsSize('${screenSize.width}','${screenSize.height}');" else null)
        initJsBuilder.append(
            if (adWebView != null) {
                val ctx = context
                // Falls back to a density of 1.0 when PositionCalculator rejects the context, so
                // the script always receives a number.
                val screenDensity = if (PositionCalculator.hasValidContext(ctx)) {
                    ctx.resources.displayMetrics.density
                } else {
                    PositionCalculator.logContextError("getDensity")
                    1.0f
                }
                "mraid.setDensity('$screenDensity');"
            } else null
        )
        initJsBuilder.append(
            if (adWebView != null) {
                // Every step is null-safe, so a missing owner, controller or param turns into the
                // literal text null inside the quoted JS arguments.
                val threshold = adWebView.ownerRef.get()?.inlineToStickyController?.stickyParams()?.thresholdPercent
                val offsetX = adWebView.ownerRef.get()?.inlineToStickyController?.stickyParams()?.offsetX
                val offsetY = adWebView.ownerRef.get()?.inlineToStickyController?.stickyParams()?.offsetY
                val widthValue = adWebView.ownerRef.get()?.inlineToStickyController?.stickyParams()?.widthValue
                val heightValue = adWebView.ownerRef.get()?.inlineToStickyController?.stickyParams()?.heightValue
                "mraid.setDefaultStickyProperties('$threshold','$offsetX','$offsetY','$widthValue','$heightValue');"
            } else null
        )
        initJsBuilder.append(
            if (adWebView != null) {
                val webViewWidth = adWidthPx.toString()
                val webViewHeight = adHeightPx.toString()
                val viewportWidth = container?.width.toString()
                val viewportHeight = container?.height.toString()
                // If both dimensions exceed 1, the viewport is reported as the placement size
                // itself: adWidthPx 320 and adHeightPx 50 give initPlacementDimensions(320, 50,
                // 320, 50). Otherwise the container's measured width and height are sent, which
                // become the text null when there is no container.
                if (NumberUtils.parse(webViewHeight) > 1 && NumberUtils.parse(webViewWidth) > 1) {
                    "mraid.initPlacementDimensions($webViewWidth, $webViewHeight, $webViewWidth, $webViewHeight);"
                } else {
                    "mraid.initPlacementDimensions($webViewWidth, $webViewHeight, $viewportWidth, $viewportHeight);"
                }
            } else null
        )
        initJsBuilder.append(
            if (adWebView != null) {
                var effect = placementEffect
                if (effect.isEmpty()) effect = "none"
                "mraid.initPlacementEffect('$effect');"
            } else null
        )
        initJsBuilder.append(if (adWebView != null) "internal.setPlacementType('${if (interstitial) "interstitial" else "inline"}');" else null)
        initJsBuilder.append(if (adWebView != null) "internal.setExpandProperties($dpWidth,$dpHeight, false);" else null)
        initJsBuilder.append(if (adWebView != null) "internal.setFeatureSupport(${JSONObject(ParamBuilder.build(context))});" else null)
        initJsBuilder.append(if (adWebView != null) "mraid.setIsMediationAdView($isMediationAdView);" else null)
        initJsBuilder.append(if (adWebView != null) "mraid.setIsUniversalAd(${isUniversalAd()});" else null)
        initJsBuilder.append(
            if (adWebView != null) {
                val orientation = if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) "landscape" else "portrait"
                // The auto-rotate system setting equals 1 when rotation is unlocked, which yields
                // "0". A setting of 0, or a missing one via the default, yields "1".
                val isLock = if (Settings.System.getInt(context.contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0) == 1) "0" else "1"
                "mraid.setCurrentAppOrientation('$orientation', '$isLock');"
            } else null
        )
        initJsBuilder.append(
            if (adWebView != null) {
                val av = anchorView
                // Only ScrollView, NestedScrollView, RecyclerView and NestedScrollable anchors
                // report scroll support; a ListView or GridView anchor gives false.
                val onScrollEvent = av is ScrollView || av is NestedScrollView || av is RecyclerView || av is NestedScrollable
                "mraid.setCanUseOnScrollEvent($onScrollEvent);"
            } else null
        )
        return initJsBuilder.toString()
    }

    /**
     * Order matters here. Pending background work is dropped first. The old bridge is deactivated
     * and its branded takeover released before the new bridge exists. The web view is then created
     * against the new bridge, sized and added to the container. scheduleRefresh runs only after
     * the view is in place, and the trackers are recreated last.
     */
    fun initAdView() {
        // Clears the per-unit state kept by AdUnitState for this adUnitId before anything else is
        // set up.
        AdUnitState.reset(adUnitId)
        stickyEnabled = false
        val handler = backgroundHandler
        if (handler == null) {
            backgroundHandler = Handler(Looper.getMainLooper())
        } else {
            handler.removeCallbacksAndMessages(null)
        }
        stateManager.deactivate()
        cancelJsTimer()
        stateManager = JavaScriptBridge(this)
        webView = AdWebView(context, stateManager, this)
        // Removes earlier children from the brand container that carry the fixed ids checked here.
        brandContainer?.let { brand ->
            if (brand.getChildAt(0) != null && brand.getChildAt(0).id == 10001) {
                brand.removeViewAt(0)
            }
            if (brand.getChildAt(1) != null && brand.getChildAt(1).id == 10002) {
                brand.removeViewAt(1)
            }
            if (brand.getChildAt(brand.childCount) != null && brand.getChildAt(brand.childCount).id == 10002) {
                brand.removeViewAt(brand.childCount)
            }
        }
        // Web contents debugging follows the app's own debuggable flag, so release builds keep it
        // off.
        WebView.setWebContentsDebuggingEnabled((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        webView?.webViewClient = AdWebViewClient(this)
        webView?.webChromeClient = AdWebChromeClient(this)
        // Lets creatives start media without a user tap.
        webView?.settings?.mediaPlaybackRequiresUserGesture = false
        container?.setCallback(AdContainerCallback(this))
        // Sizes are recomputed from the layout unless this is a fixed-size interstitial, that is,
        // interstitial and not resizable.
        if (resizable || !interstitial) {
            val size = PositionCalculator.adViewSize(this)
            adWidthPx = PositionCalculator.toDp(size.width, context)
            adHeightPx = PositionCalculator.toDp(size.height, context)
        }
        // The size is applied on the UI thread, whichever thread calls initAdView.
        runOnUiThread { updateWebViewSize() }
        container?.addAdView(webView)
        VisxLogger.log(LogType.CONSOLE_REMOTE_LOGGING, "VisxAdSDKManager", "AdViewAdded AdUnitID: $adUnitId AdvertiserID: $advertiserId", VisxLogLevel.DEBUG, "init", this)
        scheduleRefresh()
        visibilityTracker = VisibilityTracker(this)
        viewabilityTracker = ViewabilityTracker(context)
    }

    /**
     * Only the "understitial-mini" effect attaches scroll handling; any other effect resets every
     * registered understitial handler.
     */
    fun initUnderstitial() {
        if (placementEffect == "understitial-mini") {
            runOnUiThread { updateContainerWidth() }
            val currentAnchor = anchorView
            if (currentAnchor is RecyclerView) {
                // Clears every scroll listener on the RecyclerView, including any not added by
                // this class, before new ones are attached.
                currentAnchor.clearOnScrollListeners()
            }
            val offsetEnabled = understitialOffsetEnabled
            val adContainer = container
            val anchorElement = anchorView
            if (adContainer != null && anchorElement != null) {
                val handler = UnderstitialRegistry(adContainer, anchorElement, offsetEnabled, offsets)
                container?.setUnderstitialHandler(handler)
                when (anchorElement) {
                    is RecyclerView -> {
                        val layoutManager = anchorElement.layoutManager
                        if (layoutManager !is LinearLayoutManager && layoutManager !is GridLayoutManager && layoutManager !is StaggeredGridLayoutManager) {
                            VisxLogger.log(LogType.REMOTE_LOGGING, "UnderstitialHandler", "UnderstitialEffectFailed : " + "Unhandled LayoutManager. Layout manager need to be of type LinearLayoutManager", VisxLogLevel.NOTICE, "layoutManagerError", this)
                        } else {
                            VisxLogger.log(LogType.REMOTE_LOGGING, "UnderstitialHandler", "UnderstitialEffectSuccess", VisxLogLevel.DEBUG, "initRecyclerHandler", this)
                            handler.recyclerScrollListener = RecyclerScrollListener(handler)
                            val listeners = UnderstitialRegistry.recyclerScrollListeners
                            // The listener maps are shared through UnderstitialRegistry and keyed
                            // by the container's hashCode, one entry per container. Each listener
                            // in the map is then added to this anchor, so two ad containers in one
                            // list both receive scroll events.
                            listeners[adContainer.hashCode()] = handler.recyclerScrollListener!!
                            for ((_, listener) in listeners) {
                                anchorElement.addOnScrollListener(listener)
                            }
                        }
                    }
                    is ListView -> {
                        VisxLogger.log(LogType.REMOTE_LOGGING, "UnderstitialHandler", "UnderstitialEffectSuccess", VisxLogLevel.DEBUG, "initListHandler", this)
                        handler.listScrollListener = ListScrollListener(handler)
                        val listeners = UnderstitialRegistry.listScrollListeners
                        listeners[adContainer.hashCode()] = handler.listScrollListener!!
                        for ((_, listener) in listeners) {
                            // setOnScrollListener replaces the view's single listener, so after
                            // the loop the list keeps the last entry in the map's iteration order.
                            anchorElement.setOnScrollListener(listener)
                        }
                    }
                    is GridView -> {
                        VisxLogger.log(LogType.REMOTE_LOGGING, "UnderstitialHandler", "UnderstitialEffectSuccess", VisxLogLevel.DEBUG, "initGridHandler", this)
                        handler.gridScrollListener = GridScrollListener(handler)
                        val listeners = UnderstitialRegistry.gridScrollListeners
                        listeners[adContainer.hashCode()] = handler.gridScrollListener!!
                        for ((_, listener) in listeners) {
                            anchorElement.setOnScrollListener(listener)
                        }
                    }
                    is ScrollView -> handler.attachScrollView(this, anchorElement)
                    is NestedScrollView -> handler.attachScrollView(this, anchorElement)
                    else -> VisxLogger.log(LogType.REMOTE_LOGGING, "UnderstitialHandler", "UnderstitialEffectFailed : " + "Unsupported view type element. The supported type are RecyclerView and ScrollView. Please select one of these", VisxLogLevel.NOTICE, "viewTypeError", this)
                }
            } else {
                VisxLogger.log(LogType.REMOTE_LOGGING, "UnderstitialHandler", "UnderstitialEffectFailed : " + "Some required properties (context, visxAdViewContainer, viewElement or adCellLayout) have null value", VisxLogLevel.NOTICE, "parameterError", this)
            }
        } else {
            UnderstitialRegistry.resetAll(this)
        }
    }

    /**
     * Universal means inline and resizable; this value is also reported to the page in
     * buildInitJs.
     */
    fun isUniversalAd(): Boolean = !interstitial && resizable

    /**
     * The button is created once, and never after f has set destroyed. It is re-added whenever it
     * has no parent. It is positioned against the current web view's id and density, and an
     * interstitial always shows it.
     */
    fun setupCloseButton() {
        if (closeButton == null && !destroyed) {
            closeButton = CloseButtonView(context).also { button ->
                button.setOnClickListener { v -> handleCloseClick(v) }
            }
        }
        if (closeButton?.parent == null) {
            container?.addAdView(closeButton)
        }
        CloseButtonHelper.configure(this, interstitial)
        val button = closeButton
        val adWebView = webView
        if (button != null && adWebView != null) {
            button.webViewId = adWebView.id
            button.density = density
            button.updatePosition()
        } else {
            VisxLogger.log(LogType.REMOTE_ERROR, "CloseHandler", "CloseButtonFailed : " + "CloseEventRegion and/or VisxAdView is null. Close button position not set", VisxLogLevel.ERROR, "setCloseButtonPosition", this)
        }
        if (interstitial) {
            CloseButtonHelper.setVisible(this, true)
        }
    }

    /**
     * Synchronized, so concurrent calls on one instance build their URLs one at a time.
     */
    @Synchronized
    fun sendAdRequest() {
        val customParams = HashMap<String, String>()
        // Custom keys are URL-encoded here, and the raw key is kept if encoding fails. Values stay
        // raw until the URL loop encodes them.
        for ((rawKey, value) in extraParams) {
            if (!rawKey.isNullOrEmpty() && !value.isNullOrEmpty()) {
                var encodedKey: String = rawKey
                try {
                    encodedKey = URLEncoder.encode(rawKey, "UTF-8")
                } catch (e: UnsupportedEncodingException) {
                }
                customParams[encodedKey] = value
            }
        }

        val paramMap = HashMap<String, String>()
        if (AdRequestParams.sharedObject == null) {
            AdRequestParams.sharedObject = AdRequestParams()
        }
        // lastValue is cleared before the shared builder computes the base parameters.
        AdRequestParams.lastValue = ""
        val baseParams = AdRequestParams.sharedObject?.build(this)
        // Merge order sets priority: base params first, then auid, then custom params. A custom
        // key named auid therefore replaces the ad unit id.
        paramMap.putAll(baseParams!!)
        paramMap["auid"] = adUnitId
        paramMap.putAll(customParams)

        VisxLogger.log(LogType.REMOTE_LOGGING, "VisxAdSDKManager", "Ad Request Ready with paramMap: $paramMap", VisxLogLevel.DEBUG, "sendAsync()", this)

        val adRequest = AdRequest(this)
        val tracker = internalActionTracker
        val connection = HttpConnection(AdRequest.AdRequestListener(adRequest.adRequestManager))

        val builder = StringBuilder("https://t.visx.net/adj")
        if (paramMap.isNotEmpty()) {
            builder.append("?")
            // Pairs are joined with & and none follows the last one; {a=1, b=2} gives ?a=1&b=2, in
            // HashMap iteration order. A null value leaves key= with nothing after it. Keys are
            // not encoded in this loop.
            var i = 0
            for (key in paramMap.keys) {
                var value = paramMap[key]
                builder.append(key)
                builder.append("=")
                if (value != null) {
                    try {
                        value = URLEncoder.encode(value, "UTF-8")
                    } catch (e: UnsupportedEncodingException) {
                    }
                    builder.append(value)
                }
                if (i != paramMap.size - 1) {
                    builder.append("&")
                }
                i++
            }
        }
        val url = builder.toString()

        connection.e = false
        connection.b(HttpConnection.HttpMethod.GET, url, null)
        // The tracker is told the request started only after the GET has been issued.
        tracker.onAdRequestStarted(adRequest.adRequestManager)
    }

    /**
     * A null view or an unsupported type is not stored. Instead an anchor search starts from b(),
     * the brand container or a placeholder view, and a warning is logged.
     */
    fun setAnchorView(view: View?) {
        if (view !is ScrollView && view !is RecyclerView && view !is NestedScrollView && view !is ListView && view !is GridView) {
            Log.w("VISX_SDK --->", "AnchorView is not of type ScrollView, RecyclerView, NestedScrollView or ListView. Automatic search for anchor view activated")
            AnchorFinder.find(b())
        } else {
            anchorView = view
        }
    }

    /**
     * A web view that already exists is detached, reloaded and re-added; otherwise a new one is
     * built on the current bridge. The markup is rebuilt through WebMarkupBuilder and loaded
     * against a fixed base URL. The clients are reassigned after the load call.
     */
    fun setupAdView() {
        if (interstitial) {
            visibilityTracker?.isInterstitial = true
        }
        internalActionTracker.onAdLoadingStarted(this)
        webView?.let { container?.removeView(it) }
        if (webView != null) {
            webView?.reload()
        } else {
            webView = AdWebView(context, stateManager, this)
        }
        webView?.id = 50
        webView?.setOnTouchListener { _, _ -> onWebViewTouched() }
        container?.addAdView(webView)
        stateManager.clearExitAlertData()
        webView?.isClickable = true

        html = WebMarkupBuilder.build(this, html)
        val markup = "" + html
        // A throwaway WebView is created only to read the default user agent for the log line.
        val userAgentString = WebView(context).settings.userAgentString
        webView?.loadDataWithBaseURL("https://mobile-sdk-android.visx.net", markup, "text/html", "utf-8", null)
        VisxLogger.log(LogType.CONSOLE_REMOTE_LOGGING, "VisxAdSDKManager", "WebViewDidInit URL: https://mobile-sdk-android.visx.net UserAgent: $userAgentString", VisxLogLevel.DEBUG, "setupAdView", this)

        webView?.webViewClient = AdWebViewClient(this)
        webView?.webChromeClient = AdWebChromeClient(this)
        setupCloseButton()

        // Portrait-shaped ads get their height recomputed as ceil(width / aspectRatio *
        // aspectRatioMultiplier): width 300, ratio 4 and multiplier 3 give 225. With aspectRatio 0
        // the double division gives Infinity or NaN, which toInt turns into Int.MAX_VALUE or 0.
        if (adHeightPx > adWidthPx) {
            adHeightPx = Math.ceil(adWidthPx.toDouble() / aspectRatio * aspectRatioMultiplier).toInt()
        }

        webViewSize = Size(PositionCalculator.toPx(adWidthPx, context), PositionCalculator.toPx(adHeightPx, context))

        val sizeObj = JSONObject()
        sizeObj.put("width", PositionCalculator.toPx(adWidthPx, context).toDouble())
        sizeObj.put("height", PositionCalculator.toPx(adHeightPx, context).toDouble())
        // The calculated size is recorded in pixels under the creative category of jsonEnv.
        jsonEnv.a(JSONEnv.Category.CREATIVE, "calculatedSize", sizeObj)
        container?.visibility = View.VISIBLE
        webView?.visibility = View.VISIBLE
        brandContainer?.visibility = View.VISIBLE

        AdLayoutHelper.setSize(brandContainer, -2, -2)
        // The external label is applied only when labels are enabled and overrideAdLabel has not
        // claimed the label. An empty external label is skipped with a warning.
        if (adLabelEnabled) {
            if (!adLabelOverridden) {
                val brand = brandContainer
                if (brand != null) {
                    val label = advertisingLabel
                    if (label.isNotEmpty()) {
                        brand.setLabel(label)
                    } else {
                        Log.w("VISX_SDK --->", "External Advertising Label is empty, will be ignored")
                    }
                }
            } else {
                Log.w("VISX_SDK --->", "API or Creative is overriding Ad Label display")
            }
        }
        // The web view's owner is registered as a listener here and removed again in releaseViews.
        // A new sticky controller is created on each setup.
        if (isInlineToSticky) {
            val adWebView = webView
            if (adWebView != null && adWebView.ownerRef.get() != null) {
                adWebView.listeners.listeners.add(adWebView.ownerRef.get()!!)
            }
            inlineToStickyController = InlineToStickyController(this)
        }
        VisxLogger.log(LogType.CONSOLE_REMOTE_LOGGING, "VisxAdSDKManager", "AdViewInit AdUnitID: $adUnitId AdvertiserID: $advertiserId", VisxLogLevel.DEBUG, "setupAdView", this)
    }

    /**
     * Does nothing until started is set. The first call only clears isFirstLoad. Later calls on
     * resizable ads reset the effect to none, take the width from the anchor in dp, reset
     * understitial handlers, cancel the scheduler timer and move the web view back to y 0.
     */
    fun scheduleRefresh() {
        if (!started) return

        if (resizable && !isFirstLoad) {
            setEffect("none")
            val anchorWidth = PositionCalculator.anchorRect(context, anchorView).width()
            adWidthPx = PositionCalculator.toDp(anchorWidth, context)
            UnderstitialRegistry.resetAll(this)
            refreshScheduler?.timer?.cancel()
            webView?.y = 0f
        } else {
            isFirstLoad = false
        }

        // Any pending task is removed before a new RefreshTask is posted, so at most one refresh
        // from this path is queued on mainHandler.
        mainHandler.removeMessages(0)
        if (refreshTask != null) {
            mainHandler.removeCallbacks(refreshTask!!)
        }
        refreshTask = RefreshTask(this)
        mainHandler.post(refreshTask!!)
        loadState = 1
        visibilityTracker?.pauseTimer()
    }

    /**
     * Visibility callback that drives inline-to-sticky. It only acts when both sticky dimensions
     * are "auto". Reaching 99 percent arms the trigger, and sticky starts once, when the
     * percentage later falls to or below thresholdPercent. With a threshold of 50, a reading of
     * 100 arms it and a later 40 starts it.
     */
    override fun a(percentage: Double) {
        if (!stickyEnabled && !isInlineToSticky) return
        val ctrl = inlineToStickyController ?: return
        if (ctrl.stickyParams().widthValue != "auto" || ctrl.stickyParams().heightValue != "auto") return
        if (percentage >= 99.0) ctrl.thresholdReached = true

        // thresholdPercent is dereferenced with !!, so a null threshold throws once the trigger is
        // armed.
        if (ctrl.thresholdReached && percentage <= ctrl.stickyParams().thresholdPercent!! && !ctrl.stickyStarted) {
            ctrl.stickyStarted = true

            val manager = ctrl.manager
            var stickyPosition = "bottom"
            // For understitial ads, the brand container's screen position relative to the anchor
            // decides the side. A negative y offset, meaning the ad sits above the anchor's top,
            // docks the ad at the top; otherwise it stays at the bottom.
            if (manager.understitialEffect) {
                val offsetCoordinates = Point(0, 0)
                val anchorRect = PositionCalculator.anchorRect(manager.context, manager.anchorView)
                val screenCoordinates = IntArray(2)
                manager.brandContainer?.getLocationOnScreen(screenCoordinates)
                offsetCoordinates.x = PositionCalculator.toDp(screenCoordinates[0] - anchorRect.left, manager.context)
                offsetCoordinates.y = PositionCalculator.toDp(screenCoordinates[1] - anchorRect.top, manager.context)
                if (offsetCoordinates.y < 0) stickyPosition = "top"
            } else if (PositionCalculator.anchorOffset(manager).y < 0) {
                stickyPosition = "top"
            }
            ctrl.stickyPosition = stickyPosition

            // Interstitials never go sticky. The controller starts only when config, width and
            // height are all present, after clearing the brand markup and ad label.
            if (!ctrl.manager.interstitial) {
                ctrl.manager.actionTracker.stickyAdOpened(ctrl.manager)
                ctrl.manager.cancelJsTimer()

                if (ctrl.stickyConfig != null && ctrl.heightParam != null && ctrl.widthParam != null) {
                    ctrl.manager.setBrandMarkup("")
                    ctrl.manager.overrideAdLabel("")
                    ctrl.startSticky()
                } else {
                    ctrl.logInitError("Some or all parameters for initializing Inline to Sticky are null", "initInlineToSticky")
                }
            }
        }
    }

    /**
     * Returns a new detached View when there is no brand container, so callers always get a
     * non-null view.
     */
    override fun b(): View = brandContainer ?: View(context)

    override fun c() {
        // Plays the first video and pauses it right away if paused, or just pauses it if playing,
        // so it ends paused either way.
        webView?.evaluateJavaScript("var vid = document.querySelector('video');if(vid) {if(vid.paused) {vid.play();} vid.pause();}")
    }

    override fun d() {}

    /**
     * Shows the interstitial. A failed load is reported with code 202 and nothing is shown. An
     * existing controller shows its own view. Otherwise the container is stored under adUnitId,
     * the same key passed in the intent extra, and the interstitial activity is started.
     */
    override fun e() {
        if (interstitialFailed) {
            val message = "Interstitial with " + adUnitId + " failed to load, modal view will not be displayed"
            VisxLogger.debug(message)
            actionTracker.onAdLoadingFailed(this, message, 202, true)
            return
        }

        val controller = interstitialController
        if (controller != null) {
            controller.interstitialView?.show()
        } else {
            modalViewsByAdUnit[adUnitId] = container
            interstitial = true
            placementType = PlacementType.INTERSTITIAL
            setupCloseButton()
            CloseButtonHelper.setVisible(this, true)
            val ctx = context
            val intent = Intent(ctx, VisxInterstitialActivity::class.java)
            intent.putExtra("ad_unit_id_key", adUnitId)
            intent.putExtra("color_key", colorKey)
            // Assigning flags replaces any existing flags with NEW_TASK; NO_ANIMATION is then
            // added on top.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            val startIntent = intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            try {
                // The Activity cast sits inside the try, so a non-Activity context ends in the
                // catch and is logged as a failed interstitial.
                if ((ctx as Activity).isFinishing) {
                    VisxInterstitialActivity.a.a(this)
                } else {
                    ctx.startActivity(startIntent)
                }
            } catch (e: Exception) {
                val stackTraceString = Log.getStackTraceString(e)
                VisxLogger.log(LogType.REMOTE_ERROR, "VisxInterstitialActivity", "InterstitialFailed : $stackTraceString", VisxLogLevel.ERROR, "start", this)
            }
        }
    }

    /**
     * Tears the manager down. destroyed blocks later close-button creation. The volume observer is
     * unregistered under this object's lock. All main and background handler work is dropped.
     * Sessions, trackers and the interstitial view are released, and views are destroyed
     * asynchronously on the UI thread.
     */
    override fun f() {
        AdStatus.status = -1
        destroyed = true
        synchronized(this) {
            val ctx = context
            val observer = mediaVolumeObserver
            if (observer != null) {
                try {
                    ctx.applicationContext.contentResolver.unregisterContentObserver(observer)
                } catch (e: Exception) {
                    Log.v("MediaVolumeHelper", e.message.toString())
                }
                MediaVolumeHelper.handler?.also { handler ->
                    handler.removeCallbacksAndMessages(null)
                    MediaVolumeHelper.handler = null
                }
                mediaVolumeObserver = null
            }
        }
        if (refreshTask != null) {
            mainHandler.removeCallbacks(refreshTask!!)
            mainHandler.removeMessages(0)
            mainHandler.removeCallbacksAndMessages(null)
            refreshTask = null
        }
        backgroundHandler?.also { handler ->
            handler.removeCallbacksAndMessages(null)
            backgroundHandler = null
        }
        omSession?.also { session ->
            session.b()
            omSession?.a()
            omSession = null
            VisxLogger.log(LogType.CONSOLE_REMOTE_LOGGING, "VisxAdSDKManager", "OMSessionStopped", VisxLogLevel.DEBUG, "stopOMSDKSession", this)
        }
        viewabilityTracker?.also {
            it.release()
            viewabilityTracker = null
        }
        interstitialController?.also { ctrl ->
            ctrl.interstitialView?.also { view ->
                view.destroy()
                ctrl.interstitialView = null
            }
            interstitialController = null
        }
        scheduleRelease()
        cache.clear()
        VisxLogger.log(LogType.CONSOLE_REMOTE_LOGGING, "VisxAdSDKManager", "WebViewDidDeinit", VisxLogLevel.DEBUG, "logDeinit", this)
        VisxLogger.log(LogType.CONSOLE_REMOTE_LOGGING, "VisxAdSDKManager", "AdViewDeinit AdUnitID: $adUnitId AdvertiserID: $advertiserId", VisxLogLevel.DEBUG, "logDeinit", this)
        stateManager.getPlacementDimension().also { dimension ->
            dimension.width = -1
            dimension.height = -1
            dimension.effect = "none"
        }
        refreshScheduler?.also { scheduler ->
            scheduler.timer?.cancel()
            refreshScheduler = null
        }
        // UnderstitialRegistry's maps are static, so clearing them here also detaches handlers
        // registered by every other manager.
        UnderstitialRegistry.handlers.clear()
        UnderstitialRegistry.recyclerScrollListeners.clear()
        UnderstitialRegistry.listScrollListeners.clear()
        UnderstitialRegistry.gridScrollListeners.clear()
        UnderstitialRegistry.resetAll(this)
        val anchor = anchorView
        if (anchor != null) {
            if (anchor is RecyclerView) {
                anchor.clearOnScrollListeners()
            }
            // Passing null takes setAnchorView's search branch, so anchorView itself is left
            // unchanged here.
            setAnchorView(null)
        }
        inlineToStickyController?.release()
    }

    /**
     * Returns at once after unload. Any open measurement session is stopped before a new request.
     */
    fun startAdRequest() {
        if (unloaded) {
            VisxLogger.log("VisxAd unloaded, will not init new Ad call", VisxLogLevel.INFO)
            return
        }

        omSession?.also { session ->
            session.b()
            omSession?.a()
            omSession = null
            VisxLogger.log(LogType.CONSOLE_REMOTE_LOGGING, "VisxAdSDKManager", "OMSessionStopped", VisxLogLevel.DEBUG, "stopOMSDKSession", this)
        }

        jsonEnv.b(this)
        val gApi = GoogleApiAvailabilityLight.getInstance()
        // A non-zero result means Play services are not usable. In that case no network request is
        // sent from here: an empty stored user id goes to UserIdInitializer, otherwise a
        // first-party id is derived and initAdView runs directly.
        if (gApi.isGooglePlayServicesAvailable(context) != 0) {
            VisxLogger.log("GooglePlayServices not available on the device.", VisxLogLevel.INFO)
            val storedUserId = PrefsProvider.prefs(context).getString("visxSharedUserId", "")
            if ((storedUserId ?: "").isEmpty()) {
                UserIdInitializer.initialize(this)
            } else {
                val namespaceStr = PrefsProvider.prefs(context).getString("visxSharedNamespace", "") ?: ""
                // A stored namespace is only used when it is a valid, non-nil UUID
                val namespace: UUID = if (namespaceStr.isNotEmpty()) {
                    /**
                     * Example: an empty stored namespace, or the all-zero UUID string, falls back
                     * to NIL_NAMESPACE_UUID before the id is generated from it and the stored user
                     * id.
                     */
                    if (namespaceStr != "00000000-0000-0000-0000-000000000000" && UuidGenerator.pattern.matcher(namespaceStr).matches()) {
                        UUID.fromString(namespaceStr)
                    } else {
                        UuidGenerator.NIL_NAMESPACE_UUID
                    }
                } else {
                    UuidGenerator.NIL_NAMESPACE_UUID
                }
                val userId = PrefsProvider.prefs(context).getString("visxSharedUserId", "") ?: ""
                val firstPartyID = UuidGenerator.generate(namespace, userId).toString()
                firstPartyId = firstPartyID
                jsonEnv.a(JSONEnv.Category.USER, "id", firstPartyID)
                if (firstPartyID.isEmpty()) {
                    VisxLogger.log(LogType.CONSOLE_REMOTE_LOGGING, "FirstPartyID", "First Party ID acquisition procedure fails - not using firstPartyID.", VisxLogLevel.WARNING, "setFirstPartyID", this)
                }
                initAdView()
            }
            return
        }

        // RuntimeException is tested before Exception and Throwable, so each failure is reported
        // once. All three paths report code 100 and differ only in the logged text.
        try {
            AdRequestSender.send(this)
        } catch (e: RuntimeException) {
            val err = "VIS.X AdRequest runtime exception: ${e.message}"
            actionTracker.onAdLoadingFailed(this, "VIS.X: Ad request has failed due to an exception. See stack trace for additional information.", 100, true)
            VisxLogger.log(LogType.CONSOLE, "VisxAdSDKManager", err, VisxLogLevel.WARNING, "VisxAdSDKManager.adRequestFailed()", this)
        } catch (e0: Exception) {
            val err = "VIS.X AdRequest exception: ${e0.message}"
            actionTracker.onAdLoadingFailed(this, "VIS.X: Ad request has failed due to an exception. See stack trace for additional information.", 100, true)
            VisxLogger.log(LogType.CONSOLE, "VisxAdSDKManager", err, VisxLogLevel.WARNING, "VisxAdSDKManager.adRequestFailed()", this)
        } catch (e1: Throwable) {
            val err = "VIS.X AdRequest error: ${e1.message}"
            actionTracker.onAdLoadingFailed(this, "VIS.X: Ad request has failed due to an exception. See stack trace for additional information.", 100, true)
            VisxLogger.log(LogType.CONSOLE, "VisxAdSDKManager", err, VisxLogLevel.WARNING, "VisxAdSDKManager.adRequestFailed()", this)
        }
    }

    /**
     * Activity.runOnUiThread runs the block immediately when already on the UI thread and posts it
     * otherwise. A null runnable is only logged.
     */
    fun runOnUiThread(runnable: Runnable?) {
        if (context != null && runnable != null) {
            activity.runOnUiThread(runnable)
        } else {
            VisxLogger.log(LogType.REMOTE_LOGGING, "VisxAdSDKManager", "UIThreadNullException : Context and/or Runnable null", VisxLogLevel.WARNING, "runOnUiThread", this)
        }
    }

    /**
     * Applies only to resizable inline ads with a non-null label. Setting adLabelOverridden stops
     * setupAdView from applying the external label afterwards.
     */
    fun overrideAdLabel(label: String?) {
        if (resizable && !interstitial && label != null) {
            adLabelOverridden = true
            runOnUiThread { setBrandLabel(label) }
        }
    }

    /**
     * Nothing is reported unless a modal callback is set. Interstitial trackers fire first, then
     * the generic close, then the callback.
     */
    fun notifyAdClosed() {
        if (container?.modalViewCallback != null) {
            if (interstitial) {
                actionTracker.onInterstitialClosed()
                internalActionTracker.onInterstitialClosed()
            }
            actionTracker.onAdClosed()
            container?.modalViewCallback?.onClosed()
        }
    }

    fun setBrandMarkup(markup: String) {
        if (resizable && !interstitial) {
            runOnUiThread { updateBrandMarkup(markup) }
        }
    }

    fun scheduleRelease() {
        runOnUiThread { releaseViews() }
    }

    /**
     * A null id is stored as empty, which makes getEffectiveAdvertiserId fall back to firstPartyId
     * or defaultId.
     */
    fun updateAdvertiserId(id: String?) {
        val value = id ?: ""
        advertiserId = value
        jsonEnv.a(JSONEnv.Category.USER, "id", value)
    }

    /**
     * Releases the branded takeover held by the current bridge and clears it, so a second call
     * does nothing.
     */
    fun cancelJsTimer() {
        val takeover = stateManager.brandedTakeover
        if (takeover != null) {
            takeover.release()
            stateManager.brandedTakeover = null
        }
    }

    /**
     * Maps creative effect names onto none, sticky, understitial-mini or fullscreen-overlay.
     * "zoomToSticky" sets both sticky and understitial flags and yields "understitial-mini".
     * Fullscreen is allowed only when enabled or for interstitials. Unknown names become "none".
     * The flags are only ever set here, never cleared.
     */
    fun setEffect(effect: String) {
        val effectName = when (effect) {
            "inlineToSticky" -> {
                isInlineToSticky = true
                "none"
            }
            "sticky" -> {
                stickyEnabled = true
                "sticky"
            }
            "zoomToSticky", "understitialMiniToSticky" -> {
                isInlineToSticky = true
                understitialEffect = true
                "understitial-mini"
            }
            "understitial-mini", "zoom", "understitial", "understitialMini" -> {
                understitialEffect = true
                "understitial-mini"
            }
            "fullscreen-overlay", "fullscreenOverlay" -> {
                if (fullscreenEnabled || interstitial) "fullscreen-overlay" else "none"
            }
            "none", "noneinsitebar", "brandedplayer", "noneinsticky", "sitebar" -> "none"
            else -> "none"
        }
        placementEffect = effectName
        jsonEnv.a(JSONEnv.Category.PLACEMENT, "actualEffect", effectName)
        internalActionTracker.onEffectChange(placementEffect)
        // The new effect is pushed to the page only when both container and web view exist.
        // Otherwise it is sent later by buildInitJs.
        if (container != null) {
            val adWebView = webView
            if (adWebView != null) {
                var initEffect = placementEffect
                if (initEffect.isEmpty()) initEffect = "none"
                adWebView.evaluateJavaScript("mraid.initPlacementEffect('$initEffect');")
            }
        }
    }

    /**
     * Process-wide maps keyed by ad unit id and shared by every instance. e() writes the
     * interstitial's container into modalViewsByAdUnit.
     */
    companion object {
        @JvmField
        val modalViewsByAdUnit = HashMap<String, AdContainer?>()

        @JvmField
        val managersByAdUnit = HashMap<String, Any?>()

        @JvmField
        val webViewsByAdUnit = HashMap<String, Any?>()
    }
}
