/*
 * Keeps master data in a local store, refreshes it from a remote source and caches the loaded copy
 * in memory. updateMasterData fetches the data, passing an optional modified-since date, stores
 * it, then reloads the cache through initializeMasterData. masterData reads only that cache, so
 * one of those two calls must have completed first.
 */
package ch.welnezo.core.internal.masterdata

import ch.welnezo.core.internal.masterdata.datasource.local.MasterDataLocalDataSource
import ch.welnezo.core.internal.masterdata.datasource.remote.MasterDataRemoteDataSource
import ch.welnezo.core.internal.masterdata.models.Country
import ch.welnezo.core.localization.models.Language
import ch.welnezo.core.masterdata.MasterDataRepository
import ch.welnezo.core.masterdata.entities.MasterData
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Date
import javax.inject.Inject

class MasterDataRepositoryImpl @Inject constructor(
    private val localDataSource: MasterDataLocalDataSource,
    private val remoteDataSource: MasterDataRemoteDataSource
) : MasterDataRepository {

    override fun updateMasterData(ifModifiedSince: Date?): Completable =
        remoteDataSource
            .getMasterData(ifModifiedSince)
            .flatMapCompletable(localDataSource::storeMasterData)
            .andThen(initializeMasterData())

    /**
     * Reading this before a successful load throws UninitializedPropertyAccessException.
     */
    private lateinit var storedMasterData: MasterData

    /**
     * ignoreElement drops the loaded value, so callers only learn of completion or an error.
     */
    override fun initializeMasterData(): Completable =
        localDataSource
            .loadMasterData()
            .doOnSuccess { storedMasterData = it }
            .ignoreElement()

    override val masterData: MasterData
        get() = storedMasterData

    /**
     * Countries of a bundled per-language asset, else those of the backend.
     */
    override fun getCountries(lng: Language): Single<List<Country>> =
        localDataSource.getCountries(lng.isoCode)
            .onErrorResumeNext(remoteDataSource.getCountries(lng.isoCode))
}
