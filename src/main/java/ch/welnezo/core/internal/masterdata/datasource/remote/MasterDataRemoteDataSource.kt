/*
 * Contract for remote master data as bytes, which Maybe may leave empty, plus countries per
 * language.
 */
package ch.welnezo.core.internal.masterdata.datasource.remote

import ch.welnezo.core.internal.masterdata.models.Country
import io.reactivex.Maybe
import io.reactivex.Single
import java.util.Date

interface MasterDataRemoteDataSource {
    fun getMasterData(ifModifiedSince: Date?): Maybe<ByteArray>
    fun getCountries(lng: String): Single<List<Country>>
}
