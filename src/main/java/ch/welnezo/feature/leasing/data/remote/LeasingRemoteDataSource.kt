/*
 * Suspending leasing calls that return unwrapped response models. They mirror the three LeasingApi
 * endpoints but drop the Response wrapper.
 */
package ch.welnezo.feature.leasing.data.remote

import ch.welnezo.feature.leasing.data.models.LeasingInformationResponse
import ch.welnezo.feature.leasing.data.models.LeasingRecalculateResponse
import ch.welnezo.feature.leasing.data.models.LeasingRequestBody
import ch.welnezo.feature.leasing.data.models.LeasingRequestResponse

interface LeasingRemoteDataSource {
    suspend fun getLeasingInformation(vehicleId: Int): LeasingInformationResponse
    suspend fun getLeasingRecalculate(vehicleId: Int, deposit: Double, contractLength: Int, mileage: Int): LeasingRecalculateResponse
    /**
     * The implementation decides how a failed or empty response surfaces, since this return type
     * is non-null.
     */
    suspend fun postLeasingBooking(body: LeasingRequestBody): LeasingRequestResponse
}
