// Stand-in for the RTB ad SDK's MRAID view and helpers (not served): the markup is shown in a plain WebView.
package io.refiner

import android.app.Activity
import android.content.Context
import android.view.View
import android.webkit.WebView
import android.widget.Button
import com.melnoto.sdk.internal.adformats.fullscreen.RTBFullscreenActivity
import java.util.TimerTask

fun interface LogTagProvider {
    fun getLogTag(): String
}

class FullscreenAdListener(private val activity: Activity) {
    fun onAdClosed() = (activity as RTBFullscreenActivity).destroyAd()
}

class FullscreenBridgeListener(activity: Activity)

class CloseButtonTimerTask(private val activity: Activity) : TimerTask() {
    override fun run() = activity.runOnUiThread { activity.findViewById<View>(R.id.close_button)?.visibility = View.VISIBLE }
}

class MraidAdView(
    context: Context,
    content: String,
    scripts: ArrayList<String>,
    private val adListener: FullscreenAdListener,
    bridgeListener: FullscreenBridgeListener
) : WebView(context) {
    var useCustomClose = false

    init {
        loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
    }

    fun attachCloseButton(button: Button) = button.setOnClickListener { adListener.onAdClosed() }

    fun applyValue(value: Int) { }
}
