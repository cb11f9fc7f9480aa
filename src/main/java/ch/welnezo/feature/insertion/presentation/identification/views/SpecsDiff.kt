/*
 * RecyclerView diff callback for spec items. Both of its checks use the model's == operator.
 */
package ch.welnezo.feature.insertion.presentation.identification.views

import androidx.recyclerview.widget.DiffUtil
import ch.welnezo.feature.insertion.presentation.identification.uimodels.VeIdSpecUiModel

internal object SpecsDiff : DiffUtil.ItemCallback<VeIdSpecUiModel>() {
    /**
     * Any difference under == counts as a different item, so a changed spec row is replaced rather
     * than rebound.
     */
    override fun areItemsTheSame(oldItem: VeIdSpecUiModel, newItem: VeIdSpecUiModel) = oldItem == newItem

    override fun areContentsTheSame(oldItem: VeIdSpecUiModel, newItem: VeIdSpecUiModel) = oldItem == newItem
}
