package ch.welnezo.feature.traces.view

import androidx.recyclerview.widget.DiffUtil
import ch.welnezo.feature.traces.view.uimodel.TracesUiModel
import ch.welnezo.shared.uimodel.VehicleCardItem

/** Vehicle cards are the same item when their vehicle ids match; other rows compare by value. */
class TracesDiffUtil : DiffUtil.ItemCallback<TracesUiModel>() {
    override fun areItemsTheSame(oldItem: TracesUiModel, newItem: TracesUiModel) =
        if (oldItem is VehicleCardItem && newItem is VehicleCardItem) oldItem.idMatch(newItem) else oldItem == newItem

    override fun areContentsTheSame(oldItem: TracesUiModel, newItem: TracesUiModel) =
        if (oldItem is VehicleCardItem && newItem is VehicleCardItem) oldItem.dataMatch(newItem) else oldItem == newItem
}
