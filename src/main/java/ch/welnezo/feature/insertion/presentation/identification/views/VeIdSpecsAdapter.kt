/*
 * Feeds spec rows to VeIdSpecViewHolder through a single view type and passes each option choice,
 * with the row's position, to onItemSelected. Item comparison is left to SpecsDiff.
 */
package ch.welnezo.feature.insertion.presentation.identification.views

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.feature.insertion.presentation.identification.uimodels.VeIdSpecOptionItemUiModel
import ch.welnezo.feature.insertion.presentation.identification.uimodels.VeIdSpecUiModel

internal class VeIdSpecsAdapter(
    private var onItemSelected: (VeIdSpecOptionItemUiModel, Int) -> Unit
) : ListAdapter<VeIdSpecUiModel, RecyclerView.ViewHolder>(SpecsDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        VeIdSpecViewHolder(parent, onItemSelected)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder as a VeIdSpecViewHolder, so the else branch
        // is reached only if that changes.
        when (holder) {
            is VeIdSpecViewHolder -> {
                val model = getItem(position)
                holder.bind(model)
            }
            else -> throw IllegalAccessException("Unknown holder: $holder")
        }
    }
}
