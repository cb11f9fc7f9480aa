/*
 * Publishes the credit paired with its summary position, which may be null, as one value.
 */
package ch.welnezo.vehicledetailfeature.ui

import ch.welnezo.vehicledetailfeature.data.models.responses.CreditUiModel

internal fun VehicleDetailViewModel.publishCredit(vehicleSummaryPosition: Int?, credit: CreditUiModel) {
    _credit.value = vehicleSummaryPosition to credit
}
