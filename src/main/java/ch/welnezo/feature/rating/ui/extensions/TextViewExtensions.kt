/*
 * Rewrites every link span in the TextView's text so that taps go to an optional callback with the
 * link's URL, and links draw without underline. It then puts the edited text back on the view and
 * enables link tapping.
 */
package ch.welnezo.feature.rating.ui.extensions

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView

fun TextView.handleUrlClicks(
    onClicked: ((String) -> Unit)? = null
) {
    val spannableText = SpannableStringBuilder.valueOf(text)

    // getSpans returns its array before the loop starts, so the new URLSpans added inside the loop
    // are never visited again.
    spannableText.getSpans(0, spannableText.length, URLSpan::class.java).forEach { urlSpan ->

        spannableText.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // If onClicked is null, this span does nothing when tapped.
                    onClicked?.invoke(urlSpan.url)
                }
            },
            spannableText.getSpanStart(urlSpan),
            spannableText.getSpanEnd(urlSpan),
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // Replaces the original link span with one that draws without underline
        spannableText.setSpan(
            object : URLSpan(urlSpan.url) {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // The parent call applies the link styling first, then the underline is
                    // switched off, so the link colour stays.
                    ds.isUnderlineText = false
                }
            },
            spannableText.getSpanStart(urlSpan),
            spannableText.getSpanEnd(urlSpan),
            0
        )
        // The old span is removed only after both replacements have read its start and end; a
        // removed span reports -1 for both.
        spannableText.removeSpan(urlSpan)
    }
    text = spannableText
    // Without LinkMovementMethod, taps never reach the spans' onClick.
    movementMethod = LinkMovementMethod.getInstance()
}
