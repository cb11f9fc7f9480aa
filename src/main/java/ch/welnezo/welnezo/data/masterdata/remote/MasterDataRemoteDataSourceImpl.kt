/*
 * Implements the master data source over Retrofit. It builds the MasterDataApi client once and
 * turns its raw responses into domain results through shared transformers.
 */
package ch.welnezo.welnezo.data.masterdata.remote

import ch.welnezo.welnezo.data.masterdata.remote.models.CountriesResponse
import ch.welnezo.welnezo.data.util.ApiErrorSingleTransformer
import ch.welnezo.welnezo.domain.masterdata.models.Country
import ch.welnezo.welnezo.domain.masterdata.models.NativeAd
import ch.welnezo.welnezo.insertion.domain.ApiResponseSingleTransformer

import io.reactivex.Single

import javax.inject.Inject

import retrofit2.Retrofit

class MasterDataRemoteDataSourceImpl @Inject constructor(private val retrofit: Retrofit) :
    MasterDataRemoteDataSource {

    /**
     * Created once per instance from the injected Retrofit, which is also handed to the countries
     * transformer.
     */
    private val mApi = retrofit.create(MasterDataApi::class.java)

    override fun getCountries(lng: String): Single<List<Country>> = mApi.getCountries(lng)
        .compose(ApiResponseSingleTransformer(CountriesResponse::class.java, retrofit))

    /**
     * The response passes through ApiErrorSingleTransformer, and then only its result field is
     * emitted.
     */
    override fun getNativeAd(lng: String): Single<NativeAd> {
        return mApi.getNativeAd(lng)
            .compose(ApiErrorSingleTransformer())
            .map { it.result }
    }
}
