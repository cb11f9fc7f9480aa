/*
 * Sets _vehicleData to the given sections, replacing any earlier list.
 */
package ch.welnezo.vehicledetailfeature.ui

import ch.welnezo.vehicledetailfeature.data.models.VehicleDetailItem

internal fun VehicleDetailViewModel.publishSections(sectionData: ArrayList<VehicleDetailItem>) {
    _vehicleData.value = sectionData
}
