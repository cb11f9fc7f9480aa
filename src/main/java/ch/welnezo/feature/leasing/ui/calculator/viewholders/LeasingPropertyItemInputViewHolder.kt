/*
 * Binds an integer input property to a Material text field with an info button, inflating its
 * layout into the given container. Each edit runs two text watchers: one passes the parsed integer
 * and the current item to onTextInputCallback, the other shows or hides the end icon. bind clears
 * item while it updates the views and stores the new item last, so the watcher and the info button
 * do nothing during the update.
 */
package ch.welnezo.feature.leasing.ui.calculator.viewholders

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import ch.welnezo.feature.leasing.ui.calculator.models.LeasingProperty
import ch.welnezo.feature.leasing.ui.calculator.models.LeasingPropertyInfo
import ch.welnezo.shared.view.IntegerTextWatcher
import ch.welnezo.vehicledetailfeature.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class LeasingPropertyItemInputViewHolder(
    container: ViewGroup,
    onTextInputCallback: (LeasingProperty, newValue: Int) -> Unit,
    onShowLeasingPropertyInfo: (LeasingPropertyInfo) -> Unit
) : LeasingPropertyViewHolder<LeasingProperty.IntegerInputProperty> {

    /**
     * Null until the first bind finishes and again while bind runs; the listeners check it before
     * calling back.
     */
    override var item: LeasingProperty.IntegerInputProperty? = null
        private set
    /**
     * With attachToRoot true, inflate adds the layout to container and returns container itself,
     * so the lookups below search the container.
     */
    private val itemView = LayoutInflater
        .from(container.context)
        .inflate(R.layout.leasing_calculator_property_item_input, container, true)

    private val propertyTextInputLayout: TextInputLayout =
        itemView.findViewById(R.id.leasing_property_text_input_layout)
    private val propertyEditText: TextInputEditText =
        itemView.findViewById(R.id.leasing_property_edit_text)
    private val infoButton: Button =
        itemView.findViewById(R.id.leasing_property_info_button)

    init {
        propertyEditText.addTextChangedListener(
            object : IntegerTextWatcher(propertyEditText) {
                override fun onChanged(value: Int) {
                    val currentItem = item
                    if (currentItem != null) onTextInputCallback(currentItem, value)
                }
            })
        propertyEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                propertyTextInputLayout.editText?.let {
                    // The end icon is visible only when the field has focus and holds text:
                    // focused with "12" shows it, while an empty field hides it.
                    propertyTextInputLayout.isEndIconVisible = it.hasFocus() && it.text?.isNotEmpty() == true
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })

        infoButton.setOnClickListener {
            item?.info?.let(onShowLeasingPropertyInfo)
        }
        propertyTextInputLayout.errorIconDrawable = null
        propertyEditText.imeOptions = EditorInfo.IME_ACTION_DONE
    }

    override fun bind(item: LeasingProperty.IntegerInputProperty) {
        val previousItem = this.item
        // Cleared first so the setText below does not send the bound value back through
        // onTextInputCallback.
        this.item = null
        propertyTextInputLayout.hint = item.title
        propertyTextInputLayout.prefixText = item.prefixText
        propertyTextInputLayout.error = item.errorMessage
        // The error shows only for a non-blank message: null or "" gives false, and "Too high"
        // gives true.
        propertyTextInputLayout.isErrorEnabled = item.errorMessage?.isBlank() == false

        // The text is only set on the first bind
        if (previousItem == null) {
            propertyEditText.setText(item.value)
        }

        // The button is visible with its label only when info exists; otherwise GONE removes it
        // from the layout.
        item.info?.let {
            infoButton.visibility = View.VISIBLE
            infoButton.text = it.infoButtonLabel
        } ?: run {
            infoButton.visibility = View.GONE
        }

        this.item = item
    }
}
