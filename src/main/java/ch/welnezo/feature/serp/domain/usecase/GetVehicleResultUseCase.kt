/*
 * Declares the use case that loads one page of vehicle results, and its implementation. The
 * implementation passes the filter, page and page size unchanged to
 * SerpRepository.loadVehicleResult and returns its Single.
 */
package ch.welnezo.feature.serp.domain.usecase

import ch.welnezo.feature.serp.domain.SerpRepository
import ch.welnezo.feature.serp.domain.SerpVehicleList
import io.reactivex.Single
import javax.inject.Inject

interface GetVehicleResultUseCase {
    fun execute(filter: String, page: Int, pageSize: Int): Single<SerpVehicleList>
}

class GetVehicleResultUseCaseImpl @Inject constructor(
    private val serpRepository: SerpRepository
) : GetVehicleResultUseCase {
    override fun execute(filter: String, page: Int, pageSize: Int) = serpRepository.loadVehicleResult(filter, page, pageSize)
}
