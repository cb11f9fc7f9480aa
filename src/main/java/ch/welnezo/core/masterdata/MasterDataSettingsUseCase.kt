package ch.welnezo.core.masterdata

import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Provides access to persistent settings
 */
interface MasterDataSettingsUseCase {
    /**
     * Gets Settings object value by key
     */
    fun getSettingsValue(key: String): String?

    /**
     * Initializes the settings
     */
    fun initialize(): Completable

    /**
     * Gets observable to listen for settings updates
     */
    fun onSettingsChangeObservable(): Observable<Map<String, String>>?
}
