/*
 * Shows a multi-select option as a checkbox row with an optional expandable info section and a
 * link. Selection works as in the plain checkbox row: the model is detached during bind, so
 * changes made in code send no click. The info section follows the model's additionalInfo. Its
 * isShowing flag is flipped in place on each tap and read back on every bind, so the expanded
 * state belongs to the model object, not to the recycled view.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.parameterselection.views

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.databinding.ItemSearchParameterMultichoiceInfoBinding
import ch.welnezo.welnezo.presentation.vehiclesearch.parameterselection.uimodels.OptionUiModel
import ch.welnezo.shared.exts.getLayoutInflater
import ch.welnezo.shared.exts.setTextAppearanceByAttrId
import com.google.android.material.checkbox.MaterialCheckBox

class MultipleChoiceWithInfoViewHolder(
    parent: ViewGroup,
    private val onClick: (OptionUiModel) -> Unit,
    onInfoClick: (OptionUiModel) -> Unit
) : RecyclerView.ViewHolder(
    ItemSearchParameterMultichoiceInfoBinding.inflate(
        parent.getLayoutInflater(),
        parent,
        false
    ).root
),
    BaseChoiceViewHolder {

    private val choiceLayout: ViewGroup = itemView.findViewById(R.id.checkboxLayout)
    private val choiceButton: MaterialCheckBox = itemView.findViewById(R.id.checkbox)
    private val label: TextView = itemView.findViewById(R.id.label)
    private val infoButtonText: TextView = itemView.findViewById(R.id.btnExpand)
    private val infoText: TextView = itemView.findViewById(R.id.txtExtra)
    private val linkText: TextView = itemView.findViewById(R.id.txtMoreInfo)
    /**
     * Null during bind, so the checked-change listener stays silent.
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

        // Toggles isShowing on the bound model itself, then updates the views directly instead of
        // waiting for a rebind.
        infoButtonText.setOnClickListener {
            uiModel?.let {
                it.additionalInfo?.let { info ->
                    info.isShowing = !info.isShowing
                    infoText.visibility = if (info.isShowing) View.VISIBLE else View.GONE
                    // The link appears only when extra info exists and the section is expanded.
                    linkText.visibility =
                        if (info.extraInfo != null && info.isShowing) View.VISIBLE else View.GONE
                }
            }
        }

        // The link forwards the option to onInfoClick and never changes the selection.
        linkText.setOnClickListener {
            uiModel?.let(onInfoClick)
        }
    }

    override fun bind(uiModel: OptionUiModel) {
        this.uiModel = null

        label.text = uiModel.label

        if (choiceButton.isChecked != uiModel.isSelected) {
            choiceButton.isChecked = uiModel.isSelected
        }

        val textAppearanceRes = if (uiModel.isParent) {
            R.attr.textAppearanceBody1_bold
        } else {
            R.attr.textAppearanceBody1
        }
        label.setTextAppearanceByAttrId(textAppearanceRes)

        this.uiModel = uiModel

        // When info is present, the expand button is always shown. The info text and the link
        // follow isShowing, and the link stays hidden when there is no extraInfo.
        uiModel.additionalInfo?.let {
            infoButtonText.visibility = View.VISIBLE
            infoText.visibility = if (uiModel.additionalInfo.isShowing) View.VISIBLE else View.GONE
            infoButtonText.text = uiModel.additionalInfo.infoButton
            infoText.text = uiModel.additionalInfo.infoText

            uiModel.additionalInfo.extraInfo?.let {
                linkText.visibility =
                    if (uiModel.additionalInfo.isShowing) View.VISIBLE else View.GONE
                linkText.text = uiModel.additionalInfo.extraInfo.extraInfoText
            } ?: run {
                linkText.visibility = View.GONE
            }
        } ?: run {
            infoButtonText.visibility = View.GONE
            infoText.visibility = View.GONE
            linkText.visibility = View.GONE
        }
    }
}
