/*
 * Shows one option as a radio-button row and reports taps through onClick. As in the checkbox
 * rows, bind detaches the model while it sets the button state, so only user changes reach the
 * callback.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.parameterselection.views

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.databinding.ItemSearchParameterBinding
import ch.welnezo.welnezo.presentation.vehiclesearch.parameterselection.uimodels.OptionUiModel
import ch.welnezo.shared.exts.getLayoutInflater
import ch.welnezo.shared.exts.setTextAppearanceByAttrId
import com.google.android.material.radiobutton.MaterialRadioButton

class SingleChoiceViewHolder(
    parent: ViewGroup,
    onClick: (OptionUiModel) -> Unit
) : RecyclerView.ViewHolder(
    ItemSearchParameterBinding.inflate(
        parent.getLayoutInflater(),
        parent, false
    ).root
),
    BaseChoiceViewHolder {

    private val choiceLayout: ViewGroup = itemView.findViewById(R.id.radioLayout)
    private val choiceButton: MaterialRadioButton = itemView.findViewById(R.id.radio)
    private val label: TextView = itemView.findViewById(R.id.label)
    /**
     * Null during bind; both listeners do nothing until bind finishes.
     */
    private var uiModel: OptionUiModel? = null

    init {
        choiceButton.setOnCheckedChangeListener { compoundButton, isChecked ->
            uiModel?.let(onClick)
        }

        choiceLayout.setOnClickListener {
            // Tapping the row flips the button, so a checked option can also be unchecked from the
            // row.
            choiceButton.isChecked = !choiceButton.isChecked

            uiModel?.let(onClick)
        }
    }

    override fun bind(uiModel: OptionUiModel) {
        this.uiModel = null

        label.text = uiModel.label

        // Written only on a mismatch, so rebinding with the same selection causes no change event.
        if (choiceButton.isChecked != uiModel.isSelected) {
            choiceButton.isChecked = uiModel.isSelected
        }

        // Parent options get the bold body style.
        val textAppearanceRes = if (uiModel.isParent) {
            R.attr.textAppearanceBody1_bold
        } else {
            R.attr.textAppearanceBody1
        }
        label.setTextAppearanceByAttrId(textAppearanceRes)

        // Attached last, so only later user changes are reported.
        this.uiModel = uiModel
    }
}
