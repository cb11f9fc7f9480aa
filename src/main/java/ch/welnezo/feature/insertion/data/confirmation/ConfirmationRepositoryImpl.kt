/*
 * Serves the domain confirmation repository by forwarding each lookup unchanged to the remote data
 * source, with no caching or mapping of its own.
 */
package ch.welnezo.feature.insertion.data.confirmation

import ch.welnezo.feature.insertion.data.confirmation.remote.ConfirmationRemoteDataSource
import ch.welnezo.feature.insertion.domain.confirmation.repository.ConfirmationRepository

class ConfirmationRepositoryImpl(
    private val remoteDataSource: ConfirmationRemoteDataSource
) : ConfirmationRepository {

    override fun getConfirmationInfo(vehicleId: Int) = remoteDataSource.getConfirmationInfo(vehicleId)
}
