/*
 * Binds one model row, showing its name and a right-hand icon for the selected entry. The holder
 * registers its click listener once and forwards the model recorded by the most recent bind to
 * onModelSelected.
 */
package ch.welnezo.feature.insertion.presentation.identification.views

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.feature.insertion.R
import ch.welnezo.feature.insertion.databinding.VeidModelListItemBinding
import ch.welnezo.feature.insertion.presentation.identification.uimodels.ModelItemUiVehicleModel

internal class VeIdModelViewHolder(
    parent: ViewGroup,
    onModelSelected: (ModelItemUiVehicleModel) -> Unit
) : RecyclerView.ViewHolder(
    VeidModelListItemBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    ).root
) {

    private val viewBinding = VeidModelListItemBinding.bind(this.itemView)
    private var model: ModelItemUiVehicleModel? = null

    init {
        this.itemView.setOnClickListener {
            this.model?.let(onModelSelected)
        }
    }

    fun bind(item: ModelItemUiVehicleModel) {
        // Nulled first so that a click during rebinding does not report the previous item; it is
        // set again at the end.
        model = null

        viewBinding.title.text = item.modelName
        // Both branches set all four drawables, so a reused view never keeps a stale icon.
        if (item.isSelected)
            viewBinding.title.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_object_viewed,
                0
            )
        else
            viewBinding.title.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )

        model = item
    }
}
