/*
 * Groups one spec's name, label and option rows with a flatten list, tagged by a
 * PriceEstSpecUiType.
 */
package ch.welnezo.feature.insertion.presentation.priceestimation.uimodel

import ch.welnezo.feature.insertion.domain.common.model.vehicle.VeIdFlattenModel

data class PriceEstSpecUiModel(
    val type: PriceEstSpecUiType,
    val specName: String,
    val specLabel: String,
    val specifyOptions: List<PriceEstSpecOptionItemUiModel>,
    val lastFlattenList: List<VeIdFlattenModel>
)
