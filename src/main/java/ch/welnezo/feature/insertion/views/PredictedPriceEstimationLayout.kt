/*
 * Shows a predicted price range as two formatted bounds with explanatory text below, and switches
 * between a normal and a warning look depending on score. Every public property setter stores its
 * value and calls setUpText, which repaints the whole view from the current fields, so properties
 * can be set in any order. The colors are private and are read only from XML attributes in
 * initAttrs; when an attribute is absent they fall back to defaults resolved from resources.
 * Because the color fields have no setter, initAttrs ends with one more setUpText so the attribute
 * colors take effect after all the earlier redraws triggered by the properties.
 */
package ch.welnezo.feature.insertion.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import ch.welnezo.feature.insertion.R
import ch.welnezo.feature.insertion.databinding.PredictedPriceLayoutBinding
import ch.welnezo.shared.common.S24Formatter

/**
 * Predicted price view
 *
 * usage:
 *
 * ```
 *  <ch.welnezo.feature.insertion.views.PredictedPriceEstimationLayout
 *       app:backgroundTintNormalColor="@color/red700"
 *       app:backgroundTintWarningColor="@color/yellow700"
 *       app:backgroundTintInfoNormalColor="@color/red300"
 *       app:backgroundTintInfoWarningColor="@color/red300"
 *       app:dotLineNormalColor="@color/yellow300"
 *       app:dotLineWarningColor="@color/textColorPrimary"
 *       app:infoLowerBound="@string/lower_bound_text"
 *       app:infoLowerBoundExtra="@string/lower_bound_text_extra"
 *       app:infoUpperBound="@string/upper_bound_text"
 *       app:infoUpperBoundExtra="@string/upper_bound_text_extra"
 *       app:infoWarning="@string/warning_text"
 *       app:priceLowerBound="10000"
 *       app:priceUpperBound="1200"
 *       app:priceTextNormalColor="@color/blue900"
 *       app:priceTextWarningColor="@color/textColorPrimary"
 *       app:score="1"
 *       />
 * ```
 */
class PredictedPriceEstimationLayout : ConstraintLayout {

    /**
     * Builds the view without attributes; no property setter runs here, so the inflated layout
     * keeps its own text and tints until a public property is assigned.
     */
    constructor(context: Context) : super(context)

    /**
     * Kotlin runs the property initializers before this body, including the binding inflation and
     * the default colors, so initAttrs can touch binding and use those defaults as fallbacks; the
     * three-argument constructor relies on the same order.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (attrs != null) {
            initAttrs(attrs)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        if (attrs != null) {
            initAttrs(attrs)
        }
    }

    /**
     * Inflated and attached to this view at once; every setter writes through it, which works
     * because it is initialized before any constructor body runs.
     */
    val binding = PredictedPriceLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * lower price bound off prediction
     */
    var priceLowerBound = 0
        set(value) {
            field = value
            // Any change redraws all text and colors, not only this bound, since setUpText reads
            // every field.
            setUpText()
        }

    /**
     * upper price bound off prediction
     */
    var priceUpperBound = 0
        set(value) {
            field = value
            setUpText()
        }

    /**
     * under price lower bound text
     */
    var infoLowerBound = ""
        set(value) {
            field = value
            setUpText()
        }

    /**
     * under price upper bound text
     */
    var infoUpperBound = ""
        set(value) {
            field = value
            setUpText()
        }

    /**
     * under price lower bound text as first line
     */
    var infoLowerBoundExtra = ""
        set(value) {
            field = value
            setUpText()
        }

    /**
     * under price upper bound text as first line
     */
    var infoUpperBoundExtra = ""
        set(value) {
            field = value
            setUpText()
        }

    /**
     * under price warning text as first line
     */
    var infoWarning = ""
        set(value) {
            field = value
            setUpText()
        }

    /**
     * score of prediction
     */
    var score = 0
        set(value) {
            // Changing score can flip the whole view between normal and warning styling; for
            // example, going from 2 to 1 hides infoContainer and shows infoWarningContainer.
            field = value
            setUpText()
        }

    /**
     * color of the background tint when the score is > 1
     */
    private var backgroundTintNormalColor = ContextCompat.getColor(context, R.color.blue700)

    /**
     * color of the background tint when the score is <= 1
     */
    private var backgroundTintWarningColor = ContextCompat.getColor(context, R.color.yellow700)

    /**
     * color of the price text  when the score is > 1
     */
    private var priceTextNormalColor = ContextCompat.getColor(context, R.color.white)

    /**
     * color of the price text when the score is <= 1
     */
    private var priceTextWarningColor = ContextCompat.getColor(context, R.color.textColorPrimary)

    /**
     * color of the line and the dots  when the score is > 1
     */
    private var lineDotNormalColor = ContextCompat.getColor(context, R.color.white)

    /**
     * color of the line and the dots when the score is <= 1
     */
    private var lineDotWarningColor = ContextCompat.getColor(context, R.color.textColorPrimary)

    /**
     * color of the bottom background when the score is > 1
     */
    private var infoNormalColor = ContextCompat.getColor(context, R.color.blue300)

    /**
     * color of the bottom background when the score is <= 1
     */
    private var infoWarningColor = ContextCompat.getColor(context, R.color.yellow300)

