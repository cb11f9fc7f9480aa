/*
 * Records an insurance-link click by building a dictionary of vehicle attributes, with master
 * data, and pushing it as a tag-manager event through mGtmService, a field not declared here and
 * so taken from BaseTrackingService.
 */
package ch.welnezo.welnezo.presentation.contact.services

import android.app.Application

import ch.welnezo.welnezo.shared.services.BaseTrackingService
import ch.welnezo.welnezo.shared.tracking.services.GtmDataBuilder
import ch.welnezo.welnezo.shared.tracking.services.IGtmService
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.core.masterdata.MasterDataUsecase

import javax.inject.Inject

class EmailConfirmationTrackingServiceImpl @Inject constructor(
    application: Application,
    gtmService: IGtmService,
    val masterDataService: MasterDataUsecase
) : BaseTrackingService(application, gtmService),
    EmailConfirmationTrackingService {

    override fun clickInsuranceLink(vehicle: Vehicle) {
        // advancedVehicleAttributes needs the master data use case alongside the vehicle, which is
        // why it is kept as a field.
        val dictionary = GtmDataBuilder()
                .advancedVehicleAttributes(vehicle, masterDataService)
                .create()

        // Category and action are fixed strings; only the dictionary changes per vehicle.
        mGtmService.pushEvent(
            "app_Contact_KPI",
            "Open_Insurance",
            dictionary
        )
    }
}
