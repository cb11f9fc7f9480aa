/*
 * Vehicle-count repository that passes both calls to the remote source.
 */
package ch.welnezo.welnezo.data.vehicles

import ch.welnezo.welnezo.data.vehicles.remote.VehicleRemoteDataSource
import ch.welnezo.welnezo.domain.vehicles.VehicleRepository
import io.reactivex.Single

class VehicleRepositoryImpl(private val remoteDataSource: VehicleRemoteDataSource) : VehicleRepository {
    override fun getCount(queryString: String): Single<Int> = remoteDataSource.getCount(queryString)

    /**
     * The remote source takes a MutableList, so toMutableList makes a copy and the caller's list
     * is not touched.
     */
    override fun getCounts(queryStrings: List<String>): Single<Map<String, Int>> =
        remoteDataSource.getCounts(queryStrings.toMutableList())
}
