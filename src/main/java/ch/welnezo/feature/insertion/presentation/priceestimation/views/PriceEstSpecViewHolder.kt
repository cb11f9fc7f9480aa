/*
 * Draws one specification group as a label above a grid of checkable options, and reports which
 * option the user checks. bind rebuilds the option views from the model each time and gives every
 * view its option's id. The checked-change listener, set once in init, maps the checked id back to
 * that option. The callback receives the option marked selected plus this row's adapter position,
 * so the receiver knows which group changed.
 */
package ch.welnezo.feature.insertion.presentation.priceestimation.views

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.feature.insertion.databinding.PriceEstSpecListItemBinding
import ch.welnezo.feature.insertion.databinding.SpecOptionRadioItemBinding
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstSpecOptionItemUiModel
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstSpecUiModel
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstSpecUiType

internal class PriceEstSpecViewHolder(
    parent: ViewGroup,
    private val onItemSelected: (PriceEstSpecOptionItemUiModel, Int) -> Unit
) : RecyclerView.ViewHolder(
    PriceEstSpecListItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false).root
) {
    private var uiModel: PriceEstSpecUiModel? = null
    private val viewBinding = PriceEstSpecListItemBinding.bind(itemView)

    fun bind(model: PriceEstSpecUiModel) {
        // While uiModel is null, any checked-change event fired as options are rebuilt and
        // pre-checked returns early instead of reporting a selection.
        uiModel = null
        // Recycled rows still hold the previous group's options, which would otherwise pile up.
        viewBinding.specOptions.removeAllViews()

        itemView.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        viewBinding.specLabel.text = model.specLabel

        // Vehicle options carry a subtitle and get one column; every other type shares two
        // columns.
        if (model.type == PriceEstSpecUiType.VehicleType) {
            viewBinding.specOptions.columnCount = SPAN_COUNT_VEHICLE_OPTION
        } else {
            viewBinding.specOptions.columnCount = SPAN_COUNT_SPEC_OPTION
        }

        for (optionItemUiModel in model.specifyOptions) {
            val optionItem = SpecOptionRadioItemBinding.inflate(
                LayoutInflater.from(itemView.context),
                viewBinding.specOptions,
                false
            ).root

            // The listener finds the chosen option by this id, so option ids must be unique within
            // one group.
            optionItem.id = optionItemUiModel.id
            optionItem.isChecked = optionItemUiModel.isSelected

            when (optionItemUiModel) {
                is PriceEstSpecOptionItemUiModel.SpecifyOptionItem -> {
                    optionItem.title = optionItemUiModel.optionValueText
                }

                is PriceEstSpecOptionItemUiModel.VehicleOptionItem -> {
                    optionItem.title = optionItemUiModel.title
                    optionItem.subtitle = optionItemUiModel.builtRange
                }

                is PriceEstSpecOptionItemUiModel.UnknownOptionItem -> {
                    optionItem.title = optionItemUiModel.label
                }
            }

            viewBinding.specOptions.addView(optionItem)
        }
        uiModel = model
    }

    init {
        viewBinding.specOptions.setOnCheckedChangeListener { _, i ->
            val specifyOptions = uiModel?.specifyOptions ?: return@setOnCheckedChangeListener

            // An id not found among the bound options is ignored.
            val selectedItem =
                specifyOptions.firstOrNull { priceEstSpecOptionItemUiModel ->
                    priceEstSpecOptionItemUiModel.id == i
                }
                    ?: return@setOnCheckedChangeListener

            // Each subtype needs its own copy call, because copy is generated per data class.
            val selectedUiModel = when (selectedItem) {
                is PriceEstSpecOptionItemUiModel.SpecifyOptionItem -> {
                    selectedItem.copy(isSelected = true)
                }

                is PriceEstSpecOptionItemUiModel.VehicleOptionItem -> {
                    selectedItem.copy(isSelected = true)
                }

                is PriceEstSpecOptionItemUiModel.UnknownOptionItem -> {
                    selectedItem.copy(isSelected = true)
                }
            }

            // bindingAdapterPosition is RecyclerView.NO_POSITION if the row is no longer bound.
            onItemSelected(selectedUiModel, bindingAdapterPosition)
        }
    }

    companion object {
        private const val SPAN_COUNT_VEHICLE_OPTION = 1
        private const val SPAN_COUNT_SPEC_OPTION = 2
    }
}
