/*
 * Adapts the price-estimation UI model to MakeModelIdentificationModel by reading the latest make,
 * model and first-registration-year selections on every property access, with a fixed default
 * vehicle type and no month.
 */
package ch.welnezo.feature.insertion.presentation.priceestimation.viewmodel

import ch.welnezo.feature.insertion.domain.identification.model.MakeModelIdentificationModel
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstStaticUiModel

internal class PriceEstMakeModelIdentificationModel(
    private val model: PriceEstStaticUiModel,
) : MakeModelIdentificationModel {
    /**
     * requireNotNull throws IllegalArgumentException while nothing is selected, so read these only
     * after make, model and year are chosen.
     */
    override val makeId: Int
        get() = requireNotNull(model.makeType.lastSelected?.makeId?.toInt())

    override val modelId: Int
        get() = requireNotNull(model.modelType.lastSelected?.modelId?.toInt())

    override val vehicleTypeId: Int
        get() = PriceEstimationViewModelImpl.DEFAULT_VEHICLE_TYPE.id

    override val firstRegYear: Int
        get() = requireNotNull(model.firstRegYear.lastSelected)
    override val firstRegMonth: Int?
        get() = null

}
