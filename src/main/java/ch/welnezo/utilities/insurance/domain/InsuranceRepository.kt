/*
 * Domain-side access to the hub content as a Single.
 */
package ch.welnezo.utilities.insurance.domain

import ch.welnezo.utilities.insurance.domain.entity.InsuranceHub
import io.reactivex.Single

interface InsuranceRepository {
    fun getInsuranceHub(): Single<InsuranceHub>
}
