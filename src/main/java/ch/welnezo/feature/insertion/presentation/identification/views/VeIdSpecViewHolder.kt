/*
 * Builds one spec row: a label and a grid of radio options, created anew on each bind from the
 * model's specifyOptions. Each option view takes its id from the option's id, so the
 * checked-change listener can map checkedId back to the option. It reports that option together
 * with this holder's adapter position. Vehicle-type rows use one column and all other specs use
 * two.
 */
package ch.welnezo.feature.insertion.presentation.identification.views

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.feature.insertion.databinding.SpecOptionRadioItemBinding
import ch.welnezo.feature.insertion.databinding.VeidSpecListItemBinding
import ch.welnezo.feature.insertion.presentation.identification.uimodels.VeIdSpecOptionItemUiModel
import ch.welnezo.feature.insertion.presentation.identification.uimodels.VeIdSpecUiModel
import ch.welnezo.feature.insertion.presentation.identification.uimodels.VeIdSpecUiType

internal class VeIdSpecViewHolder(
    parent: ViewGroup,
    onItemSelected: (VeIdSpecOptionItemUiModel, Int) -> Unit
) : RecyclerView.ViewHolder(
    VeidSpecListItemBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    ).root
) {

    private val viewBinding = VeidSpecListItemBinding.bind(this.itemView)
    private var uiModel: VeIdSpecUiModel? = null

    init {
        // Looks the option up by id rather than by view index; an id that matches no option is
        // ignored.
        viewBinding.specOptions.setOnCheckedChangeListener { _, checkedId ->
            uiModel?.specifyOptions?.run {
                val option = find { it.id == checkedId }
                if (option != null) {
                    // bindingAdapterPosition tells the caller which spec row changed; it is
                    // NO_POSITION (-1) when the holder is not bound.
                    onItemSelected(option, bindingAdapterPosition)
                }
            }
        }
    }

    fun bind(model: VeIdSpecUiModel) {
        // Cleared while the options are rebuilt so the check listener ignores changes in between
        uiModel = null

        viewBinding.specOptions.removeAllViews()
        viewBinding.specLabel.text = model.specLabel

        if (model.type == VeIdSpecUiType.VehicleType) {
            viewBinding.specOptions.columnCount = SPAN_COUNT_VEHICLE_OPTION
        } else {
            viewBinding.specOptions.columnCount = SPAN_COUNT_SPEC_OPTION
        }

        model.specifyOptions.forEach {
            val rb = SpecOptionRadioItemBinding.inflate(
                LayoutInflater.from(this.itemView.context),
                viewBinding.specOptions,
                false
            ).root
            // Option ids must be unique within a row, or find would return the first of several
            // matching options.
            rb.id = it.id
            // Only these three option kinds get a title; any other kind is added with no text.
            if (it is VeIdSpecOptionItemUiModel.SpecifyOptionItem) {
                rb.title = it.optionValueText
            } else if (it is VeIdSpecOptionItemUiModel.UnknownOptionItem) {
                rb.title = it.label
            } else if (it is VeIdSpecOptionItemUiModel.VehicleOptionItem) {
                rb.title = it.title
                rb.subtitle = it.builtRange
            }

            viewBinding.specOptions.addView(rb)
        }

        uiModel = model
    }

    companion object {
      private const val SPAN_COUNT_SPEC_OPTION = 2
      private const val SPAN_COUNT_VEHICLE_OPTION = 1
    }
}
