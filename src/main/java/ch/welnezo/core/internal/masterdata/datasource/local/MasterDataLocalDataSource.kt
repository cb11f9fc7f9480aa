/*
 * Contract for master data held on the device: store raw bytes, load a MasterData, and list
 * countries for a language code.
 */
package ch.welnezo.core.internal.masterdata.datasource.local

import ch.welnezo.core.internal.masterdata.models.Country
import ch.welnezo.core.masterdata.entities.MasterData
import io.reactivex.Completable
import io.reactivex.Single

interface MasterDataLocalDataSource {
    fun getCountries(lng: String): Single<List<Country>>
    fun loadMasterData(): Single<MasterData>
    fun storeMasterData(bytes: ByteArray): Completable
}
