/*
 * Publishes sections through _vehicleData, as publishSections and publishSectionList also do.
 */
package ch.welnezo.vehicledetailfeature.ui

import ch.welnezo.vehicledetailfeature.data.models.VehicleDetailItem

internal fun VehicleDetailViewModel.publishVehicleData(sectionData: ArrayList<VehicleDetailItem>) {
    _vehicleData.value = sectionData
}
