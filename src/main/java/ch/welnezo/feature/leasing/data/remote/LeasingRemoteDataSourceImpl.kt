/*
 * Serves the leasing feature's remote calls by turning a Retrofit-generated LeasingApi into the
 * LeasingRemoteDataSource contract. Each of the three methods forwards its arguments unchanged to
 * the matching api call, wraps that call in the shared request helper, and returns the response
 * model the helper yields.
 */
package ch.welnezo.feature.leasing.data.remote

import ch.welnezo.core.api.request
import ch.welnezo.feature.leasing.data.models.LeasingInformationResponse
import ch.welnezo.feature.leasing.data.models.LeasingRecalculateResponse
import ch.welnezo.feature.leasing.data.models.LeasingRequestBody
import ch.welnezo.feature.leasing.data.models.LeasingRequestResponse
import javax.inject.Inject
import javax.inject.Named
import retrofit2.Retrofit

internal class LeasingRemoteDataSourceImpl @Inject constructor(
    @Named("Api") retrofit: Retrofit
) : LeasingRemoteDataSource {
    /**
     * Created once per instance from the Retrofit chosen by the Api qualifier, and shared by all
     * three methods.
     */
    private val api: LeasingApi = retrofit.create(LeasingApi::class.java)

    override suspend fun getLeasingInformation(vehicleId: Int): LeasingInformationResponse =
        request { api.getLeasingInformation(vehicleId) }

    override suspend fun getLeasingRecalculate(
        vehicleId: Int,
        deposit: Double,
        contractLength: Int,
        mileage: Int
    ): LeasingRecalculateResponse =
        request { api.getLeasingRecalculate(vehicleId, deposit, contractLength, mileage) }

    override suspend fun postLeasingBooking(body: LeasingRequestBody): LeasingRequestResponse {
        return request { api.postLeasingBooking(body) }
    }
}
