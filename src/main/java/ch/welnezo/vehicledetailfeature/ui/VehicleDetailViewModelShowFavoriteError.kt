/*
 * Shows the general translated error description as a toast message.
 */
package ch.welnezo.vehicledetailfeature.ui

private fun VehicleDetailViewModel.showFavoriteError() {
    _onToastMessage.value = translation.errorGeneralDescription()
}
