/*
 * Master-data store: masterData is the data held now, two Completables initialize or update it,
 * and getCountries lists countries for a language.
 */
package ch.welnezo.core.masterdata

import ch.welnezo.core.internal.masterdata.models.Country
import ch.welnezo.core.localization.models.Language
import ch.welnezo.core.masterdata.entities.MasterData
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Date

interface MasterDataRepository {
    val masterData: MasterData
    fun initializeMasterData(): Completable
    fun updateMasterData(ifModifiedSince: Date?): Completable
    fun getCountries(lng: Language): Single<List<Country>>
}
