/*
 * Declares how the price estimation form is turned into UI models. This covers static labels and
 * selections, the make and model pickers, the footer with vehicle, mileage and email fields, and
 * the spec or vehicle choice lists.
 */
package ch.welnezo.feature.insertion.presentation.priceestimation.transformer

import ch.welnezo.welnezo.shared.user.models.User
import ch.welnezo.feature.insertion.domain.identification.model.VehicleMake
import ch.welnezo.feature.insertion.domain.identification.model.VehicleModel
import ch.welnezo.feature.insertion.domain.priceestimation.model.PriceEstSpecModel
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstAttrUiModel
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstFooterUiModel
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstSpecUiModel
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstStaticUiModel
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstVehicleMakeUiModel
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstVehicleModelUiModel

interface PriceEstTransformer {

    /**
     * Only yearRange is required, and each last-selected value defaults to null when nothing has
     * been chosen yet.
     */
    fun transformStaticUiModel(
        yearRange: List<Int>,
        lastYearSelected: Int? = null,
        lastMakeSelected: PriceEstVehicleMakeUiModel? = null,
        lastModelSelected: PriceEstVehicleModelUiModel? = null,
        lastModelUiModelSelected: PriceEstVehicleModelUiModel? = null
    ): PriceEstStaticUiModel

    /**
     * A null list yields a null property instead of an empty picker. lastModelId, which defaults
     * to null, marks the matching entry as selected.
     */
    fun transformModelSelectProperty(
        vehicleModels: List<VehicleModel>?,
        lastModelId: String? = null
    ): PriceEstAttrUiModel.ModelSelectProperty?

    fun transformMakeSelectProperty(
        vehicleMakes: List<VehicleMake>?,
        lastMakeId: String? = null
    ): PriceEstAttrUiModel.MakeSelectProperty?

    fun transformFooterUiModel(
        makeName: String,
        title: String,
        year: Int,
        providerVehicleId: Int,
        user: User?
    ): PriceEstFooterUiModel

    /**
     * Maps one spec step to its UI model; the step is either a spec's option list or a vehicle
     * list.
     */
    fun transformSpecUiModel(specs: PriceEstSpecModel): PriceEstSpecUiModel
}
