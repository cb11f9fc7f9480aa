/*
 * Passes vehicle count queries straight to the VehicleRepository: one query string gives one
 * count, and a list gives a map of counts.
 */
package ch.welnezo.welnezo.domain.vehicles

import io.reactivex.Single
import javax.inject.Inject

/**
 * Number of vehicles a search finds.
 */
class VehicleCountUsecase @Inject constructor(private val repository: VehicleRepository) {
    fun getCount(queryString: String): Single<Int> = repository.getCount(queryString)

    fun getCounts(queryStrings: List<String>): Single<Map<String, Int>> = repository.getCounts(queryStrings)
}
