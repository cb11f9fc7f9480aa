/*
 * Shows one list row with a button that opens the map. The click callback is wired once when the
 * holder is built, and each onBind only sets the button's text from the ui model.
 */
package ch.welnezo.welnezo.presentation.vehiclefavorites.list.views

import android.view.ViewGroup
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.presentation.shared.views.RecyclerViewHolder
import ch.welnezo.welnezo.presentation.shared.views.bindTextView
import ch.welnezo.welnezo.presentation.shared.views.onClick
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.uimodels.OpenMapItemUiModel

class OpenMapItemViewHolder(
    parent: ViewGroup,
    onMapClick: () -> Unit,
) : RecyclerViewHolder<OpenMapItemUiModel>(
    parent,
    R.layout.vehiclefavorites_list_item_map
) {
    private val showOnMapMessage by lazy {
        bindTextView(R.id.showOnMapButton)
    }

    init {
        onClick(R.id.showOnMapButton, onMapClick)
    }

    /**
     * Only the text changes here, because the listener from init stays in place when the holder is
     * rebound.
     */
    override fun onBind(uiModel: OpenMapItemUiModel) {
        showOnMapMessage.text = uiModel.mapButton
    }
}
