/*
 * Calls the API and unwraps the response envelope, so callers get the hub itself.
 */
package ch.welnezo.utilities.insurance.datasource.remote

import javax.inject.Inject

class InsuranceRemoteDataSourceImpl @Inject constructor(
    private val insuranceHubApiService: InsuranceHubApiService
) : InsuranceRemoteDataSource {
    override fun getInsuranceHub() = insuranceHubApiService.getInsuranceHub().map { it.result }
}
