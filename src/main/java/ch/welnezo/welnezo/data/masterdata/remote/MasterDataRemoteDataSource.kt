/*
 * Defines the remote source of master data: a country list and a native ad for a language, each
 * delivered once as domain objects.
 */
package ch.welnezo.welnezo.data.masterdata.remote

import ch.welnezo.welnezo.domain.masterdata.models.Country
import ch.welnezo.welnezo.domain.masterdata.models.NativeAd

import io.reactivex.Single

interface MasterDataRemoteDataSource {
    fun getCountries(lng: String): Single<List<Country>>
    fun getNativeAd(lng: String): Single<NativeAd>
}
