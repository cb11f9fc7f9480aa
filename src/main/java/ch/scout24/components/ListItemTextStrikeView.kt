/*
 * Shows a label next to a value drawn by a StrikeTextView, with colors, text appearance and strike
 * color read from XML attributes. The constructor inflates the layout and finds both child views.
 * It then passes the attributes through the public setters, each of which stores its value and
 * pushes it to the child view if that view exists. changeValueColor picks the link color or the
 * plain value color, and it must run again once the color resources are known. A tap on the value
 * reaches onValueClicked only when the row is a link.
 */
package ch.scout24.components

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat.setTextAppearance

import ch.scout24.components.extensions.isNotNull
import ch.scout24.components.listeners.OnItemClickListener
import ch.scout24.components.widgets.StrikeTextView

class ListItemTextStrikeView : RelativeLayout {

    private var labelView: TextView? = null
    private var valueView: StrikeTextView? = null

    private var labelColorResource: Int? = null
    private var valueColorResource: Int? = null
    private var linkColorResource: Int? = null

    /**
     * Setting this recolors the value at once. While the color resources are still null,
     * changeValueColor finds nothing to apply.
     */
    var isLink: Boolean = false
        set(isLink) {
            field = isLink
            changeValueColor()
        }

    var label: String? = null
        set(label) {
            field = label
            labelView?.text = label
        }

    var value: String? = null
        set(value) {
            field = value
            valueView?.text = value
        }

    var textStyleRes: Int? = null
        set(textStyleRes) {
            field = textStyleRes

            // A child gets the style only if the child exists and the id is non-null. A null id is
            // stored and leaves both views unchanged.
            if (labelView.isNotNull && textStyleRes.isNotNull) {
                setTextAppearance(labelView!!, textStyleRes!!)
            }
            if (valueView.isNotNull && textStyleRes.isNotNull) {
                setTextAppearance(valueView!!, textStyleRes!!)
            }
        }

    var strikeThroughColor: Int? = null
        @ColorInt get
        set(@ColorInt textStrikeColor) {
            // An equal value is skipped. A null value is stored, but the view keeps its current
            // strike color.
            if (textStrikeColor != field) {
                field = textStrikeColor
                textStrikeColor?.also {
                    valueView?.strikeThroughColor = it
                }
            }
        }

    var onValueClicked: OnItemClickListener<String>? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    @SuppressWarnings("PrivateResource")
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Attaching the layout to this view lets the findViewById calls below find the label and
        // the value among its own children.
        LayoutInflater.from(context).inflate(R.layout.component_list_item_text_strike_view, this, true)
        labelView = findViewById(R.id.label)
        valueView = findViewById(R.id.value)

        if (attrs != null) {
            // Attributes missing from the XML fall back to the theme's listItemStyle, then to
            // Widget_AppTheme_ListItem, then to the default given in each call below.
            val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.listItemTextView, R.attr.listItemStyle, R.style.Widget_AppTheme_ListItem)
            isLink = styledAttributes.getBoolean(R.styleable.listItemTextView_isLink, false)
            label = styledAttributes.getString(R.styleable.listItemTextView_label)
            value = styledAttributes.getString(R.styleable.listItemTextView_value)
            labelColorResource = styledAttributes.getResourceId(R.styleable.listItemTextView_colorLabel, R.color.list_item_label_color)
            valueColorResource = styledAttributes.getResourceId(R.styleable.listItemTextView_colorValue, R.color.list_item_value_color)
            linkColorResource = styledAttributes.getResourceId(R.styleable.listItemTextView_colorLink, R.color.list_item_value_link_color)
            // If neither the XML nor the styles set a strike color, the value is struck in red.
            strikeThroughColor = styledAttributes.getColor(R.styleable.listItemTextView_strikeThroughColor, Color.RED)
            textStyleRes = styledAttributes.getResourceId(R.styleable.listItemTextView_textAppearance, R.style.TextAppearance_AppCompat_Title)
            styledAttributes.recycle()
        }

        setTextAppearance(labelView!!, textStyleRes!!)
        setTextAppearance(valueView!!, textStyleRes!!)
        // The colors are set after the text appearance, so a color inside the appearance style
        // cannot override them.
        labelView?.setTextColor(ContextCompat.getColor(context, labelColorResource!!))
        // This runs again here because both color resources were still null when isLink was read
        // above, so its setter changed nothing.
        changeValueColor()

        // Only link values report clicks to the listener
        valueView?.setOnClickListener {
            // For example, if isLink is true, a listener is set and value is "12", a tap sends
            // "12". If any of the three conditions fails, the tap is ignored.
            if (isLink && onValueClicked != null && value != null) {
                onValueClicked?.onItemClicked(value!!)
            }
        }
    }

    /**
     * If the chosen color resource is null, the value keeps the color it already has.
     */
    private fun changeValueColor() {
        if (isLink) {
            linkColorResource?.also {
                valueView?.setTextColor(ContextCompat.getColor(context, it))
            }
        } else {
            valueColorResource?.also {
                valueView?.setTextColor(ContextCompat.getColor(context, it))
            }
        }
    }
}
