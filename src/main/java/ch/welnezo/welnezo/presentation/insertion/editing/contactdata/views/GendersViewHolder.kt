/*
 * Shows a radio group with male, female and company options for a Genders attribute. Those choices
 * map to values 1, 2 and 3, and no selection maps to 0. Every change is reported to the listener
 * as a copy of the bound model with the new value. bind clears the model first, so checks made
 * while restoring state are not reported, and sets it again at the end.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.contactdata.views

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.databinding.EditingContactDataRadioGroupBinding
import ch.welnezo.welnezo.presentation.insertion.editing.contactdata.uimodels.ContactAttributeUiModel

class GendersViewHolder(
    parent: ViewGroup,
    private val listener: EditContactAddressAdapter.OnEditingListener
) : RecyclerView.ViewHolder(
    EditingContactDataRadioGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
) {

    private val viewBinding = EditingContactDataRadioGroupBinding.bind(itemView)

    private val genderGroup: RadioGroup = viewBinding.radioGroup
    private val female: RadioButton = viewBinding.titleFemale
    private val male: RadioButton = viewBinding.titleMale
    private val company: RadioButton = viewBinding.titleCompany

    /**
     * Null during bind, which makes the checked-change listener return without reporting.
     */
    private var genderModel: ContactAttributeUiModel.Genders? = null

    init {
        // Registered once, because the holder is reused for other items; it always reads the model
        // bound most recently.
        genderGroup.setOnCheckedChangeListener { _, checkedId ->
            val genderModel = genderModel ?: return@setOnCheckedChangeListener
            when (checkedId) {
                R.id.titleMale -> {
                    male.isChecked = true
                    listener.onAttributeChanged(genderModel.copy(value = 1))
                }
                R.id.titleFemale -> {
                    female.isChecked = true
                    listener.onAttributeChanged(genderModel.copy(value = 2))
                }
                R.id.titleCompany -> {
                    company.isChecked = true
                    listener.onAttributeChanged(genderModel.copy(value = 3))
                }
                else -> {
                    genderGroup.clearCheck()
                    listener.onAttributeChanged(genderModel.copy(value = 0))
                }
            }
        }
    }

    fun bind(item: ContactAttributeUiModel.Genders) {

        genderModel = null

        female.text = item.female
        male.text = item.male
        company.text = item.company

        // Values outside 0..3 show no selection, while the bound model keeps its value.
        when (item.value) {
            0 -> genderGroup.clearCheck()
            1 -> male.isChecked = true
            2 -> female.isChecked = true
            3 -> company.isChecked = true
            else -> genderGroup.clearCheck()
        }

        // The error is shown only on the company button.
        company.error = item.error

        genderModel = item
    }
}
