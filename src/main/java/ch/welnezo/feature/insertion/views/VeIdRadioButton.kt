/*
 * Shows a checkable tile with a title and an optional subtitle. The tile inflates its own layout
 * into itself and uses a selector background. It keeps a checked flag. Each real change of that
 * flag notifies every registered listener in order, such as the tracker that ProductRadioGroup
 * attaches, and then refreshes the drawable state so the background follows the flag. A click can
 * only check the tile. Unchecking has to come from setChecked(false), as the group does when it
 * checks another child.
 */
package ch.welnezo.feature.insertion.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.GridLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ch.welnezo.feature.insertion.R

class VeIdRadioButton : ConstraintLayout, RadioCheckable {

    private lateinit var itemView: View
    private lateinit var titleTextView: TextView
    private lateinit var subtitleTextView: TextView

    private val onCheckedChangeListeners = ArrayList<RadioCheckable.OnCheckedChangeListener>()

    /**
     * The setter writes straight into the text views, so initLayout must run before any
     * assignment, as every constructor ensures.
     */
    var title: String = ""
        set(value) {
            field = value
            setUpText()
        }

    var subtitle: String = ""
        set(value) {
            field = value
            setUpText()
        }

    private var isChecked = false

    constructor(context: Context) : super(context) {
        initLayout()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initLayout()
        // Attributes are read after initLayout because the title and subtitle setters already need
        // the inflated views.
        attrs?.let { initAttrs(it) }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr) {
        initLayout()
        attrs?.let { initAttrs(it) }
    }

    private fun initAttrs(attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, R.styleable.VeIdRadioButton).apply {
            try {
                title = getString(R.styleable.VeIdRadioButton_title) ?: ""
                subtitle = getString(R.styleable.VeIdRadioButton_subtitle) ?: ""
            } finally {
                recycle()
            }
        }

        setUpText()
    }

    private fun initLayout() {
        itemView = LayoutInflater.from(context).inflate(
            R.layout.veid_radio_button_layout, this, true
        )
        titleTextView = itemView.findViewById(R.id.title)
        subtitleTextView = itemView.findViewById(R.id.subtitle)

        setBackgroundResource(R.drawable.veid_radio_button_selector)
        isClickable = true
    }

    /**
     * Changes the checked state of this button.
     *
     * @param checked true to check the button, false to uncheck it
     */
    override fun setChecked(checked: Boolean) {
        // Only real changes notify listeners, so calling setChecked(true) on a tile that is
        // already checked does nothing.
        if (isChecked != checked) {
            isChecked = checked

            if (onCheckedChangeListeners.isNotEmpty()) {
                with(onCheckedChangeListeners) {
                    for (i in indices) {
                        get(i).onCheckedChanged(this@VeIdRadioButton, isChecked)
                    }
                }
            }

            // This leads to onCreateDrawableState, which adds state_checked while the tile is
            // checked, so the selector shows its checked look.
            refreshDrawableState()
        }
    }

    override fun performClick(): Boolean {
        /* When clicked, toggle the state */
        toggle()
        return super.performClick()
    }

    private fun setupLayoutParams() {
        layoutParams = GridLayout.LayoutParams(
            GridLayout.spec(GridLayout.UNDEFINED, 1f),
            GridLayout.spec(GridLayout.UNDEFINED, 1f)
        )
    }

    override fun isChecked() = isChecked

    override fun toggle() {
        // Clicking a checked tile leaves it checked, so a click never clears the selection.
        if (!isChecked) {
            setChecked(!isChecked)
        }
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        return if (isChecked) {
            // The extra slot holds the one entry of CHECKED_STATE_SET that is merged in.
            mergeDrawableStates(super.onCreateDrawableState(extraSpace + 1), CHECKED_STATE_SET)
        } else {
            super.onCreateDrawableState(extraSpace)
        }
    }

    private fun setUpText() {
        titleTextView.text = title
        subtitleTextView.text = subtitle

        with(subtitle) {
            // A subtitle that is empty or only whitespace hides the subtitle view and centres the
            // title.
            if (isBlank()) {
                titleTextView.gravity = Gravity.CENTER
                subtitleTextView.visibility = View.GONE
            } else {
                titleTextView.gravity = Gravity.CENTER_VERTICAL
                subtitleTextView.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        private val CHECKED_STATE_SET = intArrayOf(
            android.R.attr.state_checked
        )
    }

    override fun addOnCheckChangeListener(onCheckedChangeListener: RadioCheckable.OnCheckedChangeListener?) {
        // Null is ignored. The list does not skip duplicates, so a listener added twice is
        // notified twice per change.
        onCheckedChangeListener?.let {
            onCheckedChangeListeners.add(onCheckedChangeListener)
        }
    }

    override fun removeOnCheckChangeListener(onCheckedChangeListener: RadioCheckable.OnCheckedChangeListener?) {
        onCheckedChangeListener?.let {
            onCheckedChangeListeners.remove(onCheckedChangeListener)
        }
    }
}
