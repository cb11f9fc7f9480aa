/*
 * Turns the API's conditional master-data request into a Maybe: the raw body bytes on success,
 * empty on a 304, or ApiError carrying the status code otherwise.
 */
package ch.welnezo.core.internal.masterdata.datasource.remote

import ch.welnezo.core.exceptions.ApiError
import ch.welnezo.core.util.toGmtDateTime
import io.reactivex.Maybe
import javax.inject.Inject
import javax.inject.Named
import retrofit2.Retrofit
import java.util.Date

internal class MasterDataRemoteDataSourceImpl @Inject constructor(@Named(value = "Api") retrofit: Retrofit) :
    MasterDataRemoteDataSource {

    private val api: MasterDataApi = retrofit.create(MasterDataApi::class.java)

    override fun getMasterData(ifModifiedSince: Date?): Maybe<ByteArray> {
        return api.getMasterData(ifModifiedSince?.toGmtDateTime())
            .flatMapMaybe { getMasterDataUpdateSingle ->
                when {
                    // A successful response with a null body is not 304, so it ends in ApiError.
                    getMasterDataUpdateSingle.isSuccessful && getMasterDataUpdateSingle.body() != null ->
                        Maybe.just(getMasterDataUpdateSingle.body()!!.bytes())
                    (getMasterDataUpdateSingle.code() == 304) -> Maybe.empty()
                    else -> Maybe.error(ApiError(getMasterDataUpdateSingle.code()))
                }
            }
    }

    override fun getCountries(lng: String) = api.getCountries(lng).map { it.results }
}
