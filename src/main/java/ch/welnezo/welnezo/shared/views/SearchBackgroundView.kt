/*
 * Shows a full-width placeholder strip whose background pulses between two XML-configured colours
 * until a banner ad is placed in it. Its height follows a fixed background image scaled so the
 * image's safe zone spans the screen, minus a hidden top and bottom band. The pulse plays while
 * the window has focus and ends on focus loss, but only while the view is empty and no banner has
 * arrived. newBannerPlacementLoaded stops it for good, adds the ad hidden and reveals it once a
 * layout pass exposes a WebView, which is scaled to the same size.
 */
package ch.welnezo.welnezo.shared.views

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.shared.services.AnimationUtil
import ch.welnezo.thirdparty.advertising.bannerad.BannerAd
import timber.log.Timber

class SearchBackgroundView : LinearLayout {

    companion object {

        private const val SEARCH_BG_DURATION_TIME = 750L // ms

        // Search Background Image, as background of the placeholder
        // The safe zone of the background is the part of the background that is always displayed.
        private const val SBG_WIDTH = 1411 // px
        private const val SBG_HEIGHT = 229 // px
        private const val SAFE_ZONE_WIDTH = 712 // px
        private const val INVISIBLE_AREA_HEIGHT = 16 // px

        /**
         * Worked example for a 1080 px wide screen: 1080 × 1411/712 ≈ 2140 px ad width, then 2140
         * × 229/1411 ≈ 347.3 px, minus 16/229 of that (≈ 24.3 px), gives a 323 px height.
         */
        private const val AD_WIDTH_FACTOR = SBG_WIDTH / SAFE_ZONE_WIDTH.toFloat()
        private const val AD_HEIGHT_FACTOR = SBG_HEIGHT / SBG_WIDTH.toFloat()
        private const val AD_INVISIBLE_AREA_FACTOR = INVISIBLE_AREA_HEIGHT / SBG_HEIGHT.toFloat()
        private const val AD_SCALE_IN_PERCENT = 50
    }

    /**
     * Both lazy values are computed on first attach and kept for the view's lifetime; the strip is
     * as wide as the screen but only as tall as the scaled image's visible part.
     */
    private val layoutWidth: Int by lazy { resources.displayMetrics.widthPixels }
    private val layoutHeight: Int by lazy { getAdViewHeightSafeZone() }

    private var searchBgValueAnimator = ValueAnimator()

    /**
     * Set once a banner arrives and never reset, after which focus changes no longer start or end
     * the animator.
     */
    private var isNotified = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        attrs?.run { initSearchBgPlaceHolderAnimator(this) }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        attrs?.run { initSearchBgPlaceHolderAnimator(this) }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Replaces any size from XML with the computed strip size each time the view is attached.
        layoutParams = LayoutParams(layoutWidth, layoutHeight)
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (hasWindowFocus) playAnimation() else endAnimation()
    }

    private fun playAnimation() {
        Timber.d("playAnimation() - childCount = $childCount, isNotified = $isNotified")
        if (childCount == 0 && !isNotified) {
            Timber.d("playAnimation() - play")
            searchBgValueAnimator.addUpdateListener { animation: ValueAnimator -> setBackgroundColor(animation.animatedValue as Int) }
            searchBgValueAnimator.start()
        }
    }

    private fun endAnimation() {
        Timber.d("endAnimation() - childCount = $childCount, isNotified = $isNotified")
        if (childCount == 0 && !isNotified) {
            Timber.d("endAnimation() - end")
            searchBgValueAnimator.end()
        }
    }

    private fun initSearchBgPlaceHolderAnimator(attrs: AttributeSet) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.SearchBackgroundView)
        val firstColor = array.getString(R.styleable.SearchBackgroundView_first_color)
        val secondColor = array.getString(R.styleable.SearchBackgroundView_second_color)
        // If either colour attribute is missing, no values are set; a string Color.parseColor
        // cannot read throws IllegalArgumentException.
        if (firstColor != null && secondColor != null) {
            searchBgValueAnimator.setIntValues(Color.parseColor(firstColor), Color.parseColor(secondColor))
        }
        searchBgValueAnimator.setEvaluator(ArgbEvaluator())
        // Runs from the first colour to the second and back, 750 ms per leg, until end() is
        // called.
        searchBgValueAnimator.repeatMode = ValueAnimator.REVERSE
        searchBgValueAnimator.repeatCount = ValueAnimator.INFINITE
        searchBgValueAnimator.duration = SEARCH_BG_DURATION_TIME
        array.recycle()
    }

    private fun getAdViewWidthSafeZone() = (resources.displayMetrics.widthPixels * AD_WIDTH_FACTOR).toInt()
    internal fun getAdViewHeightSafeZone(): Int {
        val height = getAdViewWidthSafeZone() * AD_HEIGHT_FACTOR
        val invisible = AD_INVISIBLE_AREA_FACTOR * height // top/bottom area
        return (height - invisible).toInt()
    }

    fun newBannerPlacementLoaded(bannerAd: BannerAd) {
        val adBannerView = bannerAd.adView
        // Detaching first lets a banner view still held by an earlier parent be added here, since
        // addView rejects a child that already has a parent.
        removePlacementView(adBannerView)
        // Must run before isNotified is set, because both animation methods do nothing once it is
        // true.
        endAnimation()
        isNotified = true
        addView(adBannerView)
        requestLayout()
        // Kept hidden until its WebView has been found and resized, so the unscaled content is not
        // shown.
        adBannerView.visibility = View.INVISIBLE
        adBannerView.addOnLayoutChangeListener(object : OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // The WebView may not exist yet on early layout passes; the listener stays until
                // one is found, then scales once, removes itself and reveals the banner.
                val webView = recursiveFindWebView(v)
                if (webView != null) {
                    scaleContent(adBannerView, webView)
                    adBannerView.removeOnLayoutChangeListener(this)
                    AnimationUtil.showView(adBannerView)
                }
            }
        })
    }

    private fun recursiveFindWebView(adBanner: View): WebView? {
        // Depth-first search returning the first WebView in child order; the passed view itself is
        // never tested, and a view that is not a group yields null.
        val viewGroup = adBanner as? ViewGroup ?: return null
        for (i in 0 until viewGroup.childCount) {
            val childAt = viewGroup.getChildAt(i)
            if (childAt is WebView) {
                return childAt
            }
            if (childAt is ViewGroup) {
                // keep searching the remaining children if this branch has no WebView
                val found = recursiveFindWebView(childAt)
                if (found != null) {
                    return found
                }
            }
        }
        return null
    }

    private fun scaleContent(adBannerView: View?, webView: WebView) {
        val targetWidth = getAdViewWidthSafeZone()
        val targetHeight = getAdViewHeightSafeZone()
        Timber.i("scaleContent() - target: width= $targetWidth height= $targetHeight ")
        // The banner is sized to the safe-zone width, which is wider than the screen, matching the
        // scaled background.
        adBannerView!!.layoutParams.width = targetWidth
        adBannerView.layoutParams.height = targetHeight
        val webSettings = webView.settings
        // Overview mode with a wide viewport zooms the page out to fit its width, and an initial
        // scale of 50 starts it at half size.
        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort = true
        webView.setInitialScale(AD_SCALE_IN_PERCENT)
        webView.layoutParams.width = targetWidth
        webView.layoutParams.height = targetHeight
        webView.requestLayout()
    }

    private fun removePlacementView(placementView: View?) {
        if (placementView!!.parent != null) {
            val parent = placementView.parent as ViewGroup
            parent.removeView(placementView)
        }
    }
}
