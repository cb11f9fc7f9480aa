/*
 * Adds an optional clear button and a back-key hook to an edit text. When the clearButton
 * attribute is set, a touch listener clears the text on release over the trailing area. A text
 * watcher shows the icon only while text is present, and an optional tint is applied. A registered
 * listener receives the back key before the input method handles it.
 */
package ch.welnezo.welnezo.presentation.shared.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Editable
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.shared.misc.SimpleTextWatcher

class SearchEditText : AppCompatEditText {

    interface OnBackPressListener {
        fun onBackPressed()
    }

    private var clearButtonDrawable: Drawable? = null
    private var listener: OnBackPressListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // The one-argument constructor gets no attributes, so it never has a clear button.
        attrs?.also { initClearButton(it) }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
        : super(context, attrs, defStyleAttr) {
        attrs?.also { initClearButton(it) }
    }

    private fun initClearButton(attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, R.styleable.SearchEditText).run {
            clearButtonDrawable = getDrawable(R.styleable.SearchEditText_clearButton)?.also { drawable ->
                setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_UP) {
                        // Example: width 400, drawable padding 8, right padding 16 and a 24-wide
                        // icon give 352, so a release past x 352 clears the text.
                        val clearButtonStart: Float = (width - compoundDrawablePadding - paddingRight - drawable.intrinsicWidth).toFloat()

                        when {
                            event.x > clearButtonStart -> {
                                setText("")
                            }
                        }
                    }
                    true
                }

                addTextChangedListener(object : SimpleTextWatcher() {
                    override fun afterTextChanged(arg0: Editable) {
                        val showClearIcon: Drawable? = if (text.isNullOrEmpty()) null else drawable
                        // Comparing against the current right drawable skips redundant updates on
                        // each keystroke.
                        if (showClearIcon != compoundDrawables[2]) {
                            // Centers the icon vertically; max with 0 keeps top from going
                            // negative when the view is shorter than the icon.
                            val top = Math.max(0, measuredHeight - drawable.intrinsicHeight) / 2
                            drawable.setBounds(0, top, drawable.intrinsicWidth, top + drawable.intrinsicHeight)
                            setCompoundDrawables(
                                compoundDrawables[0],
                                compoundDrawables[1],
                                showClearIcon,
                                compoundDrawables[3]
                            )
                        }
                    }
                })
                // Transparent is the default and leaves the drawable's own colors untouched.
                val tint = getColor(R.styleable.SearchEditText_clearButtonTint, Color.TRANSPARENT)

                when (tint) {
                    Color.TRANSPARENT -> { /* no tint update */
                    }
                    else -> drawable.setTint(tint)
                }
            }

            recycle()
        }
    }

    fun setOnBackPressListener(listener: OnBackPressListener?) {
        this.listener = listener
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        listener?.also {
            // Back is consumed only when a listener is set; otherwise the default handling runs.
            if (event.keyCode == KeyEvent.KEYCODE_BACK) {
                it.onBackPressed()
                return true
            }
        }
        return super.onKeyPreIme(keyCode, event)
    }
}
