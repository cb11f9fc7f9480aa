/*
 * Text view that draws a curved coloured stroke over its text after the normal text drawing,
 * borrowing the text paint for the stroke and restoring it afterwards.
 */
package ch.welnezo.shared.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import ch.scout24.components.R
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

/**
 * Adds strike-through functionality to the basic TextView.
 */
@SuppressLint("AppCompatCustomView")
class StrikeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    AppCompatTextView(context, attrs, defStyle) {

    private val strikeSize =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2F, resources.displayMetrics)
    private val strikeThroughVerticalOffset =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2F, resources.displayMetrics)
    private val strikePath = Path()

    /**
     * Read from the StrikeTextView strikeThroughColor attribute, falling back to red when the
     * attribute is unset or reading it throws; setting the colour redraws the view.
     */
    var strikeThroughColor = try {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.StrikeTextView, 0, 0)
        val color = typedArray.getColor(R.styleable.StrikeTextView_strikeThroughColor, Color.RED)
        typedArray.recycle()
        color
    } catch (ignored: Throwable) {
        Color.RED
    }
        set(value) {
            field = value
            invalidate()
        }

    @SuppressLint("ObjectAnimatorBinding")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas) // call super.onDraw() first

        // The text paint is shared with the text drawing, so its style, stroke width and colour
        // are saved here and restored after the stroke is drawn.
        val paint: Paint = getPaint()
        val paintStyle: Paint.Style? = paint.style
        val paintStroke: Float = paint.strokeWidth
        val paintColor: Int = paint.color

        paint.color = strikeThroughColor
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strikeSize

        // The stroke runs from the left edge at the baseline to the right edge at the vertical
        // pivot (the view's centre unless changed) less 2dp, so it rises across the text.
        setCurvedPath(
            0,
            baseline,
            measuredWidth,
            (pivotY - strikeThroughVerticalOffset).toInt(),
            CURVE_RADIUS,
            strikePath
        )

        canvas.drawPath(strikePath, paint)

        paint.strokeWidth = paintStroke
        paint.style = paintStyle
        paint.color = paintColor
    }

    /**
     * Function that handles the precise logic of determining the strike-through Path.
     */
    private fun setCurvedPath(x1: Int, y1: Int, x2: Int, y2: Int, curveRadius: Int, path: Path) {
        // Puts the control point CURVE_RADIUS pixels from the segment's midpoint, at right angles
        // to the segment: from (0,40) to (200,20) the midpoint is (100,30) and the angle is about
        // -95.7 degrees, giving a control point near (98,10), so the curve bows upward.
        val x3 = (x2 - x1) / 2 + x1
        val y3 = (y2 - y1) / 2 + y1
        val angle: Double =
            Math.toDegrees(atan2((y3 - y1).toDouble(), (x3 - x1).toDouble())) - 90
        val radian = Math.toRadians(angle)
        val xc = x3 + curveRadius * cos(radian)
        val yc = y3 + curveRadius * sin(radian)

        path.moveTo(x1.toFloat(), y1.toFloat())
        path.cubicTo(x1.toFloat(), y1.toFloat(), xc.toFloat(), yc.toFloat(), x2.toFloat(), y2.toFloat())
    }

    companion object {
        private const val CURVE_RADIUS = 20
    }
}
