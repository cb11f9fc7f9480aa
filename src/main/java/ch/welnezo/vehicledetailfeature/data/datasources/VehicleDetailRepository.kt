package ch.welnezo.vehicledetailfeature.data.datasources

import ch.welnezo.vehicledetailfeature.data.datasources.remote.VehicleDetailApiService
import ch.welnezo.vehicledetailfeature.data.datasources.remote.firestore.FirestoreController

/** The vehicle detail's data: the backend's calls and the feedback store. */
interface VehicleDetailRepository : VehicleDetailApiService, FirestoreController
