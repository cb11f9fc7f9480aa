/*
 * Loads a vehicle's confirmation info from the remote API as a Single of the domain model,
 * unwrapping the response's result field.
 */
package ch.welnezo.feature.insertion.data.confirmation.remote

import ch.welnezo.core.api.transformers.ApiSingleTransformer
import ch.welnezo.feature.insertion.data.confirmation.model.ConfirmationInfoResponse
import ch.welnezo.feature.insertion.domain.confirmation.model.ConfirmationInfo
import io.reactivex.Single

class ConfirmationRemoteDataSourceImpl(
    private val confirmationApi: ConfirmationApi
) : ConfirmationRemoteDataSource {

    override fun getConfirmationInfo(vehicleId: Int): Single<ConfirmationInfo> {
        // The shared transformer runs before mapping, so result is read only from what it emits.
        return confirmationApi.getConfirmationInfo(vehicleId)
            .compose(ApiSingleTransformer())
            .map(ConfirmationInfoResponse::result)
    }
}
