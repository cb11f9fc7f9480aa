/*
 * Row in the contact-data editing list that shows a country dropdown with a hint and error text,
 * and reports a picked country to the editing listener. bind installs a fresh ArrayAdapter over
 * the item's countries, shows the current country name, then stores the model. The click listener
 * set in init reads the picked CountryUiModel from that adapter and sends a copy of the stored
 * model with it as value. Unlike the checkbox row, this update carries no adapter position.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.contactdata.views

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.databinding.EditingContactDataDropdownMenuBinding
import ch.welnezo.welnezo.presentation.insertion.editing.contactdata.uimodels.ContactAttributeUiModel
import ch.welnezo.welnezo.presentation.user.editaddress.uimodels.CountryUiModel
import com.google.android.material.textfield.TextInputLayout

class CountriesViewHolder(
    parent: ViewGroup,
    private val listener: EditContactAddressAdapter.OnEditingListener
) : RecyclerView.ViewHolder(
    EditingContactDataDropdownMenuBinding
        .inflate(LayoutInflater.from(parent.context), parent, false).root
) {

    private val viewBinding = EditingContactDataDropdownMenuBinding.bind(itemView)

    private var uiModel: ContactAttributeUiModel.Countries? = null
    private val layout: TextInputLayout = viewBinding.textInputLayout
    private val editText: AutoCompleteTextView = viewBinding.textInputEditText

    init {
        editText.setOnItemClickListener { parent, _, position, _ ->
            this.uiModel?.let { uiModel ->
                val selectedItem = parent.adapter.getItem(position) as CountryUiModel
                val updatedModel = uiModel.copy(value = selectedItem)
                listener.onAttributeChanged(updatedModel)
            }
        }
    }

    fun bind(item: ContactAttributeUiModel.Countries) {
        // Clear the model while updating the view so the item click listener stays silent
        this.uiModel = null
        this.layout.hint = item.title
        val adapter = ArrayAdapter(
            itemView.context, R.layout.simple_dropdown_item_1line, item.countries
        )
        this.editText.setAdapter(adapter)
        // Passing false stops the view from filtering and opening the dropdown for the restored
        // text.
        this.editText.setText(item.value.countryName, false)
        this.layout.error = item.error
        this.uiModel = item
    }
}
