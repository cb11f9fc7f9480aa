/*
 * Keeps a queue of preloaded banner layouts for one placement, tops it up to the configured size,
 * and hands banners out through consume. The constructor asks AATKit for a banner placement, and
 * every ad request goes through that placement. Each request's completion listener either adds the
 * layout to the queue and refills, or posts a retry on the handler after retryInterval. The queue,
 * the running requests and the pending retry runnables are shared state, mostly guarded by locking
 * on this instance. fillCache counts all three against the target size. onPause cancels work,
 * onResume resets failures and refills, and destroy ends the cache; frequency capping, when
 * enabled, can block both loading and consuming.
 */
package com.taltator.addapptr.internal

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.annotation.VisibleForTesting

import com.taltator.addapptr.AATKit
import com.taltator.addapptr.BannerCache
import com.taltator.addapptr.BannerCacheConfiguration
import com.taltator.addapptr.BannerConfiguration
import com.taltator.addapptr.BannerPlacementLayout
import com.taltator.addapptr.BannerRequest
import com.taltator.addapptr.BannerRequestCompletionListener
import com.taltator.addapptr.BannerRequestError
import com.taltator.addapptr.BannerSize
import com.taltator.addapptr.CollapsibleBannerOptions
import com.taltator.addapptr.ImpressionListener
import com.taltator.addapptr.internal.config.Config
import com.taltator.addapptr.internal.config.PlacementConfig
import com.taltator.addapptr.internal.module.Logger
import com.taltator.addapptr.internal.module.ObservableQueue
import com.taltator.addapptr.internal.module.Timer
import com.taltator.addapptr.internal.module.debugscreen.PlacementDebugInfo

import java.util.concurrent.TimeUnit

/**
 * Passing useFrequencyCapping = false leaves frequencyCapHandler null, and every cap check below
 * is then skipped through safe calls or null checks.
 */
