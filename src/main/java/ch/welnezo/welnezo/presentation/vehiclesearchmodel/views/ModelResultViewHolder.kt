/*
 * Shows one search option as a RecyclerView row and reports taps on it. The holder inflates its
 * own row and remembers the option it last bound. Its single click listener is set once when the
 * holder is built and sends that remembered option to the callback, so rebinding changes what a
 * tap delivers without adding listeners.
 */
package ch.welnezo.welnezo.presentation.vehiclesearchmodel.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.databinding.VehicleSearchMakemodelResultItemBinding
import ch.welnezo.welnezo.presentation.vehiclesearchmodel.uimodels.SearchModelOptionUiModel
import ch.welnezo.shared.exts.setTextAppearanceByAttrId

class ModelResultViewHolder constructor(parent: ViewGroup, private val onItemClick: (SearchModelOptionUiModel) -> Unit) : RecyclerView.ViewHolder(
    VehicleSearchMakemodelResultItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
) {
    /**
     * This stays null until the first bind, and the listener ignores any tap before then.
     */
    private var uiModel: SearchModelOptionUiModel? = null

    private val viewBinding: VehicleSearchMakemodelResultItemBinding = VehicleSearchMakemodelResultItemBinding.bind(itemView)
    private val optionLabel: TextView
        get() = viewBinding.optionLabel

    private val selectedCheckMark: ImageView
        get() = viewBinding.selectedCheckMark

    init {
        itemView.setOnClickListener {
            uiModel?.let { onItemClick(it) }
        }
    }

    fun bind(uiModel: SearchModelOptionUiModel) {
        this.uiModel = uiModel

        optionLabel.text = uiModel.label
        // Both branches set both the text style and the check mark, so a recycled row never keeps
        // the look of the previous option.
        if (uiModel.isSelected) {
            optionLabel.setTextAppearanceByAttrId(R.attr.textAppearanceSubtitle1_bold)
            selectedCheckMark.visibility = View.VISIBLE
        } else {
            optionLabel.setTextAppearanceByAttrId(R.attr.textAppearanceSubtitle1)
            selectedCheckMark.visibility = View.GONE
        }
    }
}
