/*
 * A text view that shows a label with an optional tinted icon above it, inside a rounded outlined
 * background. Styled attributes read in the constructor are pushed through the property setters.
 * Each setter applies its own visual change at once, so assigning a property later restyles the
 * view the same way. Icon handling remembers the last applied icon and color in private fields, so
 * a redraw happens only when the icon changes.
 */
package ch.scout24.components

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import ch.scout24.components.extensions.getResourceIdOrNull
import ch.scout24.components.extensions.isNotNull
import ch.scout24.components.extensions.toDP

class PropertyTileView : androidx.appcompat.widget.AppCompatTextView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Kotlin runs the property initializers below before this body, so the setters invoked here
     * start from icon and font null and oldIcon 0.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ){
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.propertyTileView, 0, 0)
            // A missing icon attribute gives 0, which equals the initial oldIcon, so no drawable
            // is loaded.
            icon = array.getResourceId(R.styleable.propertyTileView_icon, 0)
            iconColor = array.getResourceId(
                R.styleable.propertyTileView_iconColor,
                R.color.property_tile_icon_color
            )
            label = array.getString(R.styleable.propertyTileView_label)
            borderColor = array.getResourceId(
                R.styleable.propertyTileView_borderColor,
                R.color.property_tile_border_color
            )
            font = array.getResourceId(
                R.styleable.propertyTileView_font, 0
            )
            // This is applied before the text color on the next line, so an explicit or default
            // textColor overrides any color from the appearance.
            textAppearance = array.getResourceIdOrNull(R.styleable.propertyTileView_textAppearance)
            setTextColor(array.getColor(R.styleable.propertyTileView_textColor, ContextCompat.getColor(context, R.color.grey900)))
            // A TypedArray must be recycled once read; every value needed has already been stored
            // in properties by this point.
            array.recycle()
        }

        text = label
        ellipsize = TextUtils.TruncateAt.END
        isSingleLine = true
        // This also runs for views built without attrs; with icon still null it only records null
        // as the last icon.
        changeIconColor()
        compoundDrawablePadding = 4.toDP
        setPadding(4.toDP, 8.toDP, 4.toDP, 8.toDP)
        gravity = Gravity.CENTER
    }

    private var oldIcon : Int? = 0
    private var oldIconColor : Int? = 0

    var icon: Int? = null
        set(value) {
            field = value
            changeIconColor()
        }

    var iconColor: Int? = null
        set(value) {
            field = value
            changeIconColor()
        }

    var label: String? = null
        set(value) {
            field = value
            text = value
        }

    var borderColor: Int? = null
        set(value) {
            field = value
            if (value != null) {
                changeBorderColor(value)
            }
        }

    var font: Int? = null
        set(value) {
            field = value
            if (value != null) {
                changeFont(value)
            }
        }

    var textAppearance: Int? = null
        set(value) {
            field = value
            if (value.isNotNull()) {
                value?.let { TextViewCompat.setTextAppearance(this, it) }
            }
        }

    private fun changeBorderColor(borderColor: Int) {
        val shape = GradientDrawable()
        shape.shape = GradientDrawable.RECTANGLE
        shape.setStroke(1.toDP, ContextCompat.getColor(context, borderColor))
        shape.cornerRadius = 4.toDP.toFloat()
        background = shape
    }

    private fun changeIconColor() {
        // Only a change of icon triggers work; setting iconColor alone leaves the current drawable
        // and tint untouched, because this outer check compares icons only.
        if (icon != oldIcon) {
            oldIcon = icon
            icon?.let { it ->
                var iconDrawable = ContextCompat.getDrawable(context, it)
                iconColor?.let { iconColor ->
                    if (this.iconColor != oldIconColor) {
                        oldIconColor = this.iconColor
                        iconDrawable?.setTint(ContextCompat.getColor(context, iconColor))
                    }
                }
                // The drawable goes in the top slot, which places the icon above the text; a null
                // drawable from the lookup clears that slot.
                setCompoundDrawablesRelativeWithIntrinsicBounds(null, iconDrawable, null, null)
            }
        }
    }

    private fun changeFont(font: Int) {
        // A font ID of 0, the attribute's default, leaves the current typeface.
        this.font?.let { if (font != 0) typeface = ResourcesCompat.getFont(context, font) }
    }
}
