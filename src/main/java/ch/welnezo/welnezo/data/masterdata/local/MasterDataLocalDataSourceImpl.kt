/*
 * Keeps country lists, their last-update date and a native ad for each language code, using an
 * in-memory map, a key-value store service and bundled JSON assets. Country reads try memory
 * first, then the store, then the asset file, and a successful store or asset read refills the
 * map. Writes update the map first and then the store. An empty list or null date deletes the
 * stored entry, and store IOExceptions on writes are logged, not thrown.
 */
package ch.welnezo.welnezo.data.masterdata.local

import android.app.Application
import ch.welnezo.welnezo.data.masterdata.remote.models.CountriesResponse
import ch.welnezo.welnezo.domain.masterdata.models.Country
import ch.welnezo.welnezo.domain.masterdata.models.NativeAd
import ch.welnezo.welnezo.shared.services.IDataStoreService
import com.google.gson.Gson
import io.reactivex.Maybe
import io.reactivex.Single
import timber.log.Timber
import java.io.IOException
import java.io.InputStreamReader
import java.util.Date
import java.util.HashMap
import javax.inject.Inject

class MasterDataLocalDataSourceImpl @Inject constructor(
    private val application: Application,
    private val storeService: IDataStoreService
) : MasterDataLocalDataSource {

    /**
     * Memory cache keyed by language code; it is filled by store and asset reads and by
     * storeCountry, and nothing in this class removes entries.
     */
    private val mCountries: HashMap<String, List<Country>> = HashMap()

    companion object {
        private const val MODULE = "MasterData"
        // Formatted with the language code, so "de" gives the key "Countries[de]".
        private const val COUNTRIES = "Countries[%s]"
        private const val COUNTRIES_DATE_UPDATED = "CountryDateUpdated[%s]"
        private const val NATIVE_AD = "nativeAd_"
    }

    override fun getCountries(lng: String): Single<List<Country>> {

        // A missing entry makes the callable return null, which completes this Maybe empty so
        // concat moves on to the store.
        val mem: Maybe<List<Country>> = Maybe.fromCallable<List<Country>> {
            mCountries[lng]
        }

        // onErrorComplete turns a failed read into an empty completion, so an unreadable stored
        // entry falls back to the asset instead of failing the result.
        val store: Maybe<List<Country>> =
            Maybe.fromCallable<List<Country>> {
                val countryRef = String.format(COUNTRIES, lng)
                if (storeService.exists(MODULE, countryRef)) {
                    val countries: Array<Country> =
                        storeService.get(MODULE, countryRef, Array<Country>::class.java)
                    countries.asList()
                } else null
            }
                .onErrorComplete()
                .doOnSuccess { countries ->
                    mCountries[lng] = countries
                }

        // Opens a file such as "countries_de.json"; this branch has no onErrorComplete, so a
        // missing file or a parse failure makes the returned Single fail.
        val asset: Maybe<List<Country>> =
            Maybe.fromCallable<List<Country>> {
                application.assets
                    .open("countries_" + lng + ".json")
                    .use { inputStream ->

                        Gson().fromJson(
                            InputStreamReader(inputStream),
                            CountriesResponse::class.java
                        )
                    }?.results
            }
                .doOnSuccess { countries -> mCountries[lng] = countries }

        // First available source wins: memory, then persisted store, then bundled asset
        return Maybe.concat(mem, store, asset).firstOrError()
    }

    override fun storeCountry(lng: String, countries: List<Country>) {
        // The map is updated before the store write, so even if the write below throws, the new
        // list is still served from memory.
        mCountries[lng] = countries

        try {

            // An empty list deletes the stored entry but stays in the map, so getCountries returns
            // that empty list for as long as this instance lives.
            if (countries.isEmpty()) {
                val countryRef = String.format(COUNTRIES, lng)
                storeService.remove(MODULE, countryRef)
            } else {
                val list: Array<Country> = countries.toTypedArray()
                val countryRef = String.format(COUNTRIES, lng)
                storeService.put(
                    MODULE,
                    countryRef,
                    list
                )
            }
        } catch (ex: IOException) {
            Timber.e(ex, ex.localizedMessage)
        }
    }

    override fun storeCountryDateUpdated(lng: String, dateUpdated: Date?) {
        try {

            // A null date deletes the stored key rather than writing a null value.
            if (dateUpdated == null) {
                val countryRef = String.format(COUNTRIES_DATE_UPDATED, lng)
                storeService.remove(MODULE, countryRef)
            } else {
                val countryRef = String.format(COUNTRIES_DATE_UPDATED, lng)
                storeService.put(
                    MODULE,
                    countryRef,
                    dateUpdated
                )
            }
        } catch (ex: IOException) {
            Timber.e(ex, ex.localizedMessage)
        }
    }

    override fun getCountryDateUpdated(lng: String): Single<Date> {
        return Single.fromCallable<Date> {
            val refCountryDate = String.format(COUNTRIES_DATE_UPDATED, lng)

            if (storeService.exists(MODULE, refCountryDate)) {
                return@fromCallable storeService.get(MODULE, String.format(COUNTRIES_DATE_UPDATED, lng), Date::class.java)
            } else {
                return@fromCallable null
            }
        }
    }

    override fun storeNativeAd(lng: String, nativeAd: NativeAd) {
        try {
            storeService.put(MODULE, NATIVE_AD + lng, nativeAd)
        } catch (ex: IOException) {
            Timber.e("Failed to store native ad.")
        }
    }

    override fun clearNativeAd(lng: String) {
        try {
            storeService.remove(MODULE, NATIVE_AD + lng)
        } catch (ex: IOException) {
            Timber.e("Failed to clear native ad.")
        }
    }

    override fun getNativeAd(lng: String): Single<NativeAd> {
        return Single.fromCallable<NativeAd> {
            // Only IOException is caught here; any other exception from the read becomes the
            // Single's error.
            try {
                return@fromCallable storeService.get(MODULE, NATIVE_AD + lng, NativeAd::class.java)
            } catch (exc: IOException) {
                return@fromCallable null
            }
        }
    }

}
