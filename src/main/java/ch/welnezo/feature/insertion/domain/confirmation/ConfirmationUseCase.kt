/*
 * Exposes a vehicle's confirmation info by passing the request straight to the repository.
 */
package ch.welnezo.feature.insertion.domain.confirmation

import ch.welnezo.feature.insertion.domain.confirmation.repository.ConfirmationRepository

class ConfirmationUseCase(private val repository: ConfirmationRepository) {

    fun getConfirmationInfo(vehicleId: Int) = repository.getConfirmationInfo(vehicleId)
}
