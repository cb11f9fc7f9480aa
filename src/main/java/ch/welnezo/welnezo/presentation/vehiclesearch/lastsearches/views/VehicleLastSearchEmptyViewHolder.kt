/*
 * Inflates the empty-state row for the last-searches list and fills its title and message from a
 * VehicleLastSearchEmptyUiModel. Both TextViews are looked up once at construction, so bind only
 * assigns text.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.views

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.uimodels.VehicleLastSearchEmptyUiModel

class VehicleLastSearchEmptyViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
  LayoutInflater.from(parent.context).inflate(
    R.layout.vehiclelastsearches_item_empty,
    parent,
    false
  )
) {
  private val mTitle: TextView = itemView.findViewById(R.id.txtNoResultTitle)
  private val mMessage: TextView = itemView.findViewById(R.id.txtNoResultMessage)

  fun bind(uiModel: VehicleLastSearchEmptyUiModel) {
    mTitle.text = uiModel.title
    mMessage.text = uiModel.message
  }
}
