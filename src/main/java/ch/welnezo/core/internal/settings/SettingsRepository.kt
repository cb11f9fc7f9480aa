/*
 * Contract for loading stored settings, refreshing them from remote, reading the current map and
 * observing changes.
 */
package ch.welnezo.core.internal.settings

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable

internal interface SettingsRepository {
    fun initialize(): Completable
    fun updateSettings(): Maybe<SettingsMap>
    fun getSettings(): SettingsMap
    fun onSettingsChangeObservable(): Observable<SettingsMap>
}
