/*
 * Serves settings to master-data code by delegating to the repository. Initialization loads local
 * settings, then fetches remote updates and discards the refreshed map, completing even when the
 * update Maybe is empty.
 */
package ch.welnezo.core.internal.settings

import ch.welnezo.core.masterdata.MasterDataSettingsUseCase
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

internal class SettingsUseCaseImpl @Inject constructor(
    private val repository: SettingsRepository
) : MasterDataSettingsUseCase {
    override fun initialize(): Completable =
        repository.initialize().andThen(repository.updateSettings()).ignoreElement()

    override fun getSettingsValue(key: String): SettingsValue? = repository.getSettings()[key]
    override fun onSettingsChangeObservable(): Observable<SettingsMap> = repository.onSettingsChangeObservable()
}
