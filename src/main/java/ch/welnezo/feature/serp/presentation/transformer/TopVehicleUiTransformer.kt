/*
 * Converts a TopVehicle at a given list position into the TopVehicleItem shown for it.
 */
package ch.welnezo.feature.serp.presentation.transformer

import ch.welnezo.core.consumer.topvehicle.data.TopVehicle
import ch.welnezo.feature.serp.view.uimodel.TopVehicleItem

interface TopVehicleUiTransformer {
    fun transformTopVehicleCardItem(position: Int, topVehicle: TopVehicle): TopVehicleItem
}
