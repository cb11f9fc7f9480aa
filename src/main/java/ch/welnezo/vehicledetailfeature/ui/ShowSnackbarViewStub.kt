/*
 * Sets the _inflateSnackbarViewStub flag to true; nothing here resets it.
 */
package ch.welnezo.vehicledetailfeature.ui

internal fun VehicleDetailViewModel.showSnackbarViewStub() {
    _inflateSnackbarViewStub.value = true
}
