/*
 * Domain contract for loading a vehicle's confirmation info as one asynchronous value.
 */
package ch.welnezo.feature.insertion.domain.confirmation.repository

import ch.welnezo.feature.insertion.domain.confirmation.model.ConfirmationInfo
import io.reactivex.Single

interface ConfirmationRepository {
    fun getConfirmationInfo(vehicleId: Int): Single<ConfirmationInfo>
}
