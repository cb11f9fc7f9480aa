/*
 * Remote access to the insurance hub as a single-value stream.
 */
package ch.welnezo.utilities.insurance.datasource.remote

import ch.welnezo.utilities.insurance.domain.entity.InsuranceHub
import io.reactivex.Single

interface InsuranceRemoteDataSource {
    fun getInsuranceHub(): Single<InsuranceHub>
}
