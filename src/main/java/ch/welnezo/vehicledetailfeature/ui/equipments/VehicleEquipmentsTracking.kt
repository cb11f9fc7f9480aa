/*
 * Sends equipment expander open and close events to the GTM tracking service, each carrying the
 * same vehicle attribute map built once from the vehicle and master data.
 */
package ch.welnezo.vehicledetailfeature.ui.equipments

import ch.welnezo.welnezo.shared.tracking.services.GtmDataBuilder
import ch.welnezo.welnezo.shared.tracking.services.IGtmService
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.core.masterdata.MasterDataUsecase

import javax.inject.Inject

class VehicleEquipmentsTracking @Inject constructor(
    private val trackingService: IGtmService,
    private val masterDataUsecase: MasterDataUsecase
) {

    private var vehicle: Vehicle? = null

    private lateinit var vehicleDataItems: Map<String, Any?>

    /**
     * Must run before openExpander or closeExpander, since both read vehicleDataItems and a
     * lateinit read before this throws.
     */
    fun setupTrackingData(vehicle: Vehicle) {
        this.vehicle = vehicle
        vehicleDataItems = GtmDataBuilder().advancedVehicleAttributes(vehicle, masterDataUsecase).create()
    }

    /**
     * Open and close share this category and differ only in the action; label identifies the
     * expander.
     */
    fun openExpander(label: String) {
        trackingService.pushEvent(
            "app_Interaction_PI-Equipments",
            "Open_Expander",
            label,
            vehicleDataItems)
    }

    fun closeExpander(label: String) {
        trackingService.pushEvent(
            "app_Interaction_PI-Equipments",
            "Close_Expander",
            label,
            vehicleDataItems)
    }
}
