/*
 * Stores whether the current vehicle is a favorite in observable state.
 */
package ch.welnezo.vehicledetailfeature.ui

private suspend fun VehicleDetailViewModel.loadFavoriteState() {
    _isVehicleFavorite.value = favoriteUseCase.isFavorite(vehicle.id)
}
