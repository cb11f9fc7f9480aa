/*
 * Handles leasing data for a vehicle by delegating each call to one of two sources: quotes,
 * recalculations and booking requests go to the remote source, and the applicant's contact details
 * go to the local source. Remote responses are unwrapped to their result field before return. The
 * repository keeps no state of its own, so calls need no particular order.
 */
package ch.welnezo.feature.leasing.data

import ch.welnezo.feature.leasing.data.local.LeasingLocalDataSource
import ch.welnezo.feature.leasing.data.models.LeasingInformation
import ch.welnezo.feature.leasing.data.models.LeasingRecalculate
import ch.welnezo.feature.leasing.data.models.LeasingRequestBody
import ch.welnezo.feature.leasing.data.models.LeasingUserInfo
import ch.welnezo.feature.leasing.data.remote.LeasingRemoteDataSource
import javax.inject.Inject

class LeasingRepositoryImpl @Inject constructor(
    private val remote: LeasingRemoteDataSource,
    private val local: LeasingLocalDataSource
) : LeasingRepository {
    override suspend fun getLeasingInformation(vehicleId: Int): LeasingInformation =
        remote.getLeasingInformation(vehicleId).result

    /**
     * Arguments are forwarded unchanged and in the same order, and the recalculated quote is read
     * from the response's result.
     */
    override suspend fun getLeasingRecalculate(
        vehicleId: Int, deposit: Double, contractLength: Int, mileage: Int
    ): LeasingRecalculate =
        remote.getLeasingRecalculate(vehicleId, deposit, contractLength, mileage).result

    /**
     * The booking response is not returned, so callers only see completion or any exception the
     * remote call raises.
     */
    override suspend fun requestLeasing(requestBody: LeasingRequestBody) {
        remote.postLeasingBooking(requestBody)
    }

    override suspend fun saveLeasingUserInfo(userInfo: LeasingUserInfo) =
        local.saveUserInfo(userInfo)

    override suspend fun getLeasingUserInfo(userId: Int): LeasingUserInfo =
        local.getUserInfo(userId)
}
