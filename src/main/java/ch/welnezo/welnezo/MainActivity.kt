/*
 * Hosts the Flutter UI and connects it to native ad placements. Dart asks to load, remove or query
 * placements over the flutter_binding channel, and the ad manager calls back when a banner or
 * native ad loads or fails. Each loaded ad is first laid out in an invisible container so a layout
 * listener can measure its pixel height, which is sent to Dart in density-independent units. When
 * a real container arrives through onContainerChanged, the banner view, or a newly built native
 * view holder, is shown there. Per-placement holders keep the ad, its container and its attachment
 * state between these callbacks.
 */
package ch.welnezo.welnezo

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import ch.welnezo.welnezo.ad.AdViewFactory
import ch.welnezo.welnezo.ad.aatkit.AatKitPlacement
import ch.welnezo.welnezo.ad.aatkit.AdType
import io.flutter.embedding.engine.FlutterEngine
import io.refiner.AdManager
import io.refiner.AdManagerProvider
import io.refiner.AppInitializer
import io.refiner.BannerAd
import io.refiner.BannerAdHolder
import io.refiner.BaseActivity
import io.refiner.DefaultNativeAdBinder
import io.refiner.LifecycleListener
import io.refiner.Logger
import io.refiner.MethodCall
import io.refiner.MethodChannel
import io.refiner.NativeAd
import io.refiner.NativeAdBinder
import io.refiner.NativeAdHolder
import io.refiner.NativeDefaultViewHolder
import io.refiner.NativeGoogleViewHolder
import io.refiner.OneTrustHandler
import io.refiner.VirtualNativeAdBinder
import io.refiner.isBlankString

class MainActivity : BaseActivity(), AdManager.Listener, LifecycleListener, MethodChannel.MethodCallHandler {
    private var flutterBindingChannel: MethodChannel? = null
    private var languageChannel: MethodChannel? = null
    private var appSwapChannel: MethodChannel? = null
    private var oneTrustChannel: MethodChannel? = null
    private var oneTrustHandler: OneTrustHandler? = null

    /**
     * One holder per placement, holding the loaded banner and the real container it is shown in.
     */
    private val bannerHolders = HashMap<AatKitPlacement, BannerAdHolder>()
    /**
     * One holder per placement, holding the native ad, its on-screen view holder and whether it is
     * bound to the ad manager.
     */
    private val nativeHolders = HashMap<AatKitPlacement, NativeAdHolder>()

    /**
     * Pixel heights written by the layout listeners, kept so getPlacementNativeView can resend a
     * height without a new load; cleared per placement by removeAdPlacement.
     */
    private val placementHeights = mutableMapOf<AatKitPlacement, Int>()

    /**
     * Used for view holders in real containers, whose bind handler registers the ad with the ad
     * manager.
     */
    private val nativeAdBinder: NativeAdBinder = DefaultNativeAdBinder()
    /**
     * Used only for measuring copies in virtualAdContainer, whose bind handler only logs.
     */
    private val virtualNativeAdBinder: NativeAdBinder = VirtualNativeAdBinder()

    /**
     * Assigned in onCreate, so ad callbacks and layout listeners that touch it must run after
     * onCreate.
     */
    private lateinit var virtualAdContainer: LinearLayout

    // region OnAdManagerLoadListener
    override fun onAdLoadingFailed(placement: AatKitPlacement) {
        Logger.instance.debug("onAdLoadingFailed - placement: ${placement.name}")
        // A banner failure destroys the ad but keeps the holder and its container; a native
        // failure drops only the ad reference. Dart is told the height is unavailable for every ad
        // type, including ones ignored here.
        when (placement.adType) {
            AdType.MultipleSizeBanner -> {
                val hasHolder = bannerHolders.containsKey(placement)
                Logger.instance.debug("onAdLoadingFailed - placement: ${placement.name}, had holder: $hasHolder")
                bannerHolders[placement]?.run {
                    bannerAd?.destroy()
                    bannerAd = null
                }
            }
            AdType.Native -> {
                val hasHolder = nativeHolders.containsKey(placement)
                Logger.instance.debug("onAdLoadingFailed - placement: ${placement.name}, had holder: $hasHolder")
                nativeHolders[placement]?.nativeAd = null
            }
            else -> {/* do nothing */ }
        }

        reportAdUnavailableToFlutter(placement)
    }

