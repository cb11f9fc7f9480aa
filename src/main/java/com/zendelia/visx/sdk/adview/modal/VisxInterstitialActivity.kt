/*
 * Hosts an interstitial ad container full screen and disposes of it on close. onCreate reads the
 * ad unit id and an optional background value from the intent. It takes the matching container out
 * of VisxAdViewManager.modalViewsByAdUnit, moves it into a new RelativeLayout root and applies the
 * background. The container's onClosed callback, an empty container and a missing container all go
 * through closeInterstitial, which disposes the container, clears the root and finishes. The
 * companion's reportInterruption is a separate entry point that logs a failed load and reports it
 * through the manager's actionTracker.
 */
package com.zendelia.visx.sdk.adview.modal

import android.os.Build
import android.os.Bundle
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import com.zendelia.visx.sdk.logger.LogType
import com.zendelia.visx.sdk.logger.VisxLogLevel
import io.refiner.AdContainer
import io.refiner.AdContainer.ModalViewCallback
import io.refiner.InterstitialBackPressedCallback
import io.refiner.VisxAdViewManager
import io.refiner.VisxLogger

internal class VisxInterstitialActivity : ComponentActivity() {

    companion object InterruptReporter {
        /**
         * Logs a console notice tagged with the manager, then reports the load as failed through
         * actionTracker with code 503 and the flag true. It touches no activity state, so it can
         * be called without an instance.
         */
        fun reportInterruption(manager: VisxAdViewManager) {
            VisxLogger.log(
                LogType.CONSOLE,
                "VisxInterstitialActivity",
                "InterstitialInterrupted : VIS.X: Interstitial started to be loaded, but it was interrupted to finish properly.",
                VisxLogLevel.NOTICE,
                "start",
                manager
            )

            manager.actionTracker.onAdLoadingFailed(
                manager,
                "VIS.X: Interstitial started to be loaded, but was was interrupted to finish properly.",
                503,
                true
            )
        }
    }

    /**
     * Holds the container taken from modalViewsByAdUnit in onCreate, which closeInterstitial later
     * disposes.
     */
    private var modalView: AdContainer? = null
    private var modalCallback: ModalViewCallback? = null

    /**
     * Assigned only after a non-empty container is found, which is why closeInterstitial checks
     * isInitialized.
     */
    private lateinit var rootView: RelativeLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        onBackPressedDispatcher.addCallback(this, InterstitialBackPressedCallback(this))

        val adUnitId = intent.extras?.getString("ad_unit_id_key")
        // Bundle.getInt gives 0 for a missing key and the elvis gives 0 for missing extras;
        // applyBackground treats 0 as no background.
        val backgroundColor = intent.extras?.getInt("color_key") ?: 0
        if (adUnitId == null) {
            VisxLogger.d("VisxInterstitialActivity onCreate failed. AdUnitId is null")
            finish()
            return
        }

        if (Build.VERSION.SDK_INT < 30) {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }

        modalCallback = object : ModalViewCallback {
            override fun onClosed() {
                closeInterstitial()
            }
        }

        // remove consumes the entry, so the container is handed to this launch only.
        val container = VisxAdViewManager.modalViewsByAdUnit.remove(adUnitId)
        modalView = container

        modalView?.let { view ->
            // Early exit if there is no child in container
            if (view.getChildAt(0) == null) {
                // closeInterstitial disposes the container and finishes before notifyClosed is
                // called on it. Because let is inline, the return leaves onCreate itself, so no
                // content is set.
                closeInterstitial()
                view.notifyClosed()
                return
            }

            view.setModalViewCallback(modalCallback)
            rootView = RelativeLayout(this)

            // Detaches the container from its old parent first, since a View with a parent cannot
            // be added to rootView.
            if (view.parent != null) {
                (view.parent as ViewGroup).removeView(view)
            }

            rootView.addView(view)
            rootView.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            setContentView(rootView)

            applyBackground(backgroundColor)

            if (Build.VERSION.SDK_INT >= 30) {
                window.insetsController?.hide(WindowInsets.Type.statusBars())
            }
        } ?: run {
            VisxLogger.d("Visx AdViewContainer in Interstitial is null. Closing Interstitial Modal")
            closeInterstitial()
        }
    }

    private fun closeInterstitial() {
        // The container is disposed before it is removed from rootView. The removal runs through
        // runOnUiThread, and finish() does not wait for it.
        modalView?.dispose()
        if (::rootView.isInitialized) {
            runOnUiThread {
                clearRootView()
            }
        }
        finish()
    }

    private fun clearRootView() {
        rootView.removeAllViews()
    }

    private fun applyBackground(resId: Int) {
        // Zero means no background. A negative value is used directly as a color int, since a
        // color with the alpha high bit set, such as 0xFF000000, is negative as an Int. A positive
        // value is resolved as a color resource id through ContextCompat.getColor.
        if (resId == 0)
            return
        else if (resId < 0) {
            rootView.setBackgroundColor(resId)
        } else {
            rootView.setBackgroundColor(ContextCompat.getColor(this, resId))
        }
    }
}
