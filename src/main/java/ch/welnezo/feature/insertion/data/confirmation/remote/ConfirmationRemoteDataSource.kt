/*
 * Contract for fetching a vehicle's confirmation info as one asynchronous domain value.
 */
package ch.welnezo.feature.insertion.data.confirmation.remote

import ch.welnezo.feature.insertion.domain.confirmation.model.ConfirmationInfo
import io.reactivex.Single

interface ConfirmationRemoteDataSource {
    fun getConfirmationInfo(vehicleId: Int): Single<ConfirmationInfo>
}
