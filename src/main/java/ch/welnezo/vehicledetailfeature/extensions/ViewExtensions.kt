/*
 * Focuses a view and shows the soft keyboard, either right away or once the window gains focus.
 */
package ch.welnezo.vehicledetailfeature.extensions

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager

private fun showTheKeyboardNow(view: View) {
    // The focus check runs now, and post defers the showSoftInput call to a later message on the
    // view's thread.
    if (view.isFocused) {
        view.post {
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}

/**
 * Focuses the current view and pops up the input method.
 */
fun View.focusAndShowKeyboard() {
    requestFocus()
    // Showing the keyboard needs window focus, so an unfocused window defers the call to the
    // listener.
    if (hasWindowFocus()) {
        showTheKeyboardNow(this)
    } else {
        /**
         * We need to wait until the window gets focus first.
         * @see [View.onWindowFocusChanged]
         */
        viewTreeObserver.addOnWindowFocusChangeListener(
            object : ViewTreeObserver.OnWindowFocusChangeListener {
                override fun onWindowFocusChanged(hasFocus: Boolean) {
                    if (hasFocus) {
                        showTheKeyboardNow(this@focusAndShowKeyboard)
                        // The listener removes itself after the first focus gain, so later focus
                        // changes do not reopen the keyboard.
                        viewTreeObserver.removeOnWindowFocusChangeListener(this)
                    }
                }
            }
        )
    }
}
