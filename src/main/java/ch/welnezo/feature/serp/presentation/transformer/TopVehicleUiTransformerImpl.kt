/*
 * Maps one TopVehicle into a TopVehicleItem. It copies the id, promotion type and slot id, turns a
 * null logo or thumbnail into an empty string, formats the price through S24Formatter, and stores
 * the caller's position as index without checking it.
 */
package ch.welnezo.feature.serp.presentation.transformer

import ch.welnezo.core.consumer.topvehicle.data.TopVehicle
import ch.welnezo.feature.serp.view.uimodel.S24Formatter
import ch.welnezo.feature.serp.view.uimodel.TopVehicleItem
import javax.inject.Inject

class TopVehicleUiTransformerImpl @Inject constructor() : TopVehicleUiTransformer {
    override fun transformTopVehicleCardItem(position: Int, topVehicle: TopVehicle) =
        TopVehicleItem(
            vehicleId = topVehicle.id,
            logo = topVehicle.logo.orEmpty(),
            thumbnail = topVehicle.thumbnail.orEmpty(),
            formattedPrice = S24Formatter.formatPrice(topVehicle.price),
            promotionType = topVehicle.promotionType,
            slotId = topVehicle.slotId,
            index = position
        )
}
