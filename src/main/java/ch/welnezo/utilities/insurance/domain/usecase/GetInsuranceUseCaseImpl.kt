/*
 * Injectable use case that adds nothing of its own: execute returns the repository's
 * getInsuranceHub Single as it comes.
 */
package ch.welnezo.utilities.insurance.domain.usecase

import ch.welnezo.utilities.insurance.domain.InsuranceRepository
import javax.inject.Inject

class GetInsuranceUseCaseImpl @Inject constructor(
    private val insuranceRepository: InsuranceRepository
) : GetInsuranceUseCase {
    override fun execute() = insuranceRepository.getInsuranceHub()
}
