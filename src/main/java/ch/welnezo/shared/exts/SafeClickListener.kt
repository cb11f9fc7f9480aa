package ch.welnezo.shared.exts

import android.os.SystemClock
import android.view.View

/** Drops clicks that follow the last accepted one within [interval] ms. */
class SafeClickListener(
    private val interval: Long = 1000L,
    private val onSafeClick: (View) -> Unit
) : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < interval) return
        lastClickTime = now
        onSafeClick(v)
    }
}
