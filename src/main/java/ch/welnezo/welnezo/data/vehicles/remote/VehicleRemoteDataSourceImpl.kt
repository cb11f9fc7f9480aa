/*
 * Asks a Retrofit-built VehicleApi how many vehicles match one query string, or several at once.
 * The single call yields the response's matches count. The batch call yields the response's
 * results map. Both responses are composed with ApiErrorSingleTransformer before being unwrapped.
 */
package ch.welnezo.welnezo.data.vehicles.remote

import ch.welnezo.welnezo.data.util.ApiErrorSingleTransformer
import ch.welnezo.welnezo.data.vehicles.remote.models.VehicleCountResponse

import io.reactivex.Single

import javax.inject.Inject

import retrofit2.Retrofit

class VehicleRemoteDataSourceImpl @Inject constructor(private val retrofit: Retrofit) : VehicleRemoteDataSource {
    private val mApi: VehicleApi by lazy { retrofit.create(VehicleApi::class.java) }
    /**
     * One transformer instance typed for VehicleCountResponse is shared by every getCount call,
     * while getCounts builds a fresh one each time.
     */
    private val mTransformer: ApiErrorSingleTransformer<VehicleCountResponse> by lazy { ApiErrorSingleTransformer<VehicleCountResponse>() }

    override fun getCount(queryString: String): Single<Int> =
        mApi.getCount(queryString)
            .compose(mTransformer)
            .map { it.matches }

    override fun getCounts(queryStrings: MutableList<String>): Single<Map<String, Int>> =
        mApi.getCounts(queryStrings)
            .compose(ApiErrorSingleTransformer())
            .map { it.results }
}
