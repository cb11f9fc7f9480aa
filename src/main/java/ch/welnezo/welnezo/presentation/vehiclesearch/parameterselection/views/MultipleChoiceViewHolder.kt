/*
 * Shows one option of a multi-select parameter as a checkbox row and reports taps through onClick.
 * The row and the box both report changes, but only while a model is attached. bind detaches the
 * model while it writes the view state, so setting the box in code does not send a click back to
 * the adapter.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.parameterselection.views

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.databinding.ItemSearchParameterMultichoiceBinding
import ch.welnezo.welnezo.presentation.vehiclesearch.parameterselection.uimodels.OptionUiModel
import ch.welnezo.shared.exts.getLayoutInflater
import ch.welnezo.shared.exts.setTextAppearanceByAttrId
import com.google.android.material.checkbox.MaterialCheckBox

class MultipleChoiceViewHolder(
    parent: ViewGroup,
    onClick: (OptionUiModel) -> Unit
) : RecyclerView.ViewHolder(
    ItemSearchParameterMultichoiceBinding.inflate(
        parent.getLayoutInflater(),
        parent,
        false
    ).root
),
    BaseChoiceViewHolder {

    private val choiceLayout: ViewGroup = itemView.findViewById(R.id.checkboxLayout)
    private val choiceButton: MaterialCheckBox = itemView.findViewById(R.id.checkbox)
    private val label: TextView = itemView.findViewById(R.id.label)
    /**
     * Null while bind runs; the listeners ignore events until it is set again.
     */
    private var uiModel: OptionUiModel? = null

    init {
        choiceButton.setOnCheckedChangeListener { checkBox, isChecked ->
            uiModel?.let(onClick)
        }

        choiceLayout.setOnClickListener {
            choiceButton.isChecked = !choiceButton.isChecked

            uiModel?.let(onClick)
        }
    }

    override fun bind(uiModel: OptionUiModel) {
        this.uiModel = null

        label.text = uiModel.label

        // Skips the write when the box already matches, so no needless change event is raised.
        if (choiceButton.isChecked != uiModel.isSelected) {
            choiceButton.isChecked = uiModel.isSelected
        }

        // Parent options are shown in bold, child options in the regular body style.
        val textAppearanceRes = if (uiModel.isParent) {
            R.attr.textAppearanceBody1_bold
        } else {
            R.attr.textAppearanceBody1
        }
        label.setTextAppearanceByAttrId(textAppearanceRes)

        this.uiModel = uiModel
    }
}
