package ch.scout24.components.extensions

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.widget.TextView

/**
 * Set color for drawable items of text view.
 *
 * @param color
 */
fun TextView.setDrawableColor(color: Int){
    compoundDrawablesRelative.forEach {
        // SRC_IN keeps each drawable's shape and replaces its color; empty slots are null and
        // skipped.
        it?.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
    }
}

/**
 * From html.
 *
 * @return Spanned
 */
fun String.fromHtml() : Spanned{
    // FROM_HTML_MODE_LEGACY matches the older single-argument call, so output is the same across
    // API levels.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(this)
    }
}
