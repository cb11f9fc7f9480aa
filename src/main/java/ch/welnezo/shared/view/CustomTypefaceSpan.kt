/*
 * Span that sets the paint's typeface for both drawing and measuring, so the measured text width
 * matches the drawn text; a null typeface leaves the paint unchanged.
 */
package ch.welnezo.shared.view

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan(private val typeface: Typeface?) : MetricAffectingSpan() {

    override fun updateDrawState(paint: TextPaint) {
        typeface?.let {
            paint.typeface = it
        }
    }

    override fun updateMeasureState(paint: TextPaint) {
        typeface?.let {
            paint.typeface = it
        }
    }
}
