/*
 * Shows a current price and, when one is given, an original price struck through by a
 * StrikeTextView, laid out side by side. The constructor inflates the layout, forces horizontal
 * orientation and finds both text views. It then reads XML attributes into the setters, which
 * store each value and push it to the views. Padding is applied after the attributes, whether or
 * not any attributes were given.
 */
package ch.scout24.components

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat.setTextAppearance

import ch.scout24.components.extensions.getResourceIdOrNull
import ch.scout24.components.extensions.isNotNull
import ch.scout24.components.extensions.toDP
import ch.scout24.components.widgets.StrikeTextView

class PriceView : LinearLayout, AS24Component {

    private var priceView: TextView? = null
    private var originalPriceView: StrikeTextView? = null

    var price: String? = null
        set(value) {
            field = value
            priceView?.text = value
        }

    var originalPrice: String? = null
        set(value) {
            field = value
            // For example, null or "" hides the original price with GONE so it takes no space,
            // while "20" shows it and sets its text.
            originalPriceView?.visibility = if (value != null && value.isNotEmpty()) View.VISIBLE else View.GONE
            originalPriceView?.text = value
        }

    var priceTextAppearance: Int? = null
        set(@StyleRes textAppearanceResId) {
            field = textAppearanceResId
            // The style is applied only when the view exists and the id is non-null. A null id is
            // just stored.
            if (priceView.isNotNull && textAppearanceResId.isNotNull) {
                setTextAppearance(priceView!!, textAppearanceResId!!)
            }
        }

    var originalPriceTextAppearance: Int? = null
        @StyleRes get
        set(@StyleRes textAppearanceResId) {
            field = textAppearanceResId
            if (originalPriceView.isNotNull && textAppearanceResId.isNotNull) {
                setTextAppearance(originalPriceView!!, textAppearanceResId!!)
            }
        }

    var textColor: Int? = null
        @ColorInt get
        set(@ColorInt value) {
            field = value
            // A null color is stored but leaves both views unchanged. A non-null color goes to
            // both the current and the original price.
            value?.also {
                priceView?.setTextColor(it)
                originalPriceView?.setTextColor(it)
            }
        }

    var strikeThroughColor: Int? = null
        @ColorInt get
        set(@ColorInt textStrikeColor) {
            // An equal color is skipped. A null color is stored without changing the strike color
            // already on the view.
            if (textStrikeColor != field) {
                field = textStrikeColor
                textStrikeColor?.also {
                    originalPriceView?.strikeThroughColor = it
                }
            }
        }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    @SuppressWarnings("PrivateResource")
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.component_price_view, this, true)
        orientation = HORIZONTAL

        priceView = findViewById(R.id.current_price)
        originalPriceView = findViewById(R.id.original_price)

        if (attrs != null) {
            // No default style attribute or default style is passed, so only the XML attributes
            // and the defaults in each call below apply.
            val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.priceView, 0, 0)
            price = styledAttributes.getString(R.styleable.priceView_price)
            originalPrice = styledAttributes.getString(R.styleable.priceView_originalPrice)
            // The appearance setters ignore a null id, so a null result here leaves the view with
            // its inflated appearance.
            priceTextAppearance = styledAttributes.getResourceIdOrNull(R.styleable.priceView_priceTextAppearance)
            originalPriceTextAppearance = styledAttributes.getResourceIdOrNull(R.styleable.priceView_originalPriceTextAppearance)
            // This is read after the appearances, so this color, which is white when unset,
            // overrides any color that the appearance styles set.
            textColor = styledAttributes.getColor(R.styleable.priceView_textColor, Color.WHITE)
            strikeThroughColor = styledAttributes.getColor(R.styleable.priceView_strikeThroughColor, Color.RED)
            styledAttributes.recycle()
        }

        // The padding values are 16 horizontally and 4 vertically, each passed through toDP.
        setPadding(16.toDP, 4.toDP, 16.toDP, 4.toDP)
    }

}
