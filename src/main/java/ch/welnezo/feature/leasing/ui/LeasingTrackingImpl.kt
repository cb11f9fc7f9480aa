/*
 * Sends leasing analytics to two tracking services. The close event goes straight to the GTM
 * service. The request and submit events first load the vehicle from VehicleDetailRepository on
 * the injected IO dispatcher, then attach its attributes, built by GtmDataBuilder with master
 * data, to a GTM event. The request event also pushes its tracking URL to the native service at
 * once. Calls return before their coroutines finish, and a vehicle load that is not SUCCESS only
 * writes a debug log.
 */
package ch.welnezo.feature.leasing.ui

import ch.welnezo.welnezo.shared.tracking.services.GtmDataBuilder
import ch.welnezo.welnezo.shared.tracking.services.IGtmService
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.core.masterdata.MasterDataUsecase
import ch.welnezo.vehicledetailfeature.data.datasources.VehicleDetailRepository
import ch.welnezo.vehicledetailfeature.utils.Resource
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

internal class LeasingTrackingImpl @Inject constructor(
    @Suppress("DEPRECATION") private val gtmService: IGtmService,
    private val nativeTrackingService: INativeTrackingService,
    private val vehicleDetailRepository: VehicleDetailRepository,
    private val masterDataUseCase: MasterDataUsecase,
    private val ioDispatcher: CoroutineDispatcher
) : LeasingTracking {
    override fun trackRequestLeasingDealer(trackingUrl: String, vehicleId: Int) {
        nativeTrackingService.pushEvent(trackingUrl)

        // A fresh scope is created on each call and the coroutine is not awaited, so the GTM event
        // arrives after the native one, or not at all if the lookup fails.
        CoroutineScope(ioDispatcher).launch {
            vehicleDetailRepository.getVehicle(vehicleId).let { resource ->
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        // A SUCCESS that carries null data sends nothing and logs nothing.
                        resource.data?.run {
                            val eventData = GtmDataBuilder()
                                .advancedVehicleAttributes(this, masterDataUseCase).create()
                            gtmService.pushEvent(
                                "app_Interaction_PI-Detail",
                                "Request_LeasingDealer",
                                "Request_Button",
                                eventData
                            )
                        }
                    }
                    else -> {
                        Timber.d("Fetching vehicle resource status: ${resource.status}")
                    }
                }
            }
        }
    }

    override fun trackCloseLeasingDealer() {
        @Suppress("DEPRECATION")
        gtmService.pushEvent("app_Interaction_PI-Detail", "Close_LeasingDealer")
    }

    override fun trackSubmitLeasingDealer(vehicleId: Int, leasingCalculatorName: String) {
        // Follows the same fetch-then-push pattern as the request event. Once a vehicle is
        // available, the push is handed to the private overload below.
        CoroutineScope(ioDispatcher).launch {
            vehicleDetailRepository.getVehicle(vehicleId).let { resource ->
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        resource.data?.let { vehicle -> trackSubmitLeasingDealer(vehicle, leasingCalculatorName) }
                    }
                    else -> {
                        Timber.d("Fetching vehicle resource status: ${resource.status}")
                    }
                }
            }
        }
    }

    /**
     * This overload takes the vehicle that has already been loaded. It sends the calculator name
     * together with the vehicle attributes in an app_Contact_KPI event.
     */
    private fun trackSubmitLeasingDealer(vehicle: Vehicle, leasingCalculatorName: String) {
        val eventData = GtmDataBuilder()
            .advancedVehicleAttributes(vehicle, masterDataUseCase).create()
        @Suppress("DEPRECATION")
        gtmService.pushEvent("app_Contact_KPI", "Submit_LeasingDealer", leasingCalculatorName, eventData)
    }
}
