/*
 * Binds one text field for an InputText attribute and sets its input type, length filter and
 * counter from the attribute id. Each text change is sent to the listener as a copy of the model
 * with the new text. The model is nulled during bind, so the text set there is not reported back.
 * The cursor position of the last edit is kept and restored after a rebind replaces the text.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.contactdata.views

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.welnezo.databinding.EditingContactDataInputBinding
import ch.welnezo.welnezo.presentation.insertion.editing.contactdata.uimodels.ContactAttribute
import ch.welnezo.welnezo.presentation.insertion.editing.contactdata.uimodels.ContactAttributeUiModel
import ch.welnezo.welnezo.shared.misc.SimpleTextWatcher
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class InputViewHolder(
    parent: ViewGroup,
    private val listener: EditContactAddressAdapter.OnEditingListener
) : RecyclerView.ViewHolder(
    EditingContactDataInputBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
) {

    private val viewBinding = EditingContactDataInputBinding.bind(itemView)

    private val inputLayout: TextInputLayout = viewBinding.textInputLayout
    private val editText: TextInputEditText = viewBinding.textInputEditText

    /**
     * Caret position after the last reported edit. It is kept across binds of this holder, even
     * when the holder is bound to a different attribute.
     */
    private var lastSelection = 0
    private var model: ContactAttributeUiModel.InputText? = null

    init {
        editText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                model?.let {
                    val changed = it.copy(value = s.toString())
                    lastSelection = editText.selectionStart
                    listener.onAttributeChanged(changed)
                }
                // The end icon shows only while the field is focused and not empty. This line runs
                // even when the model is null, so it is also updated during bind.
                inputLayout.isEndIconVisible = editText.hasFocus() && editText.text?.isNotEmpty() ?: false
            }
        })
    }

    @Suppress("MagicNumber")
    fun bind(attributeUiModel: ContactAttributeUiModel.InputText) {

        this.model = null

        // Where a counter is enabled, its maximum matches the LengthFilter, so the counter and the
        // input cap agree; for example, zip codes allow 5 digits.
        when (attributeUiModel.id) {
            ContactAttribute.PUBLIC_LAST_NAME,
            ContactAttribute.BILLING_LAST_NAME,
            ContactAttribute.PUBLIC_FIRST_NAME,
            ContactAttribute.BILLING_FIRST_NAME,
            ContactAttribute.PUBLIC_CITY,
            ContactAttribute.BILLING_CITY,
            ContactAttribute.PUBLIC_STREET,
            ContactAttribute.BILLING_STREET,
            ContactAttribute.PUBLIC_COMPANY,
            ContactAttribute.BILLING_COMPANY -> {
                inputLayout.isCounterEnabled = true
                inputLayout.counterMaxLength = 50
                editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                editText.filters = arrayOf(InputFilter.LengthFilter(50))
            }

            ContactAttribute.PUBLIC_ADDITIONAL_INFO,
            ContactAttribute.BILLING_ADDITIONAL_INFO -> {
                inputLayout.isCounterEnabled = true
                editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                inputLayout.counterMaxLength = 100
                editText.filters = arrayOf(InputFilter.LengthFilter(100))
            }

            ContactAttribute.PUBLIC_ZIP_CODE,
            ContactAttribute.BILLING_ZIP_CODE -> {
                inputLayout.isCounterEnabled = true
                inputLayout.counterMaxLength = 5
                editText.inputType = InputType.TYPE_CLASS_NUMBER
                editText.filters = arrayOf(InputFilter.LengthFilter(5))
            }

            ContactAttribute.PUBLIC_COUNTRY,
            ContactAttribute.BILLING_COUNTRY -> {
                editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            }

            ContactAttribute.BILLING_PO_BOX -> {
                inputLayout.isCounterEnabled = true
                inputLayout.counterMaxLength = 5
                editText.inputType = InputType.TYPE_CLASS_NUMBER
                editText.filters = arrayOf(InputFilter.LengthFilter(5))
            }

            else -> {
                editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                inputLayout.isCounterEnabled = false
                // The counter is disabled here, and -1 sets no counter maximum.
                inputLayout.counterMaxLength = -1
            }
        }

        inputLayout.hint = attributeUiModel.title
        // setText triggers afterTextChanged, but nothing is reported because the model is still
        // null.
        editText.setText(attributeUiModel.value)
        inputLayout.error = attributeUiModel.error

        // Example: with lastSelection 4, the value "Bernstrasse" puts the caret at 4, while "Bern"
        // (length 4, not greater than 4) puts it at the end. When lastSelection is 0 or the value
        // is null, the caret stays where setText left it.
        attributeUiModel.value?.let {
            when {
                lastSelection != 0 && lastSelection < it.length -> editText.setSelection(lastSelection)
                lastSelection != 0 -> editText.setSelection(it.length)
            }
        }

        // The model is set last, so only later edits by the user reach the listener.
        this.model = attributeUiModel
    }
}
