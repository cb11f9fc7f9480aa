package ch.scout24.components.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatTextView

import ch.scout24.components.R

/**
 * Shows a strike line over the text with a curly bend as illustrated below:
 * Old content: ______________
 *              \             \
 *               \             \
 *                \
 * Old content 2  \_____________
 *
 * @see R.styleable.StrikeTextView
 */
class StrikeTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0) : AppCompatTextView(context, attrs, defStyle) {
    private val mStrikeSize: Float = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 2f, resources.displayMetrics)

    private val mStrikethroughVerticalOffset = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 2f, resources.displayMetrics)

    private val mStrikePath = Path()

    private var mColor = Color.RED

    init {
        try {
            val a = context.obtainStyledAttributes(attrs, R.styleable.StrikeTextView, 0, 0)

            // If reading the attributes throws, the color stays red.
            mColor = a.getColor(R.styleable.StrikeTextView_strikeThroughColor, Color.RED)

            a.recycle()
        } catch (ex: Throwable) {
            // Something went horribly wrong, ignore and don't style anything
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Super the call, required for TextView to draw correctly
        super.onDraw(canvas)

        // This is the TextView's own text paint, so every change below must be undone after
        // drawing the strike.
        val paint = paint

        // Save values
        val originalStyle = paint.style
        val originalStroke = paint.strokeWidth
        val originalColor = paint.color

        // Set up the strokes
        paint.color = strikeThroughColor
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = mStrikeSize

        // Build and draw the curl path
        setCurvedPath(0, baseline, measuredWidth,
                (pivotY - mStrikethroughVerticalOffset).toInt(), CURVE_RADIUS, mStrikePath)
        canvas.drawPath(mStrikePath, paint)

        // Reset values
        paint.strokeWidth = originalStroke
        paint.style = originalStyle
        paint.color = originalColor
    }

    var strikeThroughColor: Int
        get() = mColor
        set(value) {
            mColor = value
            // Redraw so the new color shows at once.
            invalidate()
        }

    /**
     * Sets up a curved path from one point to another (x1, y1) to (x2, y2) with the curve radius
     * being determined by curveRadius.
     */
    private fun setCurvedPath(x1: Int, y1: Int, x2: Int,
                              y2: Int, curveRadius: Int, path: Path) {
        // Integer division truncates the midpoint toward zero.
        val curveCenterX = x1 + (x2 - x1) / 2
        val curveCenterY = y1 + (y2 - y1) / 2

        val leftStart = x1.toDouble()
        val topStart = y1.toDouble()

        var slope = Math.atan2(curveCenterY - topStart, curveCenterX - leftStart)
        var slopeDegrees = slope * (180 / Math.PI)

        // Turning the line's angle by 90 degrees gives the direction perpendicular to it. For
        // (0,40) to (200,20), the center is (100,30). The angle is atan2(-10,100), about -5.7
        // degrees, which becomes -95.7 degrees. With a radius of 20, the control point is about
        // (98,10).
        slopeDegrees -= 90.0

        slope = Math.toRadians(slopeDegrees)

        // Control point offset from the middle of the line, perpendicular to it
        val mh1 = curveCenterX + (curveRadius.toDouble() * Math.cos(slope))
        val mh2 = curveCenterY + (curveRadius.toDouble() * Math.sin(slope))

        path.moveTo(x1.toFloat(), y1.toFloat())
        // The first control point equals the start, so the curve leaves the start heading toward
        // the offset control point.
        path.cubicTo(x1.toFloat(), y1.toFloat(), mh1.toFloat(), mh2.toFloat(), x2.toFloat(), y2.toFloat())
    }

    companion object {
        private const val CURVE_RADIUS = 20
    }
}
