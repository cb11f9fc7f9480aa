/*
 * Shows a label next to a plain text value, with link state, label, value, colors and text
 * appearance taken from XML attributes. The constructor inflates the layout, finds both children
 * and feeds the attributes through the setters, which store a value and update the child view when
 * it exists. changeValueColor switches the value between the link color and the normal color. A
 * tap on the value is passed to onValueClicked only for link rows with a non-null value.
 */
package ch.scout24.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat.setTextAppearance

import ch.scout24.components.extensions.isNotNull
import ch.scout24.components.listeners.OnItemClickListener

class ListItemTextView : RelativeLayout {

    private var labelView: TextView? = null
    private var valueView: TextView? = null

    private var labelColorResource: Int? = null
    private var valueColorResource: Int? = null
    private var linkColorResource: Int? = null

    /**
     * The value is recolored whenever this changes. Before the color resources are read, both are
     * null and nothing happens.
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

            // The style is applied only to a child that exists and only for a non-null id. A null
            // id is stored without touching either view.
            if (labelView.isNotNull && textStyleRes.isNotNull) {
                setTextAppearance(labelView!!, textStyleRes!!)
            }
            if (valueView.isNotNull && textStyleRes.isNotNull) {
                setTextAppearance(valueView!!, textStyleRes!!)
            }
        }
    var onValueClicked: OnItemClickListener<String>? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Inflating with attachToRoot true makes the label and the value children of this layout,
        // where findViewById finds them.
        LayoutInflater.from(context).inflate(R.layout.component_list_item_text_view, this, true)
        labelView = findViewById(R.id.label)
        valueView = findViewById(R.id.value)

        if (attrs != null) {
            // Unset attributes are taken from the theme's listItemStyle, then from
            // Widget_AppTheme_ListItem, then from the defaults in the calls below.
            val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.listItemTextView, R.attr.listItemStyle, R.style.Widget_AppTheme_ListItem)
            isLink = styledAttributes.getBoolean(R.styleable.listItemTextView_isLink, false)
            label = styledAttributes.getString(R.styleable.listItemTextView_label)
            value = styledAttributes.getString(R.styleable.listItemTextView_value)
            labelColorResource = styledAttributes.getResourceId(R.styleable.listItemTextView_colorLabel, R.color.list_item_label_color)
            valueColorResource = styledAttributes.getResourceId(R.styleable.listItemTextView_colorValue, R.color.list_item_value_color)
            linkColorResource = styledAttributes.getResourceId(R.styleable.listItemTextView_colorLink, R.color.list_item_value_link_color)
            textStyleRes = styledAttributes.getResourceId(R.styleable.listItemTextView_textAppearance, R.style.TextAppearance_AppCompat_Title)
            styledAttributes.recycle()
        }

        setTextAppearance(labelView!!,textStyleRes!!)
        setTextAppearance(valueView!!,textStyleRes!!)
        // The text color is set after the appearance, so any color the appearance style carries
        // does not replace it.
        labelView?.setTextColor(ContextCompat.getColor(context, labelColorResource!!))
        // This call is needed because the isLink setter above ran before either color resource had
        // been read.
        changeValueColor()

        // Only link values report clicks to the listener
        valueView?.setOnClickListener {
            // For example, a row with isLink false never reports a tap, even when it has a value
            // and a listener.
            if (isLink && onValueClicked != null && value != null) {
                onValueClicked?.onItemClicked(value!!)
            }
        }
    }

    /**
     * A null resource for the chosen state leaves the current value color as it is.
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
