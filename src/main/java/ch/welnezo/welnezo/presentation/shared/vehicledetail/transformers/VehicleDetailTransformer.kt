package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers

import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.vehicle.models.Leasing
import ch.welnezo.welnezo.shared.vehicle.models.SharingOption
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.welnezo.vehiclealternative.models.AlternativeVehicle

/**
 * A transformer business entity object to vehicle details UI model, to handle all other calculations.
 */
interface VehicleDetailTransformer {

    /**
     * Every default property below localizes through this service on each read; the results are
     * not cached.
     */
    val localizationService: ILocalizationService

    val loadingMessage: String
        get() = localizationService.localize("general.nav.loading")

    val actionEquipmentTitle: String
        get() = localizationService.localize("detail.buttontitle.showallequipments")

    val actionFavoriteTitle: String
        get() = localizationService.localize("favorites.label.favorites")

    val actionShareTitle: String
        get() = localizationService.localize("general.label.share")

    val actionContactTitle: String
        get() = localizationService.localize("detail.buttontitle.contact")

    @JvmSuppressWildcards
    fun transform(
        vehicle: Vehicle,
        sharingOptions: Map<String, SharingOption>?,
        alternatives: List<AlternativeVehicle>?,
        leasing: Leasing?
    ): VehicleDetailUiModel

    /**
     * Convenience overload for when no sharing options, alternatives or leasing are available; all
     * three are passed as null.
     */
    fun transform(vehicle: Vehicle): VehicleDetailUiModel {
        return transform(vehicle, null, null, null)
    }

    /**
     * Updates the given VehicleDetailUiModel based on the current state, namely, marks it as a favorite (changes the icon)
     *
     * @param uiModel to update
     */
    fun updateFavorite(uiModel: VehicleDetailUiModel): VehicleDetailUiModel
}
