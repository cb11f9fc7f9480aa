/*
 * Declares a per-language local cache for country lists, their last-update date and a native ad,
 * where reads come back as RxJava Singles and writes run synchronously.
 */
package ch.welnezo.welnezo.data.masterdata.local

import ch.welnezo.welnezo.domain.masterdata.models.Country
import ch.welnezo.welnezo.domain.masterdata.models.NativeAd
import io.reactivex.Single
import java.util.Date

interface MasterDataLocalDataSource {

    fun getCountries(lng: String): Single<List<Country>>
    fun storeCountry(lng: String, countries: List<Country>)
    fun storeCountryDateUpdated(lng: String, dateUpdated: Date?)
    fun getCountryDateUpdated(lng: String): Single<Date>

    fun getNativeAd(lng: String): Single<NativeAd>
    fun storeNativeAd(lng: String, nativeAd: NativeAd)
    fun clearNativeAd(lng: String)
}
