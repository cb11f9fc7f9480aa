/*
 * Serves master data and per-language country lists from local storage. For countries, an
 * in-memory map keyed by language is checked first, then the bundled asset is read and its result
 * cached. For master data, the copy on disk is used unless it is older than the bundled asset;
 * otherwise the asset is copied to disk and parsed. Both parsers reject incomplete JSON by
 * throwing.
 */
package ch.welnezo.core.internal.masterdata.datasource.local

import ch.welnezo.core.EnvironmentAsset
import ch.welnezo.core.EnvironmentService
import ch.welnezo.core.internal.masterdata.models.CountriesResponse
import ch.welnezo.core.internal.masterdata.models.Country
import ch.welnezo.core.internal.masterdata.models.MasterDataResponse
import ch.welnezo.core.internal.util.FileUtil
import ch.welnezo.core.masterdata.entities.MasterData
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import javax.inject.Inject

internal class MasterDataLocalDataSourceImpl @Inject constructor(
    private val gson: Gson,
    private val environmentService: EnvironmentService
) : MasterDataLocalDataSource {

    companion object {
        private const val MASTER_DATA_FILE = "masterdata.json"
    }

    private val mCountries = HashMap<String, List<Country>>()
    private val masterDataFile: File = File(environmentService.getFileDir(), MASTER_DATA_FILE)

    /**
     * Maybe.fromCallable completes empty when the map has no entry. concat then subscribes to the
     * asset source, so the asset is only opened on a cache miss, and firstOrError takes the first
     * list emitted.
     */
    override fun getCountries(lng: String) =
        Maybe.concat(
            Maybe.fromCallable<List<Country>> { mCountries[lng] },
            Maybe.fromCallable {
                environmentService.openAsset(EnvironmentAsset.CountriesDataJson, "countries_$lng.json").use {
                    countriesResponse -> parseCountries(countriesResponse).results
                }
            }.doOnSuccess {
                // Caches per language, so later calls for the same lng skip the asset.
                mCountries[lng] = it
            }
        ).firstOrError()

    override fun loadMasterData(): Single<MasterData> =
        loadFromDisk()
            .switchIfEmpty(loadFromAsset())

    /**
     * outputStream() truncates an existing file, so a later loadFromDisk sees only these bytes.
     */
    override fun storeMasterData(bytes: ByteArray) =
        Completable.fromAction {
            masterDataFile.outputStream().use {
                it.write(bytes)
                it.flush()
            }
        }

    /**
     * Completes empty when the file is missing, stale or unparsable, so loadMasterData falls back
     * to the asset.
     */
    private fun loadFromDisk(): Maybe<MasterData> =
        Maybe.fromCallable<MasterData> {
            if (masterDataFile.exists()) masterDataFile.inputStream()
                .use { parseMasterData(it) }.result
            else null
        }
            // Use the cached file only if it is not older than the bundled asset
            .filter {
                // Equal dates keep the disk copy, because before() is false for them.
                it.dateModified.before(environmentService.getDateModified(EnvironmentAsset.MasterDataJson)).not()
            }
            .onErrorComplete()

    /**
     * A failed copy is ignored, so the result still comes from parsing the asset directly.
     */
    private fun loadFromAsset() =
        Completable.fromAction(::copyFromAssetToDiskCache)
            .onErrorComplete()
            .toSingle {
                environmentService
                    .openAsset(EnvironmentAsset.MasterDataJson)
                    .use { inputStream -> parseMasterData(inputStream).result }
            }

    internal fun parseMasterData(inputStream: InputStream): MasterDataResponse {
        BufferedReader(
            InputStreamReader(inputStream, StandardCharsets.UTF_8)
        ).let { reader ->
            val masterDataResponse = gson.fromJson(reader, MasterDataResponse::class.java)
            // requireNotNull throws IllegalArgumentException when result or any listed field is
            // null.
            requireNotNull(masterDataResponse.result)
            requireNotNull(masterDataResponse.result?.dateModified)
            requireNotNull(masterDataResponse.result?.imageHost)
            requireNotNull(masterDataResponse.result?.imageSettings)
            requireNotNull(masterDataResponse.result?.parameters)
            return masterDataResponse
        }
    }

    private fun parseCountries(inputStream: InputStream): CountriesResponse {
        BufferedReader(
            InputStreamReader(inputStream, StandardCharsets.UTF_8)
        ).let { reader ->
            val countriesResponse = gson.fromJson(reader, CountriesResponse::class.java)

            requireNotNull(countriesResponse.results)
            return countriesResponse
        }
    }

    private fun copyFromAssetToDiskCache() {
        environmentService.openAsset(
            EnvironmentAsset.MasterDataJson
        ).use { input ->
            FileOutputStream(masterDataFile).use { output -> FileUtil.copy(input, output) }
        }
    }
}