    override fun onMultipleSizeBannerAdLoaded(bannerAd: BannerAd) {
        val placement = bannerAd.placement
        val hasHolder = bannerHolders.containsKey(placement)

        Logger.instance.debug("onBannerAdLoaded - placement: ${placement.name}, had holder: $hasHolder")
        // A fresh holder with no container replaces any earlier one, so the view reaches a real
        // container only through a later onContainerChanged.
        bannerHolders[placement] = BannerAdHolder(bannerAd = bannerAd)

        // Laid out first in the hidden container; BannerLayoutListener records its height and then
        // removes it from here.
        virtualAdContainer.addView(bannerAd.view)
        bannerAd.attachBannerLayoutListener()
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        val placement = nativeAd.placement
        val hasHolder = nativeHolders.containsKey(placement)

        Logger.instance.debug("onNativeAdLoaded - placement: ${placement.name}, had holder: $hasHolder")

        // Runs before the holder is replaced, because the new holder no longer references the
        // previous ad.
        detachNativeAd(placement)
        nativeHolders[placement] = NativeAdHolder(nativeAd = nativeAd)

        when (nativeAd) {
            is NativeAd.Default -> {
                Logger.instance.debug("onNativeAdLoaded - DefaultAd")
                // Measuring copy: its bind handler only logs, so bindNativeAd is not called and
                // isAttached stays false.
                val viewHolder = NativeDefaultViewHolder(
                    parent = virtualAdContainer,
                    nativeAdBinder = virtualNativeAdBinder,
                    bindHandler = { _, _, _ ->
                        Logger.instance.debug("DefaultAd - Virtual host, no need to call attach to layout here")
                    },
                )
                // The listener is attached before addView so the layout pass triggered by adding
                // the view is caught.
                viewHolder.itemView.attachNativeLayoutListener(placement)
                virtualAdContainer.addView(viewHolder.itemView)
                viewHolder.bind(nativeAd)
            }
            is NativeAd.Google -> {
                Logger.instance.debug("onNativeAdLoaded - GoogleAd")
                val viewHolder = NativeGoogleViewHolder(
                    parent = virtualAdContainer,
                    bindHandler = { _, _ ->
                        Logger.instance.debug("GoogleAd - Virtual host, no need to call attach to layout here")
                    },
                )
                viewHolder.itemView.attachNativeLayoutListener(placement)
                virtualAdContainer.addView(viewHolder.itemView)
                viewHolder.bind(nativeAd)
            }
        }
    }
    // endregion

    // region OnAdManagerContainerListener
    override fun onContainerChanged(newAdContainer: ViewGroup, placement: AatKitPlacement) {
        Logger.instance.debug("onContainerChanged - placement: ${placement.name}")
        when (placement.adType) {
            AdType.MultipleSizeBanner -> changeMultiSizeBannerAdContainer(newAdContainer, placement)
            AdType.Native -> changeNativeAdContainer(newAdContainer, placement)
            else -> {/* do nothing */ }
        }
    }

    override fun onContainerRemoved(adContainer: ViewGroup, placement: AatKitPlacement) {
        Logger.instance.debug("onContainerRemoved - placement: ${placement.name}")
        when (placement.adType) {
            // Only the reference to the container or view holder is dropped; the ad stays in the
            // holder so a later onContainerChanged can show it again. The container is emptied for
            // every ad type.
            AdType.MultipleSizeBanner -> bannerHolders[placement]?.container = null
            AdType.Native -> nativeHolders[placement]?.viewHolder = null
            else -> {/* do nothing */ }
        }
        adContainer.removeAllViews()
    }
    // endregion

