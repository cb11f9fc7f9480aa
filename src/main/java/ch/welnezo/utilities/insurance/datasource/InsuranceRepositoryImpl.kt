/*
 * Insurance hub repository that only passes the remote source's Single through, with no caching or
 * mapping of its own.
 */
package ch.welnezo.utilities.insurance.datasource

import ch.welnezo.utilities.insurance.datasource.remote.InsuranceRemoteDataSource
import ch.welnezo.utilities.insurance.domain.InsuranceRepository
import javax.inject.Inject

class InsuranceRepositoryImpl @Inject constructor(
    private val insuranceRemoteDataSource: InsuranceRemoteDataSource
) : InsuranceRepository {
    override fun getInsuranceHub() = insuranceRemoteDataSource.getInsuranceHub()
}
