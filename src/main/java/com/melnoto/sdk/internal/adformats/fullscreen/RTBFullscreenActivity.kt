/*
 * Shows a fullscreen ad by wrapping the shared companion field adContent in an MraidAdView that
 * fills the layout container, with close-button options read from the launching intent. A delayed
 * native close button may be scheduled on a timer. The back key and closeAd both end in destroyAd,
 * which clears the shared content, tears down the view, broadcasts a finish action and ends the
 * activity.
 */
package com.melnoto.sdk.internal.adformats.fullscreen

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.FrameLayout
import io.refiner.CloseButtonTimerTask
import io.refiner.FullscreenAdListener
import io.refiner.FullscreenBridgeListener
import io.refiner.LogTagProvider
import io.refiner.MraidAdView
import io.refiner.R
import java.util.Timer

internal class RTBFullscreenActivity : Activity() {

    private var closeButtonDelay = 0
    private var forceNativeClose = false
    private var closeButton: Button? = null
    private var adView: MraidAdView? = null
    private val logTagProvider = LogTagProvider { getLogTag() }

    private val adListener = FullscreenAdListener(this)
    private val bridgeListener = FullscreenBridgeListener(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.activity_fullscreen)

        val extras = intent

        // The delay is in seconds. A missing extra gives 0, which skips all close-button setup
        // below.
        closeButtonDelay = extras.getIntExtra("Close_button_delay", 0)
        forceNativeClose = extras.getBooleanExtra("Force_native_close_button", false)

        adView = MraidAdView(
            this,
            adContent,
            ArrayList(),
            adListener,
            bridgeListener
        )

        val contentLayout: FrameLayout = findViewById(R.id.fullscreen_container)

        contentLayout.addView(
            adView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )

        if (closeButtonDelay != 0) {
            // The native close button is shown unless the ad draws its own, or when it is forced
            if (adView != null && !adView!!.useCustomClose || forceNativeClose) {
                closeButton = findViewById(R.id.close_button)
                if (closeButton != null) {
                    // The button starts hidden and is handed to the ad view; the timer task below
                    // receives this activity.
                    closeButton!!.visibility = View.GONE
                }

                closeButton?.apply {
                    adView?.attachCloseButton(this)
                }

                // For example, a delay of 5 schedules the task 5000 ms later; multiplying by a
                // Long keeps large delays from overflowing Int.
                Timer()
                    .schedule(
                        CloseButtonTimerTask(
                            this
                        ), closeButtonDelay * 1000L
                    )
            }
        }
    }

    fun destroyAd() {
        // Resetting the shared field keeps this ad's content from lingering for the next launch.
        adContent = ""

        adView?.apply {
            (parent as ViewGroup).removeView(this)
            destroy()
        }

        adView = null

        val intent = Intent()
        // Lets any receiver registered for this action learn that the fullscreen ad was closed.
        intent.action = "MRAID_FULLSCREEN_ACTIVITY_FINISH"
        sendBroadcast(intent)

        finish()
    }

    companion object {
        /**
         * Shared by all instances; it must hold the ad content before onCreate runs, since
         * onCreate passes it to the view.
         */
        var adContent = ""

        fun getLogTag(): String {
            return RTBFullscreenActivity::class.java.simpleName
        }
    }

    /**
     * Takes a View so it can serve as a click handler, and closes exactly as the back key does.
     */
    fun closeAd(v: View?) {
        destroyAd()
    }

    override fun onBackPressed() {
        destroyAd()
    }
}