    // region FlutterActivity
    override fun configureFlutterEngine2(engine: FlutterEngine) {
        // Sets up four method channels and one platform view factory. The binding channel is
        // served by this activity, and the language and appSwapMigration channels share a handler
        // from App. The OneTrust handler is kept so cleanUpFlutterEngine can dispose it.
        super.configureFlutterEngine2(engine)
        Logger.instance.debug("configureFlutterEngine()")

        flutterBindingChannel = MethodChannel(engine.dartExecutor.binaryMessenger, "com.addapttr.aatkit/flutter_binding").also {
            it.setMethodCallHandler(this)
        }

        languageChannel = MethodChannel(engine.dartExecutor.binaryMessenger, "ch.welneZo.methodChannel.language").also {
            it.setMethodCallHandler((applicationContext as App).channelHandlerProvider().methodCallHandler())
        }

        appSwapChannel = MethodChannel(engine.dartExecutor.binaryMessenger, "appSwapMigration").also {
            it.setMethodCallHandler((applicationContext as App).channelHandlerProvider().methodCallHandler())
        }

        engine.platformViewsController.registry.registerViewFactory("AATKitNativeView", AdViewFactory(this))

        oneTrustChannel = MethodChannel(
            engine.dartExecutor.binaryMessenger,
            "oneTrustBinding",
        ).also {
            oneTrustHandler = OneTrustHandler(this).also { oneTrustHandler ->
                it.setMethodCallHandler(oneTrustHandler)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Attached before super.onCreate, so it is in place while the base class's onCreate runs.
        AppInitializer.instance.attach(this)
        super.onCreate(savedInstanceState)
        Logger.instance.debug("onCreate")
        // Registered here, unregistered in onPause and passed to resumeListener in onResume.
        AdManagerProvider.getInstance(this).registerListener(this)

        // INVISIBLE rather than GONE: an invisible view still takes part in layout, so its
        // children get real heights while staying hidden.
        virtualAdContainer = LinearLayout(this).apply {
            visibility = View.INVISIBLE
        }
        // Index 0 puts it beneath the root frame's other children; MATCH_PARENT lets ads measure
        // against the full width.
        findViewById<FrameLayout>(CONTAINER_VIEW_ID).addView(virtualAdContainer, 0, LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
    }

    override fun onResume() {
        super.onResume()
        Logger.instance.debug("onResume")
        AdManagerProvider.getInstance(this).resumeListener(this)
    }

    override fun onPause() {
        super.onPause()
        Logger.instance.debug("onPause")
        AdManagerProvider.getInstance(this).unregisterListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.instance.debug("onDestroy")
        // Keys are copied first because removing entries while iterating the map's own key set
        // throws ConcurrentModificationException.
        val nativePlacements = ArrayList(nativeHolders.keys)
        nativePlacements.forEach { placement ->
            detachNativeAd(placement)
            cleanUpNativeAd(placement)
            nativeHolders.remove(placement)
        }
        val bannerPlacements = ArrayList(bannerHolders.keys)
        bannerPlacements.forEach { placement ->
            bannerHolders.remove(placement)?.run {
                bannerAd?.destroy()
            }
        }
        virtualAdContainer.removeAllViews()
    }

    override fun cleanUpFlutterEngine(engine: FlutterEngine) {
        super.cleanUpFlutterEngine(engine)
        Logger.instance.debug("cleanUpFlutterEngine")
        // Each handler is cleared and its field nulled; the ?.run guards make a second call do
        // nothing.
        flutterBindingChannel?.run {
            setMethodCallHandler(null)
            flutterBindingChannel = null
        }
        languageChannel?.run {
            setMethodCallHandler(null)
            languageChannel = null
        }
        appSwapChannel?.run {
            setMethodCallHandler(null)
            appSwapChannel = null
        }
        oneTrustChannel?.run {
            setMethodCallHandler(null)
            oneTrustChannel = null
        }
        oneTrustHandler?.run {
            dispose()
            oneTrustHandler = null
        }
    }
    // endregion

    // region MethodChannel.MethodCallHandler
    /**
     * Handles the ad placement calls coming from Dart.
     */
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "loadAdPlacement" -> {
                val adManager = AdManagerProvider.getInstance(this@MainActivity)

                // Missing arguments are treated as an empty map.
                val callData = (call.arguments as Map<String, Any>?).orEmpty()
                val adLanguage = "${callData["ad_language"]}"
                val bannerPlacement = "${callData["ad_id"]}"

                Logger.instance.debug("onMethodCall - Handle loadAdPlacement, placement: $bannerPlacement")

                // Used only when ad_targeting is a map; copied into a new mutable map so screen
                // size keys can be added.
                val targetingMap: MutableMap<String, MutableList<String>>? =
                    (callData["ad_targeting"] as? Map<String, MutableList<String>>)?.toMutableMap()

                if (adLanguage.isNotEmpty() && bannerPlacement.isNotEmpty()) {
                    (applicationContext as App).updateAdLanguage(adLanguage)

                    // The same resource flag is passed to every fromString and placementName call,
                    // so names map one way in both directions.
                    val isBannerAd = resources.getBoolean(R.bool.is_as24)
                    val placement = AatKitPlacement.fromString(bannerPlacement, isBannerAd)

                    // Only when Dart sent targeting. On a 1080x2400 screen this adds screen_width
                    // ["1080"] and screen_height ["2400"] before setTargeting.
                    targetingMap?.run {
                        val displayMetrics = application.resources.displayMetrics
                        val width = displayMetrics.widthPixels
                        this["screen_width"] = mutableListOf(width.toString())
                        val height = displayMetrics.heightPixels
                        this["screen_height"] = mutableListOf(height.toString())

                        adManager.setTargeting(this, placement)
                        Logger.instance.debug("onMethodCall - loadAdPlacement - Set ad targeting info: $this")
                    }
                    Logger.instance.debug("onMethodCall - loadAdPlacement - Init and reload ads, placement: $placement")
                    // The placement is initialised and then reloaded in silent mode; the result
                    // arrives later through onMultipleSizeBannerAdLoaded, onNativeAdLoaded or
                    // onAdLoadingFailed.
                    adManager.initPlacement(placement)
                    adManager.reloadPlacements(arrayOf(placement), silentMode = true)
                }
            }
            "removeAdPlacement" -> {
                // Here the argument is the placement string itself, not a map.
                val bannerPlacement = call.arguments as? String
                Logger.instance.debug("onMethodCall - Handle removeAdPlacement - placement: $bannerPlacement")

                if (bannerPlacement != null && !bannerPlacement.isBlankString()) {
                    val isBannerAd = resources.getBoolean(R.bool.is_as24)
                    val placement = AatKitPlacement.fromString(bannerPlacement, isBannerAd)
                    AdManagerProvider.getInstance(this@MainActivity).removePlacement(placement)
                    // Dart is notified with the string it sent, not with placementName.
                    flutterBindingChannel?.invokeMethod("ad_removed", mapOf("ad_id" to bannerPlacement))

                    when (placement.adType) {
                        AdType.MultipleSizeBanner -> bannerHolders.remove(placement)?.run { bannerAd?.destroy() }
                        AdType.Native -> {
                            detachNativeAd(placement)
                            cleanUpNativeAd(placement)
                            nativeHolders.remove(placement)
                        }
                        else -> {/* do nothing */}
                    }
                    // Dropped so getPlacementNativeView does not report the height of a removed
                    // ad.
                    placementHeights.remove(placement)
                }
            }
            "getPlacementNativeView" -> {
                val bannerPlacement = call.arguments as? String
                Logger.instance.debug("onMethodCall - Handle getPlacementNativeView - placement: $bannerPlacement")

                if (bannerPlacement != null && !bannerPlacement.isBlankString()) {
                    val isBannerAd = resources.getBoolean(R.bool.is_as24)
                    val placement = AatKitPlacement.fromString(bannerPlacement, isBannerAd)
                    // If no height has been measured yet nothing is sent; the layout listener
                    // reports it once the ad is laid out.
                    placementHeights[placement]?.let { height ->
                        reportAdHeightToFlutter(placement, height)
                    }
                }
            }
        }
    }
    // endregion

    private fun reportAdHeightToFlutter(placement: AatKitPlacement, height: Int) {
        // Pixels to density-independent units as a float, e.g. 300 px at density 3.0 gives 100.0.
        val compensatedHeight = height / resources.displayMetrics.density
        val placementInfo = getPlacementInfo(placement)
        Logger.instance.debug("reportAdHeightToFlutter - placementInfo: $placementInfo, height = $height")

        flutterBindingChannel?.invokeMethod(
            "ad_height_became_available",
            mapOf(placementInfo, "ad_height" to compensatedHeight),
        )
    }

    /**
     * Sends only the ad_id entry, with no height.
     */
    private fun reportAdUnavailableToFlutter(placement: AatKitPlacement) {
        val placementInfo = getPlacementInfo(placement)
        flutterBindingChannel?.invokeMethod(
            "ad_height_became_unavailable",
            mapOf(placementInfo),
        )
    }

    // region Banners & Native
    private fun changeMultiSizeBannerAdContainer(adContainer: ViewGroup, placement: AatKitPlacement) {
        Logger.instance.debug("changeMultiSizeBannerAdContainer - placement: ${placement.name}")
        // Returns early when no banner is loaded, for example after onAdLoadingFailed set bannerAd
        // to null.
        val bannerAd = bannerHolders[placement]?.bannerAd ?: return
        val adView = bannerAd.view ?: return

        bannerHolders[placement]?.run {
            // Emptying the old container also detaches the banner view from it; a view that still
            // has a parent cannot be added to another one.
            if (container != adContainer) {
                container?.removeAllViews()
                container = adContainer
            }

            // Repeated calls for the same container do not add the view twice.
            if (adContainer.indexOfChild(adView) == -1) {
                adContainer.addView(adView)
                // Only the SEARCH_BACKGROUND placement has its web view rescaled.
                if (placement == AatKitPlacement.SEARCH_BACKGROUND) {
                    findWebView(adView)?.let { webView ->
                        adView.scaleContent2(webView)
                    }
                }
            }
        }
    }

    private fun changeNativeAdContainer(adContainer: ViewGroup, placement: AatKitPlacement) {
        // A new view holder is built on every call; its bind handler registers the ad with the ad
        // manager and marks the holder attached, which detachNativeAd relies on.
        val nativeAd = nativeHolders[placement]?.nativeAd
        when (nativeAd) {
            is NativeAd.Default -> {
                Logger.instance.debug("changeNativeAdContainer - DefaultAd")
                val viewHolder = NativeDefaultViewHolder(
                    parent = adContainer,
                    nativeAdBinder = nativeAdBinder,
                    bindHandler = { nAd, layout, mainImageView ->
                        AdManagerProvider.getInstance(this@MainActivity).bindNativeAd(nAd, layout, mainImageView)
                        nativeHolders[placement]?.isAttached = true
                    },
                )

                if (adContainer.indexOfChild(viewHolder.itemView) == -1) {
                    adContainer.addView(viewHolder.itemView)
                }

                viewHolder.bind(nativeAd)
                // Stored so onContainerRemoved can drop it.
                nativeHolders[placement]?.viewHolder = viewHolder
            }
            is NativeAd.Google -> {
                Logger.instance.debug("changeNativeAdContainer - GoogleAd")
                val viewHolder = NativeGoogleViewHolder(
                    parent = adContainer,
                    bindHandler = { nAd, layout ->
                        AdManagerProvider.getInstance(this@MainActivity).bindNativeAd(nAd, layout, null)
                        nativeHolders[placement]?.isAttached = true
                    },
                )

                if (adContainer.indexOfChild(viewHolder.itemView) == -1) {
                    adContainer.addView(viewHolder.itemView)
                }

                viewHolder.bind(nativeAd)
                nativeHolders[placement]?.viewHolder = viewHolder
            }
            else -> {
                // Null when no ad has loaded or the last load failed.
                val msg = if (nativeAd == null) "No native ad loaded" else "Unsupported native ad $nativeAd"
                Logger.instance.error(msg)
            }
        }
    }

    private fun cleanUpNativeAd(placement: AatKitPlacement) {
        Logger.instance.debug("cleanUpNativeAd - placement: ${placement.name}")
        nativeHolders.remove(placement)
    }

    private fun detachNativeAd(placement: AatKitPlacement) {
        Logger.instance.debug("detachNativeAd - placement: ${placement.name}")
        // Only ads whose real-container bind handler ran are detached; the flag is cleared before
        // the ad manager detaches the ad, and the holder itself is kept.
        if (nativeHolders[placement]?.isAttached == true) {
            Logger.instance.debug("Detaching the current native ad")
            nativeHolders[placement]?.run {
                isAttached = false
                nativeAd?.run {
                    AdManagerProvider.getInstance(this@MainActivity).detachNativeAd(this)
                }
            }
        }
    }
    // endregion

    private fun getPlacementInfo(placement: AatKitPlacement): Pair<String, String> {
        // Returned as a pair so callers can put it straight into a map for Dart.
        val isAS24 = resources.getBoolean(R.bool.is_as24)
        return "ad_id" to placement.placementName(isAS24)
    }

    // region WebView
    private fun findWebView(view: View): WebView? {
        // Views that are not ViewGroups give null.
        val viewGroup = view as? ViewGroup
        if (viewGroup != null) {
            val numChildren = viewGroup.childCount
            for (i in 0 until numChildren) {
                val c = viewGroup.getChildAt(i)
                if (c is WebView) {
                    return c
                }
                c?.let {
                    return findWebView(it)
                }
            }
        }
        return null
    }

    /**
     * The outer view gets the screen width and the computed banner height, while the web view gets
     * the wider banner width, wide viewport and overview mode, and a 50 percent initial scale.
     * Example for a 1080 px wide screen: width 2140, height 323.
     */
    private fun View.scaleContent2(webView: WebView) {
        val bannerWidth = getBannerWidth()
        val bannerHeight = getBannerHeight()

        val screenWidth = resources.displayMetrics.widthPixels
        Logger.instance.info("scaleContent() - screenWidth=$screenWidth, target: width= $bannerWidth height= $bannerHeight")

        // layoutParams is set because the view was added to the container just before this is
        // called.
        layoutParams.width = screenWidth
        layoutParams.height = bannerHeight

        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true
        webView.setInitialScale(50)

        webView.layoutParams.width = bannerWidth
        webView.layoutParams.height = bannerHeight
        webView.requestLayout()
    }

    /**
     * Example: 1080 * 1.9817415 = 2140.28, truncated to 2140.
     */
    private fun getBannerWidth(): Int = (resources.displayMetrics.widthPixels * 1.9817415f).toInt()

    private fun getBannerHeight(): Int {
        val bannerHeightF = getBannerWidth() * 0.16229625f
        // Subtracting 0.069869 of the value equals multiplying by 0.930131; for width 2140, 347.31
        // becomes 323.05, truncated to 323.
        return (bannerHeightF - 0.069869f * bannerHeightF).toInt()
    }
    // endregion

    private fun BannerAd.attachBannerLayoutListener() {
        // A new listener is added on every load; it removes itself after its first layout change.
        view.addOnLayoutChangeListener(BannerLayoutListener(bannerAd = this, activity = this@MainActivity))
    }

    private fun View.attachNativeLayoutListener(placement: AatKitPlacement) {
        // The view is passed in so the listener can take this exact view out of the hidden
        // container.
        addOnLayoutChangeListener(NativeLayoutListener(
            placement = placement,
            activity = this@MainActivity,
            view = this@attachNativeLayoutListener
        ))
    }

    /**
     * Returns the live map, not a copy, so listener writes are visible to getPlacementNativeView.
     */
    internal fun getPlacementHeights(): MutableMap<AatKitPlacement, Int> = placementHeights

    internal fun getVirtualAdContainer(): LinearLayout = virtualAdContainer

    /**
     * Lets the layout listeners send a height without reaching the private reporting method.
     */
    internal fun reportAdHeight(placement: AatKitPlacement, height: Int) {
        reportAdHeightToFlutter(placement, height)
    }

    companion object
}
