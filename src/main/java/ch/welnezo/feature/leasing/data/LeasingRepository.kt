/*
 * Suspending leasing contract. It loads a vehicle's leasing information, recalculates it for a
 * deposit, a contract length and a mileage, and submits a leasing request. It also saves, and
 * reloads by user id, the info the user entered.
 */
package ch.welnezo.feature.leasing.data

import ch.welnezo.feature.leasing.data.models.LeasingInformation
import ch.welnezo.feature.leasing.data.models.LeasingRecalculate
import ch.welnezo.feature.leasing.data.models.LeasingRequestBody
import ch.welnezo.feature.leasing.data.models.LeasingUserInfo

interface LeasingRepository {
    suspend fun getLeasingInformation(vehicleId: Int): LeasingInformation
    suspend fun getLeasingRecalculate(vehicleId: Int, deposit: Double, contractLength: Int, mileage: Int): LeasingRecalculate
    suspend fun requestLeasing(requestBody: LeasingRequestBody)
    suspend fun saveLeasingUserInfo(userInfo: LeasingUserInfo)
    suspend fun getLeasingUserInfo(userId: Int): LeasingUserInfo
}
