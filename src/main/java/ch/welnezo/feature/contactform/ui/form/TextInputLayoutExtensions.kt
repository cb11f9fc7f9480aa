package ch.welnezo.feature.contactform.ui.form

import android.text.TextWatcher
import ch.welnezo.shared.exts.textChangeListener
import com.google.android.material.textfield.TextInputLayout

/** Clears the field's error as soon as its text changes. */
internal fun TextInputLayout.setupTextInputStyleWatcher(): TextWatcher = textChangeListener(afterTextChanged = {
    error = null
    isErrorEnabled = false
})

/** Shows the end icon only while the field has text. */
internal fun TextInputLayout.manageEndIconTextWatcher(): TextWatcher =
    textChangeListener(afterTextChanged = { isEndIconVisible = !it.isNullOrEmpty() })
