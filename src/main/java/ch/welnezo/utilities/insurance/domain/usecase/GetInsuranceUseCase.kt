/*
 * Contract yielding the insurance hub once, as an RxJava Single.
 */
package ch.welnezo.utilities.insurance.domain.usecase

import ch.welnezo.utilities.insurance.domain.entity.InsuranceHub
import io.reactivex.Single

interface GetInsuranceUseCase {
    fun execute(): Single<InsuranceHub>
}
