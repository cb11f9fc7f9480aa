package ch.welnezo.welnezo.presentation.shared.util

import android.view.View
import android.widget.TextView

/**
 * If text is null sets TextView visibility to GONE, else sets it to VISIBLE and sets the text
 */
fun TextView.displayTextOrGone(text: CharSequence?) {
    // An empty but non-null text still makes the view visible.
    if (text != null) {
        visibility = View.VISIBLE
        setText(text)
    } else {
        // The previous text is left in place; only visibility changes.
        visibility = View.GONE
    }
}