    /**
     * Repaints the view from the current fields. A score above 1 selects the normal colors and
     * infoContainer; a score of 1 or less, including the default 0, selects the warning colors and
     * infoWarningContainer. Example: score 2 shows infoContainer tinted with infoNormalColor, and
     * score 1 shows infoWarningContainer tinted with infoWarningColor.
     */
    private fun setUpText() {

        if (score > 1) {
            binding.infoContainer.visibility = View.VISIBLE
            binding.infoWarningContainer.visibility = View.GONE
            binding.priceLowerBound.setTextColor(priceTextNormalColor)
            binding.priceUpperBound.setTextColor(priceTextNormalColor)
            binding.image.imageTintList = ColorStateList.valueOf(lineDotNormalColor)
            binding.predictedPriceRoot.backgroundTintList = ColorStateList.valueOf(backgroundTintNormalColor)
            binding.infoContainer.backgroundTintList = ColorStateList.valueOf(infoNormalColor)
        } else {
            binding.infoWarningContainer.visibility = View.VISIBLE
            binding.infoContainer.visibility = View.GONE
            binding.predictedPriceRoot.backgroundTintList = ColorStateList.valueOf(backgroundTintWarningColor)
            binding.infoWarningContainer.backgroundTintList = ColorStateList.valueOf(infoWarningColor)
            binding.priceLowerBound.setTextColor(priceTextWarningColor)
            binding.priceUpperBound.setTextColor(priceTextWarningColor)
            binding.image.imageTintList = ColorStateList.valueOf(lineDotWarningColor)
            binding.infoContainer.visibility = View.GONE
        }

        // Both bounds are formatted separately by S24Formatter.formatPrice and shown in the order
        // the fields hold them.
        binding.priceLowerBound.text = S24Formatter.formatPrice(priceLowerBound)
        binding.priceUpperBound.text = S24Formatter.formatPrice(priceUpperBound)

        // All texts are written whichever container is visible, so a hidden container already
        // holds current text when a later score change brings it into view.
        binding.infoLowerBound.text = infoLowerBound
        binding.infoUpperBound.text = infoUpperBound

        binding.infoLowerBoundExtra.text = infoLowerBoundExtra
        binding.infoUpperBoundExtra.text = infoUpperBoundExtra
        binding.infoWarning.text = infoWarning
    }

    /**
     * Reads the XML attributes into the fields. Each assignment to a public property calls
     * setUpText, so the view is redrawn several times while reading, still using the default
     * colors until the end.
     */
    private fun initAttrs(
        attrs: AttributeSet,
    ) {

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PredictedPriceEstimationLayout)

        try {
            // An absent integer attribute yields 0; for score, 0 falls into the warning branch.
            priceLowerBound =
                typedArray.getInt(R.styleable.PredictedPriceEstimationLayout_priceLowerBound, 0)

            priceUpperBound =
                typedArray.getInt(R.styleable.PredictedPriceEstimationLayout_priceUpperBound, 0)

            // getString returns null for an absent attribute, which is mapped to an empty string
            // so the non-null properties stay valid.
            infoLowerBound =
                typedArray.getString(R.styleable.PredictedPriceEstimationLayout_infoLowerBound) ?: ""

            infoUpperBound =
                typedArray.getString(R.styleable.PredictedPriceEstimationLayout_infoUpperBound) ?: ""

            infoLowerBoundExtra =
                typedArray.getString(R.styleable.PredictedPriceEstimationLayout_infoLowerBoundExtra) ?: ""

            infoUpperBoundExtra =
                typedArray.getString(R.styleable.PredictedPriceEstimationLayout_infoUpperBoundExtra) ?: ""

            infoWarning =
                typedArray.getString(R.styleable.PredictedPriceEstimationLayout_infoWarning) ?: ""

            score = typedArray.getInt(R.styleable.PredictedPriceEstimationLayout_score, 0)

            // Each color falls back to the field's current value, the resource color from its
            // initializer, so only attributes present in XML override it.
            backgroundTintNormalColor = typedArray.getColor(
                R.styleable.PredictedPriceEstimationLayout_backgroundTintNormalColor,
                backgroundTintNormalColor
            )

            backgroundTintWarningColor = typedArray.getColor(
                R.styleable.PredictedPriceEstimationLayout_backgroundTintWarningColor,
                backgroundTintWarningColor
            )

            priceTextNormalColor = typedArray.getColor(
                R.styleable.PredictedPriceEstimationLayout_priceTextNormalColor,
                priceTextNormalColor
            )

            priceTextWarningColor = typedArray.getColor(
                R.styleable.PredictedPriceEstimationLayout_priceTextWarningColor,
                priceTextWarningColor
            )

            lineDotNormalColor = typedArray.getColor(
                R.styleable.PredictedPriceEstimationLayout_dotLineNormalColor,
                lineDotNormalColor
            )

            lineDotWarningColor = typedArray.getColor(
                R.styleable.PredictedPriceEstimationLayout_dotLineWarningColor,
                lineDotWarningColor
            )

            infoNormalColor = typedArray.getColor(
                R.styleable.PredictedPriceEstimationLayout_backgroundTintInfoNormalColor,
                infoNormalColor
            )

            infoWarningColor =
                typedArray.getColor(
                    R.styleable.PredictedPriceEstimationLayout_backgroundTintInfoWarningColor,
                    infoWarningColor
                )
        } finally {
            // Recycled in finally so the TypedArray is returned even if a read throws.
            typedArray.recycle()
        }

        // Needed because the color fields were assigned without a setter; without this call the
        // earlier redraws would leave the default colors on screen.
        setUpText()
    }
}
