/*
 * Parses a string as HTML into styled text, first turning each newline into a line break so that
 * line breaks survive parsing.
 */
package ch.welnezo.shared.extensions

import android.os.Build
import android.text.Html
import android.text.Spanned

fun String.fromHtml(): Spanned {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(replace("\n", "<br />"), Html.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(replace("\n", "<br />"))
    }
}