internal class BannerCacheImplementation(
        cacheConfiguration: BannerCacheConfiguration,
        infeedPlacementData: InfeedPlacementData = InfeedPlacementData(InfeedConfigsHandler(), BannerSize.MultipleSizes, false),
        useFrequencyCapping: Boolean = true
) : BannerCache, InternalPlacement, ObservableQueue.Listener {

    /**
     * The queue reports size changes back to this object through onListSizeChanged, which drives
     * the cacheStatusDelegate empty and non-empty callbacks.
     */
    internal val loadedBanners = ObservableQueue<BannerPlacementLayout>(this)
    /**
     * destroy and updateRequestConfiguration change the delegate and request template on this
     * instance, not on the cacheConfiguration argument.
     */
    private val configuration = BannerCacheConfiguration(cacheConfiguration)
    private var cacheStatusDelegate: BannerCache.CacheStatusDelegate? = null
    private var collapsibleBannerOptions: CollapsibleBannerOptions? = null
    private var destroyed = false
    /**
     * Starts at 0, so the first consume is not held back by minDelayMillis; it is updated only
     * when a banner is actually returned.
     */
    private var consumptionTimestamp: Long = 0
    /**
     * Uses the looper of the constructing thread, or the main looper if that thread has none;
     * delegate callbacks and retry runnables run there.
     */
    private val handler = Handler(Looper.myLooper() ?: Looper.getMainLooper())
    private val runningRequests = mutableListOf<BannerRequest>()
    private val bannerReloadRunnables = mutableListOf<Runnable>()
    /**
     * Stays true until the first banner loads, so only that banner triggers firstBannerLoaded; a
     * refreshing updateRequestConfiguration sets it back to true.
     */
    private var shouldNotifyDelegate = true
    /**
     * The configured interval is in seconds and is turned into milliseconds here, e.g. 10 becomes
     * 10000 for postDelayed.
     */
    private val retryInterval = cacheConfiguration.retryInterval * 1000
    private val name = cacheConfiguration.placementName
    /**
     * Counts consecutive failed loads; a successful load or onResume resets it, and requestAd uses
     * it to throttle retries.
     */
    private var noFills = 0
    private val frequencyCapHandler = when {
        useFrequencyCapping -> FrequencyCappingHandler(cacheConfiguration.placementName)
        else -> null
    }

    @VisibleForTesting
    internal val bannerPlacement: InfeedBannerPlacementImplementation?
    private var fillCacheFCTimer: Timer? = null

    override fun getCacheStatusDelegate(): BannerCache.CacheStatusDelegate? {
        return cacheStatusDelegate
    }

    override fun setCacheStatusDelegate(cacheStatusDelegate: BannerCache.CacheStatusDelegate?) {
        this.cacheStatusDelegate = cacheStatusDelegate
    }

    init {
        val bannerConfiguration = BannerConfiguration().apply {
            // With manual counting, ad spaces are counted only when consume calls countAdSpace,
            // not by the placement itself.
            manualAdSpaceCounting = true
        }
        val bannerPair = AATKit.createBannerPlacementForCache(
                cacheConfiguration.placementName,
                bannerConfiguration,
                this,
                infeedPlacementData
        )
        // Both a missing pair and a pair without a placement leave the cache inert, but only the
        // latter still checks for an activity.
        if (bannerPair == null) {
            if (Logger.isLoggable(Log.ERROR)) Logger.error(this, "Failed to create banner placement with name:" + cacheConfiguration.placementName + " for banner cache:" + this + ", cache will not work.")
            bannerPlacement = null
        } else {
            bannerPlacement = bannerPair.first
            if (bannerPlacement == null) {
                if (Logger.isLoggable(Log.ERROR)) Logger.error(this, "Failed to create banner placement with name:" + cacheConfiguration.placementName + " for banner cache:" + this + ", cache will not work.")
            } else {
                if (Logger.isLoggable(Log.VERBOSE)) Logger.verbose(this, "Created banner cache:" + this + " with placement name:" + cacheConfiguration.placementName)
            }
            // If an activity came back with the placement, the cache resumes at once, and that
            // starts the first fill.
            val activity = bannerPair.second
            activity?.let { onResume(it) }
        }
    }

    @Synchronized
    private fun cancelRunningRequests() {
        if (Logger.isLoggable(Log.VERBOSE)) Logger.verbose(this, "Canceling running requests")

        // Iterates a snapshot and clears the live list first, so a cancel that leads back into the
        // completion listener cannot change the list being looped over.
        val safeRequests = ArrayList(runningRequests)
        runningRequests.clear()
        for (bannerRequest in safeRequests) {
            bannerPlacement?.cancel(bannerRequest)
        }

        // Pending retries are removed too; otherwise a paused or destroyed cache would start
        // requests again when they fire.
        for (runnable in bannerReloadRunnables) {
            handler.removeCallbacks(runnable)
        }
        bannerReloadRunnables.clear()
    }

    /**
     * Returns true for a failed construction even before destroy, and in that case logs an error
     * rather than the destroyed warning.
     */
    private fun checkDestroyedOrFailedToInitialize(methodName: String): Boolean {
        if (bannerPlacement == null) {
            if (Logger.isLoggable(Log.ERROR)) Logger.error(this, "Cannot execute method $methodName, BannerCache was not created properly.")
            return true
        }
        if (destroyed && Logger.isLoggable(Log.WARN)) Logger.warn(this, "Cannot execute method $methodName, BannerCache is already destroyed!")
        return destroyed
    }

    @Synchronized
    private fun clearCache() {
        // Each layout is destroyed before the queue is emptied, so discarded banners do not
        // linger.
        for (bannerPlacementLayout in loadedBanners) {
            bannerPlacementLayout.destroy()
        }
        loadedBanners.clear()
    }

    /**
     * The listener captures its own request so it can drop exactly that entry from runningRequests
     * and check whether it was cancelled.
     */
    private fun createRequestCompletionListener(request: BannerRequest): BannerRequestCompletionListener {
        return object : BannerRequestCompletionListener {
            override fun onRequestCompleted(bannerPlacementLayout: BannerPlacementLayout?, bannerRequestError: BannerRequestError?) {
                synchronized(this@BannerCacheImplementation) {
                    // Removed first so the fillCache call below no longer counts this finished
                    // request as in flight.
                    runningRequests.remove(request)

                    if (bannerPlacementLayout != null) {
                        noFills = 0
                        if (Logger.isLoggable(Log.VERBOSE)) Logger.verbose(this@BannerCacheImplementation, "Banner:$bannerPlacementLayout added to cache:${this@BannerCacheImplementation}")
                        // Lets an expired banner leave the queue on its own; consume clears this
                        // listener before handing the banner out.
                        bannerPlacementLayout.setExpirationListener { handleAdExpired(bannerPlacementLayout) }
                        loadedBanners.add(bannerPlacementLayout)
                        // The public delegate hears only about the first banner, posted to the
                        // handler; every later load, or a load with no delegate, goes to the
                        // internal delegate if it implements BannerCacheInternalDelegate.
                        if (shouldNotifyDelegate && configuration.delegate != null) {
                            if (Logger.isLoggable(Log.VERBOSE)) Logger.verbose(this@BannerCacheImplementation, "Banner cache:" + this@BannerCacheImplementation + " notifying delegate:" + configuration.delegate)
                            configuration.delegate?.let { delegate -> handler.post { delegate.firstBannerLoaded() } }
                        } else {
                            (configuration.delegate as? BannerCacheInternalDelegate)?.bannerAdLoaded()
                        }
                        shouldNotifyDelegate = false
                        // Each success refills, so the cache keeps loading until loaded, running
                        // and retrying entries reach the configured size.
                        fillCache()
                    } else if (!request.isCancelled) { // failed
                        (configuration.delegate as? BannerCacheInternalDelegate)?.bannerAdFailedToLoad()
                        noFills++
                        if (Logger.isLoggable(Log.VERBOSE)) Logger.verbose(this@BannerCacheImplementation, "Failed to load banner for queue, error:" + bannerRequestError?.message)
                        // The runnable removes itself from bannerReloadRunnables before
                        // requesting, so the retry is no longer counted once it has run.
                        val reloadRunnable: Runnable = object : Runnable {
                            override fun run() {
                                synchronized(this@BannerCacheImplementation) {
                                    bannerReloadRunnables.remove(this)
                                    requestAd()
                                }
                            }
                        }
                        // Registered so fillCache counts it toward the target and
                        // cancelRunningRequests can remove it from the handler.
                        bannerReloadRunnables.add(reloadRunnable)
                        handler.postDelayed(reloadRunnable, retryInterval.toLong())
                    }
                }
            }
        }
    }

    @Synchronized
    private fun fillCache() {
        // When the load cap is reached, no ads are requested and a timer is set to try again
        // shortly before the cap ends.
        frequencyCapHandler?.apply {
            if (!canLoadAdsForCache()) {
                if (Logger.isLoggable(Log.VERBOSE)) Logger.verbose(this@BannerCacheImplementation, "Frequency cap reached, ads will not be loaded")
                prepareFrequencyCapTimer()
                return
            }
        }
        // Only an explicit false stops the fill; a missing placement gives null and is not stopped
        // here.
        if (bannerPlacement?.isActivityResumed == false) {
            if (Logger.isLoggable(Log.VERBOSE)) Logger.verbose(this@BannerCacheImplementation, "Cannot fill cache, activity is paused")
            return
        }

        // Example: size 3 with 1 banner loaded, 1 request running and no retries pending gives 1
        // download, or 2 if the extra start ad is still enabled.
        var numberOfAdsToDownload = configuration.size - loadedBanners.size - runningRequests.size - bannerReloadRunnables.size
        if (numberOfAdsToDownload > 0) {
            if (configuration.shouldCacheAdditionalAdAtStart()) {
                numberOfAdsToDownload++
            }
            if (Logger.isLoggable(Log.VERBOSE)) Logger.verbose(this@BannerCacheImplementation, "Banner cache " + this@BannerCacheImplementation + " will request:" + numberOfAdsToDownload + " banners.")
            // The extra ad is added only on the first fill that needs any ads, because the flag is
            // cleared here.
            configuration.setShouldCacheAdditionalAdAtStart(false)
            for (i in 0 until numberOfAdsToDownload) {
                requestAd()
            }
        }
    }

    @Synchronized
    private fun handleAdExpired(bannerPlacementLayout: BannerPlacementLayout) {
        if (destroyed) {
            if (Logger.isLoggable(Log.VERBOSE)) Logger.verbose(this@BannerCacheImplementation, "Ad expiration ignored, banner cache has been destroyed")
            return
        }
        if (Logger.isLoggable(Log.VERBOSE)) Logger.verbose(this@BannerCacheImplementation, "Ad has expired ad will be removed from cache")
        loadedBanners.remove(bannerPlacementLayout)
        bannerPlacementLayout.destroy()

        if (bannerPlacement?.isActivityResumed == true) {
            requestAd()
        }
    }

    private fun prepareFrequencyCapTimer() {
        // Example: if the cap ends in 300000 ms, the timer fires after 240000 ms and calls
        // fillCache again.
        frequencyCapHandler?.frequencyCapEndsAfter()?.let {
            // retry one minute before the frequency cap ends
            val timeToFillCache = it - TimeUnit.MINUTES.toMillis(1)
            if (Logger.isLoggable(Log.VERBOSE)) Logger.verbose(this@BannerCacheImplementation, "Will try filling the cache after ${timeToFillCache / 1000}s")
            fillCacheFCTimer = Timer(timeToFillCache, { fillCache() }, false, false)
            fillCacheFCTimer?.start()
        }
    }

    @Synchronized
    private fun requestAd() {
        // Checks run in this order: paused activity, destroyed cache, then the failure throttle.
        if (bannerPlacement?.isActivityResumed == false) {
            if (Logger.isLoggable(Log.VERBOSE)) Logger.verbose(this@BannerCacheImplementation, "Cannot request ad, activity is paused")
            return
        }

        if (destroyed) {
            if (Logger.isLoggable(Log.VERBOSE)) Logger.verbose(this@BannerCacheImplementation, "Cannot request ad, cache is destroyed")
            return
        }

        // Once failures reach the cache size, only one request or retry may be in flight; e.g.
        // size 2, noFills 2 and one pending retry means this call does nothing.
        if (noFills >= configuration.size && runningRequests.size + bannerReloadRunnables.size >= 1) {
            if (Logger.isLoggable(Log.VERBOSE))
                Logger.verbose(
                        this@BannerCacheImplementation,
                        "Ad will not be requested due to number of failed requests:$noFills and reload request already being posted (Running requests: ${runningRequests.size}, reload runnables posted: ${bannerReloadRunnables.size})."
                )

            return
        }

        // Each request is a new object filled from the stored template, so all fields are null
        // when no request configuration is set.
        val request = BannerRequest(configuration.requestConfiguration?.delegate)
        request.bannerSizes = configuration.requestConfiguration?.bannerSizes
        request.targetingInformation = configuration.requestConfiguration?.targetingInformation
        request.contentTargetingUrl = configuration.requestConfiguration?.contentTargetingUrl
        request.multiContentTargetingUrls = configuration.requestConfiguration?.multiContentTargetingUrls
        // Added before the placement call so the request counts as in flight and the listener can
        // find it when it completes.
        runningRequests.add(request)

        bannerPlacement?.requestAd(request, createRequestCompletionListener(request))
    }

    fun applyPlacementConfig(config: PlacementConfig?) {
        frequencyCapHandler?.applyPlacementConfig(config)
        bannerPlacement?.applyPlacementConfig(config)
    }

    override fun configsFinishedDownloading() {
        bannerPlacement?.configsFinishedDownloading()
    }

    /**
     * The three-argument consume takes no lock itself; these wrappers supply it.
     */
    @Synchronized
    override fun consume(): BannerPlacementLayout? = consume(false)

    @Synchronized
    override fun consume(force: Boolean): BannerPlacementLayout? = consume(countAdspace = true, force = force)

    /**
     * Checks run in this order: destroyed, impression cap, minimum delay (skipped by force), then
     * ad space counting before the queue is polled.
     */
    internal fun consume(countAdspace: Boolean, force: Boolean): BannerPlacementLayout? {
        if (checkDestroyedOrFailedToInitialize("consume")) return null

        if (Logger.isLoggable(Log.VERBOSE)) Logger.verbose(this@BannerCacheImplementation, "Called consume method with param force=$force")
        if (frequencyCapHandler != null && frequencyCapHandler.isImpressionFrequencyCapReached()) {
            if (Logger.isLoggable(Log.VERBOSE)) Logger.verbose(this, "Frequency cap reached, consume method returning null")
            return null
        }
        val currentTimeMillis = System.currentTimeMillis()

        // Example: with minDelayMillis 5000 and the last banner handed out 3000 ms ago, this
        // returns null unless force is true.
        if (currentTimeMillis - consumptionTimestamp < configuration.minDelayMillis && !force) {
            if (Logger.isLoggable(Log.VERBOSE)) Logger.verbose(this@BannerCacheImplementation, "Minimum delay between \"consume\" calls not reached, returning null")
            return null
        }
        if (countAdspace) {
            // The ad space is counted even when the queue turns out to be empty, as long as the ad
            // space cap is not reached.
            if (frequencyCapHandler == null || !frequencyCapHandler.isAdspaceFrequencyCapReached()) {
                bannerPlacement?.countAdSpace()
                frequencyCapHandler?.onNewAdspaceDuringSession()
                frequencyCapHandler?.onNewAdspace()
            }
        }
        val bannerPlacementLayout = loadedBanners.poll()
        if (Logger.isLoggable(Log.VERBOSE)) Logger.verbose(this@BannerCacheImplementation, "Consuming banner from cache:$this, returning:$bannerPlacementLayout")
        if (bannerPlacementLayout != null) {
            // Clearing the expiration listener stops handleAdExpired from removing or destroying a
            // banner the caller now holds.
            bannerPlacementLayout.setExpirationListener(null)
            consumptionTimestamp = currentTimeMillis
            frequencyCapHandler?.handleAdShown()
        }
        // Refills whether or not a banner was returned, so an empty poll still triggers loading.
        fillCache()
        return bannerPlacementLayout
    }

    /**
     * Requests and retries are cancelled before the queue is cleared, and destroyed is set last;
     * later public calls then return early.
     */
    override fun destroy() {
        if (checkDestroyedOrFailedToInitialize("destroy")) return

        if (Logger.isLoggable(Log.VERBOSE)) Logger.verbose(this@BannerCacheImplementation, "Destroying cache:$this")
        PlacementBuilder.destroyBannerCache(this)
        cancelRunningRequests()
        clearCache()
        configuration.delegate = null
        configuration.requestConfiguration = null
        destroyed = true
    }

    @VisibleForTesting
    override fun distributeAdConfigsWithSize(config: Config) {
        bannerPlacement?.distributeAdConfigsWithSize(config)
    }

    override fun getCollapsibleBannerOptions(): CollapsibleBannerOptions? {
        return collapsibleBannerOptions
    }

    override fun setCollapsibleBannerOptions(collapsibleBannerOptions: CollapsibleBannerOptions?) {
        this.collapsibleBannerOptions = collapsibleBannerOptions
        bannerPlacement?.setCollapsibleBannerOptions(collapsibleBannerOptions)
    }

    /**
     * Missing placement values fall back to 0, an empty string or false, so debug info is
     * available even for an inert cache.
     */
    override fun getDebugInfo(): PlacementDebugInfo {
        val name = name
        val frequencyDebugInfo = frequencyCapHandler?.debugInfo
        val initialDelay = bannerPlacement?.initialDelay ?: 0
        val remainingTimeBeforeStartLoading = bannerPlacement?.remainingTimeBeforeStartLoading ?: 0
        val loadedAdByNetworkName = bannerPlacement?.loadedAdNames ?: ""
        val isQualityActive = bannerPlacement?.isAdQualityActive ?: false
        val isLoading = bannerPlacement?.provider?.isLoading ?: false

        return PlacementDebugInfo(
                name,
                "BannerCache",
                frequencyDebugInfo,
                0,
                initialDelay,
                remainingTimeBeforeStartLoading,
                loadedAdByNetworkName,
                isLoading,
                isQualityActive
        )
    }

    override fun getImpressionListener(): ImpressionListener? = bannerPlacement?.impressionListener

    override fun getName(): String = name

    override fun getStatisticsListener(): AATKit.StatisticsListener? = bannerPlacement?.statisticsListener

    override fun isActivityResumed(): Boolean = bannerPlacement?.isActivityResumed ?: false

    /**
     * Pending retry runnables count as running even though no request is active while they wait.
     */
    internal fun isRunning(): Boolean {
        return runningRequests.isNotEmpty() || bannerReloadRunnables.isNotEmpty()
    }

    /**
     * Picks the entry matching this cache's name from the downloaded list and applies it to both
     * the cap handler and the placement.
     */
    override fun onConfigDownloaded(config: MutableList<PlacementConfig>) {
        val placementConfig = PlacementConfigPicker.selectPlacementConfig(config, name)
        applyPlacementConfig(placementConfig)
    }

    override fun onListSizeChanged(oldSize: Int, newSize: Int) {
        if (Logger.isLoggable(Log.VERBOSE)) Logger.verbose(this@BannerCacheImplementation, "Cache size changed, old size: $oldSize, new size: $newSize")
        // Only transitions to or from zero notify the delegate, posted to the handler; e.g. 1 to 2
        // or 2 to 1 notifies nothing.
        cacheStatusDelegate?.apply {
            when {
                (oldSize == 0 && newSize > 0) -> {
                    if (Logger.isLoggable(Log.VERBOSE)) Logger.verbose(this@BannerCacheImplementation, "Cache is no longer empty")
                    handler.post { cacheIsNoLongerEmpty() }
                }
                (oldSize > 0 && newSize == 0) -> {
                    if (Logger.isLoggable(Log.VERBOSE)) Logger.verbose(this@BannerCacheImplementation, "Cache became empty")
                    handler.post { cacheIsEmpty() }
                }
            }
        }
    }

    override fun onPause() {
        bannerPlacement?.onPause()
        frequencyCapHandler?.onPause()

        // Cancelling on pause empties runningRequests and the retry list, so the fill after
        // onResume requests the full missing count again.
        cancelRunningRequests()

        // The frequency cap timer is dropped so it cannot refill while the activity is paused.
        fillCacheFCTimer?.destroy()
        fillCacheFCTimer = null
    }

    override fun onResume(activity: Activity) {
        bannerPlacement?.onResume(activity)
        frequencyCapHandler?.onResume()
        // Resetting failures lifts the requestAd throttle, so the fill after resume can request
        // the full missing count.
        noFills = 0
        fillCache()
    }

    override fun setImpressionListener(impressionListener: ImpressionListener?) {
        if (checkDestroyedOrFailedToInitialize("setImpressionListener")) return

        if (Logger.isLoggable(Log.VERBOSE)) Logger.verbose(this@BannerCacheImplementation, "Setting impression listener $impressionListener for cache $this")
        bannerPlacement?.impressionListener = impressionListener
    }

    override fun setStatisticsListener(statisticsListener: AATKit.StatisticsListener?) {
        if (checkDestroyedOrFailedToInitialize("setStatisicsListener")) return

        if (Logger.isLoggable(Log.VERBOSE)) Logger.verbose(this@BannerCacheImplementation, "Setting statistics listener $statisticsListener for cache $this.")
        bannerPlacement?.statisticsListener = statisticsListener
    }

    override fun toString(): String {
        return "BannerCache{" +
                "configuration=" + configuration +
                '}'
    }

    override fun updateRequestConfiguration(requestConfiguration: BannerRequest?, shouldRefresh: Boolean) {
        if (checkDestroyedOrFailedToInitialize("updateRequestConfiguration")) return

        if (Logger.isLoggable(Log.VERBOSE)) Logger.verbose(this@BannerCacheImplementation, "Updating request configuration with configuration:$requestConfiguration, shouldRefresh:$shouldRefresh for cache:$this")

        configuration.requestConfiguration = requestConfiguration
        // A refresh re-arms the first-banner notification, discards loaded banners, cancels
        // requests and refills with the new template; without it only later requests use the new
        // template.
        if (shouldRefresh) {
            shouldNotifyDelegate = true
            clearCache()
            cancelRunningRequests()
            fillCache()
        }
    }
}
