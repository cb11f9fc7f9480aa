/*
 * Defines how vehicle identification domain data and master data options become the UI models for
 * the identification screen. transformStatusUiModel builds the whole static screen and reuses the
 * make and model transforms. Those two can also be called on their own to rebuild just one
 * selector.
 */
package ch.welnezo.feature.insertion.presentation.identification.transformer

import ch.welnezo.core.masterdata.entities.Option
import ch.welnezo.feature.insertion.domain.identification.model.VeIdSpecModel
import ch.welnezo.feature.insertion.domain.identification.model.VehicleMake
import ch.welnezo.feature.insertion.domain.identification.model.VehicleModel
import ch.welnezo.feature.insertion.presentation.identification.uimodels.ModelItemUiVehicleModel
import ch.welnezo.feature.insertion.presentation.identification.uimodels.VeIdAttrUiModel
import ch.welnezo.feature.insertion.presentation.identification.uimodels.VeIdSpecUiModel
import ch.welnezo.feature.insertion.presentation.identification.uimodels.VeIdStaticUiModel
import ch.welnezo.feature.insertion.presentation.identification.uimodels.VehicleMakeUiModel
import ch.welnezo.feature.insertion.presentation.identification.uimodels.VehicleTypeUiModel

interface VeIdTransformer {
    /**
     * The optional make and model lists and their previous selections default to null, which
     * leaves the matching selector null in the returned model.
     */
    fun transformStatusUiModel(
        yearFrom: Int,
        yearTo: Int,
        isVehicleSupported: Boolean,
        lastYearSelected: String? = null,
        vehicleTypes: List<VehicleTypeUiModel>,
        vehicleMakes: List<VehicleMake>? = null,
        lastMakeSelected: VehicleMakeUiModel? = null,
        vehicleModels: List<VehicleModel>? = null,
        lastModelSelected: ModelItemUiVehicleModel? = null
    ): VeIdStaticUiModel

    fun transformVehicleTypeUiModel(options: List<Option>): List<VehicleTypeUiModel>

    /**
     * Returns null when vehicleMakes is null, so callers can tell a list that is absent from one
     * that is empty.
     */
    fun transformMakeSelectProperty(
        vehicleMakes: List<VehicleMake>?,
        lastSelected: VehicleMakeUiModel? = null
    ): VeIdAttrUiModel.MakeSelectProperty?

    fun transformModelItemsUiModel(
        vehicleModels: List<VehicleModel>?,
        lastSelected: ModelItemUiVehicleModel?
    ): VeIdAttrUiModel.ModelSelectProperty?

    fun transformSpecUiModel(veIdSpecs: VeIdSpecModel): VeIdSpecUiModel
}
