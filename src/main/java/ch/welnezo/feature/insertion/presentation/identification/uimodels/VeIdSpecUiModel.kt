/*
 * Holds one spec's name, label, option rows and flatten list, tagged by a VeIdSpecUiType.
 */
package ch.welnezo.feature.insertion.presentation.identification.uimodels

import ch.welnezo.feature.insertion.domain.common.model.vehicle.VeIdFlattenModel

data class VeIdSpecUiModel(
    val type: VeIdSpecUiType,
    val specName: String,
    val specLabel: String,
    val specifyOptions: List<VeIdSpecOptionItemUiModel>,
    val lastFlattenList: List<VeIdFlattenModel>,
)
