/*
 * A clickable option tile that shows a label and a pricing text and acts as a checkable radio
 * item. The constructors inflate the layout and look up the text views before reading attributes,
 * because the text setters write into those views. Checking goes through setChecked, which
 * notifies the registered listeners and refreshes the drawable state so the background selector
 * can reflect state_checked. A click can only check the item, never uncheck it; unchecking happens
 * only through a setChecked(false) call from other code.
 */
package ch.welnezo.feature.insertion.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ch.welnezo.feature.insertion.R

class ProductRadioButtonCustom : ConstraintLayout,
    RadioCheckable {

    /**
     * Holds listeners in registration order; the same listener can be added twice and is then
     * notified twice.
     */
    private val onCheckedChangeListeners = ArrayList<RadioCheckable.OnCheckedChangeListener>()
    /**
     * Starts checked, so a setChecked(true) before any uncheck changes nothing and notifies no
     * one.
     */
    private var isChecked = true

    private lateinit var itemView: View
    private lateinit var labelTextView: TextView
    private lateinit var pricingTextView: TextView

    /**
     * text of the label
     */
    var productLabel = ""
        set(value) {
            field = value
            setUpText()
        }

    /**
     * text of the pricing
     */
    var productPricing = ""
        set(value) {
            field = value
            setUpText()
        }

    /**
     * initLayout must run first: the productLabel and productPricing setters call setUpText, which
     * reads the lateinit text views and would throw if they were not yet assigned.
     */
    constructor(context: Context) : super(context) {
        initLayout()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initLayout()
        if (attrs != null) {
            initAttrs(attrs)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initLayout()
        if (attrs != null) {
            initAttrs(attrs)
        }
    }

    private fun initAttrs(
        attrs: AttributeSet,
    ) {
        context.obtainStyledAttributes(attrs, R.styleable.ProductRadioButtonCustom).apply {
            try {
                productLabel = getString(R.styleable.ProductRadioButtonCustom_productLabel) ?: ""
                productPricing = getString(R.styleable.ProductRadioButtonCustom_productPricing) ?: ""
            } finally {
                recycle()
            }
        }
        setUpText()
    }

    private fun initLayout() {
        // With attachToRoot true, inflate returns this view itself, so the findViewById lookups
        // below search this view's children.
        itemView = LayoutInflater.from(context).inflate(R.layout.product_radio_button_layout, this, true)

        labelTextView = itemView.findViewById(R.id.labelText)
        pricingTextView = itemView.findViewById(R.id.pricingText)
        // The selector background is picked per drawable state, which onCreateDrawableState
        // extends with state_checked.
        setBackgroundResource(R.drawable.product_radio_button_bg_selector)

        setupLayoutParams()
        isClickable = true
    }

    override fun isChecked(): Boolean = this.isChecked

    /**
     * Does nothing when the state is unchanged. Otherwise it updates the flag before notifying, so
     * listeners that read isChecked() see the new value, and then refreshes the drawable state.
     */
    override fun setChecked(checked: Boolean) {
        if (this.isChecked != checked) {
            this.isChecked = checked
            if (onCheckedChangeListeners.isNotEmpty()) {
                val n = onCheckedChangeListeners.size
                for (i in 0 until n) {
                    onCheckedChangeListeners[i].onCheckedChanged(this, this.isChecked)
                }
            }

            refreshDrawableState()
        }
    }

    /**
     * Only moves unchecked to checked, as in a radio group; on a checked item it has no effect.
     */
    override fun toggle() {
        if (!isChecked()) {
            setChecked(!isChecked)
        }
    }

    /**
     * The state changes before super.performClick, so click listeners already see the item
     * checked.
     */
    override fun performClick(): Boolean {
        toggle()
        return super.performClick()
    }

    private fun setUpText() {
        labelTextView.text = productLabel
        pricingTextView.text = productPricing
    }

    /**
     * Reserves one extra slot when checked so mergeDrawableStates has room to append
     * state_checked.
     */
    override fun onCreateDrawableState(extraSpace: Int) =
        if (isChecked) {
            val drawableState = super.onCreateDrawableState(extraSpace + 1)
            mergeDrawableStates(drawableState, CHECKED_STATE_SET)
            drawableState
        } else {
            super.onCreateDrawableState(extraSpace)
        }

    private fun setupLayoutParams() {
        // Converts MARGIN from dp to pixels; at a density of 2.0 the 6 dp margin becomes 12 px on
        // each side.
        val margin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            MARGIN,
            context.resources.displayMetrics
        ).toInt()

        // Weight 1 with wrap-content width lets sibling options in a horizontal LinearLayout share
        // the spare width equally; a parent that supplies its own params when adding the view
        // replaces these.
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        layoutParams.weight = 1.0f
        layoutParams.marginStart = margin
        layoutParams.marginEnd = margin
        this.layoutParams = layoutParams
    }

    override fun addOnCheckChangeListener(onCheckedChangeListener: RadioCheckable.OnCheckedChangeListener?) {
        // Null listeners are ignored, so removeOnCheckChangeListener(null) finds nothing to
        // remove.
        if (onCheckedChangeListener != null) {
            onCheckedChangeListeners.add(onCheckedChangeListener)
        }
    }

    override fun removeOnCheckChangeListener(onCheckedChangeListener: RadioCheckable.OnCheckedChangeListener?) {
        onCheckedChangeListeners.remove(onCheckedChangeListener)
    }

    companion object {
        private val CHECKED_STATE_SET = intArrayOf(
            android.R.attr.state_checked
        )
        const val MARGIN = 6f
    }
}
