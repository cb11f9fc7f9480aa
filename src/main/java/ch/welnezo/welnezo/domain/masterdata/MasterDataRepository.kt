package ch.welnezo.welnezo.domain.masterdata

import ch.welnezo.welnezo.domain.masterdata.models.Country
import ch.welnezo.welnezo.domain.masterdata.models.NativeAd
import ch.welnezo.welnezo.shared.masterdata.models.MasterData

import io.reactivex.Observable
import io.reactivex.Single

/**
 * Language-dependent lookups take an ISO language code; getMasterData takes none and returns
 * synchronously.
 */
interface MasterDataRepository {
    fun getMasterData(): MasterData
    fun getCountries(lng: String): Observable<List<Country>>
    fun getNativeAd(lng: String): Single<NativeAd>
}
