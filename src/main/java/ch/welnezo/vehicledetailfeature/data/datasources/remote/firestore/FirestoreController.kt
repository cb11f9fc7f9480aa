/*
 * Feedback saving returns nothing, so any outcome must reach the caller through the
 * OnVehicleFeedbackListener passed in.
 */
package ch.welnezo.vehicledetailfeature.data.datasources.remote.firestore

import ch.welnezo.vehicledetailfeature.data.models.VehicleFeedbackResponse
import ch.welnezo.vehicledetailfeature.ui.listeners.OnVehicleFeedbackListener

interface FirestoreController {
    fun saveVehicleDetailFeedback(feedback: VehicleFeedbackResponse, onVehicleFeedbackListener: OnVehicleFeedbackListener)
}
