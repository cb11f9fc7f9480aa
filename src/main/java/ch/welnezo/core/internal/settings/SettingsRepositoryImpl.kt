/*
 * Keeps settings cached in memory, backed by a local store and refreshed from a remote source.
 * initialize loads the stored settings and pushes them to subscribers. updateSettings passes the
 * cached modification date to the remote call, stores what comes back, reloads it and pushes the
 * result. getSettings loads lazily from local storage when nothing is cached. Changes go out
 * through a PublishSubject, so subscribers see only emissions made after they subscribe.
 */
package ch.welnezo.core.internal.settings

import ch.welnezo.core.internal.settings.datasource.local.SettingsLocalDataSource
import ch.welnezo.core.internal.settings.datasource.models.Settings
import ch.welnezo.core.internal.settings.datasource.remote.SettingsRemoteDataSource
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

internal class SettingsRepositoryImpl @Inject constructor(
    private val localDataSource: SettingsLocalDataSource,
    private val remoteDataSource: SettingsRemoteDataSource
) : SettingsRepository {

    private val settingsSubject = PublishSubject.create<SettingsMap>()
    private var settingsDataModel: Settings? = null

    override fun initialize(): Completable =
        Completable
            .fromAction { settingsDataModel = localDataSource.loadSettings() }
            .doOnComplete { settingsSubject.onNext(getSettings()) }
            .doOnError { settingsDataModel = null }

    override fun getSettings(): SettingsMap {
        val settings = settingsDataModel ?: localDataSource.loadSettings().also { settingsDataModel = it }
        // Returns an empty map when the local store yields no settings.
        return settings?.settings ?: emptyMap()
    }

    override fun onSettingsChangeObservable(): Observable<SettingsMap> = settingsSubject

    override fun updateSettings(): Maybe<SettingsMap> =
        remoteDataSource.getSettings(settingsDataModel?.dateModified)
            .map {
                localDataSource.storeSettings(it)
                settingsDataModel = localDataSource.loadSettings()
                getSettings()
            }
            .doOnSuccess(settingsSubject::onNext)
}
