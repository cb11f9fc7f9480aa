/*
 * Shows one editable contact attribute in a recycler row and reports each edit upward. bind fills
 * the text field from a PhoneNumber ui model while the stored model is cleared. The text watcher
 * registered in init copies the model with the new text and passes it to the listener's
 * onAttributeChanged. The model field also acts as a guard, so text set by bind is not reported as
 * a user edit.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.contactdata.views

import android.text.Editable
import android.text.InputType
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.welnezo.databinding.EditingContactDataInputBinding
import ch.welnezo.welnezo.presentation.insertion.editing.contactdata.uimodels.ContactAttribute
import ch.welnezo.welnezo.presentation.insertion.editing.contactdata.uimodels.ContactAttributeUiModel
import ch.welnezo.welnezo.shared.misc.SimpleTextWatcher

class PhoneNumberViewHolder(parent: ViewGroup, private val listener: EditContactAddressAdapter.OnEditingListener) :
    RecyclerView.ViewHolder(
        EditingContactDataInputBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
    ) {

    /**
     * Cursor offset captured after the latest edit, reused by the next bind so the caret does not
     * jump to the start when the row is rebound with updated text.
     */
    private var lastSelection = 0
    private var model: ContactAttributeUiModel.PhoneNumber? = null
    private val viewBinding = EditingContactDataInputBinding.bind(itemView)
    private val inputLayout = viewBinding.textInputLayout
    private val editText = viewBinding.textInputEditText

    fun bind(attributeUiModel: ContactAttributeUiModel.PhoneNumber) {
        // Cleared before setText below, because setText fires afterTextChanged; with a null model
        // the watcher skips the listener call.
        model = null

        when (attributeUiModel.id) {
            ContactAttribute.PUBLIC_PHONE_NUMBER_1,
            ContactAttribute.PUBLIC_PHONE_NUMBER_2,
            ContactAttribute.PUBLIC_PHONE_NUMBER_3,
            ContactAttribute.PUBLIC_PHONE_NUMBER_4,
            ContactAttribute.BILLING_PHONE_NUMBER_1,
            ContactAttribute.BILLING_PHONE_NUMBER_2,
            ContactAttribute.BILLING_PHONE_NUMBER_3,
            ContactAttribute.BILLING_PHONE_NUMBER_4 -> {
                inputLayout.isCounterEnabled = false
                editText.inputType = InputType.TYPE_CLASS_PHONE
            }
            else -> {
                editText.inputType = InputType.TYPE_CLASS_TEXT
                inputLayout.isCounterEnabled = false
                inputLayout.counterMaxLength = -1
            }
        }

        inputLayout.setHint(attributeUiModel.title)
        editText.setText(attributeUiModel.value.phoneNumber)
        inputLayout.setError(attributeUiModel.error)

        // Restore the cursor position, clamped to the new text length
        if (lastSelection != 0) {
            // Zero means no edit was seen yet, so the default caret is kept. Example:
            // lastSelection 8 with new text of length 5 puts the caret at 5, while lastSelection 3
            // keeps it at 3.
            val textLength = attributeUiModel.value.phoneNumber.length
            if (lastSelection < textLength) {
                editText.setSelection(lastSelection)
            } else {
                editText.setSelection(textLength)
            }
        }

        // Set last, so only edits made after binding reach the listener.
        model = attributeUiModel
    }

    init {
        editText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                model?.let { model ->
                    val modifiedValue = model.value.copy(phoneNumber = s.toString())
                    lastSelection = editText.selectionStart
                    listener.onAttributeChanged(model.copy(value = modifiedValue))
                }
                // Runs whether or not a model is bound: the end icon shows only while the field
                // has focus and holds text.
                inputLayout.setEndIconVisible(editText.hasFocus() && !editText.text.isNullOrEmpty())
            }
        })
    }
}
