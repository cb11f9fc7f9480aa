/*
 * Contract for loading master data for a given language code: the country list as a stream and the
 * native ad as a single result.
 */
package ch.welnezo.welnezo.domain.masterdata

import ch.welnezo.welnezo.domain.masterdata.models.Country
import ch.welnezo.welnezo.domain.masterdata.models.NativeAd

import io.reactivex.Observable
import io.reactivex.Single

interface MasterDataRepository {
    fun getCountries(lng: String): Observable<List<Country>>
    fun getNativeAd(lng: String): Single<NativeAd>
}
