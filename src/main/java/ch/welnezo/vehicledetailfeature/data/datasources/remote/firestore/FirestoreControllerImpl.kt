/*
 * Stores vehicle-detail feedback in Firestore and reports the outcome through the given listener.
 * The Firestore instance is created lazily on first use, with local persistence turned off.
 */
package ch.welnezo.vehicledetailfeature.data.datasources.remote.firestore

import ch.welnezo.vehicledetailfeature.data.models.VehicleFeedbackResponse
import ch.welnezo.vehicledetailfeature.ui.listeners.OnVehicleFeedbackListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreSettings

class FirestoreControllerImpl : FirestoreController {

    /**
     * The settings are applied only when the instance is first accessed.
     */
    private val db: FirebaseFirestore by lazy {
        val settings = FirebaseFirestoreSettings.Builder()
            .setPersistenceEnabled(false)
            .build()
        FirebaseFirestore.getInstance().apply {
            firestoreSettings = settings
        }
    }

    override fun saveVehicleDetailFeedback(
        feedback: VehicleFeedbackResponse,
        onVehicleFeedbackListener: OnVehicleFeedbackListener
    ) {
        // The write path is feedback/vehicle_detail/list. add() gives every write a new generated
        // document id, so repeated submissions create separate entries.
        db.collection(COLLECTION_PATH_FEEDBACK)
            .document(DOCUMENT_VEHICLE_DETAIL)
            .collection(COLLECTION_PATH_LIST)
            .add(feedback)
            .addOnSuccessListener {
                // Exactly one of these two callbacks runs, and only after the asynchronous write
                // finishes.
                onVehicleFeedbackListener.onFeedbackSucceed()
            }
            .addOnFailureListener { exception ->
                onVehicleFeedbackListener.onFeedbackFailed(exception)
            }
    }

    companion object {
        private const val COLLECTION_PATH_FEEDBACK = "feedback"
        private const val COLLECTION_PATH_LIST = "list"
        private const val DOCUMENT_VEHICLE_DETAIL = "vehicle_detail"
    }
}
