/*
 * Callbacks for a similar vehicle being clicked or shown, each with its vehicle id, promotion type
 * and list position.
 */
package ch.welnezo.vehicledetailfeature.ui.listeners

interface OnSimilarVehicleListener {
    fun onSimilarVehicleClicked(vehicleId: Int, promotionType: Int, position: Int)
    fun onSimilarVehicleDisplayed(vehicleId: Int, promotionType: Int, position: Int)
}
