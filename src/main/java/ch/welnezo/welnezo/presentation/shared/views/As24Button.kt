/*
 * Centers compound drawables around the button's measured text on every layout. onLayout measures
 * the text, uppercased when allCaps is set, and copies each drawable's current bounds into a
 * reused array. It then shifts left and right drawables horizontally, and top and bottom drawables
 * vertically, by offsets taken from the free space. allCaps is read from the transformation method
 * at construction and kept in step through setAllCaps, so measurement matches what is drawn.
 */
package ch.welnezo.welnezo.presentation.shared.views

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import java.util.Locale

/**
 * A TextView that respects `textAllCaps` when measuring compound drawables.
 */
class As24Button : AppCompatButton {

    /**
     * Reused on every layout to avoid allocation; holds the measured text extent, or stays empty
     * when there is no text.
     */
    private val textBounds = Rect()
    // [left, top, right, bottom]
    private val drawableBounds: Array<Rect> = Array(4) { Rect() }
    /**
     * Tells onLayout whether to measure uppercase glyphs; a stale value would misplace the
     * drawables.
     */
    private var allCaps = true

    constructor(context: Context) : super(context) {
        allCaps = hasAllCaps()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        allCaps = hasAllCaps()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        allCaps = hasAllCaps()
    }

    /**
     * This should calculate compound drawable bounds correctly after text measurement.
     * It does not care about drawable's intrinsic sizes.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Calculate text bounds and consider textAllCaps
        val textToMeasure = text?.toString()
        if (textToMeasure.isNullOrEmpty()) {
            textBounds.setEmpty()
        } else {
            // Uppercase glyphs are usually wider, so measuring the untransformed text would leave
            // the drawables too close to centered text.
            val textToDraw = if (allCaps) textToMeasure.uppercase(Locale.getDefault()) else textToMeasure
            paint.getTextBounds(textToDraw, 0, textToDraw.length, textBounds)
        }

        // Copy the current drawable bounds
        compoundDrawables.forEachIndexed { index, drawable ->
            if (drawable != null) {
                drawable.copyBounds(drawableBounds[index])
            } else {
                drawableBounds[index].setEmpty()
            }
        }

        // Measure paddings of the original touch area (button)
        val leftHorizontalPadding = paddingLeft + drawableBounds[0].width()
        val rightHorizontalPadding = paddingRight + drawableBounds[2].width()
        val topVerticalPadding = paddingTop + drawableBounds[1].width()
        val bottomVerticalPadding = paddingBottom + drawableBounds[3].width()

        // Without text the drawable padding is not subtracted, so an icon-only button keeps the
        // full offset.
        val drawablePadding = if (textBounds.width() != 0) compoundDrawablePadding else 0
        // Example: width 200, text width 60, paddingLeft 16 plus a 24-wide left drawable gives 40,
        // and paddingRight 16 with no right drawable. Then (200-60-40-16)/2 = 42, minus drawable
        // padding 8 gives dx 34.
        val dx = (width - textBounds.width() - leftHorizontalPadding - rightHorizontalPadding) / 2 - drawablePadding
        val dy = (height - textBounds.height() - topVerticalPadding - bottomVerticalPadding) / 2 - drawablePadding

        compoundDrawables.forEachIndexed { index, drawable ->
            if (drawable != null) {
                // Left moves by dx and right by -dx, top by dy and bottom by -dy, so both sides
                // pull toward the text while each drawable keeps its own size.
                when (index) {
                    0 -> {
                        // drawable is left
                        drawableBounds[index].set(dx, drawableBounds[index].top, dx + drawableBounds[index].width(),
                            drawableBounds[index].bottom)
                    }
                    1 -> {
                        // drawable is top
                        drawableBounds[index].set(
                            drawableBounds[index].left,
                            dy,
                            drawableBounds[index].right,
                            dy + drawableBounds[index].height())
                    }
                    2 -> {
                        // drawable is right
                        drawableBounds[index].set(-dx, drawableBounds[index].top, -dx + drawableBounds[index].width(),
                            drawableBounds[index].bottom)
                    }
                    3 -> {
                        // drawable is bottom
                        drawableBounds[index].set(
                            drawableBounds[index].left,
                            -dy,
                            drawableBounds[index].right,
                            -dy + drawableBounds[index].height())
                    }
                }
                drawable.bounds = drawableBounds[index]
            }
        }
    }

    /**
     * Keeps the cached flag in step with later changes, so the next layout measures the right
     * text.
     */
    override fun setAllCaps(allCaps: Boolean) {
        this.allCaps = allCaps
        super.setAllCaps(allCaps)
    }

    /**
     * Matches the transformation's simple class name; a null transformation gives false.
     */
    private fun hasAllCaps(): Boolean {
        return transformationMethod?.javaClass?.simpleName?.equals("AllCapsTransformationMethod", ignoreCase = true)
            ?: false
    }

    companion object {

        private const val LEFT_INDEX = 0
        private const val TOP_INDEX = 1
        private const val RIGHT_INDEX = 2
        private const val BOTTOM_INDEX = 3
    }
}
