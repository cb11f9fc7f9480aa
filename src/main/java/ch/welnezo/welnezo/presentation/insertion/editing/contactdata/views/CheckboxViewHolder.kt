/*
 * Row in the contact-data editing list that shows one checkbox attribute and reports toggles to
 * the editing listener. bind fills the view from a model, and the change listener set in init
 * sends a copy of that model with the new checked state and the row's current position.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.contactdata.views

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.welnezo.databinding.EditingContactDataCheckboxBinding
import ch.welnezo.welnezo.presentation.insertion.editing.contactdata.uimodels.ContactAttributeUiModel

class CheckboxViewHolder(
    parent: ViewGroup,
    private val listener: EditContactAddressAdapter.OnEditingListener
) : RecyclerView.ViewHolder(
    EditingContactDataCheckboxBinding
        .inflate(LayoutInflater.from(parent.context), parent, false).root
) {

    private val viewBinding = EditingContactDataCheckboxBinding.bind(itemView)

    /**
     * Stays null until the first bind, so toggles before then are never reported.
     */
    private var uiModel: ContactAttributeUiModel.Checkbox? = null
    private val checkbox = viewBinding.checkbox

    init {
        checkbox.setOnCheckedChangeListener { _, isChecked ->
            uiModel?.let {
                val updatedModel = it.copy(
                    isChecked = isChecked,
                    adapterPosition = bindingAdapterPosition
                )
                listener.onAttributeChanged(updatedModel)
            }
        }
    }

    fun bind(item: ContactAttributeUiModel.Checkbox) {
        // Clear the model while updating the view so the change listener stays silent
        this.uiModel = null
        this.checkbox.isChecked = item.isChecked
        this.checkbox.text = item.title
        this.uiModel = item
    }
}
