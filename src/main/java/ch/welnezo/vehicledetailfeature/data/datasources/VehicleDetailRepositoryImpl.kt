/*
 * Kotlin class delegation forwards every VehicleDetailApiService call to remoteDataSource and
 * every FirestoreController call to firestoreController; the class adds no logic.
 */
package ch.welnezo.vehicledetailfeature.data.datasources

import ch.welnezo.vehicledetailfeature.data.datasources.remote.VehicleDetailApiService
import ch.welnezo.vehicledetailfeature.data.datasources.remote.firestore.FirestoreController

class VehicleDetailRepositoryImpl(
    remoteDataSource: VehicleDetailApiService,
    firestoreController: FirestoreController
) : VehicleDetailRepository, VehicleDetailApiService by remoteDataSource, FirestoreController by firestoreController
