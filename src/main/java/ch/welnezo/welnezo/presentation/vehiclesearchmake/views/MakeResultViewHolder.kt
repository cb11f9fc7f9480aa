/*
 * Binds one make option to a RecyclerView row, showing its label in bold with a check mark when
 * selected and plain without one otherwise. The click listener is set up once and reads whatever
 * model the last bind stored, so a recycled holder reports the item it currently shows.
 */
package ch.welnezo.welnezo.presentation.vehiclesearchmake.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.databinding.VehicleSearchMakemodelResultItemBinding
import ch.welnezo.welnezo.presentation.vehiclesearchmake.uimodels.SearchMakeOptionUiModel
import ch.welnezo.shared.exts.setTextAppearanceByAttrId

class MakeResultViewHolder(parent: ViewGroup, private val onItemClick: (SearchMakeOptionUiModel) -> Unit) : RecyclerView.ViewHolder(
        VehicleSearchMakemodelResultItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false).root) {
  private var uiModel: SearchMakeOptionUiModel? = null
  /**
   * Binds again to the root that was inflated in the superclass call, so the views can be reached
   * as fields.
   */
  private val viewBinding =  VehicleSearchMakemodelResultItemBinding.bind(itemView)
  private val optionLabel = viewBinding.optionLabel
  private val selectedCheckMark = viewBinding.selectedCheckMark

  init {
    itemView.setOnClickListener {
      // Until bind runs, uiModel is null and a tap does nothing.
      uiModel?.let {
        onItemClick(uiModel!!)
      }
    }
  }

  fun bind(uiModel: SearchMakeOptionUiModel) {
    this.uiModel = uiModel
    optionLabel.text = uiModel.label

    // Both branches set the text appearance and visibility, so a recycled row never keeps the
    // previous item's state.
    if (uiModel.isSelected) {
      optionLabel.setTextAppearanceByAttrId(R.attr.textAppearanceSubtitle1_bold)
      selectedCheckMark.visibility = View.VISIBLE

    } else {
      optionLabel.setTextAppearanceByAttrId(R.attr.textAppearanceSubtitle1)
      selectedCheckMark.visibility = View.GONE
    }
  }
}
