/*
 * Callbacks for how sending feedback ended: success, or failure with its exception.
 */
package ch.welnezo.vehicledetailfeature.ui.listeners

interface OnVehicleFeedbackListener {
    fun onFeedbackSucceed()
    fun onFeedbackFailed(exception: Exception)
}
